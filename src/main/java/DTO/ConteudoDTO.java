/*
 * JSON shape of a content item, with its type and brand reduced to text and its categories nested
 * as CategoriaDTO pairs.
 */
package DTO;

import java.util.List;

public class ConteudoDTO {
    private Long id;
    private String tipo;
    private String titulo;
    private String descricao;
    private String capaUrl;
    /**
     * Brand as text; ApiIT expects it to begin with the brand's name.
     */
    private String marca;
    /**
     * ApiIT reads the first entry's nome and counts the entries, so order and size come from
     * whoever fills this list.
     */
    private List<CategoriaDTO> categorias;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getTipo() { return tipo; }
    public void setTipo(String tipo) { this.tipo = tipo; }

    public String getTitulo() { return titulo; }
    public void setTitulo(String titulo) { this.titulo = titulo; }

    public String getDescricao() { return descricao; }
    public void setDescricao(String descricao) { this.descricao = descricao; }

    public String getCapaUrl() { return capaUrl; }
    public void setCapaUrl(String capaUrl) { this.capaUrl = capaUrl; }

    public String getMarca() { return marca; }
    public void setMarca(String marca) { this.marca = marca; }

    public List<CategoriaDTO> getCategorias() { return categorias; }
    public void setCategorias(List<CategoriaDTO> categorias) { this.categorias = categorias; }
}
