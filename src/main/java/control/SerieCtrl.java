/*
 * Gathers series, season and episode lookups behind one bean: series queries go to SerieDao,
 * season lists to TemporadaDao, and episode saves and lists to EpisodioDao. SerieRestCtrl combines
 * listarTemporadas with listarEpisodiosPorSerie to build each season's episode list.
 */
package control;

import dao.EpisodioDao;
import dao.SerieDao;
import dao.TemporadaDao;

import entity.Episodio;
import entity.Serie;
import entity.Temporada;

import jakarta.ejb.EJB;
import jakarta.ejb.Stateless;
import jakarta.inject.Inject;

import java.util.List;

@Stateless
public class SerieCtrl {

	@Inject
	private SerieDao dao;

	@EJB
	private TemporadaDao temporadaDao;

	@Inject
	private EpisodioDao episodioDao;

	// Buscar Série por ID
	public Serie buscarPorId(Long id) {
		// A null id returns null without running a query.
		if (id == null)
			return null;
		return dao.buscarPorId(id);
	}

	public Serie buscar(Long id) {
		return dao.find(id);
	}

	public List<Serie> listarAtivas() {
		return dao.listarAtivas();
	}

	/**
	 * Takes a content id, not a series id; buscarPorConteudo runs the same DAO lookup.
	 */
	public Serie buscarSeriePorConteudo(Long conteudoId) {
		return dao.buscarPorConteudoId(conteudoId);
	}

	public List<Serie> listarTodos() {
		return dao.listarTodos();
	}

	public Serie buscarPorConteudo(Long conteudoId) {
		return dao.buscarPorConteudoId(conteudoId);
	}

	public Serie salvar(Serie s) {
		return dao.save(s);
	}

	public Episodio salvarEpisodio(Episodio e) {
		return episodioDao.save(e);
	}

	public List<Temporada> listarTemporadas(Long serieId) {
		return temporadaDao.listarPorSerie(serieId);
	}

	public List<Episodio> listarEpisodiosPorTemporada(Long temporadaId) {
		return episodioDao.listarPorTemporada(temporadaId);
	}

	// Listar episódios de todas as temporadas da série
	public List<Episodio> listarEpisodiosPorSerie(Long serieId) {
		return episodioDao.listarPorSerie(serieId);
	}
}
