/*
 * Carries paging and sorting options as a plain data object: page size, page number, a sort
 * property and a sort direction. Lombok generates getters, setters, equals and hashCode over all
 * four fields. It also generates a builder from the four-argument constructor, while the empty
 * constructor lets instances be filled through setters. Every field is boxed and may stay null,
 * and nothing here checks ranges or sets defaults.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega.filtro;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Classe com filtros da paginacao
 */
@ApiModel(description = "Filtro Entrega Monitor")
@NoArgsConstructor
@EqualsAndHashCode
public class PageableDto implements Dto {

    @Setter
    @Getter
    @ApiModelProperty(notes = "Tamanho da pagina")
    private Integer pageSize;

    @Setter
    @Getter
    @ApiModelProperty(notes = "Pagina")
    private Integer pageNumber;

    @Setter
    @Getter
    @ApiModelProperty(notes = "Property do Sort")
    private String property;

    /**
     * The notes name ASC or DESC, but any string is accepted and stored unchanged.
     */
    @Setter
    @Getter
    @ApiModelProperty(notes = "ASC|DESC")
    private String direction;


    @Builder
    public PageableDto(Integer pageSize, Integer pageNumber, String property, String direction) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.property = property;
        this.direction = direction;
    }
}
