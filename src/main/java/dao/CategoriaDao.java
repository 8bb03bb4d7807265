/*
 * Stateless EJB for Categoria persistence, with merge-based saving, lookup by id, and name-ordered
 * lists of all categories or only active ones.
 */
package dao;

import entity.Categoria;

import jakarta.ejb.Stateless;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.util.List;

@Stateless
public class CategoriaDao {
    @PersistenceContext private EntityManager em;

    /**
     * Inserts when the entity is new and updates it otherwise; the returned instance is the
     * managed one.
     */
    public Categoria save(Categoria c) { return em.merge(c); }
    public Categoria find(Long id) { return em.find(Categoria.class, id); }

    public List<Categoria> listarAtivas() {
        return em.createQuery("SELECT c FROM Categoria c WHERE c.ativa = true ORDER BY c.nome", Categoria.class)
                .getResultList();
    }
    
    public List<Categoria> listarTodas() {
        return em.createQuery("SELECT c FROM Categoria c ORDER BY c.nome", Categoria.class)
                 .getResultList();
    }

}
