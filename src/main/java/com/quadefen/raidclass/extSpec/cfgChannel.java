/*
 * Holds one channel's configuration record, filled field by field and then read through the
 * getters. The pattern tables list the record's fields in order, and each field id is routed by
 * the setByField overload that matches its value type; ids this class does not know fall through
 * to extSpecObject. In these tables, type 1 fields use the byte overload, types 0 and 2 the int
 * overload, and type 3 the byte[] overload. The getters split option1 and option2 into channel
 * numbers, channel type, transfer rates and tag counts, and copyTo copies the whole record.
 */
package com.quadefen.raidclass.extSpec;

public class cfgChannel extends extSpecObject{

	/**
	 * Bytes 0, 1 and 2 hold the logical channel number, the physical channel number and the
	 * channel type.
	 */
	byte[] option1=new byte[4];
	/**
	 * Keeps only the top three bits of the received byte; see the byte overload of setByField.
	 */
	byte fiberHostIdBase=0;
	int maxId;
	int maxLun;
	int mode; // 0: SCSI, 1: PCI, 2:FIBER
	int channelId1; 
	int channelId2;
	
	public byte[] option2=new byte[16]; // 0-11:xfer rate, 13:tagq ,14:tagq
										
	public int bitmap;
	
	public static final int  MAX=0;
	public static final int  MIN=1;
	public static final int  DEFAULT=2;
	public static final int  CURRENT=3;
	
	public static final int  PERIOD=0;
	public static final int  OFFSET=1;
	public static final int  WIDTH=2;
	
	public static final int  TYPE_SCSI=0x00;
	public static final int  TYPE_PCI=0x01;
	public static final int  TYPE_FIBER=0x02;
	public static final int  TYPE_COMMUNICATION=0x40;
	
	public static final int CHL_DRIVE = 0;
	public static final int CHL_HOST = 0x01;
	
	public static final int FIBER_DATA_START = rsp.sizeof()+10 ;
	public static final int FIBER_DATA_LEN = 14;
	
	/**
	 * Field ids are single bits starting at 4, so they never collide with the base class ids 1 and
	 * 2.
	 */
	static final int FD_OPTION1=4;
	static final int FD_MAXID=8;
	static final int FD_MAXLUN=16;
	static final int FD_MODE=32;
	static final int FD_CHANNELID1=64;
	static final int FD_CHANNELID2=128;
	static final int FD_OPTION2=256;
	static final int FD_BITMAP=512;

	static final int FD_FIBER_HOST_IDBASE=1024;
	static final int FD_FIBER_HOST_PRIMARYID=2048;
	static final int FD_FIBER_HOST_SECONDARYID=4096;
	static final int FD_FIBER_DRIVE_PRIMARYID=8192;
	static final int FD_FIBER_DRIVE_SECONDARYID=16384;
	
	// rows: {fieldId, data type, length}; fieldId 0 marks a skipped part
	public static int[][] pattern={{FD_OPTION1,3,4},
							{FD_MAXID,0,0},
							{FD_MAXLUN,1,0},
							{0,1,0},
							{FD_MODE,0,0},
							{0,0,0},
							{FD_CHANNELID1,0,0},
							{FD_CHANNELID2,0,0},
							{0,3,8},
							{FD_OPTION2,3,16},
							{FD_BITMAP,2,0}};

	/**
	 * Host fiber IDs are int fields and drive fiber IDs are byte fields, but both end in
	 * channelId1 and channelId2, the same members the plain channel ids use.
	 */
	public static int[][] fiberHostPattern={
		{0,1,0},
		{FD_FIBER_HOST_IDBASE,1,0},
		{FD_FIBER_HOST_PRIMARYID,0,0},
		{FD_FIBER_HOST_SECONDARYID,0,0},
		{0,3,8}
	};
	public static int[][] fiberDrivePattern ={
		{0,1,0},
		{FD_FIBER_HOST_IDBASE,1,0},
		{FD_FIBER_DRIVE_PRIMARYID,1,0},
		{FD_FIBER_DRIVE_SECONDARYID,1,0},
		{0,3,10}
	};

