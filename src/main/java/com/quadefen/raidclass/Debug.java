package com.quadefen.raidclass;

/**
 * Diagnostic output of the library.
 */
public class Debug {
	public static void stdout(String msg) {
		System.out.println(msg);
	}
}
