/*
 * Serves one film as JSON, looked up by the id of its content rather than by the film's own id.
 */
package control;

import DTO.FilmeDTO;

import entity.Filme;

import jakarta.ejb.EJB;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/api/filmes")
@Produces(MediaType.APPLICATION_JSON)
public class FilmeRestCtrl {

    @EJB
    private FilmeCtrl ctrl;

    // Busca o filme pelo ID do conteúdo
    @GET
    @Path("/{conteudoId}")
    public FilmeDTO buscar(@PathParam("conteudoId") Long conteudoId) {
        Filme filme = ctrl.buscarPorConteudo(conteudoId);
        if (filme == null) {
            // A null entity makes JAX-RS answer 204 No Content, not 404.
            return null;
        }

        FilmeDTO dto = new FilmeDTO();
        dto.setId(filme.getId());
        // The title is stored on the content, so the film must have one.
        dto.setTitulo(filme.getConteudo().getTitulo());
        dto.setVideoUrl(filme.getVideoUrl());
        dto.setDuracao(filme.getDuracao());

        return dto;
    }
}
