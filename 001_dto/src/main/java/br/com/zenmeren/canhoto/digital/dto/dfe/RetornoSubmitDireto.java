/*
 * Returns a submit result to the caller as a message, an HTTP status and a creation time in epoch
 * milliseconds.
 */
package br.com.zenmeren.canhoto.digital.dto.dfe;

import br.com.zenmeren.canhoto.digital.dto.support.Dto;

import io.swagger.annotations.ApiModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@ApiModel(description = "Retorno Submit")
@NoArgsConstructor
@AllArgsConstructor
public class RetornoSubmitDireto implements Dto {
	private String mensagem;
	private Integer httpStatus;
	private long timestamp;

	/**
	 * The builder goes through this constructor, so built instances get the current time. The
	 * Lombok no-args constructor leaves the timestamp at 0.
	 */
	@Builder
	public RetornoSubmitDireto(String mensagem, Integer httpStatus) {
		this.mensagem=mensagem;
		this.httpStatus=httpStatus;
		this.timestamp=System.currentTimeMillis();
	}
}
