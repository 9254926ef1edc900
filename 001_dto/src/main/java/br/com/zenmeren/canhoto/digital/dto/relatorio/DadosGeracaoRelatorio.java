/*
 * Holds a report generation request: report type and format as integer codes, the filter, the
 * logged-in user's data and the domain account id.
 */
package br.com.zenmeren.canhoto.digital.dto.relatorio;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class DadosGeracaoRelatorio implements Dto {

    private Integer tipoRelatorio;
    private FiltroRelatorioMonitorDto filtro;
    private Integer formatoRelatorio;
    private String nomeUsuarioLogado;
    private String emailUsuarioLogado;
    private String usernameUsuarioLogado;
    private Integer idContaDominio;

    /**
     * Resolves the stored format code to its enum constant, or null when the code is null or
     * matches none.
     */
    public FormatoRelatorioEcanhoto getFormatoRelatorioType() {
        return FormatoRelatorioEcanhoto.getPorCodigo(this.formatoRelatorio);
    }

    public TipoRelatorioEcanhoto getTipoRelatorioType(){
        return TipoRelatorioEcanhoto.fromCodigo(this.tipoRelatorio);
    }
}
