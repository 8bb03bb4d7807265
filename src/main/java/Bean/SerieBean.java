/*
 * Manages series, each tied by id to a content record of type SERIE. The view loads all series and
 * the SERIE contents once. salvar fetches the chosen content, links it, persists through the
 * series control, refreshes the list and starts a blank series. editar restores the content id
 * from the series so the selection shows it.
 */
package Bean;

import control.ConteudoCtrl;
import control.SerieCtrl;

import entity.Conteudo;
import entity.Serie;
import entity.TipoConteudo;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.faces.view.ViewScoped;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Named
@ViewScoped
public class SerieBean implements Serializable {

    @EJB
    private SerieCtrl serieCtrl;

    @EJB
    private ConteudoCtrl conteudoCtrl;

    private List<Serie> lista = new ArrayList<>();
    private List<Conteudo> conteudosSerie = new ArrayList<>();
    private Serie serie = new Serie();
    private boolean editando = false;

    private Long conteudoId;

    @PostConstruct
    public void init() {
        listar();
        carregarConteudosSerie();
    }

    public void listar() {
        lista = serieCtrl.listarTodos();
    }

    private void carregarConteudosSerie() {
        conteudosSerie = conteudoCtrl.listarPorTipo(TipoConteudo.SERIE);
    }

    public void novo() {
        serie = new Serie();
        conteudoId = null;
        editando = false;
    }

    public void salvar() {
        // Without a chosen content the save is skipped and nothing changes.
        if (conteudoId == null) return;

        Conteudo c = conteudoCtrl.buscar(conteudoId);
        serie.setConteudo(c);

        serieCtrl.salvar(serie);
        listar();
        novo();
    }

    public void editar(Serie s) {
        serie = s;

        // A series with no content leaves the selection empty, and salvar then does nothing until
        // one is chosen.
        conteudoId = (s.getConteudo() != null) ? s.getConteudo().getId() : null;

        editando = true;
    }

    // GETTERS
    public List<Serie> getLista() { return lista; }
    public Serie getSerie() { return serie; }
    public boolean isEditando() { return editando; }

    public List<Conteudo> getConteudosSerie() { return conteudosSerie; }

    public Long getConteudoId() { return conteudoId; }
    public void setConteudoId(Long conteudoId) { this.conteudoId = conteudoId; }
}
