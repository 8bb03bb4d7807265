/*
 * Stateless EJB for Filme persistence. Besides lookup by id and merge-based saves, it finds the
 * Filme linked to a given Conteudo and lists all films with the newest id first.
 */
package dao;

import entity.Filme;

import jakarta.ejb.Stateless;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import jakarta.persistence.TypedQuery;

import java.util.List;

@Stateless
public class FilmeDao {

    @PersistenceContext
    private EntityManager em;

    /**
     * Busca o filme associado a um conteúdo pelo id do conteúdo.
     * Retorna null se não houver.
     */
    public Filme buscarPorConteudoId(Long conteudoId) {
        TypedQuery<Filme> q = em.createQuery(
            "SELECT f FROM Filme f WHERE f.conteudo.id = :conteudoId",
            Filme.class
        );
        q.setParameter("conteudoId", conteudoId);
        // Only the first match is fetched, so an empty result becomes null below; with several
        // films per conteudo, which one is returned is unspecified because there is no ORDER BY.
        q.setMaxResults(1);
        List<Filme> list = q.getResultList();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Busca o filme pelo próprio id de Filme.
     */
    public Filme find(Long id) {
        return em.find(Filme.class, id);
    }

    /**
     * Salva (insert/update) o filme.
     */
    public Filme save(Filme f) {
        return em.merge(f);
    }

	public List<Filme> listarTodos() {
	    return em.createQuery("SELECT f FROM Filme f ORDER BY f.id DESC", Filme.class)
	             .getResultList();
	}


}
