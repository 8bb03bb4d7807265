/*
 * Persisted season of a series, with title, order, active flag and its series.
 */
package entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.io.Serializable;

@Entity
public class Temporada implements Serializable {
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String titulo;
    /**
     * ApiIT inserts T2 before T1 and expects T1 first, so season lists follow this value, not the
     * id.
     */
    private Integer ordem;
    private boolean ativo;
    /**
     * May be null: the seasons screen can save a season without a series.
     */
    @ManyToOne
    private Serie serie;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getTitulo() { return titulo; }
    public void setTitulo(String titulo) { this.titulo = titulo; }

    public Integer getOrdem() { return ordem; }
    public void setOrdem(Integer ordem) { this.ordem = ordem; }

    public boolean isAtivo() { return ativo; }
    public void setAtivo(boolean ativo) { this.ativo = ativo; }

    public Serie getSerie() { return serie; }
    public void setSerie(Serie serie) { this.serie = serie; }
}
