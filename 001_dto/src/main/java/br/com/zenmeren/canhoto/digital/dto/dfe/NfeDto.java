/*
 * Holds the detail of an Nfe for the API, on top of the inherited common document fields: the
 * recipient, the entry/exit date and time, and the operation indicators, each kept as display text
 * beside an Integer id.
 */
package br.com.zenmeren.canhoto.digital.dto.dfe;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok's equals and hashCode compare only the fields declared here, not the inherited ones. The
 * all-args constructor takes these fields in declaration order, so moving a field changes its
 * signature.
 */
@Getter
@Setter
@EqualsAndHashCode
@ApiModel(description = "Detalhe Nfe")
@NoArgsConstructor
@AllArgsConstructor
public class NfeDto extends DadosComumDfeDto {
	@ApiModelProperty(notes = "Destinatario")
	private DestinatarioDto destinatario;
	
	@ApiModelProperty(notes = "Data Hora Entrada/Saida")
	private Date dataHoraEntradaSaida;
	
	@ApiModelProperty(notes = "Destino da Operação")
	private String destinoOperacao;
	/**
	 * The text and its Integer id are separate fields, and nothing here keeps them in step.
	 */
	private Integer idDestinoOperacao;

	@ApiModelProperty(notes = "Consumidor Final")
	private String indicadorConsumidorFinal;
	private Integer idIndicadorConsumidorFinal;
	
	@ApiModelProperty(notes = "Indicador de Presença")
	private String indicadorPresenca;
	private Integer idIndicadorPresenca;
	
	@ApiModelProperty(notes = "Indicador de Pagamento")
	private String indicadorPagamento;

	private Integer idIndicadorPagamento;
	
	@ApiModelProperty(notes = "Natureza da Operação")
	private String naturezaOperacao;
	
	@ApiModelProperty(notes = "Finalidade")
	private String finalidade;
	private Integer idFinalidade;
	
	@ApiModelProperty(notes = "Tipo de Operação")
	private String tipoOperacao;
	private Integer idTipoOperacao;
}
