package grm;
import com.quadefen.raidclass.event.RaidEvent;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class UpdateEventData extends JInternalFrame {
    RaidView rv;

    /**
     * Refreshes the event list and the error indicators in the RAID view
     * from the current events.
     */
    public void updateEvtDataIFTT8() {
    	if(rv.DEBUG_TIME) System.out.println("updateEvtDataIFTT8 Start:"+UpdateBoardInfoPane.DEBUG_Count);
        // Both names now refer to the same Vector, so changes made through either are seen by the
        // other.
        rv.evtVect = GrmAfterConnect.evtVect;
        rv.evtListModel.clear();
        for (Enumeration e = rv.evtVect.elements(); e.hasMoreElements();) {
            rv.evt = (RaidEvent) e.nextElement();
            rv.evtListModel.addElement(rv.evt.toString());
            // only events that have not been handled before
            if (rv.evtListModel.getSize() > rv.passevts) {
                for (int checki = rv.passevts; checki < rv.evtListModel.getSize(); checki++) {
                    rv.passevts++;
                    rv.isevent = true;
                    if (rv.evt.toString().regionMatches(0,
                                     "Controller Init Complete", 0, 24)) {
                        // showMessageDialog is modal, so handling of the remaining events waits
                        // until the user closes it.
                        JOptionPane.showMessageDialog(
                                this,
                                "Controller has been reset, please restart RAIDGuide to update correct status! ",
                                "Information",
                                JOptionPane.INFORMATION_MESSAGE);
                    }
                    if (!rv.iserror) {
                        rv.isready = true;
                        rv.iserror = false;
                    }
                    // Troubleshooting text is chosen only while num is non-negative. After the
                    // first error event drops num to -1, later events in the same run leave the
                    // text pane and enclosure view as they are.
                    if (rv.num >= 0) {
                        rv.preaft = 0;
                        rv.num = 0;
                        if (rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "IDE Drive Failed", 0, 16)) {

                            rv.updateEnclosure2();
                            // A getRaidLevel of 3, 4 or 6 adds a rebuild step to the same
                            // instructions. For any other value, the text pane keeps its previous
                            // content.
                            if (rv.ld.getRaidLevel() == 2) {
                                rv.jTextPaneerr.setText("1.Determine which drive has\n  failed by looking at the error\n  LEDs to the left of each drive\n  bay. The failed drive red\n  failure LED should be lit.\n2.To remove a drive, open the\n  security door, press the tray\n  latch button to release the\n  catch and pull the latch until\n  the drive is fully released,\n  then gently slide the drive\n  out.\n3.Next, remove all four mounting\n  screws.\n4.Then flip the drive over and\n  disconnect the power and data\n  cables.\n5.Install a new drive by\n  repeating steps 2~4 in reverse\n  order (4, 3, 2).");

                            } else if (rv.ld.getRaidLevel() == 3 ||
                                       rv.ld.getRaidLevel() == 4 ||
                                       rv.ld.getRaidLevel() == 6) {
                                rv.jTextPaneerr.setText("1.Determine which drive has\n  failed by looking at the error\n  LEDs to the left of each drive\n  bay. The failed drive red\n  failure LED should be lit.\n2.To remove a drive, open the\n  security door, press the tray\n  latch button to release the\n  catch and pull the latch until\n  the drive is fully released,\n  then gently slide the drive\n  out.\n3.Next, remove all four mounting\n  screws.\n4.Then flip the drive over and\n  disconnect the power and data\n  cables.\n5.Install a new drive by\n  repeating steps 2~4 in reverse\n  order (4, 3, 2).\n6.The status display should\n  indicate that a rebuild is in\n  process.");

                            }
                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Power Source Unstable", 0,
                                               21)) {

                            // Only the power flag is cleared. Both fan flags are set back to true,
                            // so an earlier fan-failure mark is overwritten by this event.
                            RaidView.f.POWEREN3 = false;
                            RaidView.f.FAN1EN3 = true;
                            RaidView.f.FAN2EN3 = true;
                            rv.updateEnclosure3();
                            rv.jTextPaneerr.setText("1.Each power supply has a status\n  LED.  The LED is green when\n  the power supply is operating\n  properly and turns amber if\n  the power supply fails.\n2.To replace a failed power\n  supply, raise the handle on\n  the failed unit, squeeze the\n  catch on the left side of the\n  unit to release it, and gently\n  pull the power supply out of\n  the enclosure.\n3.A new power supply can then\n  just be gently slid into the\n  unoccupied space.  When it is\n  fully inserted, its fans will\n  start up and its LED should\n  light green.");

                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Fan Failure(Fan2", 0, 16)) {
                            RaidView.f.POWEREN3 = true;
                            RaidView.f.FAN1EN3 = true;
                            RaidView.f.FAN2EN3 = false;
                            rv.updateEnclosure3();
                            rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");

                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Fan Failure(Fan1", 0, 16)) {

                            if (rv.EN3DEBUG) {
                                System.out.println("3196 f.FAN1EN3:" +
                                        RaidView.f.FAN1EN3);
                            }
                            RaidView.f.POWEREN3 = true;
                            RaidView.f.FAN1EN3 = false;
                            RaidView.f.FAN2EN3 = true;
                            rv.updateEnclosure3();
                            rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");

                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Fan Failure()", 0, 13)) {
                            /**
                             * Multiple Fan Failure *
                             */
                            rv.fan = true;
                            rv.updateEnclosure3();
                            rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Temperature Alter", 0, 17)) {
                            rv.jTextPaneerr.setText("1.Please cool down Temperature.");
                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "UPS AC Power Loss", 0, 17)) {
                            rv.updateEnclosure3();
                            rv.jTextPaneerr.setText("1.UPS Fail Error Correction\n  Procedure ");
                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Rebuild Failed", 0, 14)) {
                            rv.updateEnclosure2();
                            rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n  or create a new RAID");
                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Logical Drive Init. Failed", 0,
                                               26)) {
                            rv.updateEnclosure2();
                            rv.jTextPaneerr.setText("1.Please create a new RAID.");
                        }
                    }

                    // These colour changes run for every new event, whatever the value of num,
                    // unlike the dispatch above.
                    if (rv.evtListModel.elementAt(checki).toString().
                      regionMatches(0, "Temperature Alter(Board", 0, 23)) {
                        rv.jLabeldsta2201.setForeground(Color.red);
                    }
                    if (rv.evtListModel.elementAt(checki).toString().
                      regionMatches(0, "Temperature Alter(CPU", 0, 21)) {
                        rv.jLabeldsta2204.setForeground(Color.red);
                    }
                    // The first test compares only 11 characters ("Fan Failure"), so it also
                    // matches the Fan1 and Fan2 variants. Likewise, the 17-character "Temperature
                    // Alter" covers the Board and CPU variants. By contrast, the dispatch above
                    // uses 13 characters and needs the literal "Fan Failure()".
                    if (rv.evtListModel.elementAt(checki).toString().
                        regionMatches(0, "Fan Failure()", 0, 11) ||
                        rv.evtListModel.elementAt(checki).toString().
                        regionMatches(0, "Rebuild Failed", 0, 14) ||
                        rv.evtListModel.elementAt(checki).toString().
                        regionMatches(0, "Logical Drive Init. Failed", 0, 26) ||
                        rv.evtListModel.elementAt(checki).toString().
                        regionMatches(0, "Fan Failure(Fan1", 0, 16) ||
                        rv.evtListModel.elementAt(checki).toString().
                        regionMatches(0, "Fan Failure(Fan2", 0, 16) ||
                        rv.evtListModel.elementAt(checki).toString().
                        regionMatches(0, "UPS AC Power Loss", 0, 17) ||
                        rv.evtListModel.elementAt(checki).toString().
                        regionMatches(0, "Temperature Alter", 0, 17) ||
                        rv.evtListModel.elementAt(checki).toString().
                        regionMatches(0, "Power Source Unstable", 0, 21) ||
                        rv.evtListModel.elementAt(checki).toString().
                        regionMatches(0, "IDE Drive Failed", 0, 16)
            ) {
                      // num goes below zero on every error event. Nothing in this method raises it
                      // again once negative, so the error branch after the loop keeps firing until
                      // num is reset elsewhere.
                      rv.num--;
                      // The panel has just received a component, so index 0 below exists.
                      rv.jPaneldsta2101.add("   ", new JLabel("   "+rv.evtListModel.elementAt(checki).toString()));
                      
                      System.out.println("index 0:"+rv.jPaneldsta2101.getComponent(0).toString());
                      System.out.println("errmsg:  "+rv.ChangeErrMessage());
                      RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                      // first error of this pass
                      if(rv.num == -1) {
                      rv.jLabeldsta2104.setText("   "+rv.ChangeErrMessage());    
                      rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
                      }                  
                      ErrorIconIFTT8(0);
                      rv.preaft = 0;
                      RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                    }
                    // CardRemove is called for every newly handled event, error or not.
                    rv.CardRemove(checki);
                    if (rv.evtListModel.elementAt(checki).toString().
                      regionMatches(0, "Temperature Back to Normal(Board", 0, 32)) {
                        rv.jLabeldsta2201.setForeground(new Color(0, 0, 0));
                        rv.temperature = false;
                    }
                    if (rv.evtListModel.elementAt(checki).toString().
                      regionMatches(0, "Temperature Back to Normal(CPU", 0, 30)) {
                        rv.jLabeldsta2204.setForeground(new Color(0, 0, 0));
                        rv.temperature = false;
                    }
                        if (rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "Temperature Back to Normal()", 0, 28)
                            ) {
                            rv.temperaturee = false;
                        }
                        if (rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "Fan Back On-line", 0, 16)) {
                            rv.fan = false;
                        }

                        // "Temperature Back to Normal" at 26 characters matches all three
                        // temperature recovery variants. The scan-success phrase is tested at
                        // offset 18 and at offset 19, so it is found after a leading part of
                        // either length. regionMatches returns false rather than throwing when the
                        // string is too short.
                        if (rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "Fan Back On-line", 0, 16) ||
                            rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "Logical Drive Init. Complete", 0,
                                          28) ||
                            rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "Rebuild Complete", 0, 16) ||
                            rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0,
                                          "Logical Drive Init. Commenced", 0,
                                          29) ||
                            rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "Rebuild Commenced", 0, 17) ||
                            rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "UPS AC Power Back On", 0, 20) ||
                            rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "Temperature Back to Normal", 0,
                                          26) ||
                            rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0,
                                          "Power Supply Back On-line", 0, 25) ||
                            rv.evtListModel.elementAt(checki).toString().
                            regionMatches(18,
                                          "Scan IDE Drive/Device Successful", 0,
                                          32) ||
                            rv.evtListModel.elementAt(checki).toString().
                            regionMatches(19,
                                          "Scan IDE Drive/Device Successful", 0,
                                          32)
                            ) {

                            // Refreshes the error icon only while error labels are still queued in
                            // the panel.
                            if (rv.jPaneldsta2101.getComponentCount() > 0) {
                                ErrorIconIFTT8(0);
                                rv.preaft = 0;
                                RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");

                            }

                            // JInternalFrame.setSelected can throw PropertyVetoException and sleep
                            // can throw InterruptedException. Both are swallowed, so a failed
                            // reselect goes unnoticed. The calling thread pauses 500 ms for each
                            // recovery event handled.
                            try{
                                          Thread.sleep(500);
                                          rv.setSelected(false);
                                          rv.setSelected(true);
                            }catch(Exception ex) {}

                            // A recovery event resets num only if it was already non-negative. It
                            // does not clear an earlier error.
                            if (rv.num>=0) {
                                rv.num = 0;
                                                    }
                             }
                          }
                        }
                      }
                      // num is non-negative only if no error event lowered it; the ready/error
                      // decision then rests on the status flags alone. A negative num always leads
                      // to the error display in the else branch.
                      if (rv.num>=0) {
                        rv.num=0;
                          if(!rv.iserror && !rv.diskerror && !rv.islderror && !rv.temperatureb && !rv.temperaturec && 
                             !rv.temperaturee && !rv.voltage33 && !rv.voltage5 && !rv.voltage12 && 
                             !rv.power && !rv.fan0 && !rv.fan1 && !rv.fan){
                            rv.isready = true;
                            rv.iserror = false;
                            // While iscreate is set, the status label is left untouched, but the
                            // ready and error flags are still updated.
                            if(!rv.iscreate)
                            {
                              rv.jLabel21031.setFont(new Font("Dialog", Font.BOLD , 18));
                              rv.jLabel21031.setForeground(new Color(0, 180, 0));
                              rv.jLabel21031.setText("Ready!");
                            }
                          }else{
                            rv.isready = false;
                            rv.iserror = true;
                            rv.f.jLabelRed.setForeground(Color.red);
                            rv.f.jLabelRed.setText("o");
                            rv.f.jLabelRedT.setForeground(Color.black);
                            rv.jLabellay897.setForeground(Color.red);
                            rv.jLabellay897.setText("o");
                            if(!rv.iscreate)
                            {
                              rv.jLabel21031.setFont(new Font("Dialog", Font.BOLD , 18));
                              rv.jLabel21031.setForeground(Color.red);
                              rv.jLabel21031.setText("Error!");
                            }
                          }
                          // Queued error labels are discarded whenever num is non-negative,
                          // whether or not the flags show an error.
                          rv.jPaneldsta2101.removeAll();
                          // The flag list here leaves out iserror and islderror. Those two can
                          // keep the Error! state while the message label, text pane and red error
                          // label are still cleared.
                          if(!rv.diskerror && !rv.temperatureb && !rv.temperaturec && !rv.temperaturee && !rv.voltage33 && !rv.voltage5 && !rv.voltage12 && !rv.power && !rv.fan0 && !rv.fan1 && !rv.fan){
                        	  rv.jLabeldsta2104.setText(null);
                              rv.jTextPaneerr.setText(" ");
                              RaidView.f.jLabelRedErr.setText(null);
                          }
                          if(!rv.diskerror && !rv.power && !rv.fan0 && !rv.fan1){
                          }
                   } else {
                            rv.isready = false;
                            rv.iserror = true;
                            rv.f.jLabelRed.setForeground(Color.red);
                            rv.f.jLabelRed.setText("o");
                            rv.f.jLabelRedT.setForeground(Color.black);
                            rv.jLabellay897.setForeground(Color.red);
                            rv.jLabellay897.setText("o");
                            if(!rv.iscreate)
                            {
                              rv.jLabel21031.setFont(new Font("Dialog", Font.BOLD , 18));
                              rv.jLabel21031.setForeground(Color.red);
                              rv.jLabel21031.setText("Error!");
                            }
                   }
    if(rv.DEBUG_TIME) System.out.println("updateEvtDataIFTT8 End:"+UpdateBoardInfoPane.DEBUG_Count);
  }

}
