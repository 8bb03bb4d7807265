/*
 * Lists the seasons of one series as JSON, without their episodes, mapping each Temporada to a
 * TemporadaDTO.
 */
package control;

import DTO.TemporadaDTO;

import jakarta.ejb.EJB;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;
import java.util.stream.Collectors;

@Path("/api/temporadas")
@Produces(MediaType.APPLICATION_JSON)
public class TemporadaRestCtrl {

    @EJB
    private TemporadaCtrl ctrl;

    @GET
    @Path("/serie/{serieId}")
    public List<TemporadaDTO> listar(@PathParam("serieId") Long serieId) {
        return ctrl.listarPorSerie(serieId).stream().map(t -> {
        	TemporadaDTO dto = new TemporadaDTO();
        	dto.setId(t.getId());
            dto.setTitulo(t.getTitulo());
            dto.setOrdem(t.getOrdem());
            // The series id is read from each season's own series, so every season must have one;
            // SerieRestCtrl takes it from the path instead.
            dto.setSerieId(t.getSerie().getId());
            return dto;
        }).collect(Collectors.toList());
    }
}
