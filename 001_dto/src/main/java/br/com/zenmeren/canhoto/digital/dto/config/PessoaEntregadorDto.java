/*
 * Holds a delivery person's name and CPF as a mutable bean, filled either through the no-arg
 * constructor and setters or through the Lombok builder over both fields.
 */
package br.com.zenmeren.canhoto.digital.dto.config;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@ApiModel(description = "Pessoa Entregador")
public class PessoaEntregadorDto implements Dto {

    private String nome;
    private String cpf;

    @Builder
    public PessoaEntregadorDto(final String nome, final String cpf) {
        this.nome = nome;
        this.cpf = cpf;
    }
}
