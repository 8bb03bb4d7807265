/*
 * Persisted playback position of one user in one content item, optionally at one episode, with the
 * time it was last saved.
 */
package entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.io.Serializable;
import java.time.LocalDateTime;

@Entity
public class UsuarioProgresso implements Serializable {
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @ManyToOne
    private Usuario usuario;
    @ManyToOne
    private Conteudo conteudo;
    /**
     * Null for films: ApiIT saves film progress with no episodioId and series progress with one.
     */
    @ManyToOne
    private Episodio episodio;
    private Integer tempoSegundos;
    /**
     * ApiIT expects the row saved last to lead the continue list, even when that save updated an
     * older row.
     */
    private LocalDateTime atualizadoEm;

    /**
     * No setter: the id comes only from the database on insert.
     */
    public Long getId() { return id; }

    public Usuario getUsuario() { return usuario; }
    public void setUsuario(Usuario usuario) { this.usuario = usuario; }

    public Conteudo getConteudo() { return conteudo; }
    public void setConteudo(Conteudo conteudo) { this.conteudo = conteudo; }

    public Episodio getEpisodio() { return episodio; }
    public void setEpisodio(Episodio episodio) { this.episodio = episodio; }

    public Integer getTempoSegundos() { return tempoSegundos; }
    public void setTempoSegundos(Integer tempoSegundos) { this.tempoSegundos = tempoSegundos; }

    public LocalDateTime getAtualizadoEm() { return atualizadoEm; }
    public void setAtualizadoEm(LocalDateTime atualizadoEm) { this.atualizadoEm = atualizadoEm; }
}
