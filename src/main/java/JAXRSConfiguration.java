/*
 * Mounts JAX-RS resources under the given application path; @Vetoed hides the class from CDI.
 */
import jakarta.enterprise.inject.Vetoed;
import jakarta.ws.rs.ApplicationPath;
import jakarta.ws.rs.core.Application;

@Vetoed
@ApplicationPath("disbravaflix")
public class JAXRSConfiguration extends Application {

}
