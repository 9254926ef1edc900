/*
 * Tests the two authenticated-principal wrappers. The one built from a user takes its CPF as
 * identifier along with its permissions. The one built from an integration system takes its secret
 * key and has no permissions. Each keeps the very object it was built from.
 */
package br.com.zenmeren.canhoto.digital.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zenmeren.canhoto.digital.dto.seguranca.api.ApiUserAuthenticatedDto;
import br.com.zenmeren.canhoto.digital.dto.seguranca.iapi.IApiUserAuthenticatedDto;
import br.com.zenmeren.canhoto.digital.dto.sistema.SistemaDto;
import br.com.zenmeren.canhoto.digital.dto.usuario.UsuarioDto;

import java.util.List;

import org.junit.jupiter.api.Test;

class UserAuthenticatedDtoTest {

	@Test
	void usuarioAutenticadoPeloCpf() {
		UsuarioDto usuario = UsuarioDto.builder().cpf("11122233344").permissoes(List.of("MONITOR")).build();

		// The identifier is the user's CPF, and the permission list is passed through unchanged.
		ApiUserAuthenticatedDto autenticado = new ApiUserAuthenticatedDto(usuario);

		assertEquals("11122233344", autenticado.getIdentificador());
		assertEquals(List.of("MONITOR"), autenticado.getPermissoes());
		// assertSame: the wrapper holds the same instance, not a copy.
		assertSame(usuario, autenticado.getUsuario());
	}

	@Test
	void sistemaAutenticadoPelaSecretKeySemPermissoes() {
		SistemaDto sistema = SistemaDto.builder().nome("ERP").secretKey("segredo").build();

		// The system is built without permissions, yet getPermissoes must give an empty list, not
		// null.
		IApiUserAuthenticatedDto autenticado = new IApiUserAuthenticatedDto(sistema);

		assertEquals("segredo", autenticado.getIdentificador());
		assertTrue(autenticado.getPermissoes().isEmpty());
		assertSame(sistema, autenticado.getSistema());
	}
}
