/*
 * Lists active brands and edits one in a form that is always present. salvar persists through the
 * brand control, reloads the list and resets the form to a new active brand. editar binds the
 * chosen row directly.
 */
package Bean;

import control.MarcaCtrl;

import entity.Marca;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.faces.view.ViewScoped;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Named
@ViewScoped
public class MarcaBean implements Serializable {

    @EJB private MarcaCtrl ctrl;

    private List<Marca> lista = new ArrayList<>();
    private Marca marca = new Marca();
    private boolean editando = false;

    @PostConstruct
    public void init() {
        listar();
    }

    public void listar() {
        lista = ctrl.listarAtivas();
    }

    public void novo() {
        marca = new Marca();
        // Brands created through novo start active.
        marca.setAtivo(true);
        editando = false;
    }

    public void salvar() {
        ctrl.salvar(marca);
        listar();
        novo();
    }

    public void editar(Marca m) {
        this.marca = m;
        editando = true;
    }

    public List<Marca> getLista() { return lista; }
    public Marca getMarca() { return marca; }
    public boolean isEditando() { return editando; }
}
