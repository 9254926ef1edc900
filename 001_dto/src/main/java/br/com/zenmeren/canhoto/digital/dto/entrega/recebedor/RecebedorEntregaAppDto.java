/*
 * Adds an NF-e access key and a delivery timestamp to the common receiver data, as a
 * Swagger-documented delivery payload.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega.recebedor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString and equals cover only the access key and delivery date, not the inherited
 * receiver fields.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@ApiModel(description = "Recebedor Entrega App")
public class RecebedorEntregaAppDto extends RecebedorEntregaComumDto {

	@Builder
	public RecebedorEntregaAppDto(String nomeRecebedor, String cpfRecebedor, String latitude, String longitude,
			String chaveAcessoNfe, String dataEntrega) {
		super(nomeRecebedor, cpfRecebedor, latitude, longitude);
		this.chaveAcessoNfe = chaveAcessoNfe;
		this.dataEntrega = dataEntrega;
	}

	@ApiModelProperty(notes = "Chave de acesso da NFE")
	private String chaveAcessoNfe;
	
	/**
	 * Kept as text, and nothing here parses or checks it against the ISO-8601 offset form in the
	 * example.
	 */
	@ApiModelProperty(notes = "Data e Hora da Entrega", example = "2022-03-26T12:25:59-03:00")
	private String dataEntrega;

}
