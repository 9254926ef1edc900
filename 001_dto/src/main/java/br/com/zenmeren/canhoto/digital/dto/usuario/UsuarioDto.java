/*
 * Carries a user's identity data: id, CPF, CNPJ base, phone, Firebase UID and permission names.
 * Lombok supplies accessors, constructors and a builder. UsuarioComSenhaDto extends it, and
 * ApiUserAuthenticatedDto reads its CPF and permissions.
 */
package br.com.zenmeren.canhoto.digital.dto.usuario;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class UsuarioDto implements Dto {

	private Long id;

	private String cpf;

	private String cnpjBase;

	private String telefone;

	@ApiModelProperty(
			notes = "Identificação do usuário no Firebase, é obrigátorio apenas quando a validação pelo Firebase está ativa."
	)
	private String firebaseUid;

	private List<String> permissoes;

	/**
	 * Never returns null. A null field gives a fresh, unstored empty list on each call, so adding
	 * to it has no effect; a set list is returned as is.
	 */
	public List<String> getPermissoes() {
		return Optional.ofNullable(this.permissoes).orElseGet(ArrayList::new);
	}

}
