/*
 * Holds one controller ECC error's type and source and words them: type 0 reads as single-bit and
 * any other value as multi-bit, while source 0 reads as the primary bank and any other as the
 * secondary one.
 */
package com.quadefen.raidclass.event;

public class ControllerECCEvent extends ControllerEvent {

	byte type;
    int source;
    
    public ControllerECCEvent(byte errType,  int errSource ) {
    	type = errType;
    	source=errSource;
    }
    
    public byte getErrorType() {
    	return type;
    }
    
    public int getErrorSource() {
    	return source;
    }
    
    public String toString() {
    	StringBuffer sb = new StringBuffer((type == 0)? "Single-bit": "Multi-bit");
    	sb.append(" ECC errors are detected");
    	// the bank is only reported for device type 370
    	if( (Integer) deviceInfo[0] == 370 ) 
    		sb.append(" on " + ( (source == 0)? "primary bank": "secondary bank") );
    	sb.append('.');
    	return sb.toString();
    }
   
}
