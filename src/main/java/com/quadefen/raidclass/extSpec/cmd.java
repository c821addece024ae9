package com.quadefen.raidclass.extSpec;

/**
 * Controller command header: opcode, channel, id and one reserved byte. Subclasses write their
 * arguments after it.
 */
public class cmd {
	int code;
	int chl;
	int id;

	public cmd(int code) {
		this(code, 0, 0);
	}

	public cmd(int code, int chl, int id) {
		this.code = code;
		this.chl = chl;
		this.id = id;
	}

	public int copyByteArray(byte[] data, int offset) {
		data[offset] = (byte)code;
		data[offset+1] = (byte)chl;
		data[offset+2] = (byte)id;
		data[offset+3] = 0;
		return 0;
	}

	public int copyByteArray(byte[] data) {
		return copyByteArray(data, 0);
	}

	public static int sizeof() { return 4; }
}
