/*
 * Carries the body of a progress save: the content id, an episode id that ProgressoRestCtrl treats
 * as absent (a film) when null, and the tempoSegundos value copied onto the stored progress row.
 */
package DTO;

public class ProgressoDTO {
    private Long conteudoId;
    private Long episodioId;
    private Integer tempoSegundos;

    public Long getConteudoId() { return conteudoId; }
    public void setConteudoId(Long conteudoId) { this.conteudoId = conteudoId; }

    public Long getEpisodioId() { return episodioId; }
    public void setEpisodioId(Long episodioId) { this.episodioId = episodioId; }

    public Integer getTempoSegundos() { return tempoSegundos; }
    public void setTempoSegundos(Integer t) { this.tempoSegundos = t; }
}
