/*
 * Read-only id and name pair for a category, set once through the constructor and never changed.
 */
package DTO;

public class CategoriaDTO {
    private Long id;
    private String nome;

    public CategoriaDTO(Long id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    public Long getId() { return id; }
    public String getNome() { return nome; }
}
