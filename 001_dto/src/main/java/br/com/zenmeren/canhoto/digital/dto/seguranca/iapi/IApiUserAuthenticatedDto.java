/*
 * Wraps a calling system's SistemaDto as a UserAuthenticatedDto, handing its secret key and
 * permissions to the parent and keeping the DTO for reading.
 */
package br.com.zenmeren.canhoto.digital.dto.seguranca.iapi;

import br.com.zenmeren.canhoto.digital.dto.seguranca.UserAuthenticatedDto;
import br.com.zenmeren.canhoto.digital.dto.sistema.SistemaDto;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class IApiUserAuthenticatedDto extends UserAuthenticatedDto {

	@Getter
	private SistemaDto sistema;

	public IApiUserAuthenticatedDto(SistemaDto sistema) {
		// The secret key takes the first parent argument, the slot ApiUserAuthenticatedDto fills
		// with a CPF.
		super(sistema.getSecretKey(), sistema.getPermissoes());
		this.sistema = sistema;
	}

}
