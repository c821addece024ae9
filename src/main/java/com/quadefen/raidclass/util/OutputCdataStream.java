/*
 * Writes integers to the wrapped stream least significant byte first: two bytes for a C int, four
 * for a C long and one for a C char.
 */
package com.quadefen.raidclass.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class OutputCdataStream extends FilterOutputStream  {
    public OutputCdataStream(OutputStream os) {
        super(os);
    }
    
    public void writeCInt(int i) throws IOException {
    	byte[] ba = new byte[2];

    	// For 0x1234 this writes 0x34 then 0x12; bits above 16 are dropped.
    	ba[0] = (byte)(i & 0xff);
    	ba[1] = (byte)(((i >> 8) & 0xff));

    	out.write(ba);
    }
    
    public void writeCChar(int value) throws IOException {
    	out.write(value);
    }

    public void writeCChar(byte value) throws IOException {
    	out.write(value);
    }

    public void writeCLong(int value) throws IOException {
    	writeCLong((long)value);
    }

    public void writeCLong(long value) throws IOException {
    	int byteNum = 4;
    	byte[] b = new byte[byteNum];
    	for(int j=0;j<byteNum;j++) {
			b[j] = (byte)(value & 0x000000FF);
			value >>= 8;
    	}
    	
    	out.write(b);
    }

	/**
	 * Writes the low byte of value count times; a negative count throws
	 * NegativeArraySizeException.
	 */
	public void write(int value, int count) throws IOException {
		byte[]	b = new byte[count];
		for(int i=0;i<count;i++)
			b[i] = (byte)value;
		out.write(b);
	}
}
