/*
 * Stateless EJB for Episodio records, with persist-based insert, merge-based update, removal, and
 * lists per temporada or per serie.
 */
package dao;

import entity.Episodio;

import jakarta.ejb.Stateless;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.util.List;

@Stateless
public class EpisodioDao {

    @PersistenceContext
    private EntityManager em;

    public Episodio save(Episodio e) {
        // persist manages the passed instance itself, so that same object is returned rather than
        // a copy.
        em.persist(e);
        return e;
    }

    public Episodio update(Episodio e) {
        return em.merge(e);
    }

    public void delete(Episodio e) {
        // remove accepts only a managed entity, so a detached episode is merged first and the
        // managed copy is removed.
        em.remove(em.contains(e) ? e : em.merge(e));
    }

    public Episodio find(Long id) {
        return em.find(Episodio.class, id);
    }

    public List<Episodio> listarPorTemporada(Long temporadaId) {
        return em.createQuery(
                "SELECT e FROM Episodio e WHERE e.temporada.id = :temporadaId ORDER BY e.ordem ASC",
                Episodio.class
        )
        .setParameter("temporadaId", temporadaId)
        .getResultList();
    }

    public List<Episodio> listarPorSerie(Long serieId) {
        // Navigates from temporada to serie; ordering by temporada id and then by ordem keeps each
        // season's episodes together.
        return em.createQuery(
                "SELECT e FROM Episodio e " +
                "WHERE e.temporada.serie.id = :serieId " +
                "ORDER BY e.temporada.id ASC, e.ordem ASC",
                Episodio.class
        )
        .setParameter("serieId", serieId)
        .getResultList();
    }
}
