/*
 * Holds the receiver name, CPF and delivery coordinates that the extending delivery DTOs share,
 * with Lombok-generated accessors and constructors.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega.recebedor;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ApiModel(description = "Recebedor Entrega Comum")
public class RecebedorEntregaComumDto implements Dto {

	@ApiModelProperty(notes = "Nome do Recebedor")
	private String nomeRecebedor;

	@ApiModelProperty(notes = "Cpf do Recebedor")
	private String cpfRecebedor;

	@ApiModelProperty(notes = "Latitude do Endereço da Entrega", example = "-16.679900")
	private String latitude;

	@ApiModelProperty(notes = "Longitude do Endereço da Entrega", example = "-49.255000")
	private String longitude;

}
