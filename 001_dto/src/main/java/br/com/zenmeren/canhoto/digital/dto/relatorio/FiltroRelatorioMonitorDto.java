/*
 * Extends the delivery monitor filter with report format and report type codes and a Long start
 * and end number.
 */
package br.com.zenmeren.canhoto.digital.dto.relatorio;

import br.com.zenmeren.canhoto.digital.dto.entrega.filtro.FiltroEntregaMonitorDto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class FiltroRelatorioMonitorDto extends FiltroEntregaMonitorDto {

    private Integer formato;
    private Integer relatorio;

    private Long numeroInicial;
    private Long numeroFinal;

}
