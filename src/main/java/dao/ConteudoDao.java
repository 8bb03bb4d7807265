/*
 * Stateless EJB for querying and saving Conteudo rows. The plain list queries fetch only the
 * entity, filtered on ativo and optionally by marca id or TipoConteudo. The ComCategorias variants
 * add LEFT JOIN FETCH on categorias and marca, so those associations are loaded in the same query
 * and can be read after the transaction ends.
 */
package dao;

import entity.Conteudo;
import entity.TipoConteudo;

import jakarta.ejb.Stateless;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.util.List;

@Stateless
public class ConteudoDao {

    @PersistenceContext
    private EntityManager em;

    public List<Conteudo> listarAtivos() {
        // Lists newest first by descending id, and inactive content never appears.
        return em.createQuery(
                "SELECT c FROM Conteudo c WHERE c.ativo = true ORDER BY c.id DESC",
                Conteudo.class
        ).getResultList();
    }

    public List<Conteudo> listarPorMarca(Long marcaId) {
        return em.createQuery(
                "SELECT c FROM Conteudo c " +
                "WHERE c.ativo = true AND c.marca.id = :marcaId " +
                "ORDER BY c.id DESC",
                Conteudo.class
        )
        .setParameter("marcaId", marcaId)
        .getResultList();
    }

    public Conteudo find(Long id) {
        return em.find(Conteudo.class, id);
    }

    public Conteudo save(Conteudo c) {
        return em.merge(c);
    }

    public List<Conteudo> listarPorTipo(TipoConteudo tipo) {
        // Sorts by titulo, unlike the other list queries, which sort by id.
        return em.createQuery(
                "SELECT c FROM Conteudo c " +
                "WHERE c.ativo = true AND c.tipo = :tipo " +
                "ORDER BY c.titulo",
                Conteudo.class
        )
        .setParameter("tipo", tipo)
        .getResultList();
    }

    // Carrega conteúdo + categorias + marca num único JOIN
    public Conteudo buscarComCategorias(Long id) {
        // getSingleResult throws NoResultException when no Conteudo has this id, where find would
        // return null.
        return em.createQuery(
            "SELECT c FROM Conteudo c " +
            "LEFT JOIN FETCH c.categorias " +
            "LEFT JOIN FETCH c.marca " +
            "WHERE c.id = :id",
            Conteudo.class
        )
        .setParameter("id", id)
        .getSingleResult();
    }

    // Carrega lista de conteúdos ativos com categorias e marca
    public List<Conteudo> listarAtivosComCategorias() {
        // Joining a collection yields one row per category, so DISTINCT keeps a single Conteudo
        // per entity; no ORDER BY is applied here.
        return em.createQuery(
            "SELECT DISTINCT c FROM Conteudo c " +
            "LEFT JOIN FETCH c.categorias " +
            "LEFT JOIN FETCH c.marca " +
            "WHERE c.ativo = true",
            Conteudo.class
        )
        .getResultList();
    }
    
    public List<Conteudo> listarPorMarcaComCategorias(Long marcaId) {
        // Uses the same fetch as listarAtivosComCategorias, narrowed to one marca; an unknown
        // marcaId gives an empty list.
        return em.createQuery(
            "SELECT DISTINCT c FROM Conteudo c " +
            "LEFT JOIN FETCH c.categorias " +
            "LEFT JOIN FETCH c.marca " +
            "WHERE c.ativo = true AND c.marca.id = :marcaId",
            Conteudo.class
        )
        .setParameter("marcaId", marcaId)
        .getResultList();
    }


}
