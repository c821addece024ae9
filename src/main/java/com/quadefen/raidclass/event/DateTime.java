/*
 * Turns the seconds into a Calendar in the default time zone once, at construction; each getter
 * then reads one field from it.
 */
package com.quadefen.raidclass.event;

import java.util.Calendar;

/**
 * Time of an event, from the controller's count of seconds since 1970.
 */
public class DateTime {
	Calendar cal = Calendar.getInstance();

	public DateTime(long seconds) {
		cal.setTimeInMillis(seconds*1000);
	}

	public int getYear() { return cal.get(Calendar.YEAR); }
	/**
	 * Calendar counts months from 0, so January comes back as 1.
	 */
	public int getMonth() { return cal.get(Calendar.MONTH)+1; }
	public int getDay() { return cal.get(Calendar.DAY_OF_MONTH); }
	public int getHour() { return cal.get(Calendar.HOUR_OF_DAY); }
	public int getMinute() { return cal.get(Calendar.MINUTE); }
	public int getSecond() { return cal.get(Calendar.SECOND); }
}
