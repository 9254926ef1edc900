/*
 * Pairs the generation request with the report content as raw bytes, so both travel together in
 * one object.
 */
package br.com.zenmeren.canhoto.digital.dto.relatorio;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@Builder
@Getter
@Setter
@NoArgsConstructor
public class RetornoGeralRelatorioEcanhotoDto implements Dto {

    private DadosGeracaoRelatorio dadosGeracaoRelatorio;
    private byte[] conteudoRelatorio;


}
