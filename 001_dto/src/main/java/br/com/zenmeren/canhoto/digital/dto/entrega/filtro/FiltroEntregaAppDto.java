/*
 * Groups filter values into one object: company CNPJ base, driver CPF, page size and number,
 * environment type, NF-e access key and number.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega.filtro;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * There is no builder here; the generated all-args constructor takes fields in declaration order,
 * and every field is a wrapper type, so any criterion not set stays null.
 */
@ApiModel(description = "Filtro Entrega App")
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class FiltroEntregaAppDto implements Dto {

	@ApiModelProperty(notes = "CNPJ base do Emitente")
	private String cnpjBaseEmpresa;
	
	@ApiModelProperty(notes = "CPF do Motorista")
	private String cpfMotorista;
	
	@ApiModelProperty(notes = "Tamanho da pagina")
	private Integer pageSize;
	
	@ApiModelProperty(notes = "Pagina")
	private Integer pageNumber;
	
	@ApiModelProperty(notes = "Tipo Ambiente")
	private Integer ambiente;
	
	@ApiModelProperty(notes = "Chave de Acesso da Nfe")
	private String chaveAcessoNfe;
	
	@ApiModelProperty(notes = "Numero da Nfe")
	private Long numeroNfe;
}
