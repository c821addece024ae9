/*
 * Words events about one logical drive: the failures use codes 1 to 17, and the start and
 * completion notices use codes 129 and up. toString appends the phrase for the code to the
 * parent's text. logicalDriveId is kept for the getter but never printed. The type read from
 * deviceInfo swaps the SCSI wording for IDE wording in the drive-related codes.
 */
package com.quadefen.raidclass.event;

public class LogicalDriveEvent extends RaidEvent {

    int logicalDriveId;

    
    public LogicalDriveEvent(int ldID) {
    	logicalDriveId = ldID;
    }
    public int getLogicalDriveId() {
    	return logicalDriveId;
    }
    
    public String toString() {
    	
        String msgStr = super.toString();
        
        // device type 371 uses IDE drives
        int type = ((Integer)deviceInfo[0]).intValue();
      
        	
        switch(code)
        {
         case 1: 
			msgStr += (type==371)? "IDE Drive Failed": "SCSI Drive Failed";
			break;
			

		case 2: 
		    msgStr += "Logical Drive Init. Failed";
		    break;
		    
		case 3: 
		    msgStr += "Rebuild Failed";
		    break;
	
		case 4: 
		    msgStr += "Check Parity Failed";
		    break;		    
			
		case 5: 
		    msgStr += "LD Expand Failed";
		    break;
		    
		case 6: 
		    // For type 371 the phrase describes expanding by an IDE drive, and for any other type
		    // adding a SCSI drive. Codes 137 to 140 follow the same split.
		    msgStr += (type==371)? "LD Expand IDE Drive Failed": "LD Add SCSI Drive Failed";
		    break;	
		    
		case 17: 
		    msgStr += (type==371)? "IDE Drive Clone Failed": "SCSI Drive Clone Failed";
		    break;	
			
		case 129: 
		    msgStr += "Logical Drive Init. Commenced";
		    break;
			
		case 130: 
		    msgStr += "Logical Drive Init. Complete";
		    break;
			       
        case 131: 
		    msgStr += "Rebuild Commenced";
		    break;

		case 132: 
		    msgStr += "Rebuild Complete";
		    break;

		case 133: 
		    msgStr += "Check Parity Commenced";
		    break;
		    
		case 134: 
		    msgStr += "Check Parity Complete";
		    break;
		    
		case 135: 
		    msgStr += "LD Expand Commenced";
		    break; 
		    
		case 136: 
		    msgStr += "LD Expand Complete";
		    break; 
		
		case 137: 
		    msgStr += (type==371)? "LD Expand IDE Drive Commenced": "LD Add SCSI Drive Commenced";
		    break; 
					
		case 138: 
		    msgStr += (type==371)? "LD Expand IDE Drive Complete": "LD Add SCSI Drive Complete";
		    break; 
		    
			
		case 139: 
		    msgStr += (type==371)? "LD Expand IDE Drive Pause": "LD Add SCSI Drive Pause";
		    break;

		case 140: 
		    msgStr += (type==371)? "LD Expand IDE Drive Continue": "LD Add SCSI Drive Continued";
		    break;
		    		    
		case 161: 
		    msgStr += "LD start cloning";
		    break;

		case 162: 
		    msgStr += "LD complete cloning";
		    break; 
		    
        // For example, code 7 yields "Unknown Events.(7)" after the parent's text.
        default:
			msgStr += "Unknown Events.(" + Integer.toString(code) + ")";
	
            break;
        }
        return msgStr ;
    }
}
