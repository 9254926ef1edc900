package br.com.zenmeren.canhoto.digital.dto.seguranca;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Principal autenticado: o identificador (CPF do usuario ou secret key do sistema) e suas permissoes.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class UserAuthenticatedDto implements Dto {

	private String identificador;

	private List<String> permissoes;
}
