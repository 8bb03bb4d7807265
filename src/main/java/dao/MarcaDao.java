/*
 * Stateless EJB for Marca entities, providing active brands ordered by nome, lookup by id, and
 * merge-based saving.
 */
package dao;

import entity.Marca;

import jakarta.ejb.Stateless;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.util.List;

@Stateless
public class MarcaDao {

    @PersistenceContext
    private EntityManager em;

    public List<Marca> listarAtivas() {
        return em.createQuery(
                "SELECT m FROM Marca m WHERE m.ativo = true ORDER BY m.nome",
                Marca.class
        ).getResultList();
    }

    public Marca find(Long id) {
        return em.find(Marca.class, id);
    }

    public Marca save(Marca m) {
        return em.merge(m);
    }
    
    public Marca buscarPorId(Long id) {
        // Unlike find, a null id returns null here instead of reaching em.find, which rejects a
        // null key.
        if (id == null) return null;
        return em.find(Marca.class, id);
    }

}
