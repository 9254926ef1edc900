/*
 * Tests how the monitor filter splits its multi-value text fields. NF-e keys, MDF-e keys and note
 * numbers are each read from one string with mixed separators, and blank input gives empty lists.
 * A helper that collapses repeated separators is also checked.
 */
package br.com.zenmeren.canhoto.digital.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zenmeren.canhoto.digital.dto.entrega.filtro.FiltroEntregaMonitorDto;

import java.util.List;

import org.junit.jupiter.api.Test;

class FiltroEntregaMonitorDtoTest {

	@Test
	void separaCamposMultivalorados() {
		FiltroEntregaMonitorDto filtro = new FiltroEntregaMonitorDto();
		// Doubled dots, semicolons and newlines count as one separator, so four keys come out with
		// no empty entries.
		filtro.setChaveAcessoNfe("111..222;;333\n\n444");
		filtro.setChaveAcessoMdfe("555,,666  777");
		filtro.setNumero("10,20");

		assertEquals(List.of("111", "222", "333", "444"), filtro.getChavesAcessoNfe());
		assertEquals(List.of("555", "666", "777"), filtro.getChavesAcessoMdfe());
		assertEquals(List.of(10L, 20L), filtro.getNumeros());

		// A comma followed by a space is also one separator.
		filtro.setChaveAcessoNfe("111, 222");
		assertEquals(List.of("111", "222"), filtro.getChavesAcessoNfe());
	}

	@Test
	void camposEmBrancoDaoListaVazia() {
		FiltroEntregaMonitorDto filtro = new FiltroEntregaMonitorDto();
		// A blank key and fields never set all give empty lists, not null.
		filtro.setChaveAcessoNfe(" ");

		assertTrue(filtro.getChavesAcessoNfe().isEmpty());
		assertTrue(filtro.getChavesAcessoMdfe().isEmpty());
		assertTrue(filtro.getNumeros().isEmpty());
	}

	@Test
	void numerosNaoColapsamSeparadoresENaoDigitosViramMenosUm() {
		FiltroEntregaMonitorDto filtro = new FiltroEntregaMonitorDto();
		// Unlike the key fields, numbers keep doubled separators: "1..2;x" splits into "1", "",
		// "2", "x", and both the empty token and "x" become -1.
		filtro.setNumero("1..2;x");

		assertEquals(List.of(1L, -1L, 2L, -1L), filtro.getNumeros());
	}

	@Test
	void removeSeparadoresDuplicadosComOuSemEspacos() {
		FiltroEntregaMonitorDto filtro = new FiltroEntregaMonitorDto();

		assertEquals("1 2 3 4", filtro.removerSeparadoresDuplicados("1..2;;3   4"));
		// With false the separator becomes a comma instead of a space, and the space inside "a b"
		// is kept; "1,\n2" collapses to a single comma.
		assertEquals("1,2,3,a b", filtro.removerSeparadoresDuplicados("1..2;;3\r\n\r\na b", false));
		assertEquals("1,2", filtro.removerSeparadoresDuplicados("1,\n2", false));
	}
}
