/*
 * JAX-RS filter that runs only on endpoints marked @Secured and checks the Bearer JWT. It copies
 * the subject, tipo and nome claims into request properties that resources can read, and it aborts
 * with a 401 when the header is missing or anything fails.
 */
package security;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;

import jakarta.annotation.Priority;
import jakarta.ws.rs.Priorities;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

@Provider
@Secured
@Priority(Priorities.AUTHENTICATION) // roda cedo
public class JwtFilter implements ContainerRequestFilter {

    @Override
    public void filter(ContainerRequestContext request) {

        String auth = request.getHeaderString("Authorization");

        if (auth == null || !auth.startsWith("Bearer ")) {
            abort(request);
            return;
        }

        // Strips the scheme prefix, so the header "Bearer abc" yields the token abc.
        String token = auth.replace("Bearer ", "").trim();

        try {
            // JwtUtil.validar throws on a bad token, and a non-numeric subject makes Long.valueOf
            // throw; the catch turns both into a 401.
            Jws<Claims> claims = JwtUtil.validar(token);

            // guardar info para uso nos resources
            request.setProperty("userId", Long.valueOf(claims.getBody().getSubject()));
            request.setProperty("tipo", claims.getBody().get("tipo", String.class));
            request.setProperty("nome", claims.getBody().get("nome", String.class));

        } catch (Exception e) {
            abort(request);
        }
    }

    private void abort(ContainerRequestContext request) {
        request.abortWith(
            Response.status(Response.Status.UNAUTHORIZED)
                    .entity("Token inválido ou ausente")
                    .build()
        );
    }
}
