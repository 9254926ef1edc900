/*
 * Describes a calling system by name, secret key and permission names, with Lombok accessors,
 * constructors and a builder; IApiUserAuthenticatedDto reads its key and permissions.
 */
package br.com.zenmeren.canhoto.digital.dto.sistema;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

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
public class SistemaDto implements Dto {

	private String nome;

	private String secretKey;

	private List<String> permissoes;

	/**
	 * A null field yields a new empty list on each call that is never stored, so additions to it
	 * are lost; a set list is returned as is.
	 */
	public List<String> getPermissoes() {
		return Optional.ofNullable(this.permissoes).orElseGet(ArrayList::new);
	}

}
