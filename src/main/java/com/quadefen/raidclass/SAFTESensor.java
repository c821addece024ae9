package com.quadefen.raidclass;

/**
 * A temperature (type 3) or voltage (type 5) sensor of a SAF-TE logical unit.
 */
public class SAFTESensor extends SAFTEDevice {
	SAFTESensor(String name, int type) {
		super(name, type);
	}
}
