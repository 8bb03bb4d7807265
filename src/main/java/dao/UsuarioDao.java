/*
 * Stateless EJB for Usuario accounts, with merge-based save and update, lookup by id, listing by
 * nome, and three email lookups that differ in how they treat case and the ativo flag.
 */
package dao;

import entity.Usuario;

import jakarta.ejb.Stateless;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import jakarta.persistence.TypedQuery;

import java.util.List;

@Stateless
public class UsuarioDao {

    @PersistenceContext
    private EntityManager em;

    public Usuario save(Usuario u) {
        return em.merge(u); // insere ou atualiza
    }

    public Usuario find(Long id) {
        return em.find(Usuario.class, id);
    }

    public Usuario buscarPorEmailSenha(String email, String senha) {
        // Matches active users only. The email comparison ignores case because both the column and
        // the parameter are lowercased, while senha must match exactly.
        TypedQuery<Usuario> q = em.createQuery(
            "SELECT u FROM Usuario u " +
            "WHERE LOWER(u.email) = :email " +
            "  AND u.senha = :senha " +
            "  AND u.ativo = true",
            Usuario.class
        );
        // email and senha must be non-null; both are trimmed, and email is lowercased to match
        // LOWER(u.email).
        q.setParameter("email", email.trim().toLowerCase());
        q.setParameter("senha", senha.trim());
        q.setMaxResults(1);
        List<Usuario> list = q.getResultList();
        return list.isEmpty() ? null : list.get(0);
    }
             
    public Usuario buscarPorLogin(String login) {
        TypedQuery<Usuario> q = em.createQuery(
            "SELECT u FROM Usuario u " +
            "WHERE LOWER(u.email) = :login",
            Usuario.class
        );
        // Also ignores case but does not trim, and it skips the ativo check, so inactive users are
        // returned too.
        q.setParameter("login", login.toLowerCase());
        q.setMaxResults(1);
        return q.getResultList()
                .stream()
                .findFirst()
                .orElse(null);
    }
    
    public Usuario findByEmail(String email) {
        // Requires an exact, case-sensitive email match and an active user; returns null when
        // there is none.
        TypedQuery<Usuario> q = em.createQuery(
            "FROM Usuario WHERE email = :email AND ativo = true", Usuario.class);
        q.setParameter("email", email);
        q.setMaxResults(1);
        List<Usuario> list = q.getResultList();
        return list.isEmpty() ? null : list.get(0);
    }

    public List<Usuario> listar() {
        TypedQuery<Usuario> q = em.createQuery(
            "FROM Usuario ORDER BY nome", Usuario.class);
        return q.getResultList();
    }

    public Usuario update(Usuario u) {
        return em.merge(u);
    }
	
}
