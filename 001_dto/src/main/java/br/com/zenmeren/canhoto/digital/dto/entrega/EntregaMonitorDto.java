/*
 * Adds what a monitoring view shows to the shared delivery fields: combined number/series text,
 * the proof-of-delivery event, delivery, cancellation and creation dates, and the occurrence
 * record.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega;

import br.com.zenmeren.canhoto.digital.dto.entrega.ocorrencia.OcorrenciaMonitorDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok's equals and hashCode here compare only the six fields declared in this class, not the
 * inherited ones.
 */
@ApiModel(description = "Entrega Monitor")
@Setter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Getter
public class EntregaMonitorDto extends EntregaComumAplicativosDto {
		
	@ApiModelProperty(notes = "Numero/Serie da NFE")
	private String numeroSerieNota;
	
	@ApiModelProperty(notes = "Evento de comprovante")
	private EventoComprovanteNfeDto eventoComprovanteNfe;
	
	@ApiModelProperty(notes = "Data da Entrega")
	private Date dataEntrega;
	
	@ApiModelProperty(notes = "Data de Cancelamento")
	private Date dataCancelamento;
	
	@ApiModelProperty(notes = "Data da Criação")
	private Date dataCriacao;
	
	@ApiModelProperty(notes = "Ocorrencia")
	private OcorrenciaMonitorDto ocorrencia;		
}
