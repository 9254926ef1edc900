/*
 * Holds the search criteria for the delivery monitor as a DTO, with Lombok generating accessors,
 * equality and an all-fields constructor. Multi-valued text fields (access keys, numbers) become
 * lists only when asked. The key getters first normalize separators through
 * removerSeparadoresDuplicados and then split on REGEX_CAMPO_MULTI_VALORADO, while getNumeros
 * splits the raw text directly. Derived lists are rebuilt on every call and never stored.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega.filtro;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;
import br.com.zenmeren.canhoto.digital.dto.support.RangeDateDTO;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Objeto DTO para filtro do monitor.
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@ApiModel(description = "Filtro Entrega Monitor")
public class FiltroEntregaMonitorDto implements Dto {

    /**
     * Matches a single dot, comma, semicolon, space or line break, so a run of separators yields
     * empty tokens unless it is collapsed first.
     */
    public static final String REGEX_CAMPO_MULTI_VALORADO = "(\\.)|(,)|(;)|( )|(\\R)";
    public static final String REGEX_CAMPO_MULTI_VALORADO_SEM_ESPACO = "(\\.)|(,)|(;)|(\\R)";

    @ApiModelProperty(notes = "Lista de CNPJs base")
    private List<String> listaCnpjBaseEmpresa;
    private String chaveAcessoNfe;
    private String numero;
    private PageableDto pageable;
    private RangeDateDTO dataEmissao;
    private Integer serie;
    private Integer ambiente;
    private RangeDateDTO dataEntrega;
    private String chaveAcessoMdfe;
    private String nomeMotorista;
    private String documentoMotorista;
    private String placaVeiculo;
    private String nomeDestinatario;
    private String documentoDestinatario;

    /**
     * Diz se foi passado filtro de documento do destinatário.
     */
    private boolean destinatariosPreenchido;

    private String nomeEmitente;
    private String documentoEmitente;
    private List<String> documentoEmitentes;
    private List<String> documentoDestinatarios;
    private List<Integer> tiposOcorrencia;
    private List<Integer> statusEntrega;

    /**
     * Only the two document lists start empty here; every other field stays null. The all-args
     * constructor takes lists as given.
     */
    public FiltroEntregaMonitorDto() {
        documentoEmitentes = new ArrayList<>();
        documentoDestinatarios = new ArrayList<>();
    }

    @JsonIgnore
    public List<String> getChavesAcessoNfe() {
        if (StringUtils.isNotBlank(getChaveAcessoNfe())) {
            // Collapsing first means "k1,,k2" gives two keys. A leading separator still turns into
            // a leading space, so ",k1" gives an empty first element before "k1".
            return Arrays.asList(removerSeparadoresDuplicados(getChaveAcessoNfe()).split(REGEX_CAMPO_MULTI_VALORADO));
        }

        return Collections.emptyList();
    }

    @JsonIgnore
    public List<String> getChavesAcessoMdfe() {
        if (StringUtils.isNotBlank(getChaveAcessoMdfe())) {
            return Arrays.asList(removerSeparadoresDuplicados(getChaveAcessoMdfe()).split(REGEX_CAMPO_MULTI_VALORADO));
        }

        return Collections.emptyList();
    }

    public List<Long> getNumeros() {
        if (StringUtils.isNotBlank(getNumero())) {

            String[] numeros = getNumero().split(REGEX_CAMPO_MULTI_VALORADO);
            return Arrays.stream(numeros).map(n -> {
                if (NumberUtils.isDigits(n)) {
                    return Long.valueOf(n);
                }

                return -1L;
            }).collect(Collectors.toList());
        }

        return Collections.emptyList();
    }

    /**
     * Treats spaces as separators. The argument must not be null, which the callers ensure with
     * isNotBlank.
     */
    public String removerSeparadoresDuplicados(String conteudoMultivalorado) {
        return removerSeparadoresDuplicados(conteudoMultivalorado, true);
    }

    /**
     * Utilizado para remover espaços, ponto, ponto e vírgula, vírgula e quebras de linha duplicados do campo.
     *
     * @param conteudoMultivalorado conteúdo com os separadores
     * @param consideraEspacos se verdadeiro, espaços também são separadores e o resultado usa espaço; senão usa vírgula
     * @return conteúdo com um único separador entre os valores
     */
    public String removerSeparadoresDuplicados(String conteudoMultivalorado, boolean consideraEspacos) {

        // Temporary marker. An "@" already present in the input is merged with the separators.
        String marcadorPadrao = "@";

        // Collapses each run of separators, for example "1..2;;3" becomes "1@2@3". That
        // gives "1 2 3" with spaces considered, as "1, 2, 3" does, otherwise "1,2,3".
        String texto = conteudoMultivalorado.replaceAll("\\.+", marcadorPadrao).replaceAll(",+", marcadorPadrao)
                .replaceAll(";+", marcadorPadrao).replaceAll("\\R+", marcadorPadrao);

        // Only this branch turns whitespace into the marker, so a mixed run like ". ," collapses
        // to one space. In the other branch spaces survive, and "1. 2" becomes "1, 2".
        if (consideraEspacos) {
            texto = texto.replaceAll("\\s+", marcadorPadrao);
            texto = texto.replaceAll(marcadorPadrao + "+", " ");
        } else {
            texto = texto.replaceAll(marcadorPadrao + "+", ",");
        }

        return texto;

    }
}
