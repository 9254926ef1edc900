/*
 * Adds the invoice number, series and issue timestamp to the shared delivery fields for the app
 * view. Lombok's all-args constructor here takes only these three fields, so inherited ones must
 * be filled through setters.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@ApiModel(description = "Entrega APP")
@Setter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Getter
public class EntregaAppDto extends EntregaComumAplicativosDto {

	@ApiModelProperty(notes = "Numero da nota fiscal")
	private Long numeroNota;

	@ApiModelProperty(notes = "Serie nota")
	private Integer serieNota;

	@ApiModelProperty(notes = "Data de emissão da NFe")
	private LocalDateTime dataEmissao;

}
