/*
 * Carries a company's configuration (CNPJ, two Boolean flags and a list of delivery people) as a
 * mutable Lombok bean with value equality and a no-arg constructor, plus a builder over three of
 * the fields.
 */
package br.com.zenmeren.canhoto.digital.dto.config;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@ApiModel(description = "Empresa Config")
public class EmpresaConfigDto implements Dto {

    private String cnpj;
    private Boolean desobrigarMdfe;
    /**
     * Stays null on builder-made instances until its setter is called.
     */
    private Boolean eventoAutomaticoSefaz;
    private List<PessoaEntregadorDto> entregadores;

    // eventoAutomaticoSefaz is not part of the builder
    @Builder
    public EmpresaConfigDto(final String cnpj, final Boolean desobrigarMdfe, final List<PessoaEntregadorDto> entregadores) {
        this.cnpj = cnpj;
        this.desobrigarMdfe = desobrigarMdfe;
        this.entregadores = entregadores;
    }
}
