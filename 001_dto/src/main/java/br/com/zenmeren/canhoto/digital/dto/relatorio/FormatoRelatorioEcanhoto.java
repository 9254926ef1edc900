/*
 * Lists the report output formats, each with an integer code, a display name and a file extension
 * such as .xlsx.
 */
package br.com.zenmeren.canhoto.digital.dto.relatorio;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum FormatoRelatorioEcanhoto implements Serializable {

    PDF(1, "PDF", ".pdf"),
    XLSX(2, "Excel", ".xlsx"),
    CSV(3, "CSV", ".csv");

    @Getter
    private final Integer codigo;
    @Getter
    private final String formato;

    @Getter
    private final String extensao;

    /**
     * Scans the constants in order; 3 returns CSV, while null or an unmatched code such as 4
     * returns null.
     */
    public static FormatoRelatorioEcanhoto getPorCodigo(final Integer codigo) {
        for (final FormatoRelatorioEcanhoto formato : FormatoRelatorioEcanhoto.values()) {
            if (formato.getCodigo().equals(codigo)) {
                return formato;
            }
        }
        return null;
    }

}
