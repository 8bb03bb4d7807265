/*
 * Keeps a view-scoped list of all categories plus one category bound to a form that is always
 * present, so there is no show/hide flag. salvar stores the form's category through the category
 * control, reloads the list and starts a fresh active category. editar points the form at the
 * chosen row and marks it as an edit.
 */
package Bean;

import control.CategoriaCtrl;

import entity.Categoria;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.faces.view.ViewScoped;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Named
@ViewScoped
public class CategoriaBean implements Serializable {

    @EJB
    private CategoriaCtrl categoriaCtrl;

    private List<Categoria> lista = new ArrayList<>();
    /**
     * Non-null from the start so the form can bind before any call to novo.
     */
    private Categoria categoria = new Categoria();
    private boolean editando = false;

    @PostConstruct
    public void init() {
        listar();
    }

    public void listar() {
        lista = categoriaCtrl.listarTodas();
    }

    public void novo() {
        categoria = new Categoria();
        categoria.setAtiva(true);
        editando = false;
    }

    public void salvar() {
        categoriaCtrl.salvar(categoria);
        listar();
        novo();
    }

    public void editar(Categoria c) {
        categoria = c;
        editando = true;
    }

    // GETTERS
    public List<Categoria> getLista() {
        return lista;
    }

    public Categoria getCategoria() {
        return categoria;
    }

    public boolean isEditando() {
        return editando;
    }
}
