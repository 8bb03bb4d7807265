/*
 * Serves series data as JSON: a series summary looked up by content id, and a series' seasons,
 * each carrying its episodes. Seasons and episodes are read with two queries and joined in memory
 * by season id, instead of one episode query per season.
 */
package control;

import DTO.EpisodioDTO;
import DTO.SerieDTO;
import DTO.TemporadaDTO;

import entity.Episodio;
import entity.Serie;
import entity.Temporada;

import jakarta.ejb.EJB;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@Path("/api/series")
@Produces(MediaType.APPLICATION_JSON)
public class SerieRestCtrl {

    @EJB
    private SerieCtrl ctrl;

    @GET
    @Path("/{conteudoId}")
    public SerieDTO buscarSerie(@PathParam("conteudoId") Long conteudoId) {
        Serie serie = ctrl.buscarSeriePorConteudo(conteudoId);
        // Null makes JAX-RS answer 204 No Content.
        if (serie == null) return null;

        SerieDTO dto = new SerieDTO();
        dto.setId(serie.getId());
        dto.setTitulo(serie.getConteudo().getTitulo());
        dto.setDescricao(serie.getConteudo().getDescricao());
        return dto;
    }

 
    @GET
    @Path("/{serieId}/temporadas")
    public List<TemporadaDTO> temporadasComEpisodios(@PathParam("serieId") Long serieId) {

        List<Temporada> temporadas = ctrl.listarTemporadas(serieId);
        List<Episodio> episodios = ctrl.listarEpisodiosPorSerie(serieId);

    
        // Every episode needs a season, since groupingBy throws on a null key, and groupingBy
        // keeps the query's episode order within each season. For example, episodes e1 and e3 in
        // season 1 and e2 in season 2 give {1: [e1, e3], 2: [e2]}.
        Map<Long, List<Episodio>> episodiosPorTemporada = episodios.stream()
                .collect(Collectors.groupingBy(e -> e.getTemporada().getId()));

        // The output follows the order of listarTemporadas; episodes whose season is not in that
        // list are left out.
        return temporadas.stream().map(t -> {
            TemporadaDTO dto = new TemporadaDTO();
            dto.setId(t.getId());
            dto.setTitulo(t.getTitulo());
            dto.setOrdem(t.getOrdem());
            dto.setSerieId(serieId);

           
            // A season with no episodes gets an empty list, not null.
            List<Episodio> eps = episodiosPorTemporada.getOrDefault(t.getId(), List.of());

            dto.setEpisodios(
                eps.stream().map(e -> {
                    EpisodioDTO edto = new EpisodioDTO();
                    edto.setId(e.getId());
                    edto.setTitulo(e.getTitulo());
                    edto.setDescricao(e.getDescricao());
                    edto.setOrdem(e.getOrdem());
                    edto.setDuracao(e.getDuracao());
                    edto.setVideoUrl(e.getVideoUrl());
                    return edto;
                }).collect(Collectors.toList())
            );

            return dto;
        }).collect(Collectors.toList());
    }
}
