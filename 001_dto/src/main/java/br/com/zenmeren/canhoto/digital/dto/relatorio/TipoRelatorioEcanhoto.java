/*
 * Lists the report types, each tying an integer code and a description to a compiled Jasper base
 * report plus one subreport for PDF and one for spreadsheet formats. fromCodigo turns the code
 * held in DadosGeracaoRelatorio into a type, and getSubreport picks the subreport matching a
 * FormatoRelatorioEcanhoto.
 */
package br.com.zenmeren.canhoto.digital.dto.relatorio;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum TipoRelatorioEcanhoto implements Serializable {

    /**
     * The base report, then the PDF subreport, then the Excel subreport. The constants are declared
     * below, so they are named through the type.
     */
    RELATORIO_ENTREGA_FOCO_NFE_DUP(1, "Relatório Entregas x NFe x Duplicatas",
            TipoRelatorioEcanhoto.RELATORIO_ECANHOTO_NFE_DUP, TipoRelatorioEcanhoto.RELATORIO_ECANHOTO_NFE_DUP_PDF_SUBREPORT,
            TipoRelatorioEcanhoto.RELATORIO_ECANHOTO_NFE_DUP_EXCEL_SUBREPORT);

    private static final String BARRA = "/";
    private static final String PATH_DIR_RELATORIOS_ECANHOTO  = "relatorios/";

    /**
     * Paths are built by plain concatenation, so RELATORIO_ECANHOTO_NFE_DUP becomes
     * relatorios/nfeDup/relatorioEcanhotoNfeDup.jasper.
     */
    private static final String PATH_DIR_RELATORIOS_ECANHOTO_NFE_DUP_BASE = PATH_DIR_RELATORIOS_ECANHOTO + "nfeDup/";

    private static final String RELATORIO_ECANHOTO_NFE_DUP = PATH_DIR_RELATORIOS_ECANHOTO_NFE_DUP_BASE +"relatorioEcanhotoNfeDup.jasper";
    private static final String RELATORIO_ECANHOTO_NFE_DUP_PDF_SUBREPORT = PATH_DIR_RELATORIOS_ECANHOTO_NFE_DUP_BASE + "relatorioEcanhotoNfeDupSub.jasper";
    private static final String RELATORIO_ECANHOTO_NFE_DUP_EXCEL_SUBREPORT = PATH_DIR_RELATORIOS_ECANHOTO_NFE_DUP_BASE +"relatorioEcanhotoNfeDupSubExcel.jasper";

    @Getter
    private final Integer codigo;

    @Getter
    private final String descricao;

    @Getter
    private final String jasperBase;

    /**
     * The two subreport paths have no getter and are read only through getSubreport.
     */
    private final String subreportPdf;

    private final String subreportExcel;

    /**
     * A null code is checked first and gives null; code 1 yields RELATORIO_ENTREGA_FOCO_NFE_DUP
     * and any other code yields null.
     */
    public static TipoRelatorioEcanhoto fromCodigo(final Integer codigo) {
        if (codigo != null) {
            for (final TipoRelatorioEcanhoto tipo : TipoRelatorioEcanhoto.values()) {
                if (tipo.getCodigo().equals(codigo)) {
                    return tipo;
                }
            }
        }
        return null;
    }

    /**
     * XLSX and CSV share the Excel subreport. A null format makes the enum switch throw
     * NullPointerException, so a null from getPorCodigo must be handled before calling this.
     */
    public String getSubreport(FormatoRelatorioEcanhoto formatoRelatorio){
       return switch (formatoRelatorio){
            case PDF -> this.subreportPdf;
            case XLSX, CSV -> this.subreportExcel;
            default -> null;
        };
    }
}
