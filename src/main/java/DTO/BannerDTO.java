/*
 * Flat JSON shape of a banner: its own title, image, video and order, plus the id, title and type
 * of the content it points to, copied in as plain values so a client gets them without a nested
 * object. Only getters and setters; nothing is checked.
 */
package DTO;

public class BannerDTO {
    private Long id;
    private String titulo;
    private String imagemUrl;
    private String videoUrl;
    private Integer ordem;
    private Long conteudoId;
    private String conteudoTitulo;
    /**
     * The content type as text, such as FILME, which ApiIT compares as a string.
     */
    private String conteudoTipo;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getTitulo() { return titulo; }
    public void setTitulo(String titulo) { this.titulo = titulo; }

    public String getImagemUrl() { return imagemUrl; }
    public void setImagemUrl(String imagemUrl) { this.imagemUrl = imagemUrl; }

    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

    public Integer getOrdem() { return ordem; }
    public void setOrdem(Integer ordem) { this.ordem = ordem; }

    public Long getConteudoId() { return conteudoId; }
    public void setConteudoId(Long conteudoId) { this.conteudoId = conteudoId; }

    public String getConteudoTitulo() { return conteudoTitulo; }
    public void setConteudoTitulo(String conteudoTitulo) { this.conteudoTitulo = conteudoTitulo; }

    public String getConteudoTipo() { return conteudoTipo; }
    public void setConteudoTipo(String conteudoTipo) { this.conteudoTipo = conteudoTipo; }
}
