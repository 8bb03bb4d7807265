/*
 * Returns the active marcas, or a single marca, as JSON, serializing the Marca entities themselves
 * rather than DTOs.
 */
package control;

import entity.Marca;

import jakarta.ejb.EJB;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

@Path("/api/marcas")
@Produces(MediaType.APPLICATION_JSON)
public class MarcaRestCtrl {

    @EJB
    private MarcaCtrl ctrl;

    @GET
    public List<Marca> listar() {
        return ctrl.listarAtivas();
    }

    @GET
    @Path("/{id}")
    public Marca buscar(@PathParam("id") Long id) {
        // A null result gives 204 No Content.
        return ctrl.buscar(id);
    }
}
