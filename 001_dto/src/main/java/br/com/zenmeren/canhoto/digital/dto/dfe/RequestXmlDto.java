/*
 * Wraps a compressed XML payload, as raw bytes, for a request.
 */
package br.com.zenmeren.canhoto.digital.dto.dfe;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@Builder
public class RequestXmlDto {
	private byte[] xmlCompactado;

	/**
	 * The array reference is stored as given, not copied.
	 */
	public RequestXmlDto(byte[] xmlCompactado) {
		this.xmlCompactado = xmlCompactado;
	}
}
