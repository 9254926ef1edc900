/*
 * Shared base for occurrence data, holding an observation and an NFE access key. Both subclasses
 * pass these through the two-argument constructor, and equals and hashCode cover both fields.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega.ocorrencia;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@ApiModel(description = "Ocorrencia Comum")
@EqualsAndHashCode
@NoArgsConstructor
public class OcorrenciaComumDto implements Dto {

	@Setter
	@Getter
    @ApiModelProperty(notes = "Observação da Ocorrencia")
	private String observacao;

	@Setter @Getter
    @ApiModelProperty(notes = "Chave de acesso da NFE")
	private String chaveAcessoNfe;

	/**
	 * Has no builder of its own; the subclass builders reach it through super.
	 */
	public OcorrenciaComumDto(final String observacao, final String chaveAcessoNfe) {
		this.observacao = observacao;
		this.chaveAcessoNfe = chaveAcessoNfe;
	}
}
