/*
 * One step in a delivery's history: its status code, timestamp, free-text description, occurrence
 * reason and MDFE number. Lombok generates the accessors, both constructors and field-based
 * equality.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@ApiModel(description = "Ciclo de Entrega")
@Setter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Getter
public class CicloEntregaDto {

	@ApiModelProperty(notes = "Situacao do Ciclo")
	private Integer statusEntrega;

	@ApiModelProperty(notes = "Data e Hora do ciclo")
	private Date dataHora;

	@ApiModelProperty(notes = "Descrição detalhada do ciclo")
	private String descricao;
	
	@ApiModelProperty(notes = "Motivo Ocorrencia")
	private String motivoOcorrencia;

	@ApiModelProperty(notes = "Numero do MDFE")
	private Long numeroMdfe;

}
