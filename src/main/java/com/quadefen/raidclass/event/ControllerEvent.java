/*
 * Words controller-level events and SES enclosure status. toString appends a fixed phrase for each
 * known event code to the prefix the parent class builds, and adds the sensor in parentheses for
 * the fan and temperature codes. Any other code shows as unknown with its number. Static helpers
 * unpack an SES info word into a channel and a device id, name an SES element type, and pick a
 * status phrase for that type from a status bit mask. In that mask the first listed bit that is
 * set decides the phrase.
 */
package com.quadefen.raidclass.event;

import com.quadefen.raidclass.util.Bits32;

public class ControllerEvent extends RaidEvent {

    /** the sensor a fan or temperature event is about: its kind (1 fan, 3 temperature) and number */
    int sensorKind, sensorNumber;

    /**
     * Leaves sensorKind and sensorNumber at 0, which sensor() words as "()".
     */
    public ControllerEvent() {
    }

    public ControllerEvent(int sensorKind, int sensorNumber) {
        this.sensorKind = sensorKind;
        this.sensorNumber = sensorNumber;
    }

    /**
     * The sensor in parentheses as the RAID View reads it: fans 0 and 1 are Fan1 and Fan2,
     * temperatures 1 and 2 the Board's and the CPU's; the enclosure's (0) has no name.
     */
    String sensor() {
        if (sensorKind == 1)
            return "(Fan" + (sensorNumber + 1) + ")";
        // Any kind other than 1 takes this branch, so a kind that was never set is worded as a
        // temperature sensor, and numbers other than 1 and 2 give empty parentheses.
        return sensorNumber == 1 ? "(Board)" : sensorNumber == 2 ? "(CPU)" : "()";
    }

    /**
     * Unlisted type codes, 0 among them, fall back to the generic "SES Device".
     */
    public static String getSesType(int sesType)
    {
    	
    	switch(sesType) {
    		case 2:
    			return "Power Supply";
    		case 3:
    			return "Cooling Element";
   			case 4:
    			return "Temporature Sesor";
   			case 5:
    			return "Door Lock";
  			case 11:
    			return "UPS";
  			case 18:
    			return "Voltage Sensor";
  			case 19:
    			return "Current Sensor";	 	 
  			default:
  				return "SES Device";
    	}
    	
    }
    
    /**
     * The channel is the top byte of info, and masking after the arithmetic shift drops
     * sign-extended bits. So 0x82050000 gives 0x82 (130), not a negative number.
     */
    public static int getSESChannel(int info){
    	return ((info>>24) & 0x000000FF);
    	
    }
    
    /**
     * The device id is the second-highest byte: 0x02050000 shifted by 16 is 0x0205, and masking
     * leaves 5.
     */
    public static int getSESDeviceId(int info){
    	return ((info>>16) & 0x000000FF);
    }
    
    /**
     * The masks are tried from 0x2 upward, and the first one Bits32.isSet accepts decides the
     * phrase. Several set bits therefore report only the earliest in this order, and mask 0x1 is
     * never consulted.
     */
    private static final String getSESPowerStatusString(int status)
    {
    	if(Bits32.isSet(status, 0x00000002) ) return "DC Over Current";
    	if(Bits32.isSet(status, 0x00000004) ) return "DC Under Voltage";
    	if(Bits32.isSet(status, 0x00000008) ) return "DC Over Voltage";
    	if(Bits32.isSet(status, 0x00000010) ) return "DC Failure Detected";
     	if(Bits32.isSet(status, 0x00000020) ) return "AC Failure Detected";
    	if(Bits32.isSet(status, 0x00000040) ) return "Over Temperature Warning";
    	if(Bits32.isSet(status, 0x00000080) ) return "Over Temperature Failure";
    	if(Bits32.isSet(status, 0x00000100) ) return "Not Providing Power";
    	if(Bits32.isSet(status, 0x00000200) ) return "Manually turn on";
    	if(Bits32.isSet(status, 0x00000400) ) return "Failure Dected";
    	return "Unknown Power Status";
    }
    
    /**
     * Cooling status uses masks 0x1000 to 0x4000, apart from the power masks, and again the first
     * accepted mask wins.
     */
    private static final String getSESFanStatusString(int status)
    {
    	if(Bits32.isSet(status, 0x00001000) ) return "Not Providing Cooling";
    	if(Bits32.isSet(status, 0x00002000) ) return "Manually turn on";
    	if(Bits32.isSet(status, 0x00004000) ) return "Failure Dected";
    	return "Unknown Cooling Status";
    }
    
    /**
     * Masks 0x100 to 0x400 here mean temperature states, but in the power table they mean other
     * things. The same status word therefore reads differently depending on which type
     * getSESStatusString dispatches on.
     */
    private static final String getSESTemperatureStatusString(int status)
    {
    	if(Bits32.isSet(status, 0x00000100) ) return "Under Temperature Warning";
    	if(Bits32.isSet(status, 0x00000200) ) return "Under Temperature Failure";
     	if(Bits32.isSet(status, 0x00000400) ) return "Over Temperature Warning";
    	if(Bits32.isSet(status, 0x00000800) ) return "Over Temperature Failure";
    	return "Unknown Temperature Status";
    }
    
