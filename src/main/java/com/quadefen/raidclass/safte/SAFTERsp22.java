package com.quadefen.raidclass.safte;

import com.quadefen.raidclass.message.IftMessageManager;

/**
 * Response holding SAF-TE device class, capability, attribute and the offsets of its
 * variable-length fields.
 */
public class SAFTERsp22 extends SAFTEResponse {
	/** Member fields */
	int		classCode;
	int		capability;
	int		attribute;

	int		offsetUDCIO;
	int		offsetVIDO;
	int		offsetLUIDO;
	int		offsetHWRO;
	int		offsetSWRO;

	/** Constant definition */
	static final int FD_CLASSCODE		= 0x20;
	static final int FD_CAPABILITY		= 0x40;
	static final int FD_ATTRIBUTE		= 0x80;
	static final int FD_OFFSET_UDCIO	= 0x100;
	static final int FD_OFFSET_VIDO		= 0x200;
	static final int FD_OFFSET_LUIDO	= 0x400;
	static final int FD_OFFSET_HWRO		= 0x800;
	static final int FD_OFFSET_SWRO		= 0x1000;

	/**
	 * Each row is {field id, type, length}, read in order by parsingAgent. The type uses the
	 * parsingAgent TYPE_ codes, and the length matters only for type 3. Rows with id 0 never match
	 * a fill mask, so their bytes are skipped.
	 */
	public static final int [][]pattern = {
		{1, 0, 0},
		{2, 1, 0},
		{4, 1, 0},
		{8, 0, 0},
		{16, 0, 0},
		{0, 3, 14},

		{FD_CLASSCODE, 0, 0},
		{FD_CAPABILITY, 0, 0},
		{FD_ATTRIBUTE, 0, 0},
		{0, 3, 14},

		{FD_OFFSET_UDCIO, 0, 0}, 
		{FD_OFFSET_VIDO, 0, 0},
		{FD_OFFSET_LUIDO, 0, 0}, 
		{FD_OFFSET_HWRO, 0, 0},
		{FD_OFFSET_SWRO, 0, 0} };

	int	typeCode;

	/*
	2        @0x20 INT  <ClassCode>      Class Code
	2        @0x22 INT  <Capability>      Capability
	2        @0x24 INT  <Attribute>       Device Attribute
	2        @0x26 INT  <OffsetUDCIO>     Offset to universal device channel id/offset
	2        @0x28 INT  <OffsetVID>       Offset to vendor id
	2        @0x2A INT <OffsetLUID>      Offset to logical unit id
	2        @0x2C INT <OffsetHWRO>     Offset to hardware revision id
	2        @0x2E INT <OffstSWRev>     Offset to software revision id
	*/

	/**
	 * set the field by field id
	 * @param fieldId the field ID to be set
	 * @param intValue to be assigned
	 */
	public void setByField(int fieldId, int intValue) {
		// Ids up to 0x10 are handled by the superclass. These ids start at 0x20, so the two bit
		// sets never overlap.
		switch(fieldId) {
		case	FD_CLASSCODE:
			classCode = intValue;
			break;

		case	FD_CAPABILITY:
			capability = intValue;
			break;

		case	FD_ATTRIBUTE:
			attribute = intValue;
			break;

		case	FD_OFFSET_UDCIO:
			offsetUDCIO = intValue;
			break;

		case	FD_OFFSET_VIDO:
			offsetVIDO = intValue;
			break;

		case	FD_OFFSET_LUIDO:
			offsetLUIDO = intValue;
			break;

		case	FD_OFFSET_HWRO:
			offsetHWRO = intValue;
			break;

		case	FD_OFFSET_SWRO:
			offsetSWRO = intValue;
			break;

		default:
			super.setByField(fieldId, intValue);

		}
	}

	/**
	 * get the class code of current SAF-TE device
	 *
	 * @return class code of current SAF-TE device
	 */
	public int getClassCode() {
		return classCode;
	}

	/**
	 * get the capability code of current SAF-TE device
	 *
	 * @return capability code of current SAF-TE device
	 */
	public int getCapability() {
		return capability;
	}

	/**
	 * get the attribute of current SAF-TE device
	 *
	 * @return attribute of current SAF-TE device
	 */
	public int getAttribute() {
		return	attribute;
	}

	/** 
	 * parsed channel ID and device ID, 
	 * invalid if -1 
 	 */
	int channelId = -1;
	int deviceId = -1;

