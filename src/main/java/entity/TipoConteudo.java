/*
 * Defines the two content kinds, which ConteudoDao.listarPorTipo uses to filter Conteudo by tipo.
 */
package entity;

public enum TipoConteudo {
    FILME,
    SERIE
}
