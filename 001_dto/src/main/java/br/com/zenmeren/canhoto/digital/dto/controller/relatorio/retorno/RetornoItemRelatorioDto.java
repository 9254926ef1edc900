package br.com.zenmeren.canhoto.digital.dto.controller.relatorio.retorno;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

/**
 * Dto represetando os item do relatorio para retorno do controller.
 * 
 *
 */
public abstract class RetornoItemRelatorioDto implements Dto {

}
