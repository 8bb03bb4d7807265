/*
 * Reply to a successful login: the user's id, name and type, and a token the client sends back as
 * a Bearer header.
 */
package DTO;

public class LoginResponseDTO {
    private Long id;
    private String nome;
    private String tipo;
    private String token;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getNome() { return nome; }
    public void setNome(String nome) { this.nome = nome; }

    public String getTipo() { return tipo; }
    public void setTipo(String tipo) { this.tipo = tipo; }

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
