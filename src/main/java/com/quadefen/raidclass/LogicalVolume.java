package com.quadefen.raidclass;

import java.util.Vector;

/**
 * A logical volume: logical drives joined into one.
 */
public class LogicalVolume {
	int id;
	Vector drives = new Vector();

	LogicalVolume(int id) {
		this.id = id;
	}

	public Vector getLogicalDriveList() {
		return (Vector)drives.clone();
	}

	public String toString() {
		return "LV " + Integer.toHexString(id).toUpperCase();
	}
}
