/*
 * Describes an event on one physical drive, located by channel, SCSI id and LUN, plus a logical
 * drive id and a sector that only the getters expose. toString adds the location to the parent's
 * text, or just the channel for the bus-wide codes 2 and 15, and then appends the phrase for the
 * code. The device type read from deviceInfo changes only the wording of code 193.
 */
package com.quadefen.raidclass.event;

public class DriveEvent extends RaidEvent {
    int logicalDriveId;
    byte channel;
    byte scsiId;
    byte scsiLun;

    int sector;
    
    /**
     * Each of ch, id and lun is narrowed to a byte, which keeps the low 8 bits. A channel of 200
     * is stored, and later printed, as -56.
     */
    public DriveEvent(int ldID, int ch, int id, int lun, int sec) {
    	logicalDriveId = ldID;
    	channel = (byte) ch;
    	scsiId = (byte) id;
    	scsiLun = (byte) lun;
    	sector = sec;
    	
    }
    
    public int getLogicalDriveId() {
    	return logicalDriveId;
    }
    public byte  getChannel() {
    	return channel;
    }
    public byte getScsiId() {
    	return scsiId;
    }
    public byte getScsiLun() {
    	return scsiLun;
    }
    public int getSector() {
    	return sector;
    }
    
    public String toString() {
        String msgStr = super.toString() + " CHL=" + Integer.toString(channel) + " ID=" +
            Integer.toString(scsiId) + " LUN=" + Integer.toString(scsiLun) + ",";
        // bus-wide events only report the channel
        String msgStrChannelOnly = super.toString()+ "CHL=" + Integer.toString(channel)+ ",";
        // The cast needs deviceInfo[0] to hold an Integer. It runs before the switch, so every
        // code depends on it, not just 193.
        int type = (Integer) deviceInfo[0];
        
        switch(code)
        {
        
         case 1:
         	msgStr += "Select Timeout";
         	break;

        case 2: 
            msgStrChannelOnly += "Gross Error on the Bus";
            msgStr = msgStrChannelOnly;
            break;
            
        case 3: 
            msgStr += "Unexpected Disconnect";
            break;
            
        case 4: 
            msgStr += "Negotiation Error";
            break;
            
        case 5: 
            msgStr += "Target Timeout";
            break;
            
       	case 6: 
            msgStr += "Parity Error";
            break;
            
        case 7: 
            msgStr += "Data Under/Overrun";
            break;
       
       case 8: 
            msgStr += "Undefined Error";
            break;

		case 15: 
		    msgStrChannelOnly += "Bus Reset";
		    msgStr = msgStrChannelOnly;
		    break;

		
		case 17: 
		    msgStr += "Not Ready";
		    break;
	
		
		case 18: 
		    msgStr += "Target Hw Error";
            break;
            
 
		case 19: 
		    msgStr += "Target Media Error";
		    break;
		  
 
		case 20: 
		    msgStr += "Unexpected Unit Attention";
		    break;
		
		case 21: 
		    msgStr += "Unexpected Sense Data";
		    break;
		
		case 22: 
		    msgStr += "Block Reassignment Failure";
		    break;

		case 23: 
		    msgStr += "Block Reassignment Succeeded";
		    break;


		case 24: 
		    msgStr += "SCSI Aborted Command";
		    break;
			
		
		// Code 63 appends nothing, leaving only the prefix and the location ending in a comma.
		case 63: 
		    break;
		    
        case 66: 
		    msgStr += "SMART Warning Detected";
		    break;
		    
 
		case 193: 
		   	if(type!=371) {
		  		msgStr += "Scan SCSI Drive/Device Successful";
		    }
		    else {
		    	msgStr += "Scan IDE Drive/Device Successful";
		    }
		    break;		 
		              
		    
		// For example, code 9 gives the location followed by "Unknown Events.(9)".
		default:
		   msgStr += "Unknown Events." + "(" + Integer.toString(code) + ")";
		    break;
        }
        return msgStr;
    }
}
