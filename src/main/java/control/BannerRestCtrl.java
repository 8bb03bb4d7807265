/*
 * Exposes active banners as read-only JSON. The list and the single lookup go through BannerCtrl,
 * and toDTO flattens each Banner, including its optional linked content, into a BannerDTO.
 */
package control;

import DTO.BannerDTO;

import entity.Banner;

import jakarta.ejb.EJB;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;
import java.util.stream.Collectors;

@Path("/api/banners")
@Produces(MediaType.APPLICATION_JSON)
public class BannerRestCtrl {

    @EJB
    private BannerCtrl bannerCtrl;

    @GET
    public List<BannerDTO> listarAtivos() {
    	return bannerCtrl.listarAtivos().stream().map(this::toDTO).collect(Collectors.toList());
    }
    
    @GET
    @Path("/{id}")
    public BannerDTO buscar(@PathParam("id") Long id) {
        Banner b = bannerCtrl.buscar(id);

        // Inactive banners answer 404 just as missing ones do, so the single lookup reveals
        // nothing the list hides.
        if (b == null || !b.isAtivo()) {
            throw new NotFoundException("Banner não encontrado");
        }

        return toDTO(b);
    }
    
    private BannerDTO toDTO(Banner b) {
        BannerDTO dto = new BannerDTO();

        dto.setId(b.getId());
        dto.setTitulo(b.getTitulo());
        dto.setImagemUrl(b.getImagemUrl());
        dto.setVideoUrl(b.getVideoUrl());
        dto.setOrdem(b.getOrdem());

        // The content fields stay null for a banner without content; a linked content must have a
        // type, since name() is called on it.
        if (b.getConteudo() != null) {
            dto.setConteudoId(b.getConteudo().getId());
            dto.setConteudoTitulo(b.getConteudo().getTitulo());
            dto.setConteudoTipo(b.getConteudo().getTipo().name());
        }

        return dto;
    }
}
