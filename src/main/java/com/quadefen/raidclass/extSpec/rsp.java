package com.quadefen.raidclass.extSpec;

/**
 * Reply header: protocol version, the length of the reply data and the controller's status.
 */
public class rsp extends extSpecObject {
	int length;
	int status;

	static final int FD_LENGTH = 4;
	static final int FD_STATUS = 8;

	public static int[][] pattern = {
		{FD_PMAJOR,1,0},
		{FD_PMINOR,1,0},
		{FD_LENGTH,0,0},
		{FD_STATUS,0,0}
	};

	public void setByField(int fieldId, int data) {
		switch(fieldId) {
			case FD_LENGTH: length = data; break;
			case FD_STATUS: status = data; break;
			default: super.setByField(fieldId, data);
		}
	}

	public static int sizeof() { return 6; }
}
