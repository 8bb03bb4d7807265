/*
 * JSON shape of a film's playback data, its video address and duration, with an id and a title,
 * held in plain getters and setters.
 */
package DTO;

public class FilmeDTO {
    private Long id;
    private String titulo;
    private String videoUrl;
    private Integer duracao;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getTitulo() { return titulo; }
    public void setTitulo(String titulo) { this.titulo = titulo; }

    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

    public Integer getDuracao() { return duracao; }
    public void setDuracao(Integer duracao) { this.duracao = duracao; }
}
