/*
 * Carries one delivery report row for a controller response. Most values are held as strings, and
 * two typed fields are exposed as text through getters written by hand, which Lombok then does not
 * generate.
 */
package br.com.zenmeren.canhoto.digital.dto.controller.relatorio.retorno;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Dto represetando os item do relatorio de Entregas para retorno do controller.
 *
 */
@AllArgsConstructor
@Builder
@Getter
@Setter
public class RetornoItemRelatorioEntregasNfeDupDto extends RetornoItemRelatorioDto {
	private String serie;
	private String numero;
	private String cpfCnpjEmitente;
	private String cpfCnpjDestinatario;
	private String razaoSocialDestinatario;
	private String uf;
	private String dataEmissao;
	private String statusEntrega;
	private String chaveAcesso;
	private Double valorTotalNota;
	private String tipoTransporte;
	private LocalDateTime vencimentoDuplicata;
	
	/**
	 * Turns the Double into Double.toString text and keeps null as null; 1500.5 gives "1500.5",
	 * while ten million gives "1.0E7".
	 */
	public String getValorTotalNota() {
		return valorTotalNota != null 
				? valorTotalNota.toString() 
						: null;
	}
	
	/**
	 * Gives the raw number, because the getter above returns text.
	 */
	public Double getValorTotalNotaDouble() {
		return valorTotalNota; 
	}
	
	/**
	 * Formats the due date as dd/MM/yyyy, drops the time of day, and keeps null as null.
	 */
	public String getVencimentoDuplicata() {
		return vencimentoDuplicata != null 
				? vencimentoDuplicata.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) 
						: null; 
	}

}
