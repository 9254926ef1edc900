/*
 * Delivery fields shared by both app-facing views: driver, recipient and issuer objects, the
 * invoice access key, status, delivery id and an MDFE flag. They are exposed through Lombok
 * getters and setters and the Swagger model.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega;

import br.com.zenmeren.canhoto.digital.dto.dfe.CondutorDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.DestinatarioDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.EmitenteDto;
import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@ApiModel(description = "Entrega Comum")
@Setter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Getter
public class EntregaComumAplicativosDto implements Dto {

	@ApiModelProperty(notes = "Condutor")
	private CondutorDto condutor;

	@ApiModelProperty(notes = "Destinatario")
	private DestinatarioDto destinatario;

	@ApiModelProperty(notes = "Emitente")
	private EmitenteDto emitente;

	@ApiModelProperty(notes = "Chave acesso da nota")
	private String chaveNota;

	@ApiModelProperty(notes = "Status da Entrega")
	private Integer statusEntrega;

	private Long idEntrega;

	/**
	 * This is a primitive, so it is false when never set, and Lombok names its getter
	 * isPossuiMdfe.
	 */
	private boolean possuiMdfe;

}
