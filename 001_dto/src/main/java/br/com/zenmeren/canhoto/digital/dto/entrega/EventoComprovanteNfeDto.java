/*
 * Carries one event recorded against an NF-e receipt: its code, event and registration dates, a
 * knowledge-base URL, a status and a rejection reason. The Swagger annotations describe these
 * fields, and Lombok generates getters, setters, a builder, a no-argument constructor and
 * field-based equals/hashCode.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@ApiModel(description = "Evento Comprovante NFe DTO")
@Builder
@Setter
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
@EqualsAndHashCode
public class EventoComprovanteNfeDto implements Dto {

	@ApiModelProperty(notes = "Código do Evento na Sefaz")
	private Long tipoId;
	
	@ApiModelProperty(notes = "Data do Evento")
	private Date dataEvento;
	
	@ApiModelProperty(notes = "Data de Registro do Evento")
	private Date dataRegistroEvento;
	
	@ApiModelProperty(notes = "Url da Base de Conhecimento")
	private String urlbaseConhecimento;
	
	@ApiModelProperty(notes = "Status do Evento")
	private String statusEvento;
	
	@ApiModelProperty(notes = "Motivo da Rejeição do Evento")
	private String motivoRejeicao;

	/**
	 * The builder's build() passes its values to this constructor in field-declaration order, so a
	 * new field must be added here in the same position for the builder to keep compiling.
	 */
	public EventoComprovanteNfeDto(Long tipoId, Date dataEvento, Date dataRegistroEvento, String urlbaseConhecimento, String statusEvento, String motivoRejeicao) {
		this.tipoId = tipoId;
		this.dataEvento = dataEvento;
		this.dataRegistroEvento = dataRegistroEvento;
		this.urlbaseConhecimento = urlbaseConhecimento;
		this.statusEvento = statusEvento;
		this.motivoRejeicao = motivoRejeicao;
	}
	
}
