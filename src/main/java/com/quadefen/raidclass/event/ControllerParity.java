/*
 * Stores a parity error number and a long timestamp and returns both unchanged. Its text comes
 * from the inherited ControllerEvent toString.
 */
package com.quadefen.raidclass.event;

public class ControllerParity extends ControllerEvent {

    long dateTime;
    int errorNumber;
	public ControllerParity(long dateTimeSec, int errorNum) {
		dateTime = dateTimeSec;
		errorNumber = errorNum;
	}
	public long getControllerEventDateTime()
	{
		return dateTime;
	}
	public int getErrorNumber()
	{
		return errorNumber;
	}

}
