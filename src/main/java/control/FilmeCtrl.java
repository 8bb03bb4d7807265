/*
 * Stateless pass-through to FilmeDao: find a film by its own id or by its content's id, save one,
 * and list all.
 */
package control;

import dao.FilmeDao;

import entity.Filme;

import jakarta.ejb.Stateless;
import jakarta.inject.Inject;

import java.util.List;

@Stateless
public class FilmeCtrl {

    @Inject
    private FilmeDao dao;

    public Filme buscarPorConteudo(Long conteudoId) {
        return dao.buscarPorConteudoId(conteudoId);
    }

    public Filme buscar(Long id) {
        return dao.find(id);
    }

    public Filme salvar(Filme f) {
        return dao.save(f);
    }

    public List<Filme> listarTodos() {
        return dao.listarTodos();
    }
}