    /**
     * Ten UPS conditions are tried from 0x1 up to 0x200, and the first accepted one is reported.
     */
    private static final String getSESUpsStatusString(int status)
    {
    	if(Bits32.isSet(status, 0x00000001) ) return "Enclosure Service Interface Failure";
    	if(Bits32.isSet(status, 0x00000002) ) return "Low Battery Warning";
     	if(Bits32.isSet(status, 0x00000004) ) return "Not Providing Power";
    	if(Bits32.isSet(status, 0x00000008) ) return "DC Line Failure Detected";
    	if(Bits32.isSet(status, 0x00000010) ) return "AC Failure Detected";
    	if(Bits32.isSet(status, 0x00000020) ) return "Quality of AC Line Voltage is beyond range";
    	if(Bits32.isSet(status, 0x00000040) ) return "AC Voltage is higher";
    	if(Bits32.isSet(status, 0x00000080) ) return "AC Voltage is lower";   
    	if(Bits32.isSet(status, 0x00000100) ) return "Baterry is approaching a failure condition";
    	if(Bits32.isSet(status, 0x00000200) ) return "Baterry Failure Detecd";    	
    	return "Unknown Ups Status";
    }
    
    private static final String getSESVoltageSensorStatusString(int status)
    {
    	if(Bits32.isSet(status, 0x00000001) ) return "Voltage is below critical threshold";
    	if(Bits32.isSet(status, 0x00000002) ) return "Voltage is above critical threshold";
     	if(Bits32.isSet(status, 0x00000004) ) return "Voltage is below warning threshold";
    	if(Bits32.isSet(status, 0x00000008) ) return "Voltage is above warning threshold";
    	return "Unknown Voltage Sensor Status";
    }
    /**
     * Only the above-threshold masks 0x2 and 0x8 are tested, so a below-threshold current falls to
     * the unknown phrase.
     */
    private static final String getSESCurrentSensorStatusString(int status)
    {
    	if(Bits32.isSet(status, 0x00000002) ) return "Current is above critical threshold";
    	if(Bits32.isSet(status, 0x00000008) ) return "Current is above warning threshold";
    	return "Unknown Current Sensor Status";
    }
    
    /**
     * Dispatches on the same type codes as getSesType, except that door lock (5) has no status
     * table. Like any unlisted type, it returns the generic "SES Device".
     */
    public static String getSESStatusString(int type, int status)
    {
    	
    	switch(type) {
    		case 2:
    			return getSESPowerStatusString(status);
    		case 3:
    			return getSESFanStatusString(status);
   			case 4:
    			return getSESTemperatureStatusString(status);
  			case 11:
    			return getSESUpsStatusString(status)	;
  			case 18:
    			return getSESVoltageSensorStatusString(status);
  			case 19:
    			return getSESCurrentSensorStatusString(status);	 	 
  			default:
  				return "SES Device";
    	}
    }
    /**
     * The phrase is appended directly to whatever the parent's toString returns. Only codes 34,
     * 35, 162 and 163 add sensor(), so sensorKind and sensorNumber matter only for those.
     */
    public String toString() {
        String msgStr = super.toString();
       
        
        switch(code)
        {
        	case 1:
        		msgStr += "Controller Reset";
			    break;
        	
			case 4:
				msgStr += "DRAM Parity Error";
				break;
			case 7:
				msgStr += "Insufficient Memory";
				break;
  		   
        	case 17:
        		msgStr += "Redudant Controller Failure";
        		break;
			case 20: 
			    msgStr += "Power Supply Alter/Failure";
			    break;
			case 33: 
			    msgStr += "Power Source Unstable";    
			    break;
			case 34: 
			    msgStr += "Fan Failure" + sensor();
			    break;
			case 35: 
			    msgStr += "Temperature Alter" + sensor();
			    break;
			case 36: 
			    msgStr += "UPS AC Power Loss";
			    break;
			    
			case 129: 
			    msgStr += "Controller Init Complete";
			    break;		    
			case 135: 
			    msgStr += "Memory Now Sufficient";
			    break;
			case 137: 
			    msgStr += "NVRAM Defaults Restored";
			    break;
			case 161: 
			    msgStr += "Power Supply Back On-line";
			    break;
			case 162: 
			    msgStr += "Fan Back On-line" + sensor();
			    break;
			case 163: 
			    msgStr += "Temperature Back to Normal" + sensor();
			    break;
			case 164: 
			    msgStr += "UPS AC Power Back On";
			    
			    break;
			    		    
		    // An unlisted code keeps its number, for example code 2 becomes "Unknown Events(2)".
		    default:
		    	msgStr += "Unknown Events(" + Integer.toString(code) + ")";
		    	break;
        }
        return msgStr;
    }
}
