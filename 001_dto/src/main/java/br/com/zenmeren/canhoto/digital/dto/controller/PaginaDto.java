/*
 * Wraps one page of query results with its paging numbers as an immutable value: every field is
 * final and set once by the builder-backed constructor, with getters and value equality from
 * Lombok.
 */
package br.com.zenmeren.canhoto.digital.dto.controller;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@ApiModel(description = "Resultado de consulta")
public class PaginaDto<T> {

    @ApiModelProperty(notes = "lista de todos os registros existentes na pagina atual")
    private final List<T> registros;

    @ApiModelProperty(notes = "número da página atual")
    private final int pagina;

    @ApiModelProperty(notes = "número total de registros retornados pela consulta")
    private final long numeroTotal;

    @ApiModelProperty(notes = "número de registros presentes na página")
    private final int numeroElementos;

    @ApiModelProperty(notes = "número máximo de registros por página")
    private final int maximoPorPagina;

    /**
     * Nothing is checked or derived here: numeroElementos is stored as passed rather than computed
     * from registros, so the caller keeps the two consistent.
     */
    @Builder
    public PaginaDto(final List<T> registros, final int pagina, final long numeroTotal, final int numeroElementos, final int maximoPorPagina) {
        this.registros = registros;
        this.pagina = pagina;
        this.numeroTotal = numeroTotal;
        this.numeroElementos = numeroElementos;
        this.maximoPorPagina = maximoPorPagina;
    }
}
