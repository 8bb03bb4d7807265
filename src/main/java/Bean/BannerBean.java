/*
 * Backs a page that lists every banner and edits one at a time in a form that is shown or hidden.
 * The view-scoped instance keeps the list, the banner being edited and the form flags between
 * requests of the same page. novo or editar opens the form. salvar persists through the banner
 * control, refreshes the list and closes the form, and cancelar closes it without saving. Active
 * contents are loaded once when the view is created.
 */
package Bean;

import control.BannerCtrl;
import control.ConteudoCtrl;

import entity.Banner;
import entity.Conteudo;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.faces.view.ViewScoped;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.List;

@Named
@ViewScoped
public class BannerBean implements Serializable {

    @EJB
    private BannerCtrl bannerCtrl;

    @EJB
    private ConteudoCtrl conteudoCtrl;

    private List<Banner> lista;
    private List<Conteudo> conteudos;

    private Banner banner;
    private boolean editando;

    private boolean showForm;
    
    @PostConstruct
    public void init() {
        listar();
        conteudos = conteudoCtrl.listarAtivos();
    }
    

    public void listar() {
        lista = bannerCtrl.listarTodos();
    }

    public void novo() {
        banner = new Banner();
        banner.setAtivo(true);
        editando = false;
        showForm = true;
    }
    
    public void editar(Banner b) {
        banner = bannerCtrl.buscar(b.getId());
        editando = true;
        showForm  = true;
    }

    public void salvar() {
        bannerCtrl.salvar(banner);
        // The list is refreshed before the form closes, so the table already shows the saved
        // banner.
        listar();
        cancelar();     // fecha o formulário
    }

    public void cancelar() {
        banner = null;
        editando = false;
        showForm = false;
    }

    // GETTERS
    public List<Banner> getLista() {
        return lista;
    }

    public Banner getBanner() {
        return banner;
    }

    public boolean isEditando() {
        return editando;
    }

    public boolean isShowForm() {
        return showForm;
    }

    public List<Conteudo> getConteudos() {
        return conteudos;
    }
   
}
