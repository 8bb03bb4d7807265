/*
 * Persisted playback data for a content item of type FILME: a video address and a duration, linked
 * by conteudo_id.
 */
package entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.io.Serializable;

@Entity
public class Filme implements Serializable {
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * ApiIT asks /filmes/ with a content id and gets 204 for a series content, which has no film
     * row.
     */
    @ManyToOne
    private Conteudo conteudo;
    private String videoUrl;
    private Integer duracao;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Conteudo getConteudo() { return conteudo; }
    public void setConteudo(Conteudo conteudo) { this.conteudo = conteudo; }

    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

    public Integer getDuracao() { return duracao; }
    public void setDuracao(Integer duracao) { this.duracao = duracao; }
}
