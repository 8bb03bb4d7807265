/*
 * Checks credentials and lists, finds and saves users through UsuarioDao, keeping passwords as
 * BCrypt hashes.
 */
package control;

import dao.UsuarioDao;

import entity.Usuario;

import jakarta.ejb.Stateless;
import jakarta.inject.Inject;

import java.util.List;

import org.mindrot.jbcrypt.BCrypt;

@Stateless
public class UsuarioCtrl {

	@Inject
	private UsuarioDao dao;

	public Usuario login(String email, String senha) {
		Usuario u = dao.findByEmail(email);
		if (u == null)
			return null;
		// An unknown email, a null password or a mismatch all return null, so callers cannot tell
		// them apart.
		if (senha == null || !BCrypt.checkpw(senha, u.getSenha())) {
			return null;
		}
		return u;
	}

	public List<Usuario> listar() {
		return dao.listar();
	}

	/**
	 * For an existing user, the id must belong to a stored user and the password must be non-null,
	 * since both are read for the comparison.
	 */
	public void save(Usuario u) {
		// The password is stored as a BCrypt hash; one left unchanged is already the stored hash.
		if (u.getId() == null || !u.getSenha().equals(dao.find(u.getId()).getSenha()))
			u.setSenha(BCrypt.hashpw(u.getSenha(), BCrypt.gensalt()));
		// The saved user's id stays on u, so saving the same form again updates it.
		if (u.getId() == null)
			u.setId(dao.save(u).getId());
		else
			dao.update(u);
	}

	public Usuario find(Long id) {
		return dao.find(id);
	}
}
