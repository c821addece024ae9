/*
 * Takes header values by field id through the parsingTarget setters and returns them boxed through
 * getByField. Each id is a separate bit, from 0x01 to 0x10. An id a method does not handle is
 * printed through Debug.stdout and otherwise ignored.
 */
package com.quadefen.raidclass.safte;

import com.quadefen.raidclass.Debug;
import com.quadefen.raidclass.util.parsingTarget;

/**
 * Header of a SAF-TE response: its length, protocol version, status and device count. Ids up to
 * 0x10 belong here; subclasses take the higher ones.
 */
public class SAFTEResponse implements parsingTarget {
	int length;
	int protocolMajor;
	int protocolMinor;
	int status;
	int count;

	static final int FD_LENGTH = 0x01;
	static final int FD_PMAJOR = 0x02;
	static final int FD_PMINOR = 0x04;
	static final int FD_STATUS = 0x08;
	static final int FD_COUNT = 0x10;

	/**
	 * Only length, status and count are stored from an int. The two version ids arrive through the
	 * byte setter, so an int for them is logged and dropped.
	 */
	public void setByField(int fieldId, int intValue) {
		switch(fieldId) {
		case FD_LENGTH: length = intValue; break;
		case FD_STATUS: status = intValue; break;
		case FD_COUNT: count = intValue; break;
		default: Debug.stdout("non-supported fieldId-"+fieldId);
		}
	}

	public void setByField(int fieldId, byte byteValue) {
		switch(fieldId) {
		// byteValue is signed, so a version byte above 0x7f is stored as a negative int.
		case FD_PMAJOR: protocolMajor = byteValue; break;
		case FD_PMINOR: protocolMinor = byteValue; break;
		default: Debug.stdout("non-supported fieldId-"+fieldId);
		}
	}

	public void setByField(int fieldId, byte[] byteArray) {
		Debug.stdout("non-supported fieldId-"+fieldId);
	}

	public Object getByField(int fieldId) {
		switch(fieldId) {
		case FD_LENGTH: return new Integer(length);
		case FD_PMAJOR: return new Integer(protocolMajor);
		case FD_PMINOR: return new Integer(protocolMinor);
		case FD_STATUS: return new Integer(status);
		case FD_COUNT: return new Integer(count);
		}
		// An unknown id is logged and gives null, so callers must allow for null.
		Debug.stdout("non-supported fieldId-"+fieldId);
		return null;
	}
}
