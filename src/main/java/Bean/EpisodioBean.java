/*
 * Drives a cascading page: a series is chosen first, then one of its seasons, and only then are
 * that season's episodes listed and edited. serieId and temporadaId are the bound selections.
 * onSerieChange and onTemporadaChange reload the dependent lists and clear what belonged to the
 * previous choice. novo and salvar require a selected season, and salvar attaches the episode to
 * that season before saving. editar works backwards from an episode to restore both selections.
 * Only active series are loaded, once when the view starts.
 */
package Bean;

import control.EpisodioCtrl;
import control.SerieCtrl;
import control.TemporadaCtrl;

import entity.Episodio;
import entity.Serie;
import entity.Temporada;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.faces.view.ViewScoped;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Named
@ViewScoped
public class EpisodioBean implements Serializable {

    @EJB
    private EpisodioCtrl episodioCtrl;

    @EJB
    private SerieCtrl serieCtrl;

    @EJB
    private TemporadaCtrl temporadaCtrl;

    private List<Serie> series = new ArrayList<>();
    private List<Temporada> temporadas = new ArrayList<>();
    private List<Episodio> lista = new ArrayList<>();
    private Episodio episodio = new Episodio();
    private boolean editando = false;

    private Long serieId;
    private Long temporadaId;
    private Serie serie;
    private Temporada temporada;

    @PostConstruct
    public void init() {
        series = serieCtrl.listarAtivas();
    }

    /* ============================================================
       CHAMADO QUANDO A SÉRIE MUDA
    ============================================================ */
    public void onSerieChange() {

        // Limpar estados anteriores
        lista.clear();
        // The season selection and the episode form are reset because they belonged to the
        // previous series.
        temporadas.clear();
        temporadaId = null;
        temporada = null;
        episodio = new Episodio();
        editando = false;

        // With no series chosen, the season and episode lists stay empty.
        if (serieId != null) {
            serie = serieCtrl.buscar(serieId);
            temporadas = temporadaCtrl.listarPorSerie(serieId);
        }
    }

    /* ============================================================
       CHAMADO QUANDO A TEMPORADA MUDA
    ============================================================ */
    public void onTemporadaChange() {

        lista = new ArrayList<>();
        temporada = null;

        // A cleared season selection leaves an empty episode list.
        if (temporadaId != null) {
            temporada = temporadaCtrl.buscar(temporadaId);
            lista = episodioCtrl.listarPorTemporada(temporadaId);
        }
    }

    /* ============================================================
       NOVO EPISÓDIO
    ============================================================ */
    public void novo() {
        // Without a selected season there is nothing to attach the episode to, so the call does
        // nothing.
        if (temporadaId == null)
            return;

        temporada = temporadaCtrl.buscar(temporadaId);

        episodio = new Episodio();
        episodio.setTemporada(temporada);
        editando = false;
    }


    /* ============================================================
       GUARDAR OU ATUALIZAR EPISÓDIO
    ============================================================ */
    public void salvar() {
        if (temporadaId == null) return;

        // The season is fetched again from the current id, so the episode is saved under whichever
        // season is selected at that moment.
        temporada = temporadaCtrl.buscar(temporadaId);
        episodio.setTemporada(temporada);

        episodioCtrl.salvar(episodio);

        lista = episodioCtrl.listarPorTemporada(temporadaId);
        // novo resets the form to a new episode of the same season.
        novo();
    }

    /* ============================================================
       EDITAR UM EPISÓDIO
    ============================================================ */
    public void editar(Episodio e) {
        // Series and season are derived from the episode itself. The dependent lists are then
        // reloaded, each only when its id is known, so both selections show where the episode
        // belongs.
        this.episodio = e;
    
        this.temporada = e.getTemporada();
        this.temporadaId = (temporada != null) ? temporada.getId() : null;
    
        this.serie = (temporada != null) ? temporada.getSerie() : null;
        this.serieId = (serie != null) ? serie.getId() : null;
    
        // Recarregar listas
        if (serieId != null)
            temporadas = temporadaCtrl.listarPorSerie(serieId);
    
        if (temporadaId != null)
            lista = episodioCtrl.listarPorTemporada(temporadaId);
    
        this.editando = true;
    }


    /* ============================================================
       GETTERS
    ============================================================ */
    public Serie getSerie() { return serie; }
    public List<Serie> getSeries() { return series; }
    public List<Temporada> getTemporadas() { return temporadas; }
    public List<Episodio> getLista() { return lista; }
    public Episodio getEpisodio() { return episodio; }
    public boolean isEditando() { return editando; }

    public Long getSerieId() { return serieId; }
    public void setSerieId(Long serieId) { this.serieId = serieId; }

    public Long getTemporadaId() { return temporadaId; }
    public void setTemporadaId(Long temporadaId) { this.temporadaId = temporadaId; }
}
