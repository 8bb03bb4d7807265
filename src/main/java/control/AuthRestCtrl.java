/*
 * JSON login endpoint at /api/auth/login that hands the request body to the AuthCtrl bean and
 * returns its answer unchanged.
 */
package control;

import DTO.LoginRequestDTO;
import DTO.LoginResponseDTO;

import jakarta.ejb.EJB;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/api/auth")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class AuthRestCtrl {

    /**
     * Injected by the EJB container; an instance built outside the container has it null.
     */
    @EJB
    private AuthCtrl ctrl;

    // 401 when AuthCtrl refuses the e-mail or the password.
    @POST
    @Path("/login")
    public LoginResponseDTO login(LoginRequestDTO req) {
        return ctrl.login(req);
    }
}
