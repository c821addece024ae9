package grm;

import javax.swing.JInternalFrame;

/**
 * Internal frame that pushes one status message from the RAID view's status panel into rv's
 * tooltips, labels and repair text, and into the shared RaidView.f. Enclosure updates happen only
 * for the drive, fan and power branches.
 */
public class UpdateEventData extends JInternalFrame{
    /**
     * Must be set before ErrorIconIFTT8 is called. Every branch reads and writes through it, and
     * the drive branch also reads rv.ld for the RAID level.
     */
    RaidView rv;
	
	// Reads the status text of the given status component and shows the matching error,
	// tooltips, enclosure state and repair instructions.
	void ErrorIconIFTT8(int errpreaft) {
		// The message is found by comparing fixed-length text at fixed character offsets in the
		// component's toString(), not in a plain label text. So each branch tries the same
		// fourteen offsets, from 213 to 244. regionMatches is case-sensitive and returns false
		// instead of throwing when the region runs past the end. For example, at offset 229 the
		// 16-character "IDE Drive Failed" needs a string of at least 245 characters, and a shorter
		// one simply fails this test. getComponent still throws for an index outside the panel, so
		// errpreaft must be a valid child index. Branches are tested top to bottom and only the
		// first match acts. If none matches, nothing changes and the previous tooltips, labels and
		// repair text stay on screen. When adding an offset, add it to every branch, or that
		// message will be missed at the new position.
		if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "IDE Drive Failed", 0, 16)) || 
			(rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "IDE Drive Failed", 0, 16)) ||
			(rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "IDE Drive Failed", 0, 16)) ||
			(rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "IDE Drive Failed", 0, 16)) ||
		    (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "IDE Drive Failed", 0, 16)) || 
		    (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "IDE Drive Failed", 0, 16)) ||
		    (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "IDE Drive Failed", 0, 16)) ||
		    (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "IDE Drive Failed", 0, 16)) || 
		    (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "IDE Drive Failed", 0, 16)) ||
		    (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "IDE Drive Failed", 0, 16)) || 
		    (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "IDE Drive Failed", 0, 16)) ||
		    (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "IDE Drive Failed", 0, 16)) ||
		    (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "IDE Drive Failed", 0, 16)) ||
		    (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "IDE Drive Failed", 0, 16)) ){
			//handle system IDE drive error (That failed drive light.)
		   System.out.println("IDE Drive Failed");
		   // Both panels get the same tooltip. The label below shows the message with three
		   // leading spaces, and the red error label shows it in parentheses.
		   rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
		   rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");  //Set ToolTipText
		   rv.jLabeldsta2104.setText("   IDE Drive Failed");
		   // The red error label lives on the static RaidView.f, not on rv.
		   RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
		   // Drive-type failures (this one, Rebuild Failed and Init. Failed) refresh through
		   // updateEnclosure2. Fan and power failures use updateEnclosure3, and the UPS and
		   // temperature branches call neither.
		   rv.updateEnclosure2();
		   // The repair text depends on the RAID level. Level 2 gets five steps, and levels 3, 4
		   // and 6 get a sixth step. Any other level leaves jTextPaneerr showing whatever it held
		   // before.
		   if (rv.ld.getRaidLevel() == 2){
		      rv.jTextPaneerr.setText( 
		    	   "1.Determine which drive has\n"
		    	 + "  failed by looking at the error\n"
		    	 + "  LEDs to the left of each drive\n"
		    	 + "  bay. The failed drive red\n"
		         + "  failure LED should be lit.\n"
		         + "2.To remove a drive, open the\n"
		         + "  security door, press the tray\n"
		         + "  latch button to release the\n"
		         + "  catch and pull the latch until\n"
		         + "  the drive is fully released,\n"
		         + "  then gently slide the drive\n"
		         + "  out.\n"
		         + "3.Next, remove all four mounting\n"
		         + "  screws.\n"
		         + "4.Then flip the drive over and\n" 
		         + "  disconnect the power and data\n"
		         + "  cables.\n"
		         + "5.Install a new drive by\n"
		         + "  repeating steps 2~4 in reverse\n"
		         + "  order (4, 3, 2)."
		      );		    		 
		  }else if( (rv.ld.getRaidLevel() == 3) || (rv.ld.getRaidLevel() == 4) || (rv.ld.getRaidLevel() == 6) ){
			   // Same five steps as above, plus step 6, which tells the user to look for a rebuild
			   // on the status display.
			   rv.jTextPaneerr.setText(
		    	   "1.Determine which drive has\n"	     
		    	 + "  failed by looking at the error\n"
		    	 + "  LEDs to the left of each drive\n"
		    	 + "  bay. The failed drive red\n"
		         + "  failure LED should be lit.\n"
		         + "2.To remove a drive, open the\n"
		         + "  security door, press the tray\n"
		         + "  latch button to release the\n"
		         + "  catch and pull the latch until\n"
		         + "  the drive is fully released,\n"
		         + "  then gently slide the drive\n"
		         + "  out.\n"
		         + "3.Next, remove all four mounting\n"
		         + "  screws.\n"
		         + "4.Then flip the drive over and\n" 
		         + "  disconnect the power and data\n"
		         + "  cables.\n"
		         + "5.Install a new drive by\n"
		         + "  repeating steps 2~4 in reverse\n"
		         + "  order (4, 3, 2).\n"
		         + "6.The status display should\n"
		         + "  indicate that a rebuild is in\n"
		         + "  process."
		       );
		   }
		}else if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Fan Failure(Fan2", 0, 16)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Fan Failure(Fan2", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Fan Failure(Fan2", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Fan Failure(Fan2", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Fan Failure(Fan2", 0, 16)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Fan Failure(Fan2", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Fan Failure(Fan2", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Fan Failure(Fan2", 0, 16)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Fan Failure(Fan2", 0, 16)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Fan Failure(Fan2", 0, 16)) || 
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Fan Failure(Fan2", 0, 16)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Fan Failure(Fan2", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Fan Failure(Fan2", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Fan Failure(Fan2", 0, 16))){
					//handle enclosure Fan error
			    System.out.println("Fan Failure(Fan2)");
				// Only 16 characters are compared, so the closing parenthesis of "Fan
				// Failure(Fan2)" is never checked. Any text starting with "Fan Failure(Fan2" lands
				// here.
				rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
				rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
				RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");
				// In the fan and power branches exactly one of the three enclosure flags is false,
				// here FAN2EN3. They are assigned before updateEnclosure3 is called. They keep
				// these values until a later call reaches a branch that assigns them again.
				RaidView.f.POWEREN3=true ;RaidView.f.FAN1EN3=true ;RaidView.f.FAN2EN3=false ;
				rv.updateEnclosure3();
				// The fan procedure is the same text in all three fan branches, so a change to one
				// must be copied to the other two.
				rv.jTextPaneerr.setText( 
						  "1.Loosen the screw fasteners on\n"
	                    + "  the fan housing.  They are on\n"
	                    + "  the left side of the rear\n" 
				        + "  panel. Open the housing by\n"
	                    + "  rotating it from left to right\n" 
	                    + "  so that the connectors and\n"
	                    + "  fasteners for the fans are\n"
	                    + "  exposed.\n"
	                    + "2.Disconnect power from the\n"
	                    + "  faulty fan by unplugging the\n"
	                    + "  small power connector located\n"
	                    + "  rear-center of each fan.\n"
	                    + "3.There are plastic fasteners at\n"
	                    + "  each corner of the fan which\n"
	                    + "  must be removed before the fan\n"
	                    + "  can be taken out of the\n"
	                    + "  housing.Removing the fasteners\n"
	                    + "  requires first removing the\n"
	                    + "  central post of the fastener,\n"
	                    + "  followed by removing the rest\n"
	                    + "  of it.  Repeat this for all\n"
	                    + "  four fasteners.\n"
	                    + "4.Now slide the fan out of the\n"
	                    + "  housing.\n"
	                    + "5.Put a new fan in the\n"
	                    + "  unoccupied space, being\n"
	                    + "  careful that the front\n"
	                    + "  (the side with a sticker) of\n"
	                    + "  the fan faces out and that the\n"
	                    + "  fan wire runs from the bottom\n"
	                    + "  of the left side.\n"
	                    + "6.Replace the fasteners (one\n" 
	                    + "  piece at a time), reconnect\n"
	                    + "  power, swing the fan housing\n"
	                    + "  back into place, and tighten\n"
	                    + "  down the screw fasteners."
			    ); 
		}else if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Fan Failure(Fan1", 0, 16)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Fan Failure(Fan1", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Fan Failure(Fan1", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Fan Failure(Fan1", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Fan Failure(Fan1", 0, 16)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Fan Failure(Fan1", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Fan Failure(Fan1", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Fan Failure(Fan1", 0, 16)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Fan Failure(Fan1", 0, 16)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Fan Failure(Fan1", 0, 16)) || 
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Fan Failure(Fan1", 0, 16)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Fan Failure(Fan1", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Fan Failure(Fan1", 0, 16)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Fan Failure(Fan1", 0, 16))){
					//handle enclosure Fan error
			    System.out.println("Fan Failure(Fan1)");
				// The Fan2, Fan1 and generic fan texts differ within the compared length, so the
				// order of these three branches does not decide which fan is reported.
				rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
				rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
				RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");
				// The debug print sits before the assignment, so it shows the FAN1EN3 value left
				// by the previous call.
				if (rv.EN3DEBUG == true)	System.out.println("15984 f.FAN1EN3:"+RaidView.f.FAN1EN3);
				// Mirror of the Fan2 case: only FAN1EN3 is false.
				RaidView.f.POWEREN3=true ;RaidView.f.FAN1EN3=false ;RaidView.f.FAN2EN3=true ;
				rv.updateEnclosure3();
				rv.jTextPaneerr.setText( 
				    	 "1.Loosen the screw fasteners on\n"
		                    + "  the fan housing.  They are on\n"
		                    + "  the left side of the rear\n" 
		                    + "  panel. Open the housing by\n"
		                    + "  rotating it from left to right\n" 
		                    + "  so that the connectors and\n"
		                    + "  fasteners for the fans are\n"
		                    + "  exposed.\n"
		                    + "2.Disconnect power from the\n"
		                    + "  faulty fan by unplugging the\n"
		                    + "  small power connector located\n"
		                    + "  rear-center of each fan.\n"
		                    + "3.There are plastic fasteners at\n"
		                    + "  each corner of the fan which\n"
		                    + "  must be removed before the fan\n"
		                    + "  can be taken out of the\n"
		                    + "  housing.Removing the fasteners\n"
		                    + "  requires first removing the\n"
		                    + "  central post of the fastener,\n"
		                    + "  followed by removing the rest\n"
		                    + "  of it.  Repeat this for all\n"
		                    + "  four fasteners.\n"
		                    + "4.Now slide the fan out of the\n"
		                    + "  housing.\n"
		                    + "5.Put a new fan in the\n"
		                    + "  unoccupied space, being\n"
		                    + "  careful that the front\n"
		                    + "  (the side with a sticker) of\n"
		                    + "  the fan faces out and that the\n"
		                    + "  fan wire runs from the bottom\n"
		                    + "  of the left side.\n"
		                    + "6.Replace the fasteners (one\n" 
		                    + "  piece at a time), reconnect\n"
		                    + "  power, swing the fan housing\n"
		                    + "  back into place, and tighten\n"
		                    + "  down the screw fasteners."
				    ); 
		}else if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Fan Failure()", 0, 13)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Fan Failure()", 0, 13)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Fan Failure()", 0, 13)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Fan Failure()", 0, 13)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Fan Failure()", 0, 13)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Fan Failure()", 0, 13)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Fan Failure()", 0, 13)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Fan Failure()", 0, 13)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Fan Failure()", 0, 13)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Fan Failure()", 0, 13)) || 
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Fan Failure()", 0, 13)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Fan Failure()", 0, 13)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Fan Failure()", 0, 13)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Fan Failure()", 0, 13))){
					//handle enclosure Fan error
				System.out.println("Fan Failure");
				// This branch needs the literal empty parentheses "Fan Failure()", 13 characters
				// long. Its 13th character is ')' where the Fan1 and Fan2 texts have 'F', so it
				// never catches them.
				rv.jPaneldsta2101.setToolTipText("Fan Failure");
				rv.jPaneldsta2104.setToolTipText("Fan Failure");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Fan Failure");
				RaidView.f.jLabelRedErr.setText("(Fan Failure)");
				// No enclosure flags are assigned here. updateEnclosure3 runs with whatever
				// POWEREN3, FAN1EN3 and FAN2EN3 values an earlier call left, or their initial
				// values.
				rv.updateEnclosure3();
				rv.jTextPaneerr.setText( 
				    	 "1.Loosen the screw fasteners on\n"
		                    + "  the fan housing.  They are on\n"
		                    + "  the left side of the rear\n" 
		                    + "  panel. Open the housing by\n"
		                    + "  rotating it from left to right\n" 
		                    + "  so that the connectors and\n"
		                    + "  fasteners for the fans are\n"
		                    + "  exposed.\n"
		                    + "2.Disconnect power from the\n"
		                    + "  faulty fan by unplugging the\n"
		                    + "  small power connector located\n"
		                    + "  rear-center of each fan.\n"
		                    + "3.There are plastic fasteners at\n"
		                    + "  each corner of the fan which\n"
		                    + "  must be removed before the fan\n"
		                    + "  can be taken out of the\n"
		                    + "  housing.Removing the fasteners\n"
		                    + "  requires first removing the\n"
		                    + "  central post of the fastener,\n"
		                    + "  followed by removing the rest\n"
		                    + "  of it.  Repeat this for all\n"
		                    + "  four fasteners.\n"
		                    + "4.Now slide the fan out of the\n"
		                    + "  housing.\n"
		                    + "5.Put a new fan in the\n"
		                    + "  unoccupied space, being\n"
		                    + "  careful that the front\n"
		                    + "  (the side with a sticker) of\n"
		                    + "  the fan faces out and that the\n"
		                    + "  fan wire runs from the bottom\n"
		                    + "  of the left side.\n"
		                    + "6.Replace the fasteners (one\n" 
		                    + "  piece at a time), reconnect\n"
		                    + "  power, swing the fan housing\n"
		                    + "  back into place, and tighten\n"
		                    + "  down the screw fasteners."
				    ); 
		}else if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "UPS AC Power Loss", 0, 17)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "UPS AC Power Loss", 0, 17)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "UPS AC Power Loss", 0, 17)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "UPS AC Power Loss", 0, 17)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "UPS AC Power Loss", 0, 17)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "UPS AC Power Loss", 0, 17)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "UPS AC Power Loss", 0, 17)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "UPS AC Power Loss", 0, 17)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "UPS AC Power Loss", 0, 17)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "UPS AC Power Loss", 0, 17)) || 
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "UPS AC Power Loss", 0, 17)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "UPS AC Power Loss", 0, 17)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "UPS AC Power Loss", 0, 17)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "UPS AC Power Loss", 0, 17))){
					//handle enclosure UPS error
				System.out.println("UPS AC Power Loss");
				// UPS power loss only updates the text fields. No enclosure update is called and
				// no flags change.
				rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
				rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   UPS AC Power Loss");
				RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
				// The repair text here is only a two-line heading.
				rv.jTextPaneerr.setText("1.UPS AC Power Loss Error\n  Correction Procedure "); 
		}else if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Temperature Alter(Board", 0, 23)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Temperature Alter(Board", 0, 23)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Temperature Alter(Board", 0, 23)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Temperature Alter(Board", 0, 23)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Temperature Alter(Board", 0, 23)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Temperature Alter(Board", 0, 23)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Temperature Alter(Board", 0, 23)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Temperature Alter(Board", 0, 23)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Temperature Alter(Board", 0, 23)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Temperature Alter(Board", 0, 23)) || 
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Temperature Alter(Board", 0, 23)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Temperature Alter(Board", 0, 23)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Temperature Alter(Board", 0, 23)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Temperature Alter(Board", 0, 23))){
					//handle enclosure Temperature error
				System.out.println("Temperature Alter(Board)");
				// The temperature branches, like UPS, change text only. The Board, CPU and
				// empty-parentheses checks share their first 18 characters and differ at the 19th,
				// so at most one of them matches at a given offset.
				rv.jPaneldsta2101.setToolTipText("Temperature Alter(Board)");
				rv.jPaneldsta2104.setToolTipText("Temperature Alter(Board)");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Temperature Alter(Board)");
				RaidView.f.jLabelRedErr.setText("(Temperature Alter(Board))");
				rv.jTextPaneerr.setText("1.Please cool down\n  Board Temperature");
		}else if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Temperature Alter(CPU", 0, 21)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Temperature Alter(CPU", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Temperature Alter(CPU", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Temperature Alter(CPU", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Temperature Alter(CPU", 0, 21)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Temperature Alter(CPU", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Temperature Alter(CPU", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Temperature Alter(CPU", 0, 21)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Temperature Alter(CPU", 0, 21)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Temperature Alter(CPU", 0, 21)) || 
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Temperature Alter(CPU", 0, 21)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Temperature Alter(CPU", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Temperature Alter(CPU", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Temperature Alter(CPU", 0, 21))){
					//handle enclosure Temperature error
				System.out.println("Temperature Alter(CPU)");
				rv.jPaneldsta2101.setToolTipText("Temperature Alter(CPU)");
				rv.jPaneldsta2104.setToolTipText("Temperature Alter(CPU)");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Temperature Alter(CPU)");
				RaidView.f.jLabelRedErr.setText("(Temperature Alter(CPU))");
				rv.jTextPaneerr.setText("1.Please cool down\n  CPU Temperature");
		}else if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Temperature Alter()", 0, 19)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Temperature Alter()", 0, 19)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Temperature Alter()", 0, 19)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Temperature Alter()", 0, 19)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Temperature Alter()", 0, 19)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Temperature Alter()", 0, 19)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Temperature Alter()", 0, 19)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Temperature Alter()", 0, 19)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Temperature Alter()", 0, 19)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Temperature Alter()", 0, 19)) || 
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Temperature Alter()", 0, 19)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Temperature Alter()", 0, 19)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Temperature Alter()", 0, 19)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Temperature Alter()", 0, 19))){
					//handle enclosure Temperature error
				System.out.println("Temperature Alter");
				// The tooltip stays "Temperature Alter" while both labels add "(Enclosure)". This
				// label also has one leading space instead of three.
				rv.jPaneldsta2101.setToolTipText("Temperature Alter");
				rv.jPaneldsta2104.setToolTipText("Temperature Alter");  //Set ToolTipText
				rv.jLabeldsta2104.setText(" Temperature Alter(Enclosure)");
				RaidView.f.jLabelRedErr.setText("(Temperature Alter(Enclosure))");
				rv.jTextPaneerr.setText("1.Please cool down\n  Enclosure Temperature");

				
	   //RAID special error	
		}else if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Power Source Unstable", 0, 21)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Power Source Unstable", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Power Source Unstable", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Power Source Unstable", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Power Source Unstable", 0, 21)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Power Source Unstable", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Power Source Unstable", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Power Source Unstable", 0, 21)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Power Source Unstable", 0, 21)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Power Source Unstable", 0, 21)) || 
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Power Source Unstable", 0, 21)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Power Source Unstable", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Power Source Unstable", 0, 21)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Power Source Unstable", 0, 21)) ){
					//handle fw Power Source Unstable error
				System.out.println("Power Source Unstable");
				// This sits under the RAID special error group, but it still drives
				// updateEnclosure3 like the fan cases.
				rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
				rv.jPaneldsta2104.setToolTipText("Power Source Unstable");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Power Source Unstable");
				RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
				// Power is the one flag cleared here, and both fans are set back to true. A fan
				// flag cleared by an earlier fan message is therefore restored by this one.
				RaidView.f.POWEREN3=false ;RaidView.f.FAN1EN3=true ;RaidView.f.FAN2EN3=true ;
				rv.updateEnclosure3();
		        rv.jTextPaneerr.setText(               	
		        	    		 "1.Each power supply has a status\n"
		        	    	    + "  LED.  The LED is green when\n"
		        	    	    + "  the power supply is operating\n"
		        	    	    + "  properly and turns amber if\n"
		        	    	    + "  the power supply fails.\n"
		        	    	    + "2.To replace a failed power\n"
		        	    	    + "  supply, raise the handle on\n"
		        	    	    + "  the failed unit, squeeze the\n"
		        	    	    + "  catch on the left side of the\n"
		        	    	    + "  unit to release it, and gently\n"
		        	    	    + "  pull the power supply out of\n"
		        	    	    + "  the enclosure.\n"
		        	    	    + "3.A new power supply can then\n"
		        	    	    + "  just be gently slid into the\n"
		        	    	    + "  unoccupied space.  When it is\n"
		        	    	    + "  fully inserted, its fans will\n"
		        	    	    + "  start up and its LED should\n"		           	    	    
		        	    	    + "  light green."		              
		   );

		}else if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Rebuild Failed", 0, 14)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Rebuild Failed", 0, 14)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Rebuild Failed", 0, 14)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Rebuild Failed", 0, 14)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Rebuild Failed", 0, 14)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Rebuild Failed", 0, 14)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Rebuild Failed", 0, 14)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Rebuild Failed", 0, 14)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Rebuild Failed", 0, 14)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Rebuild Failed", 0, 14)) || 
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Rebuild Failed", 0, 14)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Rebuild Failed", 0, 14)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Rebuild Failed", 0, 14)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Rebuild Failed", 0, 14)) ){
					//handle fw Rebuild Failure
				System.out.println("Rebuild Failed");
				// Like IDE Drive Failed, this refreshes through updateEnclosure2 and assigns no
				// enclosure flags.
				rv.jPaneldsta2101.setToolTipText("Rebuild Failed");
				rv.jPaneldsta2104.setToolTipText("Rebuild Failed");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Rebuild Failed");
				RaidView.f.jLabelRedErr.setText("(Rebuild Failed)");
				rv.updateEnclosure2();
				rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n"
		                + "  or create a new RAID");
					
		}else if( (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Logical Drive Init. Failed", 0, 26)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Logical Drive Init. Failed", 0, 26)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Logical Drive Init. Failed", 0, 26)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Logical Drive Init. Failed", 0, 26)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Logical Drive Init. Failed", 0, 26)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Logical Drive Init. Failed", 0, 26)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Logical Drive Init. Failed", 0, 26)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Logical Drive Init. Failed", 0, 26)) || 
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Logical Drive Init. Failed", 0, 26)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Logical Drive Init. Failed", 0, 26)) || 
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Logical Drive Init. Failed", 0, 26)) ||
			      (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Logical Drive Init. Failed", 0, 26)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Logical Drive Init. Failed", 0, 26)) ||
				  (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Logical Drive Init. Failed", 0, 26)) ){
					//handle fw Logical Drive Init. Failed 
				System.out.println("Init. Failed");
				// The full 26-character "Logical Drive Init. Failed" must match, but only the
				// shorter "Init. Failed" is printed and shown. At offset 244 that match needs a
				// string of at least 270 characters.
				rv.jPaneldsta2101.setToolTipText("Init. Failed");
				rv.jPaneldsta2104.setToolTipText("Init. Failed");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Init. Failed");
				RaidView.f.jLabelRedErr.setText("(Init. Failed)");
				rv.updateEnclosure2();
				// Only a new RAID is suggested here, whereas the rebuild failure also offers
				// rebuilding again.
				rv.jTextPaneerr.setText("1.Please create a new RAID.");
	          }
	}
}
