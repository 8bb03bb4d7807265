package control;

import dao.UsuarioDao;

import entity.Usuario;

import jakarta.ejb.Stateless;
import jakarta.inject.Inject;

import java.util.List;

@Stateless
public class UsuarioCtrl {

	@Inject
	private UsuarioDao dao;

	public Usuario login(String email, String senha) {
		Usuario u = dao.findByEmail(email);
		if (u == null)
			return null;
		if (!u.getSenha().equals(senha)) {
			return null;
		}
		return u;
	}

	public List<Usuario> listar() {
		return dao.listar();
	}

	public void save(Usuario u) {
		if (u.getId() == null)
			dao.save(u);
		else
			dao.update(u);
	}

	public Usuario find(Long id) {
		return dao.find(id);
	}
}
