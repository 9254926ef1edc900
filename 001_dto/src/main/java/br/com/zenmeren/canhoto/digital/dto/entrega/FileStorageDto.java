/*
 * Pairs a file's access URL with its name including extension, with accessors, a builder and a
 * no-argument constructor generated by Lombok.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@ApiModel(description = "Dados Arquivo DTO")
@Builder
@Setter
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
@EqualsAndHashCode
public class FileStorageDto implements Dto {
	
	@ApiModelProperty(notes = "Url de Acesso ao Arquivo")
	private String url;
	
	@ApiModelProperty(notes = "Nome do Arquivo com extensão ")
	private String nomeArquivo;
	
	/**
	 * The builder calls this in field order (url, then nomeArquivo); both are Strings, so swapped
	 * arguments would compile and silently mix the two values.
	 */
	public FileStorageDto(String url, String nomeArquivo) {
		this.url = url;
		this.nomeArquivo = nomeArquivo;
	}

}
