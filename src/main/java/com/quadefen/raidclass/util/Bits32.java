package com.quadefen.raidclass.util;

/**
 * Bit tests on 32-bit status words.
 */
public class Bits32 {
	public static boolean isSet(int value, int mask) {
		return (value & mask) != 0;
	}
}