	/** 
	 * parsed identification strings, 
	 * null if not parsed 
 	 */
	String vendorId = null;
	String logicalUnitId = null;
	String hwVer = null;
	String swVer = null;

	/** universal device constants */
	public static final int SAFTE_MANAGED = 0x01;
	public static final int SES_MANAGED = 0x04;

	/**
	 * Each string is a 2-byte length followed by its bytes, located at offset plus the stored
	 * field offset. Any short buffer returns 5 and leaves all four strings unchanged.
	 */
	private int parseForStrings(byte[] responseData, int offset) {
		int returnStatus = 0;

		int[] offsetConfig = {
			offsetVIDO,
			offsetLUIDO,
			offsetHWRO,
			offsetSWRO
		};

		int	rawOffset = offset;
		String[] returnString = { null, null, null, null };

		if(responseData != null) {
			for(int i=0;i<offsetConfig.length;i++) {
				/** check the length of responseData */
				rawOffset = offset + offsetConfig[i];
				// Needs more than rawOffset+2 bytes, so a length prefix ending exactly at the
				// buffer end counts as short.
				if(responseData.length > rawOffset+2) {
					/** check the length of responseData */
					int	dataLength = IftMessageManager.getInt(
						responseData, 2, rawOffset);
					rawOffset += 2;
					// Example: past a prefix ending at 42, a length of 8 needs at least 50 bytes.
					if(responseData.length < rawOffset+dataLength) {
						returnStatus = 5;
						break;
					}
					// Decoded with the platform default charset.
					returnString[i] = new String(
						responseData, rawOffset, dataLength);
				} else {
					returnStatus = 5;
					break;
				}
			}
		} else
			returnStatus = 5;
		
		if(returnStatus == 0) {
			vendorId = returnString[0];
			logicalUnitId = returnString[1];
			hwVer = returnString[2];
			swVer = returnString[3];
		}
		return returnStatus;
	}

	/**
	 * parse for the universal device channel/id field
	 */
	public int parseForUDCIO(byte[] responseData, int offset) {
		// responseData must be non-null here; unlike parseForStrings, there is no null check.
		int returnStatus = 0;

		// Block layout after the 2-byte length: type code at +2, channel id at +4, device id at
		// +6.
		int	rawOffset = offset + offsetUDCIO;
		/** check the responseData length */
        if(responseData.length > (rawOffset+2)) {
        	/** get the length of universal device and channel IO */
        	int	dataLength = IftMessageManager.getInt(
				responseData, 2, rawOffset);
			rawOffset += 2;

			if(responseData.length > (rawOffset+dataLength)) {
				/** parsing from rawOffset, according dataLength */
				typeCode = IftMessageManager.getInt(
					responseData, 2, rawOffset+2);

				// Ids are taken only for these two types. Otherwise they keep their earlier
				// values, -1 if never parsed, and the status stays 0.
				if((typeCode == SAFTE_MANAGED)
					|| (typeCode == SES_MANAGED)) {
			
					/** channel id */
					channelId = IftMessageManager.getInt(
						responseData, 2, rawOffset+4);

					/** device id */
					deviceId = IftMessageManager.getInt(
						responseData, 2, rawOffset+6);
						
				}
			} else
				returnStatus = 5;
		} else
			returnStatus = 5;

		return returnStatus;
	}

	/**
 	 * parse for the string variable field and the universal device channel/id
 	 */
	public int parseForVariableField(
		byte[] responseData, int offset) {
		int	returnStatus = 0;

		/** parsing strings */
		returnStatus = parseForStrings(responseData, offset);

		/** parsing for universal device channel/id */
		if(returnStatus == 0) {
			// Runs only when all strings parsed, so a failure there leaves channel and device ids
			// untouched.
			returnStatus = parseForUDCIO(
				responseData, offset);
		}

		return returnStatus;
	}

	/**
 	 * return the vendor id
 	 */
	public String getVendorId() {
		return vendorId;
	}

	public String getLogicalUnitId() {
		return logicalUnitId;
	}

	public String getHwVer() {
		return hwVer;
	}

	public String getSwVer() {
		return swVer;
	}

	/**
 	 * return the type code
 	 */
	public int getTypeCode() {
		return	typeCode;
	}

	/**
 	 * return the channel id
 	 */
	public int getChannelId() {
		return channelId;
	}

	/**
 	 * return device ID
 	 */
	public int getDeviceId() {
		return deviceId;
	}

}
