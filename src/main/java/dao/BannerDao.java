/*
 * Stateless EJB that stores and reads Banner entities through an injected EntityManager, listing
 * all banners or only active ones in ordem order.
 */
package dao;

import entity.Banner;

import jakarta.ejb.Stateless;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.util.List;

@Stateless
public class BannerDao {

    @PersistenceContext
    private EntityManager em;

    public Banner save(Banner b) {
        // merge returns the managed copy, so callers must keep using the returned object rather
        // than the argument.
        return em.merge(b);
    }

    public Banner find(Long id) {
        return em.find(Banner.class, id);
    }

    public List<Banner> listarTodos() {
        return em.createQuery("SELECT b FROM Banner b ORDER BY b.ordem", Banner.class)
                .getResultList();
    }

    public List<Banner> listarAtivos() {
        return em.createQuery(
                "SELECT b FROM Banner b WHERE b.ativo = true ORDER BY b.ordem",
                Banner.class
        ).getResultList();
    }
}
