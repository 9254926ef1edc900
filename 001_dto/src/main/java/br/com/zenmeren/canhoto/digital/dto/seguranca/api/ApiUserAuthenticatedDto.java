/*
 * Wraps an authenticated user's UsuarioDto as a UserAuthenticatedDto, handing its CPF and
 * permissions to the parent and keeping the whole DTO for reading.
 */
package br.com.zenmeren.canhoto.digital.dto.seguranca.api;

import br.com.zenmeren.canhoto.digital.dto.seguranca.UserAuthenticatedDto;
import br.com.zenmeren.canhoto.digital.dto.usuario.UsuarioDto;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
public class ApiUserAuthenticatedDto extends UserAuthenticatedDto {

	private UsuarioDto usuario;

	public ApiUserAuthenticatedDto(UsuarioDto usuario) {
		// usuario must be non-null, since it is dereferenced before the field is set.
		super(usuario.getCpf(), usuario.getPermissoes());
		this.usuario = usuario;
	}

}
