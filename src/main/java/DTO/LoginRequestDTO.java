/*
 * Body of POST /api/auth/login, read from JSON; a field left out of the request stays null.
 */
package DTO;

public class LoginRequestDTO {
    private String email;
    private String senha;

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    public String getSenha() { return senha; }
    public void setSenha(String senha) { this.senha = senha; }
}
