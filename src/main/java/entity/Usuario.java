/*
 * Persisted account with name, e-mail, password hash, type and active flag; login finds it by
 * e-mail.
 */
package entity;

import jakarta.json.bind.annotation.JsonbTransient;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

import java.io.Serializable;

@Entity
public class Usuario implements Serializable {
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String nome;
    private String email;
    /**
     * Holds a BCrypt hash, not the typed password; ApiIT stores one and TelasIT checks the column
     * never equals the plain text.
     */
    private String senha;
    // ADMIN or USUARIO, as TipoUsuario names them.
    private String tipo;
    /**
     * A primitive, so a new Usuario starts inactive until set.
     */
    private boolean ativo;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getNome() { return nome; }
    public void setNome(String nome) { this.nome = nome; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    /**
     * Keeps the hash out of any JSON written for a user.
     */
    @JsonbTransient
    public String getSenha() { return senha; }
    public void setSenha(String senha) { this.senha = senha; }

    public String getTipo() { return tipo; }
    public void setTipo(String tipo) { this.tipo = tipo; }

    public boolean isAtivo() { return ativo; }
    public void setAtivo(boolean ativo) { this.ativo = ativo; }
}
