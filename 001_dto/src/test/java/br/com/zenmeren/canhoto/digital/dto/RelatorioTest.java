/*
 * Tests report metadata. Integer codes on the generation request resolve to the report type and
 * format enums, and missing or unknown codes give null. Each format selects a Jasper subreport
 * path. The NF-e/duplicate report item renders its value and due date as strings.
 */
package br.com.zenmeren.canhoto.digital.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.zenmeren.canhoto.digital.dto.controller.relatorio.retorno.RetornoItemRelatorioEntregasNfeDupDto;
import br.com.zenmeren.canhoto.digital.dto.relatorio.DadosGeracaoRelatorio;
import br.com.zenmeren.canhoto.digital.dto.relatorio.FormatoRelatorioEcanhoto;
import br.com.zenmeren.canhoto.digital.dto.relatorio.TipoRelatorioEcanhoto;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class RelatorioTest {

	/**
	 * The NF-e/duplicate delivery report; its code is 1.
	 */
	private static final TipoRelatorioEcanhoto NFE_DUP = TipoRelatorioEcanhoto.RELATORIO_ENTREGA_FOCO_NFE_DUP;

	@Test
	void resolveTipoEFormatoPeloCodigo() {
		DadosGeracaoRelatorio dados = new DadosGeracaoRelatorio();
		// Type code 1 resolves to NFE_DUP and format code 2 to XLSX; format code 3 is CSV.
		dados.setTipoRelatorio(1);
		dados.setFormatoRelatorio(2);

		assertEquals(NFE_DUP, dados.getTipoRelatorioType());
		assertEquals(FormatoRelatorioEcanhoto.XLSX, dados.getFormatoRelatorioType());
		assertEquals(FormatoRelatorioEcanhoto.CSV, FormatoRelatorioEcanhoto.getPorCodigo(3));
	}

	@Test
	void codigoNuloOuDesconhecidoDaNulo() {
		DadosGeracaoRelatorio dados = new DadosGeracaoRelatorio();

		// On a fresh request both codes are null, and the typed getters return null instead of
		// throwing; code 99 likewise gives null.
		assertNull(dados.getTipoRelatorioType());
		assertNull(dados.getFormatoRelatorioType());
		assertNull(TipoRelatorioEcanhoto.fromCodigo(99));
		assertNull(FormatoRelatorioEcanhoto.getPorCodigo(99));
	}

	@Test
	void subreportPorFormato() {
		// PDF uses the plain subreport, while XLSX and CSV share the Excel variant.
		assertEquals("relatorios/nfeDup/relatorioEcanhotoNfeDupSub.jasper", NFE_DUP.getSubreport(FormatoRelatorioEcanhoto.PDF));
		assertEquals("relatorios/nfeDup/relatorioEcanhotoNfeDupSubExcel.jasper", NFE_DUP.getSubreport(FormatoRelatorioEcanhoto.XLSX));
		assertEquals("relatorios/nfeDup/relatorioEcanhotoNfeDupSubExcel.jasper", NFE_DUP.getSubreport(FormatoRelatorioEcanhoto.CSV));
		// A null format throws NullPointerException instead of falling back to a default
		// subreport.
		assertThrows(NullPointerException.class, () -> NFE_DUP.getSubreport(null));
	}

	@Test
	void itemDoRelatorioFormataValorEVencimento() {
		// The Double 1500.5 is expected back as "1500.5", and the date-time as dd/MM/yyyy with the
		// time dropped.
		RetornoItemRelatorioEntregasNfeDupDto item = RetornoItemRelatorioEntregasNfeDupDto.builder()
				.valorTotalNota(1500.5).vencimentoDuplicata(LocalDateTime.of(2022, 3, 26, 23, 59)).build();

		assertEquals("1500.5", item.getValorTotalNota());
		assertEquals("26/03/2022", item.getVencimentoDuplicata());
	}

	@Test
	void itemDoRelatorioSemValoresDaNulo() {
		// With nothing set, both formatted getters give null rather than empty strings.
		RetornoItemRelatorioEntregasNfeDupDto item = RetornoItemRelatorioEntregasNfeDupDto.builder().build();

		assertNull(item.getValorTotalNota());
		assertNull(item.getVencimentoDuplicata());
	}
}
