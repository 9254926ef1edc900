/*
 * Groups the identifying, versioning and issuance data shared by electronic fiscal documents, plus
 * a total value and a nested issuer. Lombok supplies accessors, both constructors, and equality
 * over every field. Two instances therefore compare equal only if their issuers also compare
 * equal.
 */
package br.com.zenmeren.canhoto.digital.dto.dfe;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ApiModel(description = "Dados Comuns")
public class DadosComumDfeDto implements Dto{

	@ApiModelProperty(notes = "Numero")
	private Long numeroNota;

	@ApiModelProperty(notes = "Serie")
	private Integer serieNota;

	@ApiModelProperty(notes = "Modelo")
	private String modelo;

	@ApiModelProperty(notes = "Chave de Acesso")
	private String chaveNota;

	@ApiModelProperty(notes = "Data Emissao")
	private Date dataEmissao;

	@ApiModelProperty(notes = "Versao Xml")
	private String versaoXml;

	@ApiModelProperty(notes = "Versão do Processo")
	private String verProc;

	@ApiModelProperty(notes = "Digest Value")
	private String digVal;

	@ApiModelProperty(notes = "Tipo de Emissão")
	private String tipoEmissao;

	/**
	 * Has no API model note, unlike the text field above it. The class carries both fields, and
	 * nothing here keeps them consistent.
	 */
	private Integer idTipoEmissao;

	@ApiModelProperty(notes = "Processo")
	private String procEmi;

	/**
	 * Like idTipoEmissao, this is undocumented for the API and is not tied to the procEmi text.
	 */
	private Integer idProcEmi;

	@ApiModelProperty(notes = "Valor Total")
	private Double valorTotal;

	@ApiModelProperty(notes = "Emitente")
	private EmitenteDto emitente;

}
