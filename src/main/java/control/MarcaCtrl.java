/*
 * Delegates marca queries to MarcaDao; buscar and buscarPorId reach it through two different DAO
 * methods, find and buscarPorId.
 */
package control;

import dao.MarcaDao;

import entity.Marca;

import jakarta.ejb.Stateless;
import jakarta.inject.Inject;

import java.util.List;

@Stateless
public class MarcaCtrl {

    @Inject
    private MarcaDao dao;

    public List<Marca> listarAtivas() {
        return dao.listarAtivas();
    }

    public Marca buscar(Long id) {
        return dao.find(id);
    }

    public Marca salvar(Marca m) {
        return dao.save(m);
    }

    public Marca buscarPorId(Long id) {
        return dao.buscarPorId(id);
    }
}
