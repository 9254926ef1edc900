/*
 * Extends UsuarioDto with a password for registration. The constructor passes the shared fields to
 * the parent and sets senha. equals and hashCode cover the parent's fields as well because of
 * callSuper.
 */
package br.com.zenmeren.canhoto.digital.dto.usuario;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ApiModel(description = "Informações para cadastro do Usuario/Motorista")
public class UsuarioComSenhaDto extends UsuarioDto {

	private String senha;

	/**
	 * The builder method is renamed because UsuarioDto's static builder() would otherwise clash
	 * with one returning this type.
	 */
	@Builder(builderMethodName = "usuarioComSenhaDtoBuilder")
	public UsuarioComSenhaDto(Long id,
			String cpf,
			String cnpjBase,
			String telefone,
			String firebaseUid,
			List<String> permissoes, String senha) {
		super(id, cpf, cnpjBase, telefone, firebaseUid, permissoes);
		this.senha = senha;
	}

}
