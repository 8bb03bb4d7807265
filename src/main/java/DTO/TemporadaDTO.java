/*
 * JSON shape of a season with its episodes nested, so one response carries a series' whole tree.
 */
package DTO;

import java.util.List;

public class TemporadaDTO {
    private Long id;
    private String titulo;
    private Integer ordem;
    /**
     * Id of the owning series as a plain number instead of a nested object.
     */
    private Long serieId;
    /**
     * Episodes in ordem order, as ApiIT checks.
     */
    private List<EpisodioDTO> episodios;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getTitulo() { return titulo; }
    public void setTitulo(String titulo) { this.titulo = titulo; }

    public Integer getOrdem() { return ordem; }
    public void setOrdem(Integer ordem) { this.ordem = ordem; }

    public Long getSerieId() { return serieId; }
    public void setSerieId(Long serieId) { this.serieId = serieId; }

    public List<EpisodioDTO> getEpisodios() { return episodios; }
    public void setEpisodios(List<EpisodioDTO> episodios) { this.episodios = episodios; }
}
