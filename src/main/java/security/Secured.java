/*
 * Name-binding annotation: JwtFilter also carries it, so the filter applies only to resource
 * classes or methods marked @Secured.
 */
package security;

import jakarta.ws.rs.NameBinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NameBinding // vira uma "anotação de segurança"
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Secured {
}
