package control;

import DTO.ProgressoDTO;
import DTO.UsuarioProgressoDao;

import entity.UsuarioProgresso;

import jakarta.ejb.EJB;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;

import java.util.List;

import security.Secured;

@Path("/api/progresso")
@Secured
public class ProgressoRestCtrl {

    @EJB
    private UsuarioProgressoDao dao;

    @Context
    private ContainerRequestContext request;

    @POST
    public Response salvar(ProgressoDTO dto) {

        Long userId = (Long) request.getProperty("userId");

        return Response.ok().build();
    }

    @GET
    @Path("/continue")
    public List<UsuarioProgresso> listar() {

        Long userId = (Long) request.getProperty("userId");

        return dao.listarContinue(userId);
    }
}
