/*
 * Words a SAF-TE enclosure event for a power, fan, temperature or UPS unit. The code picks between
 * failure and recovery, deviceIndex numbers the unit, and the channel, id and lun of the reporting
 * device are appended to every message.
 */
package com.quadefen.raidclass.event;

public class GeneralizedTargetEvent extends RaidEvent {
	int logicalUnitDescriptor;
	int safteDeviceDescriptor;
	int logicalUnitClass;
	int deviceType;
	/**
	 * This field hides the inherited code. It is set from the constructor's code argument, and
	 * toString switches on it.
	 */
	int code;

	int deviceIndex;
	int channel;
	int scsiId;
	int scsiLun;
	/**
	 * Only code, index, ch, id and lun affect toString; the other descriptors are only stored.
	 */
	public GeneralizedTargetEvent(int luLun,int safteLun,int luClass,int deviceType, int code, int index,int ch, int id, int lun) {
		logicalUnitDescriptor = luLun;
		safteDeviceDescriptor = safteLun;
		logicalUnitClass = luClass;
		this.deviceType = deviceType;
		this.code = code;
		deviceIndex = index;
		channel = ch;
		scsiId = id;
		scsiLun = lun;
	}
	
	
    public String toString() {
    	
        String msgStr = super.toString();
        // Index 0 adds no number; any other index is shown one lower, so index 1 gives "Power0"
        // and index 3 gives "Fan2".
        String indexStr = (deviceIndex==0)?"":Integer.toString(deviceIndex-1);
        
        switch(code) {
        case 33:
        	msgStr += "Power" + indexStr + " Failure Detected";
            break;
			
		case 34:
            msgStr += "Fan" + indexStr + " Failure Detected";
            break;
		
		case 35:
            msgStr += "Temperature" + indexStr + " Alert";
            break;
		
		case 36:
            msgStr += "UPS" + indexStr + " AC Power Loss Detected";
            break;
       
        case 161:
			msgStr += "Power" + indexStr + " Back On-line";
			break;

       	case 162:
			msgStr += "Fan" + indexStr + " Back On-line";
			break;
			
		case 163:
			msgStr += "Temperature" + indexStr + " Back to Normal";
			break;

		case 164:
			msgStr += "UPS" + indexStr + " AC Power Back On";
			break;
			
		
		default:
            msgStr += "Unknown Events.(code=" + Integer.toString(code) + ")";
            break;
        }
        // The SAF-TE location is appended after every branch, the unknown-code one included.
        return msgStr + " (SAF-TE:ch=" + channel + " id=" + scsiId + 
			" lun=" + scsiLun + ")";
        
    }
	
}
