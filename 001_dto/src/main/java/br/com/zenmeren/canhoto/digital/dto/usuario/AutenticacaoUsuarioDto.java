/*
 * Carries the CPF and password a user or driver submits to authenticate; Lombok supplies
 * accessors, equality, both constructors and a builder.
 */
package br.com.zenmeren.canhoto.digital.dto.usuario;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel(description = "Informações para autenticação do Usuario/Motorista")
public class AutenticacaoUsuarioDto implements Dto {

	private String cpf;

	private String senha;

}
