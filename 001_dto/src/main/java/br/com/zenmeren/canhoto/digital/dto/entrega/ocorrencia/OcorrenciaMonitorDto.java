/*
 * Occurrence as shown on the monitor, with the same inherited fields. Unlike the app variant, the
 * reason is text rather than a numeric code, and the timestamp is a Date rather than a string.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega.ocorrencia;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Equality ignores the inherited observation and access key, as in the app variant.
 */
@ApiModel(description = "Ocorrencia Monitor")
@EqualsAndHashCode(callSuper=false)
public class OcorrenciaMonitorDto extends OcorrenciaComumDto {

	@Setter
	@Getter
    @ApiModelProperty(notes = "Motivo da Ocorrencia")
	private String motivoOcorrencia;

	@Setter
	@Getter
    @ApiModelProperty(notes = "Data e Hora da Ocorrencia", example = "2022-03-26T12:25:59-03:00")
    private Date dataOcorrencia;

    /**
     * As the only declared constructor, it removes the implicit no-argument one, so instances are
     * made through it or its builder.
     */
    @Builder
    public OcorrenciaMonitorDto(String observacao, String chaveAcessoNfe, String motivoOcorrencia, Date dataOcorrencia) {
		super(observacao, chaveAcessoNfe);
		this.motivoOcorrencia = motivoOcorrencia;
		this.dataOcorrencia = dataOcorrencia;
	}    
}
