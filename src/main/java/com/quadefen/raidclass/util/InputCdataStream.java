/*
 * Each value is built from single bytes of the wrapped stream, with later bytes shifted higher:
 * bytes 0x34 0x12 give readCInt 0x1234.
 */
package com.quadefen.raidclass.util;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads C-style values low byte first: the counterpart of OutputCdataStream.
 */
public class InputCdataStream extends FilterInputStream {
	public InputCdataStream(InputStream is) {
		super(is);
	}

	public int readCChar() throws IOException {
		int value = in.read();
		if(value < 0)
			throw new EOFException();
		return value;
	}

	public int readCInt() throws IOException {
		// Java evaluates the operands left to right, so the first byte read is the low one.
		return readCChar() | (readCChar() << 8);
	}

	public int readCLong() throws IOException {
		return readCInt() | (readCInt() << 16);
	}
}
