package com.quadefen.raidclass.message;

import com.quadefen.raidclass.Debug;
import com.quadefen.raidclass.util.parsingTarget;

/**
 * Header target for parsingAgent. Field ids are single bits, so one OR-ed fill mask can select
 * several fields.
 */
public class messageHeader implements parsingTarget {
	/** Member fields */
	int			magicCode;
	int			headerSize;
	int			opCommand;
	byte		messageType;
	int			requestId;
	int			agentStatus;
	int			outputSize;

	/** Constant definition */
	public static final int MAGIC_CODE		= 0x01;
	public static final int HEADER_SIZE		= 0x02;
	public static final int OP_COMMAND		= 0x04;
	public static final int MESSAGE_TYPE	= 0x08;
	public static final int REQUEST_ID		= 0x10;
	public static final int AGENT_STATUS	= 0x20;
	public static final int OUTPUT_SIZE		= 0x40;

	/**
	 * Values stored in messageType.
	 */
	public static final int MESSAGE_RESPONSE	= 1;
	public static final int MESSAGE_REQUEST		= 0;

    /** Creates a new instance of messageHeader */
    public messageHeader() { }
	
	/**
 	 * set header field by field id
     * @param fieldId to specify field to be set
	 * @param intValue to be assigned to field value
     */
	public void setByField(int	fieldId, int intValue) {
		// MESSAGE_TYPE is missing here because that field is a byte. An int value for it is logged
		// and nothing changes.
		switch(fieldId) {
		case	MAGIC_CODE:
			magicCode = intValue;
			break;

		case	HEADER_SIZE:
			headerSize = intValue;
			break;
			
		case	OP_COMMAND:
			opCommand = intValue;
			break;

		case	REQUEST_ID:
			requestId = intValue;
			break;
			
		case	AGENT_STATUS:
			agentStatus = intValue;
			break;

		case	OUTPUT_SIZE:
			outputSize = intValue;
			break;

		default:
			Debug.stdout("non-supported fieldId");
			break;
		}
	}

	/**
 	 * set header field by field id
     * @param fieldId to specify field to be set
	 * @param byteValue to be assigned to byte field value
     */
	public void setByField(int	fieldId, byte byteValue) {
		// Only MESSAGE_TYPE is byte-typed; any other id passed with a byte value is logged and
		// ignored.
		switch(fieldId) {
		case	MESSAGE_TYPE:
			messageType = byteValue;
			break;

		default:
			Debug.stdout("non-supported fieldId");
			break;
		}
	}

	/**
 	 * set header field by field id
     * @param fieldId to specify field to be set
	 * @param byteArray the byte array to be assigned
     */
	public void setByField(int	fieldId, byte byteArray[]) {
		/** non-supported */
		Debug.stdout("non-supported fieldId");
		// No header field is a byte array, so a byte-array row for the header is read by the
		// parser but dropped.
		return;
	}	

	/**
 	 * get header field by field id
     * @param fieldId field to specify field to be returned
	 * @return field value, or null for an unsupported field id
     */
	public Object getByField(int	fieldId) {
		// MESSAGE_TYPE comes back as a Byte and every other field as an Integer; callers must cast
		// to match.
		Object returnValue = null;
		switch(fieldId) {
		case	MAGIC_CODE:
			returnValue = new Integer(magicCode);
			break;

		case	HEADER_SIZE:
			returnValue = new Integer(headerSize);
			break;
			
		case	OP_COMMAND:
			returnValue = new Integer(opCommand);
			break;

		case	MESSAGE_TYPE:
			returnValue = new Byte(messageType);
			break;

		case	REQUEST_ID:
			returnValue = new Integer(requestId);
			break;
			
		case	AGENT_STATUS:
			returnValue = new Integer(agentStatus);
			break;

		case	OUTPUT_SIZE:
			returnValue = new Integer(outputSize);
			break;

		default:
			Debug.stdout("non-supported fieldId");
			break;
		} 
		return returnValue;
	}

	/** 
	 * @return the magic code
	 * */
	public int getMagicCode() {
		return magicCode;
	}

	/** 
	 * @return the header size
	 * */
	public int getHeaderSize() {
		return headerSize;
	}

	/** 
	 * @return the op command
	 * */
	public int getOpCommand() {
		return opCommand;
	}

	/** 
	 * @return the request id
	 * */
	public int getRequestId() {
		return requestId;
	}

	/** 
	 * @return the output size
	 * */
	public int getOutputSize() {
		return outputSize;
	}

	/** 
	 * @return the agent status
	 * */
	public int getStatus() {
		// Reads the AGENT_STATUS field.
		return agentStatus;
	}

	/** 
	 * @return the message type
	 * */
	public byte getMessageType() {
		return messageType;
	}


}
