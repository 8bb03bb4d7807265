/*
 * Stateless EJB for Serie persistence. Each Serie links to a Conteudo, whose ativo flag decides
 * which series count as active and whose id is used to locate the series.
 */
package dao;

import entity.Serie;

import jakarta.ejb.Stateless;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.util.List;

@Stateless
public class SerieDao {

    @PersistenceContext
    private EntityManager em;

    public Serie find(Long id) {
        return em.find(Serie.class, id);
    }

    public Serie save(Serie s) {
        return em.merge(s);
    }
    
    public Serie buscarPorId(Long id) {
        // Guards against null so that callers can pass an unset id and get null back instead of an
        // exception from em.find.
        if (id == null) return null;
        return em.find(Serie.class, id);
    }

    public List<Serie> listarTodos() {
        return em.createQuery("SELECT s FROM Serie s ORDER BY s.id DESC", Serie.class)
                 .getResultList();
    }
    
    public List<Serie> listarAtivas() {
        return em.createQuery(
                "select s from Serie s where s.conteudo.ativo = true order by s.id",
                Serie.class
        ).getResultList();
    }


	public Serie buscarPorConteudoId(Long conteudoId) {
	    // setMaxResults(1) together with the isEmpty check yields null when no series belongs to
	    // this conteudo.
	    List<Serie> list = em.createQuery(
	        "SELECT s FROM Serie s WHERE s.conteudo.id = :conteudoId", Serie.class)
	        .setParameter("conteudoId", conteudoId)
	        .setMaxResults(1)
	        .getResultList();
	    return list.isEmpty() ? null : list.get(0);
	}
}
