/*
 * Builds a map command whose opcode is 0x51 plus the operation kind. After the cmd header it
 * writes the channel, SCSI id, LUN and a zero byte. For kind 1 only, it then appends the mapped
 * target: either a Partition's container logical id, its index and three zero bytes, or a raw byte
 * array.
 */
package com.quadefen.raidclass.extSpec;

import com.quadefen.raidclass.Debug;
import com.quadefen.raidclass.Partition;
import com.quadefen.raidclass.util.OutputCdataStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class cmdMap extends cmd{

	byte opKind;
	int chl;
	// a map requires at most three args
	// two : scsi id+lun, one : logical drive id
	// The last one can't put into cdb directly
	// put right after 4-byte cdb
	int scsiId;
	int scsiLun;
	Object mappedObject; // for map,wwid&devinfo returned from firmware, 
	
	/**
	 * op_kind 0 gives opcode 0x51 and op_kind 1 gives 0x52.
	 */
	public cmdMap(int op_kind, int chl, int id, int lun, Object mapped_object){
		super(0x51+op_kind,0,0);
		this.chl=chl;
		this.scsiId=id;
		this.scsiLun=lun;
		opKind=(byte)op_kind;
		mappedObject=mapped_object;
	}

	public int copyByteArray(byte[] data,int offset) {
		int error_state=0;

		if( ( error_state = super.copyByteArray(data,offset))!=0 )
			return error_state;

		ByteArrayOutputStream ostr = new ByteArrayOutputStream();
		OutputCdataStream oostr = new OutputCdataStream(ostr);
		
		try{
			oostr.writeCChar(chl);
			oostr.writeCChar(scsiId);
			oostr.writeCChar(scsiLun);
			oostr.writeCChar(0x00);
            
			// Other kinds send only the four address bytes.
			if(opKind==1){
				if( mappedObject ==null){
					Debug.stdout("cmdMap::copyToByte-No device to be mapped");
				} else if(!mappedObject.getClass().isArray() ){
					Partition partition = (Partition) mappedObject;
					oostr.writeCLong(partition.getContainer().getLogicalId());
					oostr.writeCChar(partition.getIndex());
					oostr.write(0,3);  // fill 000 after the index
				} else {
					if (mappedObject.getClass().getComponentType() != byte.class){
						Debug.stdout("cmdMap::copyToByte-Invalid nondisk device");
					} else {
						oostr.write((byte[]) mappedObject );
					}
				}
			}
			
			byte[] oostr_byte = ostr.toByteArray();
			// The payload starts right after the cmd header at offset + cmd.sizeof().
			System.arraycopy(
				oostr_byte,0,
				data,offset+cmd.sizeof(),
				Math.min(data.length,oostr_byte.length));

			oostr=null;
			ostr=null;
			oostr_byte=null;
				
		}catch (IOException e){
				// A write failure in the stream reports error 3.
				error_state=3;
		}
	
		return error_state;
	}
	
	public int copyByteArray(byte[] data){
		return copyByteArray(data,0);
	}

}
