/*
 * Saves, finds and deletes episodes, and lists them by season, through EpisodioDao.
 */
package control;

import dao.EpisodioDao;

import entity.Episodio;

import jakarta.ejb.Stateless;
import jakarta.inject.Inject;

import java.util.List;

@Stateless
public class EpisodioCtrl {

	@Inject
	private EpisodioDao dao;

	/**
	 * A null id means a new episode, which is saved and returned as the same instance; otherwise
	 * the result of update is returned, so callers should keep the returned object.
	 */
	public Episodio salvar(Episodio e) {
		if (e.getId() == null) {
			dao.save(e);
			return e;
		} else {
			return dao.update(e);
		}
	}

	public Episodio buscar(Long id) {
		return dao.find(id);
	}

	public void excluir(Long id) {
		// An id with no episode is ignored.
		Episodio e = dao.find(id);
		if (e != null) {
			dao.delete(e);
		}
	}

	public List<Episodio> listarPorTemporada(Long temporadaId) {
		return dao.listarPorTemporada(temporadaId);
	}

}
