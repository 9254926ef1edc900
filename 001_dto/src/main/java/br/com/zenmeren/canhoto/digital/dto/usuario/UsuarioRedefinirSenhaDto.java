/*
 * Holds a password reset request carrying a Firebase UID, a CPF and a new password, with Lombok
 * generating accessors, equals/hashCode, toString, both constructors and a builder.
 */
package br.com.zenmeren.canhoto.digital.dto.usuario;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated toString includes the password field as plain text.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class UsuarioRedefinirSenhaDto implements Dto {

    @ApiModelProperty(notes = "Identificação do usuário no Firebase, é obrigátorio apenas quando a validação pelo Firebase está ativa.")
    private String firebaseUid;

    @ApiModelProperty(notes = "CPF do usuário")
    private String cpf;

    @ApiModelProperty(notes = "Nova senha do usuário")
    private String senha;

}
