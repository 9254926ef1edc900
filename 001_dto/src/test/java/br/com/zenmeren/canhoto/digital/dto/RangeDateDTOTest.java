/*
 * Tests the date range DTO, which stores ISO-8601 strings and hands them back parsed. The plain
 * getters give LocalDateTime, and the time-zone getters give Dates moved to the start or end of
 * the minute. Fields that were never set give null.
 */
package br.com.zenmeren.canhoto.digital.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.zenmeren.canhoto.digital.dto.support.RangeDateDTO;

import java.time.Instant;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class RangeDateDTOTest {

	@Test
	void leDatasDoIntervalo() {
		RangeDateDTO range = new RangeDateDTO();
		// The expected LocalDateTime keeps the same clock fields as the text, with fractional
		// seconds as nanoseconds (.250 becomes 250_000_000).
		range.setStartDate("2022-03-26T12:25:59.000Z");
		range.setEndDate("2022-03-27T08:00:01.250Z");

		assertEquals(LocalDateTime.of(2022, 3, 26, 12, 25, 59), range.getStartDate());
		assertEquals(LocalDateTime.of(2022, 3, 27, 8, 0, 1, 250_000_000), range.getEndDate());
	}

	@Test
	void fusoHorarioFixaSegundoInicialEFinal() {
		RangeDateDTO range = new RangeDateDTO();
		// -03:00 shifts 12:25:59 to 15:25:59Z, and the start then has its seconds zeroed, giving
		// 15:25:00Z.
		range.setStartDateTimeZone("2022-03-26T12:25:59-03:00");
		range.setEndDateTimeZone("2022-03-26T15:25:10.500Z");
		// Setting null after a value is expected to leave the earlier end in place, as the
		// assertion below shows.
		range.setEndDateTimeZone(null);

		assertEquals(Instant.parse("2022-03-26T15:25:00Z"), range.getStartDateTimeZone().toInstant());
		// The end keeps its milliseconds but is moved to second 59, so 15:25:10.500Z becomes
		// 15:25:59.500Z.
		assertEquals(Instant.parse("2022-03-26T15:25:59.500Z"), range.getEndDateTimeZone().toInstant());
	}

	@Test
	void intervaloVazioDaNulo() {
		RangeDateDTO range = new RangeDateDTO();

		assertNull(range.getStartDate());
		assertNull(range.getEndDate());
		assertNull(range.getStartDateTimeZone());
		assertNull(range.getEndDateTimeZone());
	}
}
