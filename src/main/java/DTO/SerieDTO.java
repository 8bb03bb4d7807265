/*
 * JSON shape of a series; ApiIT expects id to be the series row's id and descricao to be its
 * content's description.
 */
package DTO;

public class SerieDTO {
    private Long id;
    private String titulo;
    private String descricao;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getTitulo() { return titulo; }
    public void setTitulo(String titulo) { this.titulo = titulo; }

    public String getDescricao() { return descricao; }
    public void setDescricao(String descricao) { this.descricao = descricao; }
}
