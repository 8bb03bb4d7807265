/*
 * Lists every season and edits one in a form that is shown only after novo or editar; the season's
 * series is picked by id from the active series. salvar resolves that id to a series, persists the
 * season, reloads the list and closes the form through cancelar, which also clears the selection.
 * Both lists load once when the view starts.
 */
package Bean;

import control.SerieCtrl;
import control.TemporadaCtrl;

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
public class TemporadaBean implements Serializable {

    @EJB
    private TemporadaCtrl temporadaCtrl;

    @EJB
    private SerieCtrl serieCtrl;

    private List<Temporada> lista = new ArrayList<>();
    private List<Serie> series = new ArrayList<>();

    private Temporada temporada;      // objeto normal, não lista
    private boolean editando = false;
    private boolean showForm = false;

    private Long serieId;

    @PostConstruct
    public void init() {
        series = serieCtrl.listarAtivas();
        listar();
    }

    public void listar() {
        lista = temporadaCtrl.listarTodas();
    }

    public void novo() {
        temporada = new Temporada();
        // Seasons created through novo start active.
        temporada.setAtivo(true);
        serieId = null;
        editando = false;
        showForm = true;
    }

    public void editar(Temporada t) {
        temporada = t;
        // A season saved with no series is edited with none selected.
        serieId = (t.getSerie() != null) ? t.getSerie().getId() : null;
        editando = true;
        showForm = true;
    }

    public void salvar() {

        // With no series selected, the season keeps whatever series it already had instead of
        // being unlinked.
        if (serieId != null) {
            Serie s = serieCtrl.buscar(serieId);
            temporada.setSerie(s);
        }

        temporadaCtrl.salvar(temporada);
        listar();
        // cancelar runs after listar, so the table is current when the form closes.
        cancelar();
    }

    public void cancelar() {
        temporada = null;
        editando = false;
        showForm = false;
        serieId = null;
    }

    // GETTERS
    public List<Temporada> getLista() { return lista; }
    public List<Serie> getSeries() { return series; }

    public Temporada getTemporada() { return temporada; }

    public boolean isEditando() { return editando; }
    public boolean isShowForm() { return showForm; }

    public Long getSerieId() { return serieId; }
    public void setSerieId(Long serieId) { this.serieId = serieId; }
}
