/*
 * Holds a vehicle driver's name, plate and CPF as a serializable bean for the API model, with
 * equality and hash code based on all three fields.
 */
package br.com.zenmeren.canhoto.digital.dto.dfe;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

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
@ApiModel(description = "Condutor")
public class CondutorDto implements Serializable {

	
	@ApiModelProperty(notes = "Nome do Motorista")
	private String nomeMotorista;

	@ApiModelProperty(notes = "Placa do veiculo")
	private String placaVeiculo;

	@ApiModelProperty(notes = "Cpf do Motorista")
	private String cpf;
}
