/*
 * Reads a controller's redundancy configuration in two stages. The pattern table and setByField
 * fill the fixed header, including offsetToParameter. parseVariablePart then uses that offset to
 * find a variable block: a channel-type count, a channel-type bitmap, and one two-byte index
 * bitmap per channel type. The variable stage depends on offsetToParameter, so it has to run after
 * the header is filled. Protocol major and minor are set through the base class byte overload.
 */
package com.quadefen.raidclass.extSpec;

import com.quadefen.raidclass.message.IftMessageManager;

public class cfgController52 extends extSpecObject{
 // special for controllers with redundancy

	int currentCfg=0;			// ffffffff:fixed, 00000000:redundant
	int currentMode=0;			// ffffffff:fixed, 00000000:redundant
	int currentChannelType=0;	// 0xff:fixed
	int currentChannelIndex=0; 	// 0xff:fixed

	/**
	 * Distance from the start of the record to the variable parameter block; 0 means there is no
	 * block to parse.
	 */
	int offsetToParameter=0;
	
	static final int FD_CURRENTCFG=4;
	static final int FD_CURRENTMODE=8;
	static final int FD_CURRENTCHANNELTYPE=16;
	static final int FD_CURRENTCHANNELINDEX=32;
	static final int FD_OFFSETTOPARAMETER=64;

	// rows: {fieldId, data type, length}; fieldId 0 marks a skipped part
	public static final int[][] pattern={
		 {FD_PMAJOR,1,0},
		 {FD_PMINOR,1,0},
		 {0,3,18},
		 {FD_OFFSETTOPARAMETER,0,0},
		 {0,3,2},
		 {FD_CURRENTCFG,1,0},
		 {0,3,3},
		 {FD_CURRENTMODE,0,0},
		 {0,0,0},
		 {FD_CURRENTCHANNELTYPE,1,0},
		 {FD_CURRENTCHANNELINDEX,1,0}
	};

	public void setByField(int fieldId,int data){

		switch(fieldId){
			case  FD_CURRENTMODE: currentMode=data; break;
			case  FD_OFFSETTOPARAMETER: offsetToParameter=data; break;
			default: super.setByField(fieldId,data);
		}
	}
	public void setByField(int fieldId,byte data){

		switch(fieldId){
			case  FD_CURRENTCFG: currentCfg=data; break;
			case  FD_CURRENTCHANNELTYPE: currentChannelType=data; break;
			case  FD_CURRENTCHANNELINDEX: currentChannelIndex=data; break;
			default: super.setByField(fieldId,data);
		}
	}
	   
	public int getRedundantChannelType(){
		return currentChannelType;
	}
	   
	public int getOffsetToParameter(){
		return offsetToParameter;
	}

    int numberOfChannelType = 0; // byte;
    int channelTypeBitMap = 0;	 // int;
	int[] channelIndexBitmapArray; // [numberOfChannelType];

	public void setNumberOfChannelType(int number){ numberOfChannelType = number; return;}
	public int getNumberOfChannelType(){ return numberOfChannelType; }
	public void setChannelTypeBitmap(int map) { channelTypeBitMap = map; return; }
	public int getChannelTypeBitmap() { return channelTypeBitMap; }
	
	/**
	 * Returns 5 when data is shorter than offset plus two bytes per channel type; for example, 3
	 * types at offset 20 need 26 bytes. A count of 0 skips that check and yields an empty array.
	 * Returns 0 on success.
	 */
	public int setChannelIndexBitmapArray(byte[] data, int offset){
		if( (numberOfChannelType != 0x00) && (data.length < (offset + (numberOfChannelType << 1) )) ){
			return 5; // data too short
		}

		channelIndexBitmapArray = new int[numberOfChannelType];
		for(int i=0,index=offset; i< numberOfChannelType; i++,index+=2){
			channelIndexBitmapArray[i] = IftMessageManager.getInt(data, 2, index);						
		}
		return 0;		
	}

	public int [] getChannelIndexBitmapArray(){ return channelIndexBitmapArray; }
	
	/**
	 * Returns 4 when offsetToParameter is 0. Otherwise, with offset 0 and offsetToParameter 40,
	 * the count is read at 44, the bitmap at 46, and the per-type array starts at 48.
	 */
	public int parseVariablePart(byte[] data, int offset){
	
		if(offsetToParameter == 0) return 4;
		int index = offset + offsetToParameter;
		// Steps over the 4 bytes at the start of the parameter block before the count.
		index += 4;
		
		// one-byte count, stored in a two-byte slot
		setNumberOfChannelType(IftMessageManager.getInt(data, 1, index));
		index += 2;
							
		setChannelTypeBitmap(IftMessageManager.getInt(data, 2, index));
		index += 2;
		
		return setChannelIndexBitmapArray(data, index);			
	}
								
}
