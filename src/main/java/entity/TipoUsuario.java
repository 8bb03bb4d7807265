/*
 * Defines the two user kinds, ADMIN and USUARIO.
 */
package entity;

public enum TipoUsuario {

    ADMIN, USUARIO
}
