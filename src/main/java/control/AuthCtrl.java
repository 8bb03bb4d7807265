/*
 * Checks an email and password against the stored user and, on success, returns the user's id,
 * name and type, plus a JWT built from those same three values. Every failure is a
 * NotAuthorizedException, which JAX-RS maps to 401.
 */
package control;

import DTO.LoginRequestDTO;
import DTO.LoginResponseDTO;

import dao.UsuarioDao;

import entity.Usuario;

import jakarta.ejb.Stateless;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotAuthorizedException;

import org.mindrot.jbcrypt.BCrypt;

import security.JwtUtil;

@Stateless
public class AuthCtrl {

    @Inject
    private UsuarioDao usuarioDao;

    public LoginResponseDTO login(LoginRequestDTO req) {

        // Rejects a missing body, email or password before any lookup, so checkpw is never given a
        // null.
        if (req == null || req.getEmail() == null || req.getSenha() == null)
            throw new NotAuthorizedException("Login inválido");

        Usuario u = usuarioDao.buscarPorLogin(req.getEmail());

        if (u == null)
            throw new NotAuthorizedException("Usuário não encontrado");

        // Senha guardada como hash BCrypt (UsuarioCtrl.save)
        if (!BCrypt.checkpw(req.getSenha(), u.getSenha()))
            throw new NotAuthorizedException("Senha inválida");

        LoginResponseDTO dto = new LoginResponseDTO();
        dto.setId(u.getId());
        dto.setNome(u.getNome());
        dto.setTipo(u.getTipo());
        dto.setToken(JwtUtil.gerarToken(u.getId(), u.getNome(), u.getTipo()));

        return dto;
    }
}
