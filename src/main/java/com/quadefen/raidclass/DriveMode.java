package com.quadefen.raidclass;

/**
 * The drive modes Device.setDriveParameter sends: motor spin-up and power-up reset (1 enabled,
 * 2 disabled) and the SMART mode (0 disabled, 1 detect only, 2 clone only, 3 clone and replace).
 */
public class DriveMode {
	int spinUp;
	int powerUpReset;
	int smart;

	public DriveMode(int spinUp, int powerUpReset, int smart) {
		this.spinUp = spinUp;
		this.powerUpReset = powerUpReset;
		this.smart = smart;
	}
}
