/*
 * Stateless pass-through to CategoriaDao for listing all or only active categories, finding one by
 * id and saving one.
 */
package control;

import dao.CategoriaDao;

import entity.Categoria;

import jakarta.ejb.Stateless;
import jakarta.inject.Inject;

import java.util.List;

@Stateless
public class CategoriaCtrl {

    @Inject
    private CategoriaDao dao;

    // Listar todas as categorias
    public List<Categoria> listarTodas() {
        return dao.listarTodas();
    }

    // Listar apenas categorias ativas
    public List<Categoria> listarAtivas() {
        return dao.listarAtivas();
    }

    public Categoria buscarPorId(Long id) {
        // A null id returns null without reaching the DAO.
        if (id == null) return null;
        return dao.find(id);
    }

    // Salvar ou atualizar categoria
    public Categoria salvar(Categoria c) {
        return dao.save(c);
    }
}
