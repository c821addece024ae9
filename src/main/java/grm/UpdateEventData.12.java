package grm;

import javax.swing.JInternalFrame;

/**
 * Checks the text of a panel component at a given index against known error messages,
 * then shows the matching status and updates the enclosure view.
 */
public class UpdateEventData extends JInternalFrame
{
	/**
	 * Must refer to a RaidView before ErrorIconr8 is called. Every branch reads it, and no code
	 * here assigns it.
	 */
	RaidView rv;

		//--------------------------------------------------------------------------
		// Error Icon
		//--------------------------------------------------------------------------
		void ErrorIconr8(int i)
		{
			// Each branch tests one message against the string form of component i, trying the
			// same fourteen start offsets. Component.toString() puts the class name and bounds
			// ahead of the component's own fields, so where the message begins can shift with
			// them. Each length argument equals the full message length, so a branch needs the
			// whole message, case-sensitive, at one of those offsets. regionMatches returns false
			// rather than throwing when the region runs past the end. For example, at offset 229 a
			// 16-character match needs a string of at least 245 characters. Branches are tried in
			// order and only the first match acts. If none matches, nothing on screen changes.
			// getComponent(i) throws if i is not a valid index into jPaneldsta2101.
			if     (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"IDE Drive Failed",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"IDE Drive Failed",0,16)
					)
			{
				// Every branch writes one message to the same places: the console, both panel
				// tooltips, jLabeldsta2104 and the red label. The jLabeldsta2104 text normally
				// keeps three leading spaces. Drive, rebuild and init failures refresh through
				// updateEnclosure2(), while fan and power failures refresh through
				// updateEnclosure3().
				System.out.println("IDE Drive Failed");
				rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
				rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");
				rv.jLabeldsta2104.setText("   IDE Drive Failed");
				RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
				rv.updateEnclosure2();
				// The jTextPaneerr text is replaced, not appended, so it holds only the advice for
				// the latest matched message.
				rv.jTextPaneerr.setText("1.Please check Disk.");
			}
			
