/*
 * Builds command 0x12 to set channel parameters. After the cmd header it writes the channel id and
 * type as single bytes, then the payload length as 12 times the number of rows, then the first
 * three values of each row of m. The four-argument constructor leaves type and channelId at 0.
 */
package com.quadefen.raidclass.extSpec;

import com.quadefen.raidclass.util.OutputCdataStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class cmdSetChannel extends cmd{

	int[][] data=null;
	int type=0;
	int channelId=0;

	public cmdSetChannel(int[][] m){
		super(0x12);
		data=m;
	}

	public cmdSetChannel(int type,int channelId, int[][] m){
		super(0x12);
		this.channelId=channelId;
		this.type=type;
		data=m;
	}

	public cmdSetChannel(int chl,int id,int[][] m, int useless){
		super(0x12,chl,id);
		data=m;
	}

	public cmdSetChannel(int chl,int id,int type,int channelId, int[][] m){
		super(0x12,chl,id);
		this.channelId=channelId;
		this.type=type;
		data=m;
	}

	public int copyByteArray(byte[] byteArray,int offset){
		int error_state;

		if( ( error_state = super.copyByteArray(byteArray,offset))!=0 )
			return error_state;

		ByteArrayOutputStream ostr = new ByteArrayOutputStream();
		OutputCdataStream oostr = new OutputCdataStream(ostr);
		
		try{

			oostr.writeCChar(channelId);
			oostr.writeCChar(type);
			// Each row is counted as 12 bytes, covering its three values; for example, 2 rows give
			// a length of 24.
			oostr.writeCInt(12*data.length);
			for(int i=0; i< data.length;i++){
				// Only the first three columns are sent; a row shorter than three throws.
				oostr.writeCLong(data[i][0]);
                oostr.writeCLong(data[i][1]);
                oostr.writeCLong(data[i][2]);
			}

			byte[] oostr_byte = ostr.toByteArray();
			System.arraycopy(
				oostr_byte,0,
				byteArray,offset+cmd.sizeof(),
				Math.min(byteArray.length,oostr_byte.length));

			oostr=null;
			ostr=null;
			oostr_byte=null;

		}catch (IOException e){
			// Unlike the other commands here, a write failure reports error 1.
			error_state= 1;
		}
	
		return error_state;
	}
}
