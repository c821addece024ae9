package com.quadefen.raidclass;

/**
 * A device of a SAF-TE logical unit (fan, power supply, sensor). Device.refreshSafteDeviceStatus
 * updates its status and value in place.
 */
public class SAFTEDevice {
	String name;
	int type;
	int status;
	double value;

	SAFTEDevice(String name, int type) {
		this.name = name;
		this.type = type;
	}

	public String getDeviceString() {
		return name;
	}

	/**
	 * @return 1 fan, 2 power supply, 3 temperature sensor, 5 voltage sensor
	 */
	public int getDeviceTypeCode() {
		return type;
	}

	/**
	 * @return fans and power supply: 0 good, else failed; sensors: 1 normal, 2 over the limit
	 */
	public int getStatus() {
		return status;
	}

	/** @return degrees C or volts */
	public double getValue() {
		return value;
	}
}
