/*
 * Stateless EJB for Temporada seasons. Save and update both merge, and the lists are ordered by
 * ordem, either per serie, across all series, or for active seasons only.
 */
package dao;

import entity.Temporada;

import jakarta.ejb.Stateless;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.util.List;

@Stateless
public class TemporadaDao {

    @PersistenceContext
    private EntityManager em;

    public Temporada save(Temporada t) {
        return em.merge(t);
    }

    public List<Temporada> listarPorSerie(Long serieId) {
        // Returns the seasons of one serie in ordem order; an unknown serieId gives an empty list.
        return em.createQuery(
                "SELECT t FROM Temporada t WHERE t.serie.id = :serieId ORDER BY t.ordem",
                Temporada.class
        )
        .setParameter("serieId", serieId)
        .getResultList();
    }

    public Temporada find(Long id) {
        return em.find(Temporada.class, id);
    }

    public Temporada update(Temporada t) {
        return em.merge(t);
    }

	public List<Temporada> listarTodas() {
	    // Sorting by serie id first keeps each series' seasons together before they are ordered by
	    // ordem.
	    return em.createQuery(
	        "select t from Temporada t order by t.serie.id, t.ordem",
	        Temporada.class
	    ).getResultList();
	}

	public List<Temporada> listarAtivas() {
	    return em.createQuery(
	        "select t from Temporada t where t.ativo = true order by t.ordem",
	        Temporada.class
	    ).getResultList();
	}
}
