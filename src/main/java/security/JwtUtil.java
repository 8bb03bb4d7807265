/*
 * Issues and checks the login tokens: gerarToken signs with CHAVE and validar verifies with the
 * same CHAVE, so a token passes only where that key is the one loaded.
 */
package security;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Date;

/**
 * HS256 tokens: the user id as subject, the claims nome and tipo, and an expiry. The key is the
 * JWT_SECRET setting (at least 32 characters); without it, a random key lives as long as the server.
 */
public class JwtUtil {

    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms, one day; the L makes the product a long.
     */
    private static final long VALIDADE_MS = 24 * 60 * 60 * 1000L;

    private static final Key CHAVE = chave(System.getenv("JWT_SECRET"));

    private static Key chave(String segredo) {
        if (segredo == null || segredo.isBlank())
            return Keys.secretKeyFor(SignatureAlgorithm.HS256);
        // A secret shorter than 32 bytes in UTF-8 makes hmacShaKeyFor throw, and because this runs
        // during static initialization the class then fails to load.
        return Keys.hmacShaKeyFor(segredo.getBytes(StandardCharsets.UTF_8));
    }

    public static String gerarToken(Long id, String nome, String tipo) {
        Date agora = new Date();
        return Jwts.builder()
                .setSubject(String.valueOf(id))
                .claim("nome", nome)
                .claim("tipo", tipo)
                .setIssuedAt(agora)
                .setExpiration(new Date(agora.getTime() + VALIDADE_MS))
                .signWith(CHAVE, SignatureAlgorithm.HS256)
                .compact();
    }

    // Throws a JwtException for a token that is malformed, signed with another key or expired.
    public static Jws<Claims> validar(String token) {
        return Jwts.parserBuilder().setSigningKey(CHAVE).build().parseClaimsJws(token);
    }
}
