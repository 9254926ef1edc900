/*
 * Holds an occurrence reported from the app: the inherited observation and NFE access key, plus a
 * numeric reason code and a timestamp kept as text. The builder comes from the four-argument
 * constructor, so it sets the parent fields too.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega.ocorrencia;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Equality compares only the reason and the timestamp, so two instances that differ only in
 * observation or access key are equal.
 */
@ApiModel(description = "Ocorrencia APP")
@NoArgsConstructor
@EqualsAndHashCode(callSuper=false)
public class OcorrenciaAppDto extends OcorrenciaComumDto {

	@Setter
	@Getter
    @ApiModelProperty(notes = "Motivo da Ocorrencia")
	private Integer motivoOcorrencia;

	@Setter
	@Getter
    @ApiModelProperty(notes = "Data e Hora da Ocorrencia", example = "2022-03-26T12:25:59-03:00")
    private String dataOcorrencia;

    @Builder
    public OcorrenciaAppDto(String observacao, String chaveAcessoNfe, Integer motivoOcorrencia, String dataOcorrencia) {
		super(observacao, chaveAcessoNfe);
		this.motivoOcorrencia = motivoOcorrencia;
		this.dataOcorrencia = dataOcorrencia;
	}    
}
