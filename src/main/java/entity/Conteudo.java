/*
 * Persisted catalogue item, a film or a series by its tipo, with title, description, cover
 * address, active flag, one brand and any number of categories. Filme and Serie rows point back to
 * it, and its equality by id lets a reloaded copy match one already held.
 */
package entity;

import jakarta.json.bind.annotation.JsonbTransient;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Entity
public class Conteudo implements Serializable {
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * Stored as the constant's name, so rows hold text such as FILME or SERIE, as ApiIT inserts;
     * renaming a TipoConteudo constant leaves old rows with a name that no longer maps.
     */
    @Enumerated(EnumType.STRING)
    private TipoConteudo tipo;
    private String titulo;
    private String descricao;
    private String capaUrl;
    private boolean ativo;
    @ManyToOne
    private Marca marca;
    /**
     * Join table conteudo_categoria with columns conteudo_id and categorias_id, as ApiIT writes
     * it; starts as an empty list so a new item never holds null here.
     */
    @ManyToMany
    private List<Categoria> categorias = new ArrayList<>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public TipoConteudo getTipo() { return tipo; }
    public void setTipo(TipoConteudo tipo) { this.tipo = tipo; }

    public String getTitulo() { return titulo; }
    public void setTitulo(String titulo) { this.titulo = titulo; }

    public String getDescricao() { return descricao; }
    public void setDescricao(String descricao) { this.descricao = descricao; }

    public String getCapaUrl() { return capaUrl; }
    public void setCapaUrl(String capaUrl) { this.capaUrl = capaUrl; }

    public boolean isAtivo() { return ativo; }
    public void setAtivo(boolean ativo) { this.ativo = ativo; }

    public Marca getMarca() { return marca; }
    public void setMarca(Marca marca) { this.marca = marca; }

    // Lazy, loaded by the DAO's JOIN FETCH queries; left out of JSON, which is written after the transaction.
    @JsonbTransient
    public List<Categoria> getCategorias() { return categorias; }
    public void setCategorias(List<Categoria> categorias) { this.categorias = categorias; }

    // Same row, same content: a banner's content, reloaded, is found again among the screen's options.
    @Override
    public boolean equals(Object o) {
        return o instanceof Conteudo c && id != null && id.equals(c.id);
    }

    /**
     * Hashes the same id that equals compares, so equal items share a hash; items without an id
     * all hash to 0.
     */
    @Override
    public int hashCode() { return Objects.hashCode(id); }
}
