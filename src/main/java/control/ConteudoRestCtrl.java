/*
 * Serves active content as JSON, either all of it or filtered by a marca id. Each Conteudo is
 * mapped to a ConteudoDTO that carries its type name, its text fields, the marca name and a list
 * of category id and name pairs.
 */
package control;

import DTO.CategoriaDTO;
import DTO.ConteudoDTO;

import entity.Conteudo;

import jakarta.ejb.EJB;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;
import java.util.stream.Collectors;

@Path("/api/conteudos")
@Produces(MediaType.APPLICATION_JSON)
public class ConteudoRestCtrl {

    @EJB
    private ConteudoCtrl ctrl;

    @GET
    public List<ConteudoDTO> listar() {
        return ctrl.listarAtivos()
            .stream()
            .map(this::toDTO)
            .collect(Collectors.toList());
    }

    @GET
    @Path("/marca/{id}")
    public List<ConteudoDTO> listarPorMarca(@PathParam("id") Long marcaId) {
        return ctrl.listarPorMarca(marcaId)
            .stream()
            .map(this::toDTO)
            .collect(Collectors.toList());
    }

    /**
     * The type must be non-null, since name() is called on it. The marca name stays null when no
     * marca is linked, and the category list follows the iteration order of the entity's
     * collection.
     */
    private ConteudoDTO toDTO(Conteudo c) {
        ConteudoDTO dto = new ConteudoDTO();

        dto.setId(c.getId());
        dto.setTipo(c.getTipo().name());
        dto.setTitulo(c.getTitulo());
        dto.setDescricao(c.getDescricao());
        dto.setCapaUrl(c.getCapaUrl());

        if (c.getMarca() != null)
            dto.setMarca(c.getMarca().getNome());

        // Convertendo categorias
        dto.setCategorias(
            c.getCategorias()
             .stream()
             .map(cat -> new CategoriaDTO(cat.getId(), cat.getNome()))
             .collect(Collectors.toList())
        );

        return dto;
    }
}
