/*
 * Records and lists playback progress for the authenticated caller. salvar takes the user from the
 * request attribute userId and the content and optional episode from the body, then updates the
 * matching UsuarioProgresso or creates one, keeping one row per user, content and episode. listar
 * returns that user's rows, most recently updated first.
 */
package control;

import DTO.ProgressoDTO;
import DTO.UsuarioProgressoDao;

import entity.Conteudo;
import entity.Episodio;
import entity.Usuario;
import entity.UsuarioProgresso;

import jakarta.ejb.EJB;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.time.LocalDateTime;
import java.util.List;

import security.Secured;

@Path("/api/progresso")
@Produces(MediaType.APPLICATION_JSON)
@Secured
public class ProgressoRestCtrl {

    @EJB
    private UsuarioProgressoDao dao;

    @EJB
    private UsuarioCtrl usuarioCtrl;

    @EJB
    private ConteudoCtrl conteudoCtrl;

    @EJB
    private EpisodioCtrl episodioCtrl;

    // JwtFilter's request properties are this request's attributes.
    @Context
    private HttpServletRequest request;

    @POST
    public Response salvar(ProgressoDTO dto) {

        // The attribute must hold a Long, or this cast throws ClassCastException.
        Long userId = (Long) request.getAttribute("userId");

        Usuario u = usuarioCtrl.find(userId);
        Conteudo c = conteudoCtrl.buscar(dto.getConteudoId());
        // A film has no episode.
        Episodio e = dto.getEpisodioId() == null ? null : episodioCtrl.buscar(dto.getEpisodioId());

        // Matching uses the resolved entities, so a film's progress is found through its null
        // episode.
        UsuarioProgresso p = dao.find(u, c, e);
        if (p == null) {
            p = new UsuarioProgresso();
            p.setUsuario(u);
            p.setConteudo(c);
            p.setEpisodio(e);
        }
        p.setTempoSegundos(dto.getTempoSegundos());
        // Refreshing the timestamp on every save is what moves this row to the top of /continue.
        p.setAtualizadoEm(LocalDateTime.now());
        dao.salvar(p);

        return Response.ok().build();
    }

    @GET
    @Path("/continue")
    public List<UsuarioProgresso> listar() {

        Long userId = (Long) request.getAttribute("userId");

        return dao.listarContinue(userId);
    }
}