	/**
	 * Host fiber primary and secondary IDs share storage with the plain channel ids, so whichever
	 * is set last wins.
	 */
	public void setByField(int fieldId,int data){
		
		switch(fieldId){
			case FD_MAXID: maxId=data; break;
			case FD_MODE: mode=data; break;
			case FD_CHANNELID1: 
			case FD_FIBER_HOST_PRIMARYID: 
				channelId1=data; break;
			case FD_CHANNELID2: 
			case FD_FIBER_HOST_SECONDARYID: channelId2=data; break;
			case FD_BITMAP: bitmap=data; break;
			default: super.setByField(fieldId,data);
		}
	}

	/**
	 * The byte is sign-extended when widened, so a received 0xFF stores -1 in maxLun, channelId1
	 * or channelId2.
	 */
	public void setByField(int fieldId,byte data){
		   
		switch(fieldId){
			case FD_MAXLUN: maxLun=data; break;
			case FD_FIBER_DRIVE_PRIMARYID: 
				channelId1=data; break;
			case FD_FIBER_DRIVE_SECONDARYID:
				channelId2=data; break;
			case FD_FIBER_HOST_IDBASE: 
				// Masking with 0xff before shifting drops the sign; for example, 0xE0 gives 224 >>
				// 5 = 7.
				fiberHostIdBase=(byte)((data&0xff)>>5); break;
			default: super.setByField(fieldId,data);
		}
	}

	
	/**
	 * Copies member.length bytes, so data must hold at least 4 bytes for option1 or 16 for
	 * option2. An unknown id leaves member null and copies nothing.
	 */
	public void setByField(int fieldId,byte[] data){
		byte[] member=null;
		
		switch(fieldId){
			 case FD_OPTION1: member=option1; break;
			 case FD_OPTION2: member=option2; break;
			 default: super.setByField(fieldId,data);
		}
		
		if(member!=null)
			 System.arraycopy(data, 0, member, 0, member.length);
	}	 
		
	public byte getLogicalChannelNo(){
		return option1[0];
	}

	public byte getPhysicalChannelNo(){
		return option1[1];
	}

	public byte getChannelType(){
		return option1[2];
	}

	public void setLogicalChannelNo(byte data){
		option1[0]=data;
		return ;
	}

	public void setPhysicalChannelNo(byte data){
		option1[1]=data;
		return ;
	}

	public void setChannelType(byte data){
		option1[2]=data;
		return ;
	}

	/**
	 * The index is type*4+kind; for example, OFFSET (1) with CURRENT (3) reads option2[7]. A type
	 * of 3 or more, or a kind of 4 or more, returns 0.
	 */
	public byte getTransferData(int type,int kind){ // type:period,offset,width, kind:max,min,devault,current

		byte ret=0;
		if(type<3 && kind <4)
			ret=option2[type*4+kind];
		return ret;
	}

	public void setTransferData(int type,int kind,byte data){ // type:period,offset,width, kind:max,min,devault,current
		
		if(type<3 && kind <4)
			option2[type*4+kind]=data;
	}

	/**
	 * Any mode other than MAX or DEFAULT returns 0.
	 */
	public byte getTagCount(int mode){// mode:MAX/DEFAULT
		byte ret=0;
		if(mode==MAX)
			ret=option2[13];
		else if(mode==DEFAULT)
			ret=option2[14];
			
		return ret;
	}

	/**
	 * Any mode other than MAX or DEFAULT writes nothing.
	 */
	public void setTagCount(int mode,byte data){// mode:MAX/DEFAULT
		if(mode==MAX)
			option2[13]=data;
		else if(mode==DEFAULT)
			option2[14]=data;
	}

	public int getMode(){
		return mode;
	}

	public int getMaxId(){
		return maxId;
	}

	public int getMaxLun(){
		return maxLun;
	}

	/**
	 * true selects channelId1 and false selects channelId2.
	 */
	public int getIdMap(boolean isMap1){
		return isMap1?channelId1:channelId2;
	}

	public int getFiberHostIdBase(){
		return fiberHostIdBase;
	}
	
    /**
     * Both option arrays have the same fixed sizes in every instance, so copying by either length
     * copies the whole array. The super call carries the protocol version across.
     */
    public void copyTo(cfgChannel target){

		System.arraycopy(option1,0,target.option1,0,target.option1.length);
		target.fiberHostIdBase=fiberHostIdBase;
		target.maxId=maxId;
		target.maxLun=maxLun;
		target.mode=mode;
		target.channelId1=channelId1;
		target.channelId2=channelId2;
		System.arraycopy(option2,0,target.option2,0,option2.length);
		target.bitmap=bitmap;
		
		super.copyTo(target);
    }
}
