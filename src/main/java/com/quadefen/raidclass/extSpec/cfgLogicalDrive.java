/*
 * Holds one logical drive record, filled through the pattern table: an id, two sizes, and an
 * 8-byte option block. option[0] is a power-of-two scale for both sizes, option[1] to option[3]
 * are mode, status and state, and option[4] to option[7] are drive counts.
 */
package com.quadefen.raidclass.extSpec;

public class cfgLogicalDrive extends extSpecObject{
	
	int logicalId=0;
	int usedSize=0;
	byte[] option=new byte[8];
	int sizeAfterAdd=0;

	public static final int  TOTAL=0;
	public static final int  ONLINE=1;
	public static final int  SPARE=2;
	public static final int  FAILED=3;

	static final int FD_LOGICALID=4;
	static final int FD_UNUSEDSIZE=8;
	static final int FD_OPTION=16;
	static final int FD_SIZEAFTERADD=32;

	// rows: {fieldId, data type, length}
	public static final int[][] pattern={
		 {FD_LOGICALID,2,0},
		 {FD_UNUSEDSIZE,2,0},
		 {FD_OPTION,3,8},
		 {FD_SIZEAFTERADD,2,0}
	};

	public void setByField(int fieldId,int data){

		switch(fieldId){
			case  FD_LOGICALID: logicalId=data; break;
			case  FD_UNUSEDSIZE: usedSize=data; break;
			case  FD_SIZEAFTERADD: sizeAfterAdd=data; break;
			default: super.setByField(fieldId,data);
		}
	}
	   
	/**
	 * Copies at most 8 bytes; shorter data fills only the leading bytes and leaves the rest as
	 * they were.
	 */
	public void setByField(int fieldId,byte[] data){
		byte[] member=null;
		
		switch(fieldId){
			 case  FD_OPTION: member=option; break;
			 default: super.setByField(fieldId,data);
		}
		if(member!=null)
			System.arraycopy(data, 0, member, 0,Math.min(member.length,data.length));
	}
	
	public int getId(){
		return logicalId;
	}

	public long getCapacity(){
		// Scales by 2^option[0] in long arithmetic; for example, 1000 with option[0] = 9 gives
		// 512000.
		return usedSize*(1L<<option[0]);
	}

	public byte getMode(){
		return option[1];
	}

	public byte getStatus(){
		return option[2];
	}

	public byte getState(){
		return option[3];
	}

	/**
	 * TOTAL, ONLINE, SPARE and FAILED (0 to 3) select option[4] to option[7]; an iter outside 0 to
	 * 3 throws.
	 */
	public byte getDriveCount(int iter){	
		// iter: total/online/spare/failed
		return option[iter+4];
	}

	public long getSizeAfterAction(){
		return sizeAfterAdd*(1L<<option[0]);
	}

}
