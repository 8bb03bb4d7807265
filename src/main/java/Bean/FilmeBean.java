/*
 * Manages films, each tied by id to a content record of type FILME. The list of all films and the
 * list of FILME contents are loaded when the view starts. salvar looks up the chosen content,
 * links it to the film, persists through the film control, reloads the list and resets the form
 * through novo. editar copies the film's content id into the selection.
 */
package Bean;

import control.ConteudoCtrl;
import control.FilmeCtrl;

import entity.Conteudo;
import entity.Filme;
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
public class FilmeBean implements Serializable {

    @EJB
    private FilmeCtrl filmeCtrl;

    @EJB
    private ConteudoCtrl conteudoCtrl;

    private List<Filme> lista = new ArrayList<>();
    private List<Conteudo> conteudosFilme = new ArrayList<>();
    private Filme filme = new Filme();
    private boolean editando = false;

    private Long conteudoId;

    @PostConstruct
    public void init() {
        listar();
        carregarConteudosFilme();
    }

    public void listar() {
        lista = filmeCtrl.listarTodos();
    }

    private void carregarConteudosFilme() {
        // Loaded only once, so contents added later appear only in a new view.
        conteudosFilme = conteudoCtrl.listarPorTipo(TipoConteudo.FILME);
    }

    public void novo() {
        filme = new Filme();
        conteudoId = null;
        editando = false;
    }

    public void salvar() {
        // With no content chosen, nothing is saved and the form keeps its values.
        if (conteudoId == null) return;

        Conteudo c = conteudoCtrl.buscar(conteudoId);
        filme.setConteudo(c);

        filmeCtrl.salvar(filme);
        listar();
        novo();
    }

    public void editar(Filme f) {
        filme = f;
        // A film with no content leaves the selection empty, and salvar then does nothing until
        // one is chosen.
        conteudoId = (f.getConteudo() != null) ? f.getConteudo().getId() : null;
        editando = true;
    }

    // GETTERS
    public List<Filme> getLista() { return lista; }
    public Filme getFilme() { return filme; }
    public boolean isEditando() { return editando; }

    public List<Conteudo> getConteudosFilme() { return conteudosFilme; }

    public Long getConteudoId() { return conteudoId; }
    public void setConteudoId(Long conteudoId) { this.conteudoId = conteudoId; }
}
