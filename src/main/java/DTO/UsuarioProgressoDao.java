/*
 * Reads and writes UsuarioProgresso rows through a container-injected EntityManager. find looks up
 * one user's row for a content and an optional episode, salvar inserts or updates through merge,
 * and listarContinue returns a user's rows newest first. ProgressoRestCtrl combines find and
 * salvar into an upsert.
 */
package DTO;

import entity.Conteudo;
import entity.Episodio;
import entity.Usuario;
import entity.UsuarioProgresso;

import jakarta.ejb.Stateless;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.util.List;

@Stateless
public class UsuarioProgressoDao {

    @PersistenceContext
    private EntityManager em;

    /**
     * The episode matches when it equals e, or when both the stored episode and e are null,
     * because AND binds before OR; a plain equality never matches null. If several rows match, the
     * first in result order is returned, and no match gives null.
     */
    public UsuarioProgresso find(Usuario u, Conteudo c, Episodio e) {
        List<UsuarioProgresso> list = em.createQuery(
                "from UsuarioProgresso where usuario=:u and conteudo=:c"
                + " and (episodio=:e or episodio is null and :e is null)",
                UsuarioProgresso.class)
            .setParameter("u", u)
            .setParameter("c", c)
            .setParameter("e", e)
            .getResultList();

        return list.isEmpty() ? null : list.get(0);
    }

    public UsuarioProgresso salvar(UsuarioProgresso p) {
        return em.merge(p);
    }

    /**
     * Sorted by atualizadoEm descending, so the row that salvar touched most recently comes first.
     */
    public List<UsuarioProgresso> listarContinue(Long usuarioId) {
        return em.createQuery(
                "from UsuarioProgresso where usuario.id=:id order by atualizadoEm desc",
                UsuarioProgresso.class)
            .setParameter("id", usuarioId)
            .getResultList();
    }
}
