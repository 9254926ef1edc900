/*
 * Carries a delivery receiver's name, CPF and coordinates, inherited from
 * RecebedorEntregaComumDto, plus the receipt hash, its timestamp, environment type, delivery time
 * and authorization protocol, as a Swagger-documented data object.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega.recebedor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Equality and hash code compare only the five fields declared here, not the inherited receiver
 * name, CPF or coordinates.
 */
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ApiModel(description = "Dados da Entrega")
public class DadosEntregaEventoDto extends RecebedorEntregaComumDto {

	/**
	 * Lombok builds a builder from this constructor, so builder calls can also set the four
	 * inherited receiver fields.
	 */
	@Builder
	public DadosEntregaEventoDto(String nomeRecebedor, String cpfRecebedor, String latitude, String longitude,
			String hashComprovante, String dhHashComprovante, Integer tipoAmbiente, String dhEntrega,
			String protocoloAutorizacao) {
		super(nomeRecebedor, cpfRecebedor, latitude, longitude);
		this.hashComprovante = hashComprovante;
		this.dhHashComprovante = dhHashComprovante;
		this.tipoAmbiente = tipoAmbiente;
		this.dhEntrega = dhEntrega;
		this.protocoloAutorizacao = protocoloAutorizacao;
	}

	@ApiModelProperty(notes = "Hash do Comprovante")
	private String hashComprovante;

	@ApiModelProperty(notes = "Data Hora Hash do Comprovante")
	private String dhHashComprovante;

	@ApiModelProperty(notes = "Tipo de ambiente da Nota")
	private Integer tipoAmbiente;

	@ApiModelProperty(notes = "Data da Entrega")
	private String dhEntrega;

	@ApiModelProperty(notes = "Número de Protoloco do evento de Comprovante")
	private String protocoloAutorizacao;

}
