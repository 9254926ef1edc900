/*
 * Holds a recipient's name and CPF/CNPJ document as a mutable bean, with Lombok generating the
 * accessors, value-based equals/hashCode and both constructors.
 */
package br.com.zenmeren.canhoto.digital.dto.dfe;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "Destinatario")
public class DestinatarioDto implements Dto {

	@ApiModelProperty(notes = "Nome do Destinatario")
	private String nome;

	/**
	 * The all-args constructor takes its arguments in field order, nome then documento, so
	 * reordering these fields silently swaps the values in calls like new
	 * DestinatarioDto("Cliente", doc).
	 */
	@ApiModelProperty(notes = "CPF/CNPJ do Destinatario")
	private String documento;
}
