/*
 * Lists, finds and saves seasons through TemporadaDao.
 */
package control;

import dao.TemporadaDao;

import entity.Temporada;

import jakarta.ejb.Stateless;
import jakarta.inject.Inject;

import java.util.List;

@Stateless
public class TemporadaCtrl {

    @Inject
    private TemporadaDao dao;

    public List<Temporada> listarPorSerie(Long serieId) {
        return dao.listarPorSerie(serieId);
    }

    // Salva nova temporada ou atualiza existente
    public void salvar(Temporada t) {
        // A null id means a new season to insert, and any other id is updated. Nothing is
        // returned, so callers hold only the object they passed in, whichever path ran.
        if (t.getId() == null) {
            dao.save(t);
        } else {
            dao.update(t);
        }
    }

    // Lista todas as temporadas
    public List<Temporada> listarTodas() {
        return dao.listarTodas();
    }

    // Lista apenas temporadas ativas
    public List<Temporada> listarAtivas() {
        return dao.listarAtivas();
    }

    // Busca por ID
    public Temporada buscar(Long id) {
        return dao.find(id);
    }
}
