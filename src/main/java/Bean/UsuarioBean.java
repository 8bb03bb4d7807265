/*
 * Lists users and edits one; a new user starts active with type USUARIO. salvar persists through
 * the user control and reloads the list but keeps the form's user bound, while cancelar clears it.
 * editar binds the chosen row. Getters and setters expose the list, the user, the edit flag and
 * the control itself.
 */
package Bean;

import control.UsuarioCtrl;

import entity.Usuario;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.faces.view.ViewScoped;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.List;

@Named
@ViewScoped
public class UsuarioBean implements Serializable{
	@EJB
	private UsuarioCtrl ctrl;

	private List<Usuario> lista;
	private Usuario usuario = new Usuario();
	private boolean editando;

    @PostConstruct
    public void init() {
        // The list is loaded here once and reloaded after each save.
        lista = ctrl.listar();
    }

	public void novo() {
        usuario = new Usuario();
        usuario.setAtivo(true);
        usuario.setTipo("USUARIO");
        editando = false;
    }

    public void salvar() {
        ctrl.save(usuario);
        lista = ctrl.listar();
    }

    public void cancelar() {
        usuario = null;
        editando = false;
    }

    public void editar(Usuario u) {
        this.usuario = u;
        this.editando = true;
    }
    
	// GETTERS E SETTERS
	public UsuarioCtrl getCtrl() {
		return ctrl;
	}

	public void setCtrl(UsuarioCtrl ctrl) {
		this.ctrl = ctrl;
	}

	public List<Usuario> getLista() {
		return lista;
	}

	public void setLista(List<Usuario> lista) {
		this.lista = lista;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public boolean isEditando() {
		return editando;
	}

	public void setEditando(boolean editando) {
		this.editando = editando;
	}
	
}
