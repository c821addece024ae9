/*
 * Checks that each event class builds its text from the code and device type given to
 * setEventInfo, and that DateTime splits epoch seconds into calendar fields with months counted
 * from 1.
 */
package com.quadefen.raidclass.event;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Event texts as the GUI matches them: no prefix before the event's own words.
 */
public class EventTextTest {
	static RaidEvent with(RaidEvent e, int code, int deviceType) {
		// The device type is the only argument object; the time is fixed at 0 since none of the
		// asserted texts show it.
		e.setEventInfo(code, new Object[]{new Integer(deviceType)}, new DateTime(0), 1);
		return e;
	}

	@Test
	public void eventsTextsFollowCodeAndDeviceType() {
		assertEquals(" CHL=1 ID=2 LUN=0,Select Timeout", with(new DriveEvent(0, 1, 2, 0, 0), 1, 370).toString());
		// The same code 1 reads IDE for device type 371 and SCSI for 370.
		assertEquals("IDE Drive Failed", with(new LogicalDriveEvent(3), 1, 371).toString());
		assertEquals("SCSI Drive Failed", with(new LogicalDriveEvent(3), 1, 370).toString());
		assertEquals("Controller Init Complete", with(new ControllerEvent(), 129, 370).toString());
		assertEquals("Temperature Alter(CPU)", with(new ControllerEvent(3, 2), 35, 370).toString());
		assertEquals("Fan Back On-line(Fan2)", with(new ControllerEvent(1, 1), 162, 370).toString());
		assertEquals("Temperature Back to Normal()", with(new ControllerEvent(3, 0), 163, 370).toString());
		assertEquals("Single-bit ECC errors are detected on secondary bank.",
			with(new ControllerECCEvent((byte)0, 1), 0, 370).toString());
		assertEquals("Multi-bit ECC errors are detected.", with(new ControllerECCEvent((byte)1, 0), 0, 371).toString());
		assertEquals("Fan0 Failure Detected (SAF-TE:ch=2 id=14 lun=0)",
			with(new GeneralizedTargetEvent(0, 0, 0, 0, 34, 1, 2, 14, 0), 0, 370).toString());
	}

	@Test
	public void dateTimeCountsMonthsFromOne() {
		// GregorianCalendar counts January as 0 and uses the local zone; DateTime reads the same
		// seconds back as month 1 and hour 13.
		DateTime t = new DateTime(new java.util.GregorianCalendar(2024, 0, 31, 13, 5, 9).getTimeInMillis()/1000);
		assertEquals(2024, t.getYear());
		assertEquals(1, t.getMonth());
		assertEquals(31, t.getDay());
		assertEquals(13, t.getHour());
		assertEquals(9, t.getSecond());
	}
}
