/*
 * Holds a date range received as strings in two pairs. startDate and endDate are parsed to
 * LocalDateTime with the fixed pattern through Data.parseLocalDateTime. The time-zone pair goes
 * through Data.asDate and Joda DateTime to snap each bound to its minute. Only raw strings are
 * stored and every getter reparses, so a malformed value fails only when read. The ...String
 * getters return the raw text.
 */
package br.com.zenmeren.canhoto.digital.dto.support;

import br.com.zenmeren.canhoto.digital.dto.util.Data;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Date;

import org.joda.time.DateTime;

public class RangeDateDTO implements Serializable {

    /**
     * The quoted 'Z' is matched as a literal character, not read as an offset, so the parsed
     * LocalDateTime carries no zone.
     */
    public final static String FORMAT_LOCAL_DATE_TIME_PADRAO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    @JsonFormat(pattern = FORMAT_LOCAL_DATE_TIME_PADRAO)
    private String startDate;

    @JsonFormat(pattern = FORMAT_LOCAL_DATE_TIME_PADRAO)
    private String endDate;
    
    private String startDateTimeZone;
    
    private String endDateTimeZone;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDateString() {
        return startDate;
    }

    public String getEndDateString() {
        return endDate;
    }

    public LocalDateTime getStartDate() {
        // Null gives null rather than a parse error.
        if(startDate == null) return null;
        return Data.parseLocalDateTime(startDate, FORMAT_LOCAL_DATE_TIME_PADRAO);
    }

    public LocalDateTime getEndDate() {
        if(endDate == null) return null;
        return Data.parseLocalDateTime(endDate, FORMAT_LOCAL_DATE_TIME_PADRAO);
    }

	/**
	 * The start of the range is set to second 0 and the end to second 59.
	 */

	public Date getStartDateTimeZone() {
		// Milliseconds are kept, so 10:30:12.400 becomes 10:30:00.400.
		if(startDateTimeZone == null) return null;
		return new DateTime(Data.asDate(startDateTimeZone)).withSecondOfMinute(0).toDate();
	}

	public void setStartDateTimeZone(String startDate) {
		// A null argument keeps the previous value, so this setter cannot clear the field.
		if (startDate == null) return;
		this.startDateTimeZone = startDate;
	}

	public Date getEndDateTimeZone() {
		if(endDateTimeZone == null) return null;
		// Milliseconds are kept here too, so 10:30:12.400 becomes 10:30:59.400 and the end covers
		// the rest of its minute.
		return new DateTime(Data.asDate(endDateTimeZone)).withSecondOfMinute(59).toDate();
	}

	public void setEndDateTimeZone(String endDate) {
		if (endDate == null) return;
		this.endDateTimeZone = endDate;
	}
}
