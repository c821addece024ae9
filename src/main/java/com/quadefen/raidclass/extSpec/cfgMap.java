/*
 * Holds one map entry filled through the pattern table: an int id and three single bytes. getIndex
 * returns byte12 as an unsigned value from 0 to 255.
 */
package com.quadefen.raidclass.extSpec;

public class cfgMap extends extSpecObject{

	int id=0;
	byte byte12=0;
	byte byte13=0;
	byte byte14=0;

	static final int FD_ID=4;
	static final int FD_BYTE12=8;
	static final int FD_BYTE13=16;
	static final int FD_BYTE14=32;

	// rows: {fieldId, data type, length}
	public static int[][] pattern={{FD_ID,2,0},
							{FD_BYTE12,1,0},
							{FD_BYTE13,1,0},
							{FD_BYTE14,1,0}};
							
	public void setByField(int fieldId,byte data){
		
		switch(fieldId){
			case FD_BYTE12: byte12=data; break;
			case FD_BYTE13: byte13=data; break;
			case FD_BYTE14: byte14=data; break;
			default: super.setByField(fieldId,data);
		}
	}
	public void setByField(int fieldId,int data){
		
		switch(fieldId){
			case FD_ID: id=data; break;
			default: super.setByField(fieldId,data);
		}
	}

	public int getLogicalId(){ return id; }
	/**
	 * Masking stops sign extension; for example, a stored byte of -1 returns 255.
	 */
	public int getIndex(){ return 0x000000ff&byte12; }

	
}
