/*
 * Delegates content queries to ConteudoDao. Active content and content per marca come from the
 * DAO's with-categories queries, which are what ConteudoRestCtrl maps while reading each item's
 * categories; lookup, save, the type filter and a single with-categories lookup are also passed
 * through.
 */
package control;

import dao.ConteudoDao;

import entity.Conteudo;
import entity.TipoConteudo;

import jakarta.ejb.Stateless;
import jakarta.inject.Inject;

import java.util.List;

@Stateless
public class ConteudoCtrl {

    @Inject
    private ConteudoDao dao;

    public List<Conteudo> listarAtivos() {
        return dao.listarAtivosComCategorias();
    }

    public List<Conteudo> listarPorMarca(Long marcaId) {
        return dao.listarPorMarcaComCategorias(marcaId);
    }

    public Conteudo buscar(Long id) {
        return dao.find(id);
    }

    public Conteudo salvar(Conteudo c) {
        return dao.save(c);
    }
    
    public List<Conteudo> listarPorTipo(TipoConteudo tipo) {
    	return dao.listarPorTipo(tipo);
    }
    
    public Conteudo buscarComCategorias(Long id) {
        return dao.buscarComCategorias(id);
    }
}
