/*
 * JSON shape of one episode, nested in TemporadaDTO.episodios; a plain holder with getters and
 * setters.
 */
package DTO;

public class EpisodioDTO {
    private Long id;
    private String titulo;
    private String descricao;
    /**
     * Position within the season; ApiIT expects ordem 1 to be listed before ordem 2 even when it
     * was inserted after it.
     */
    private Integer ordem;
    private Integer duracao;
    private String videoUrl;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getTitulo() { return titulo; }
    public void setTitulo(String titulo) { this.titulo = titulo; }

    public String getDescricao() { return descricao; }
    public void setDescricao(String descricao) { this.descricao = descricao; }

    public Integer getOrdem() { return ordem; }
    public void setOrdem(Integer ordem) { this.ordem = ordem; }

    public Integer getDuracao() { return duracao; }
    public void setDuracao(Integer duracao) { this.duracao = duracao; }

    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
}
