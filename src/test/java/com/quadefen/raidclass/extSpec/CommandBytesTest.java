/*
 * Serialises command objects into byte arrays and compares the exact bytes: a 4-byte header, then
 * the arguments as little-endian four-byte values.
 */
package com.quadefen.raidclass.extSpec;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The bytes the command classes write: the 4-byte header, then their arguments.
 */
public class CommandBytesTest {
	@Test
	public void miscellaneaWritesHeaderThenOperation() {
		byte[] data = new byte[cmdMiscellanea.sizeof()];
		assertEquals(0, new cmdMiscellanea(5, 2, 9).copyByteArray(data));
		// The constructor's 2 and 9 land in header bytes 1 and 2, and 5 follows as a four-byte
		// little-endian value.
		assertArrayEquals(new byte[]{0x08, 2, 9, 0, 5, 0, 0, 0}, data);
	}

	@Test
	public void setChannelWritesRowsOfThreeLongs() {
		byte[] data = new byte[cmd.sizeof()+4+12];
		// Header bytes 4-7 carry 3, 1 and the row length 12; 0x0102 is written 2, 1, 0, 0 and -1
		// as four 0xff bytes.
		assertEquals(0, new cmdSetChannel(1, 3, new int[][]{{1, 0x0102, -1}}).copyByteArray(data));
		assertArrayEquals(new byte[]{0x12, 0, 0, 0, 3, 1, 12, 0,
			1, 0, 0, 0, 2, 1, 0, 0, -1, -1, -1, -1}, data);
	}
}
