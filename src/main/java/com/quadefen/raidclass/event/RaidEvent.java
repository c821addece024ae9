package com.quadefen.raidclass.event;

/**
 * Base of the controller's events: the event code, the device information (deviceInfo[0] is the
 * controller's device type), the time and the severity. Subclasses append their text to
 * toString, which adds no prefix of its own.
 */
public class RaidEvent {
	protected int code;
	protected Object[] deviceInfo;
	DateTime dateTime;
	int severity;

	public void setEventInfo(int code, Object[] deviceInfo, DateTime dateTime, int severity) {
		this.code = code;
		this.deviceInfo = deviceInfo;
		this.dateTime = dateTime;
		this.severity = severity;
	}

	public DateTime getDateTime() {
		return dateTime;
	}

	public int getSeverity() {
		return severity;
	}

	public String toString() {
		return "";
	}
}
