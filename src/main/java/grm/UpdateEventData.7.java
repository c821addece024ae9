package grm;

import javax.swing.JInternalFrame;

/**
 * Internal frame that turns an event text shown in a RaidView panel into tooltips, labels,
 * enclosure flags and help text. Every change made is to Swing components, so calls belong on the
 * event dispatch thread.
 */
public class UpdateEventData extends JInternalFrame {
	
	/**
	 * ErrorIcon dereferences rv on its first test, so rv must be non-null before that call.
	 * RaidView.f is reached through the class, not through rv.
	 */
	RaidView rv;
    /**
     * Shows the first event found in component errpreaft of rv.jPaneldsta2101, tested in this
     * priority: IDE Drive Failed, Fan2, Fan1, UPS AC Power Loss, Board temperature, CPU
     * temperature, Power Source Unstable, Rebuild Failed, Logical Drive Init. Failed. Only that
     * one event is handled per call. errpreaft must be a valid index, or getComponent throws
     * ArrayIndexOutOfBoundsException.
     */
    void ErrorIcon(int errpreaft){
        // The event text sits at one of several offsets in the component's string form
        if(rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222,"IDE Drive Failed",0,16)||
           rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213,"IDE Drive Failed",0,16)){

                        // IDE failure takes priority over every other event. Both panels get the
                        // tooltip, jLabeldsta2104 gets the text with three leading spaces, and
                        // jLabelRedErr gets it in parentheses, the same pattern every branch
                        // follows.
                        System.out.println("IDE Drive Failed");
                        rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
                        rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");
                        rv.jLabeldsta2104.setText("   IDE Drive Failed");
                        RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
                        rv.updateEnclosure2();
		         // Only RAID levels 2, 3, 4 and 6 get help text. For any other level jTextPaneerr
		         // keeps whatever it showed before, while the tooltips and labels above still
		         // change to the IDE failure.
		         if(rv.ld.getRaidLevel() == 2){
						        	rv.jTextPaneerr.setText(  "1.Determine which drive has\n"
									 		        +"  failed by looking at the error\n"
									 		        +"  LEDs to the left of each drive\n"
												        +"  bay. The failed drive red\n"
												        +"  failure LED should be lit.\n"
												        +"2.To remove a drive, open the\n"
												        +"  security door, press the tray\n"
													+"  latch button to release the\n"
									 		        +"  catch and pull the latch until\n"
											        +"  the drive is fully released,\n"
														+"  then gently slide the drive\n"
																+"  out.\n"
																	+"3.Next, remove all four mounting\n"
																		+"  screws.\n"
																			+"4.Then flip the drive over and\n"
																				+"  disconnect the power and data\n"
																					+"  cables.\n"
																						+"5.Install a new drive by\n"
																							+"  repeating steps 2~4 in reverse\n"
																								+"  order (4, 3, 2).");
	}	else
             if(rv.ld.getRaidLevel() == 3||rv.ld.getRaidLevel() == 4 ||rv.ld.getRaidLevel() == 6){
	      // Levels 3, 4 and 6 get the five steps shown for level 2 plus a sixth step about the
	      // rebuild display.
	      rv.jTextPaneerr.setText(  "1.Determine which drive has\n"
								 	+"  failed by looking at the error\n"
								 	+"  LEDs to the left of each drive\n"
									+"  bay. The failed drive red\n"
									+"  failure LED should be lit.\n"
									+"2.To remove a drive, open the\n"
									+"  security door, press the tray\n"
									+"  latch button to release the\n"
									+"  catch and pull the latch until\n"
									+"  the drive is fully released,\n"
									+"  then gently slide the drive\n"
									+"  out.\n"
									+"3.Next, remove all four mounting\n"
									+"  screws.\n"
									+"4.Then flip the drive over and\n"
									+"  disconnect the power and data\n"
									+"  cables.\n"
									+"5.Install a new drive by\n"
									+"  repeating steps 2~4 in reverse\n"
									+"  order (4, 3, 2).\n"
									+"6.The status display should\n"
									+"  indicate that a rebuild is in\n"
								 +"  process.");
             }
        }//IDE Drive Failed
                else if(!rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222,"Fan Failure(Fan2",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213,"Fan Failure(Fan2",0,16)
                         ){
                      // The text is read from Component.toString(), which begins with the class
                      // name and the bounds as decimal numbers. A change in the number of digits
                      // of a coordinate moves the event text, for example x=9 becoming x=10 shifts
                      // it one place right. Every event group below tests the same fourteen
                      // offsets in the same order, so a new offset must be added to all nine
                      // groups or some events will go unseen at that position.
                      if(!rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222,"Fan Failure(Fan1",0,16)&&
                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213,"Fan Failure(Fan1",0,16)){
                              // Each length argument equals the full length of its text: 16 for
                              // "IDE Drive Failed", 17 for "UPS AC Power Loss", 23 for the Board
                              // text. If a text is edited without its count, only a prefix or a
                              // failing overrun is compared. The fan texts stop before the closing
                              // parenthesis, so "Fan Failure(Fan1" compares 16 characters.
                              if(!rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222,"UPS AC Power Loss",0,17)&&
                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213,"UPS AC Power Loss",0,17)){
                                      if(!rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222,"Temperature Alter(Board",0,23)&&
                                         !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213,"Temperature Alter(Board",0,23)){
                                              if(!rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222,"Temperature Alter(CPU",0,21)&&
                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213,"Temperature Alter(CPU",0,21)){
													   if(!rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222,"Power Source Unstable",0,21)&&
                                                              !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213,"Power Source Unstable",0,21)){
															if(!rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222,"Rebuild Failed",0,14)&&
                                                                 !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213,"Rebuild Failed",0,14)){
															          // regionMatches is case-sensitive and returns false,
															          // without throwing, when the offset plus the length
															          // passes the end of the string. For example, offset
															          // 244 with "Logical Drive Init. Failed" (26
															          // characters) needs a string of at least 270
															          // characters to match.
															          if(!rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222,"Logical Drive Init. Failed",0,26)&&
                                                                           !rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213,"Logical Drive Init. Failed",0,26)){
																	  // No known event matched at any offset, so nothing
																	  // is printed and no component, flag or help text
																	  // changes.
																	  return;
                                                                      }
																   else{
																	// The labels use the short form "Init. Failed", not
																	// the full matched text "Logical Drive Init.
																	// Failed".
																	System.out.println("Init. Failed");
                                                                  	rv.jPaneldsta2101.setToolTipText("Init. Failed");
																	rv.jPaneldsta2104.setToolTipText("Init. Failed");
                                                                  	rv.jLabeldsta2104.setText("   Init. Failed");
                                                                  	RaidView.f.jLabelRedErr.setText("(Init. Failed)");
                                                                	rv.updateEnclosure2();
                                                                
			 														rv.jTextPaneerr.setText(  "1.Please create a new RAID.");
																	  }
														   }
													else{
														// Like the Init. Failed branch, this one uses
														// updateEnclosure2 and touches no enclosure flag.
														System.out.println("Rebuild Failed");
                                                        rv.jPaneldsta2101.setToolTipText("Rebuild Failed");
														rv.jPaneldsta2104.setToolTipText("Rebuild Failed");
                                                        rv.jLabeldsta2104.setText("   Rebuild Failed");
                                                        RaidView.f.jLabelRedErr.setText("(Rebuild Failed)");
                                                        rv.updateEnclosure2();
                                                
			 														rv.jTextPaneerr.setText(   "1.Please Rebuild RAID again\n"
																	+"  or create a new RAID");
														}
													   }
												else {
													System.out.println("Power Source Unstable");
                                                     rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
													rv.jPaneldsta2104.setToolTipText("Power Source Unstable");
                                                     rv.jLabeldsta2104.setText("   Power Source Unstable");
                                                     RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
                                                     // Each branch that calls updateEnclosure3 clears
                                                     // exactly one of POWEREN3, FAN1EN3 and FAN2EN3 and
                                                     // sets the other two true, always before the call.
                                                     // Here POWEREN3 is the one cleared.
                                                     RaidView.f.POWEREN3 = false;
                                                          RaidView.f.FAN1EN3 = true;
                                                          RaidView.f.FAN2EN3 = true;
                                                     rv.updateEnclosure3();
													rv.jTextPaneerr.setText("1.Each power supply has a status\n"
																	+"  LED.  The LED is green when\n"
																	+"  the power supply is operating\n"
																	+"  properly and turns amber if\n"
																	+"  the power supply fails.\n"
																	+"2.To replace a failed power\n"
																	+"  supply, raise the handle on\n"
																	+"  the failed unit, squeeze the\n"
																	+"  catch on the left side of the\n"
																	+"  unit to release it, and gently\n"
																	+"  pull the power supply out of\n"
																	+"  the enclosure.\n"
													+"3.A new power supply can then\n"
													+"  just be gently slid into the\n"
													+"  unoccupied space.  When it is\n"
													+"  fully inserted, its fans will\n"
													+"  start up and its LED should\n"
													+"  light green.");
											}
									}
                        				else {
									// The CPU, Board and UPS branches call neither
									// updateEnclosure2 nor updateEnclosure3 and leave the three
									// enclosure flags as they were.
									System.out.println("Temperature Alter(CPU)");
                                         rv.jPaneldsta2101.setToolTipText("Temperature Alter(CPU)");
									rv.jPaneldsta2104.setToolTipText("Temperature Alter(CPU)");
                                         rv.jLabeldsta2104.setText("   Temperature Alter(CPU)");
                                         RaidView.f.jLabelRedErr.setText("(Temperature Alter(CPU))");
									rv.jTextPaneerr.setText(   "1.Please cool down\n"
																+"  CPU Temperature");
									}
                              							} else {
									System.out.println("Temperature Alter(Board)");
                                         rv.jPaneldsta2101.setToolTipText("Temperature Alter(Board)");
									 rv.jPaneldsta2104.setToolTipText("Temperature Alter(Board)");
                                         rv.jLabeldsta2104.setText("   Temperature Alter(Board)");
										 RaidView.f.jLabelRedErr.setText("(Temperature Alter(Board))");
                                         rv.jTextPaneerr.setText(   "1.Please cool down\n"
																+"  Board Temperature");
                              							}
					          	} else {
						System.out.println("UPS AC Power Loss");
                                   rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
								 rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");
                                   rv.jLabeldsta2104.setText("   UPS AC Power Loss");
								 RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
                                             // This event shows a one-line heading rather than
                                             // numbered steps.
                                             rv.jTextPaneerr.setText(  " UPS AC Power Loss Error Correction Procedure ");
					}
            							} else {
					// Reached only when neither the IDE text nor the Fan2 text matched. FAN1EN3 is
					// the flag cleared here.
					System.out.println("Fan Failure(Fan1)");
					 rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
					 rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");
					 rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
					 RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");
					if(rv.EN3DEBUG)
						System.out.println("15585 f.FAN1EN3:"+RaidView.f.FAN1EN3);
                                             RaidView.f.POWEREN3 = true;
                                             RaidView.f.FAN1EN3 = false;
                                             RaidView.f.FAN2EN3 = true;
										
					rv.updateEnclosure3();
								// The Fan2 branch shows the same six steps word for word, so an
								// edit here has to be repeated there for both fans to read alike.
								rv.jTextPaneerr.setText( "1.Loosen the screw fasteners on\n"
									+"  the fan housing.  They are on\n"
									+"  the left side of the rear\n"
									+"  panel. Open the housing by\n"
									+"  rotating it from left to right\n"
									+"  so that the connectors and\n"
									+"  fasteners for the fans are\n"
													+"  exposed.\n"
													+"2.Disconnect power from the\n"
													+"  faulty fan by unplugging the\n"
													+"  small power connector located\n"
													+"  rear-center of each fan.\n"
													+"3.There are plastic fasteners at\n"
													+"  each corner of the fan which\n"
													+"  must be removed before the fan\n"
													+"  can be taken out of the\n"
													+"  housing.Removing the fasteners\n"
													+"  requires first removing the\n"
													+"  central post of the fastener,\n"
													+"  followed by removing the rest\n"
													+"  of it.  Repeat this for all\n"
													+"  four fasteners.\n"
													+"4.Now slide the fan out of the\n"
													+"  housing.\n"
													+"5.Put a new fan in the\n"
													+"  unoccupied space, being\n"
													+"  careful that the front\n"
													+"  (the side with a sticker) of\n"
													+"  the fan faces out and that the\n"
													+"  fan wire runs from the bottom\n"
													+"  of the left side.\n"
													+"6.Replace the fasteners (one\n"
													+"  piece at a time), reconnect\n"
													+"  power, swing the fan housing\n"
													+"  back into place, and tighten\n"
													+"  down the screw fasteners.");
			}
		}else {
				// Reached when the IDE text did not match but the Fan2 text did at some offset.
				// FAN2EN3 is the flag cleared here.
				System.out.println("Fan Failure(Fan2)");
				 rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
				 rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");
                    rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
					RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");
						
						    RaidView.f.POWEREN3 = true;
                                             RaidView.f.FAN1EN3 = true;
                                             RaidView.f.FAN2EN3 = false;
										
					rv.updateEnclosure3();
			                        rv.jTextPaneerr.setText( "1.Loosen the screw fasteners on\n"
									+"  the fan housing.  They are on\n"
									+"  the left side of the rear\n"
									+"  panel. Open the housing by\n"
									+"  rotating it from left to right\n"
									+"  so that the connectors and\n"
									+"  fasteners for the fans are\n"
													+"  exposed.\n"
													+"2.Disconnect power from the\n"
													+"  faulty fan by unplugging the\n"
													+"  small power connector located\n"
													+"  rear-center of each fan.\n"
													+"3.There are plastic fasteners at\n"
													+"  each corner of the fan which\n"
													+"  must be removed before the fan\n"
													+"  can be taken out of the\n"
													+"  housing.Removing the fasteners\n"
													+"  requires first removing the\n"
													+"  central post of the fastener,\n"
													+"  followed by removing the rest\n"
													+"  of it.  Repeat this for all\n"
													+"  four fasteners.\n"
													+"4.Now slide the fan out of the\n"
													+"  housing.\n"
													+"5.Put a new fan in the\n"
													+"  unoccupied space, being\n"
													+"  careful that the front\n"
													+"  (the side with a sticker) of\n"
													+"  the fan faces out and that the\n"
													+"  fan wire runs from the bottom\n"
													+"  of the left side.\n"
													+"6.Replace the fasteners (one\n"
													+"  piece at a time), reconnect\n"
													+"  power, swing the fan housing\n"
													+"  back into place, and tighten\n"
													+"  down the screw fasteners.");
			}
		}
}
