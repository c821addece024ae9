/*
 * Builds command 0x08 carrying one operation code. After the cmd header it writes the operation as
 * one byte followed by three zero bytes.
 */
package com.quadefen.raidclass.extSpec;

import com.quadefen.raidclass.util.OutputCdataStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class cmdMiscellanea extends cmd{

	int op;
	public cmdMiscellanea(int operation){
		super(0x08);
		setOp(operation);
	}
	/**
	 * This form passes the channel and id on to the cmd header; the one-argument form leaves them
	 * to cmd.
	 */
	public cmdMiscellanea(int operation,int chl,int id){
		super(0x08,chl,id);
		setOp(operation);
	}

	public void setOp(int operation){
		op=operation;
	}

	public int copyByteArray(byte[] data,int offset) {
		// The operation bytes go right after the cmd header.
		int offsetToTail=offset+cmd.sizeof();
		int error_state = 0;

		error_state = super.copyByteArray(data,offset);
		if(error_state!=0)
			return error_state;

		ByteArrayOutputStream ostr = new ByteArrayOutputStream();
		OutputCdataStream oostr = new OutputCdataStream(ostr);
		
		try{
			oostr.writeCChar(op);
			oostr.write(0,3);
			byte[] oostr_byte = ostr.toByteArray();
			System.arraycopy(
				oostr_byte, 0, data, offsetToTail,
				Math.min(data.length,oostr_byte.length));
			oostr=null;
			ostr=null;
			oostr_byte=null;

		} catch (IOException e){
			// A write failure in the stream reports error 3.
			error_state=3;
		}

		return error_state;
		
	}
	public int copyByteArray(byte[] data){
		return copyByteArray(data,0);
	}
	
	public static int sizeof(){ return 8; }
}
