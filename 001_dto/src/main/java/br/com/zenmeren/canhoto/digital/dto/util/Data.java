/*
 * Static parsing helpers that read a local date-time with a caller-given pattern, or an offset
 * ISO-8601 string as a Date.
 */
package br.com.zenmeren.canhoto.digital.dto.util;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class Data {

	private Data() {
	}

	public static LocalDateTime parseLocalDateTime(String texto, String padrao) {
		return LocalDateTime.parse(texto, DateTimeFormatter.ofPattern(padrao));
	}

	/**
	 * Le uma data-hora ISO-8601 com offset, como 2022-03-26T12:25:59-03:00 ou 2022-03-26T15:25:59.000Z.
	 */
	public static Date asDate(String texto) {
		// The instant is kept, so 12:25:59-03:00 becomes 15:25:59Z.
		return Date.from(OffsetDateTime.parse(texto).toInstant());
	}
}