			else if(rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"Fan Failure(Fan2",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"Fan Failure(Fan2",0,16)
					)
			{
				System.out.println("Fan Failure(Fan2)");
				rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
				rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");
				rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
				RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");
				
    		    // Only the flag for the failed part is set false (Fan2 here). The other two are
    		    // set true, which clears whatever an earlier fan or power event left. They are
    		    // written before updateEnclosure3(), so that call runs after the new values are in
    		    // place. Moving them after the call would let it run with the previous event's
    		    // values.
    		    RaidView.f.POWEREN3      = true;
	 		    RaidView.f.FAN1EN3 	    = true;
	 		    RaidView.f.FAN2EN3 	    = false;
				
	 		    rv.updateEnclosure3();
				
				rv.jTextPaneerr.setText("1.Please check Fan2.");
			}			
			else if(rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"Fan Failure(Fan1",0,16)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"Fan Failure(Fan1",0,16)
					)
			{
				System.out.println("Fan Failure(Fan1)");
				rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
				rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");
				rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
				RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");
    		    // Prints FAN1EN3 as it stood before this event overwrites it.
    		    if(rv.EN3DEBUG)System.out.println("17731 f.FAN1EN3:" + RaidView.f.FAN1EN3);
				
    		    // Same pattern as the Fan2 branch, with FAN1EN3 cleared instead and the other two
    		    // flags set true.
    		    RaidView.f.POWEREN3      = true;
	 		    RaidView.f.FAN1EN3 	    = false;
	 		    RaidView.f.FAN2EN3 	    = true;
	 		    
	 		    rv.updateEnclosure3();
				
				rv.jTextPaneerr.setText("1.Please check Fan1.");
			}
			else if(rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"Fan Failure()",0,13)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"Fan Failure()",0,13)
					)
			{
				// "Fan Failure()" with length 13 matches only the empty-parentheses form. "Fan
				// Failure(Fan1" and "Fan Failure(Fan2" differ at the thirteenth character, so
				// named-fan messages never land here.
				System.out.println("Fan Failure");
				rv.jPaneldsta2101.setToolTipText("Fan Failure");
				rv.jPaneldsta2104.setToolTipText("Fan Failure");
				rv.jLabeldsta2104.setText("   Fan Failure");
				RaidView.f.jLabelRedErr.setText("(Fan Failure)");
				// The flags are left as they are, so updateEnclosure3() runs with whatever the
				// last fan or power event set.
				rv.updateEnclosure3();
				rv.jTextPaneerr.setText("1.Please check Fan.");
			}
			else if(rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"UPS AC Power Loss",0,17)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"UPS AC Power Loss",0,17)
					)
			{
				// Neither the UPS branch nor the temperature branches call an update method, so
				// the enclosure view keeps its previous state.
				System.out.println("UPS AC Power Loss");
					rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
					rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");
					rv.jLabeldsta2104.setText("   UPS AC Power Loss");
					RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
					rv.jTextPaneerr.setText("1.UPS AC Power Loss Error\n  Correction Procedure ");
			}
			else if(rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"Temperature Alter(Board",0,23)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"Temperature Alter(Board",0,23)
					)
			{
				// "Temperature Alter(Board" and "Temperature Alter(CPU" differ from "Temperature
				// Alter()" at the nineteenth character, so each form reaches only its own branch.
				System.out.println("Temperature Alter(Board)");
				rv.jPaneldsta2101.setToolTipText("Temperature Alter(Board)");
				rv.jPaneldsta2104.setToolTipText("Temperature Alter(Board)");
				rv.jLabeldsta2104.setText("   Temperature Alter(Board)");
				RaidView.f.jLabelRedErr.setText("(Temperature Alter(Board))");
				rv.jTextPaneerr.setText("1.Please cool down\n  Board Temperature");
			}
			else if(rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"Temperature Alter(CPU",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"Temperature Alter(CPU",0,21)
					)
			{
				System.out.println("Temperature Alter(CPU)");
				rv.jPaneldsta2101.setToolTipText("Temperature Alter(CPU)");
				rv.jPaneldsta2104.setToolTipText("Temperature Alter(CPU)");
				rv.jLabeldsta2104.setText("   Temperature Alter(CPU)");
				RaidView.f.jLabelRedErr.setText("(Temperature Alter(CPU))");
				rv.jTextPaneerr.setText("1.Please cool down\n  CPU Temperature");	
			}
			else if(rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"Temperature Alter()",0,19)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"Temperature Alter()",0,19)
					)
			{
				// This branch matches only the empty-parentheses form. The tooltips say just
				// "Temperature Alter", while both labels add "(Enclosure)".
				System.out.println("Temperature Alter");
				rv.jPaneldsta2101.setToolTipText("Temperature Alter");
				rv.jPaneldsta2104.setToolTipText("Temperature Alter");
				// This label has one leading space, not the three used by the other branches.
				rv.jLabeldsta2104.setText(" Temperature Alter(Enclosure)");
				RaidView.f.jLabelRedErr.setText("(Temperature Alter(Enclosure))");
				rv.jTextPaneerr.setText("1.Please cool down\n  Enclosure Temperature");	
			}
			
			else if(rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"Power Source Unstable",0,21)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"Power Source Unstable",0,21)
					)
			{
				System.out.println("Power Source Unstable");
				rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
				rv.jPaneldsta2104.setToolTipText("Power Source Unstable");
				rv.jLabeldsta2104.setText("   Power Source Unstable");
				RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
				
    		    // Here power is the part marked false. Both fans are set back to true, clearing
    		    // any earlier fan flag before updateEnclosure3() runs.
    		    RaidView.f.POWEREN3      = false;
	 		    RaidView.f.FAN1EN3 	    = true;
	 		    RaidView.f.FAN2EN3 	    = true;
				
				rv.updateEnclosure3();
				rv.jTextPaneerr.setText("1.Please check Power");	
			}
			else if(rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"Rebuild Failed",0,14)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"Rebuild Failed",0,14)
					)
			{
					// Uses updateEnclosure2() like the drive and init branches, and leaves the fan
					// and power flags untouched.
					System.out.println("Rebuild Failed");
					rv.jPaneldsta2101.setToolTipText("Rebuild Failed");
					rv.jPaneldsta2104.setToolTipText("Rebuild Failed");
					rv.jLabeldsta2104.setText("   Rebuild Failed");
					RaidView.f.jLabelRedErr.setText("(Rebuild Failed)");
					rv.updateEnclosure2();
					rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n  or create a new RAID");
			}
			else if(rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(228,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(235,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(223,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(230,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(220,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(227,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(237,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(244,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(232,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(239,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(236,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(222,"Logical Drive Init. Failed",0,26)||
					rv.jPaneldsta2101.getComponent(i).toString().regionMatches(213,"Logical Drive Init. Failed",0,26)
					)
			{
				// Matches the full "Logical Drive Init. Failed" text but shows the shorter "Init.
				// Failed" everywhere.
				System.out.println("Init. Failed");
				rv.jPaneldsta2101.setToolTipText("Init. Failed");
				rv.jPaneldsta2104.setToolTipText("Init. Failed");
				
				rv.jLabeldsta2104.setText("   Init. Failed");
				
				RaidView.f.jLabelRedErr.setText("(Init. Failed)");
				
				rv.updateEnclosure2();
				
				rv.jTextPaneerr.setText("1.Please create a new RAID.");	
			}
		}

}
