package grm;
import com.quadefen.raidclass.event.RaidEvent;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Frame used as the parent of the reset dialog. It works on the RaidView held in rv and on
 * RaidView's static state.
 */
public class UpdateEventData extends JInternalFrame

{
    RaidView rv;

    /**
     * Syncs the event list with GrmAfterConnect.evtVect, acts on events not yet handled (error
     * text, enclosure redraw, error list, temperature labels), then draws the Ready or Error
     * status. RaidView.passevts and RaidView.num carry state between calls.
     */
    public void updateEvtDataIFTR6()
    {
        {
            // Takes the same Vector reference, not a copy. rv must be set before this is called.
            rv.evtVect = GrmAfterConnect.evtVect;

            // The model is rebuilt from the whole vector on every call, while passevts survives
            // between calls, so entries below index passevts are only shown again, not acted on.
            // If the vector now holds fewer entries than passevts, new events that land below that
            // index are shown but never handled.
            RaidView.evtListModel.clear();
            // Every element must be a RaidEvent. All matching below uses its toString text,
            // compared case-sensitively as a prefix, with the length equal to the prefix length.
            java.util.Enumeration e = rv.evtVect.elements();
            while (e.hasMoreElements())
            {
                rv.evt = (RaidEvent) e.nextElement();
                RaidView.evtListModel.addElement(rv.evt.toString());
                // only handle events that have not been processed yet
                if(RaidView.evtListModel.getSize() > RaidView.passevts)
                {
                    // Because the outer loop appends exactly one entry per pass and passevts is
                    // raised inside, this loop runs once per new entry, with checki equal to the
                    // index just added. So elementAt(checki) and rv.evt name the same event.
                    // Example: passevts 5, sixth entry added, size 6, checki 5, passevts becomes
                    // 6.
                    for(int checki=RaidView.passevts;checki<RaidView.evtListModel.getSize();checki++)
                    {
                        RaidView.passevts++;
                        RaidView.isevent = true;
                        //----if find controller is reseting
                        if(rv.evt.toString().regionMatches(0,"Controller Init Complete",0,24))
                        {
                            // Modal: the remaining events wait until the user dismisses this
                            // dialog. The test uses rv.evt, which is the same entry as
                            // elementAt(checki).
                            JOptionPane.showMessageDialog(this, "Controller has been reset, please restart RAIDGuide to update correct status! ",
                                    "Information",
                                    JOptionPane.INFORMATION_MESSAGE
                            );
                        }
                        // Marks ready only while no error is recorded; an iserror set earlier is
                        // never cleared here.
                        if(!RaidView.iserror)
                        {
                            RaidView.isready = true;
                            RaidView.iserror = false;
                        }
                        // num stays zero or positive only until an error event is counted further
                        // down. Once it is negative, nothing in this method raises it again, so
                        // these text-pane branches and the closing Ready branch stay skipped and
                        // the Error state is kept.
                        if(RaidView.num >= 0)
                        {
                            RaidView.preaft = 0;
                            RaidView.num = 0;
                            if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"IDE Drive Failed",0,16))
                            {
                                rv.updateEnclosure2();
                                // Only levels 2, 3, 4 and 6 get replacement text. For any other
                                // level the pane keeps its previous text, while updateEnclosure2
                                // has already run.
                                if(rv.ld.getRaidLevel()==2)
                                    rv.jTextPaneerr.setText("1.Determine which drive has\n" +
                                            "  failed by looking at the error\n" +
                                            "  LEDs to the left of each drive\n" +
                                            "  bay. The failed drive red\n" +
                                            "  failure LED should be lit.\n" +
                                            "2.To remove a drive, open the\n" +
                                            "  security door, press the tray\n" +
                                            "  latch button to release the\n" +
                                            "  catch and pull the latch until\n" +
                                            "  the drive is fully released,\n" +
                                            "  then gently slide the drive\n" +
                                            "  out.\n" +
                                            "3.Next, remove all four mounting\n" +
                                            "  screws.\n" +
                                            "4.Then flip the drive over and\n" +
                                            "  disconnect the power and data\n" +
                                            "  cables.\n" +
                                            "5.Install a new drive by\n" +
                                            "  repeating steps 2~4 in reverse\n" +
                                            "  order (4, 3, 2).");
                                else if(rv.ld.getRaidLevel()==3 || rv.ld.getRaidLevel()==4 || rv.ld.getRaidLevel()==6)
                                    rv.jTextPaneerr.setText("1.Determine which drive has\n" +
                                            "  failed by looking at the error\n" +
                                            "  LEDs to the left of each drive\n" +
                                            "  bay. The failed drive red\n" +
                                            "  failure LED should be lit.\n" +
                                            "2.To remove a drive, open the\n" +
                                            "  security door, press the tray\n" +
                                            "  latch button to release the\n" +
                                            "  catch and pull the latch until\n" +
                                            "  the drive is fully released,\n" +
                                            "  then gently slide the drive\n" +
                                            "  out.\n" +
                                            "3.Next, remove all four mounting\n" +
                                            "  screws.\n" +
                                            "4.Then flip the drive over and\n" +
                                            "  disconnect the power and data\n" +
                                            "  cables.\n" +
                                            "5.Install a new drive by\n" +
                                            "  repeating steps 2~4 in reverse\n" +
                                            "  order (4, 3, 2).\n" +
                                            "6.The status display should\n" +
                                            "  indicate that a rebuild is in\n" +
                                            "  process.");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Power Source Unstable",0,21))
                            {
                                // Each of these branches clears exactly one of the three enclosure
                                // flags: the power supply here, FAN2 and FAN1 in the next two. The
                                // flags are set before updateEnclosure3 is called.
                                RaidView.f.POWEREN3 = false;
                                RaidView.f.FAN1EN3 = true;
                                RaidView.f.FAN2EN3 = true;

                                rv.updateEnclosure3();
                                rv.jTextPaneerr.setText(
                                        "1.Each power supply has a status\n" +
                                        "  LED.  The LED is green when\n" +
                                        "  the power supply is operating\n" +
                                        "  properly and turns amber if\n" +
                                        "  the power supply fails.\n" +
                                        "2.To replace a failed power\n" +
                                        "  supply, raise the handle on\n" +
                                        "  the failed unit, squeeze the\n" +
                                        "  catch on the left side of the\n" +
                                        "  unit to release it, and gently\n" +
                                        "  pull the power supply out of\n" +
                                        "  the enclosure.\n" +
                                        "3.A new power supply can then\n" +
                                        "  just be gently slid into the\n" +
                                        "  unoccupied space.  When it is\n" +
                                        "  fully inserted, its fans will\n" +
                                        "  start up and its LED should\n" +
                                        "  light green.");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan2",0,16))
                            {
                                RaidView.f.POWEREN3 = true;
                                RaidView.f.FAN1EN3 = true;
                                RaidView.f.FAN2EN3 = false;
                                rv.updateEnclosure3();
                                rv.jTextPaneerr.setText(
                                        "1.Loosen the screw fasteners on\n" +
                                        "  the fan housing.  They are on\n" +
                                        "  the left side of the rear\n" +
                                        "  panel. Open the housing by\n" +
                                        "  rotating it from left to right\n" +
                                        "  so that the connectors and\n" +
                                        "  fasteners for the fans are\n" +
                                        "  exposed.\n" +
                                        "2.Disconnect power from the\n" +
                                        "  faulty fan by unplugging the\n" +
                                        "  small power connector located\n" +
                                        "  rear-center of each fan.\n" +
                                        "3.There are plastic fasteners at\n" +
                                        "  each corner of the fan which\n" +
                                        "  must be removed before the fan\n" +
                                        "  can be taken out of the\n" +
                                        "  housing.Removing the fasteners\n" +
                                        "  requires first removing the\n" +
                                        "  central post of the fastener,\n" +
                                        "  followed by removing the rest\n" +
                                        "  of it.  Repeat this for all\n" +
                                        "  four fasteners.\n" +
                                        "4.Now slide the fan out of the\n" +
                                        "  housing.\n" +
                                        "5.Put a new fan in the\n" +
                                        "  unoccupied space, being\n" +
                                        "  careful that the front\n" +
                                        "  (the side with a sticker) of\n" +
                                        "  the fan faces out and that the\n" +
                                        "  fan wire runs from the bottom\n" +
                                        "  of the left side.\n" +
                                        "6.Replace the fasteners (one\n" +
                                        "  piece at a time), reconnect\n" +
                                        "  power, swing the fan housing\n" +
                                        "  back into place, and tighten\n" +
                                        "  down the screw fasteners.");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan1",0,16))
                            {
                                if(rv.EN3DEBUG)System.out.println("3655 f.FAN1EN3:"+RaidView.f.FAN1EN3);
                                RaidView.f.POWEREN3 = true;
                                RaidView.f.FAN1EN3 = false;
                                RaidView.f.FAN2EN3 = true;
                                rv.updateEnclosure3();
                                rv.jTextPaneerr.setText(
                                        "1.Loosen the screw fasteners on\n" +
                                        "  the fan housing.  They are on\n" +
                                        "  the left side of the rear\n" +
                                        "  panel. Open the housing by\n" +
                                        "  rotating it from left to right\n" +
                                        "  so that the connectors and\n" +
                                        "  fasteners for the fans are\n" +
                                        "  exposed.\n" +
                                        "2.Disconnect power from the\n" +
                                        "  faulty fan by unplugging the\n" +
                                        "  small power connector located\n" +
                                        "  rear-center of each fan.\n" +
                                        "3.There are plastic fasteners at\n" +
                                        "  each corner of the fan which\n" +
                                        "  must be removed before the fan\n" +
                                        "  can be taken out of the\n" +
                                        "  housing.Removing the fasteners\n" +
                                        "  requires first removing the\n" +
                                        "  central post of the fastener,\n" +
                                        "  followed by removing the rest\n" +
                                        "  of it.  Repeat this for all\n" +
                                        "  four fasteners.\n" +
                                        "4.Now slide the fan out of the\n" +
                                        "  housing.\n" +
                                        "5.Put a new fan in the\n" +
                                        "  unoccupied space, being\n" +
                                        "  careful that the front\n" +
                                        "  (the side with a sticker) of\n" +
                                        "  the fan faces out and that the\n" +
                                        "  fan wire runs from the bottom\n" +
                                        "  of the left side.\n" +
                                        "6.Replace the fasteners (one\n" +
                                        "  piece at a time), reconnect\n" +
                                        "  power, swing the fan housing\n" +
                                        "  back into place, and tighten\n" +
                                        "  down the screw fasteners.");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure()",0,13))
                            {
                                // Sets rv.fan, which keeps the closing status at Error until a
                                // "Fan Back On-line" event clears it below.
                                rv.fan = true;
                                rv.updateEnclosure3();
                                rv.jTextPaneerr.setText(
                                        "1.Loosen the screw fasteners on\n" +
                                        "  the fan housing.  They are on\n" +
                                        "  the left side of the rear\n" +
                                        "  panel. Open the housing by\n" +
                                        "  rotating it from left to right\n" +
                                        "  so that the connectors and\n" +
                                        "  fasteners for the fans are\n" +
                                        "  exposed.\n" +
                                        "2.Disconnect power from the\n" +
                                        "  faulty fan by unplugging the\n" +
                                        "  small power connector located\n" +
                                        "  rear-center of each fan.\n" +
                                        "3.There are plastic fasteners at\n" +
                                        "  each corner of the fan which\n" +
                                        "  must be removed before the fan\n" +
                                        "  can be taken out of the\n" +
                                        "  housing.Removing the fasteners\n" +
                                        "  requires first removing the\n" +
                                        "  central post of the fastener,\n" +
                                        "  followed by removing the rest\n" +
                                        "  of it.  Repeat this for all\n" +
                                        "  four fasteners.\n" +
                                        "4.Now slide the fan out of the\n" +
                                        "  housing.\n" +
                                        "5.Put a new fan in the\n" +
                                        "  unoccupied space, being\n" +
                                        "  careful that the front\n" +
                                        "  (the side with a sticker) of\n" +
                                        "  the fan faces out and that the\n" +
                                        "  fan wire runs from the bottom\n" +
                                        "  of the left side.\n" +
                                        "6.Replace the fasteners (one\n" +
                                        "  piece at a time), reconnect\n" +
                                        "  power, swing the fan housing\n" +
                                        "  back into place, and tighten\n" +
                                        "  down the screw fasteners.");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter",0,17))
                            {
                                rv.jTextPaneerr.setText("1.Please cool down Temperature.");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"UPS AC Power Loss",0,17))
                            {
                                rv.updateEnclosure3();
                                rv.jTextPaneerr.setText("1.UPS Fail Error Correction\n" +
                                        "  Procedure ");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Failed",0,14))
                            {
                                rv.updateEnclosure2();
                                rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n" +
                                        "  or create a new RAID");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Failed",0,26))
                            {
                                rv.updateEnclosure2();
                                rv.jTextPaneerr.setText("1.Please create a new RAID.");
                            }
                        }
                        // Runs whatever num is. The Board label turns red here and goes back to
                        // black on the matching Back to Normal event.
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(Board",0,23)) //Temperature (Board)
                        {
                            RaidView.jLabeldsta2201.setForeground(Color.red);
                        }
                        // Same as the Board case, for the CPU label.
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(CPU",0,21)) //Temperature (CPU)
                        {
                            RaidView.jLabeldsta2204.setForeground(Color.red);
                        }
                        // Same prefixes as the text-pane chain above, but checked whatever num is,
                        // so every error event is listed in jPaneldsta2101 and counted down in
                        // num. "Temperature Alter" with 17 characters also matches the Board and
                        // CPU variants.
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure()",0,11) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Failed",0,14) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Failed",0,26) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan1",0,16) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan2",0,16) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"UPS AC Power Loss",0,17) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter",0,17) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Power Source Unstable",0,21) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"IDE Drive Failed",0,16))
                        {
                            RaidView.num--;
                            // One label per error event. getComponent(0) below cannot fail, since
                            // the panel now holds at least this label.
                            rv.jPaneldsta2101.add("   ",new JLabel("   "+RaidView.evtListModel.elementAt(checki).toString()));

                            System.out.println("index 0:"+rv.jPaneldsta2101.getComponent(0).toString());
                            System.out.println("errmsg:  "+rv.ChangeErrMessage());

                            RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");

                            // num is -1 only for the first error counted since num was last zero,
                            // so jLabeldsta2104 keeps the first error's message. Later errors take
                            // num to -2, -3 and leave it unchanged.
                            if(RaidView.num==-1)
                            {
                                rv.jLabeldsta2104.setText("   "+rv.ChangeErrMessage());
                                rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
                            }
                            ErrorIconIFTR6(0);
                            RaidView.preaft = 0;
                            RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                        }
                        rv.CardRemove(checki);
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal(Board",0,32)) //Temperature Back To Normal (Board)
                        {
                            RaidView.jLabeldsta2201.setForeground(new Color(0, 0, 0));
                            RaidView.temperature=false;
                        }
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal(CPU",0,30)) //Temperature Back To Normal (CPU)
                        {
                            RaidView.jLabeldsta2204.setForeground(new Color(0, 0, 0));
                            RaidView.temperature=false;
                        }
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal()",0,28)) //Temperature Back To Normal ()
                        {
                            // temperaturee is only cleared in this class, never set; it takes part
                            // in the closing status tests.
                            rv.temperaturee= false;
                        }
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Back On-line",0,16))
                        {
                            // Clears the flag set by "Fan Failure()", so the closing checks can
                            // return to Ready once num is not negative.
                            rv.fan=false;
                        }
                        // Recovery events, including the Commenced ones. "Temperature Back to
                        // Normal" with 26 characters matches all three variants above. The scan
                        // message is matched at offset 18 or 19 rather than at the start;
                        // regionMatches returns false, not an exception, when the text is shorter
                        // than the offset plus 32.
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Back On-line",0,16)    ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Complete",0,28) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Complete",0,16) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Commenced",0,29) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Commenced",0,17) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"UPS AC Power Back On",0,20) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal",0,26) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Power Supply Back On-line",0,25) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(18,"Scan IDE Drive/Device Successful",0,32) ||
                                RaidView.evtListModel.elementAt(checki).toString().regionMatches(19,"Scan IDE Drive/Device Successful",0,32))
                        {
                            // Redraws the error icon only while error labels are still listed.
                            if(rv.jPaneldsta2101.getComponentCount() > 0)
                            {
                                ErrorIconIFTR6(0);
                                RaidView.preaft = 0;
                                RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                            }
                            try
                            {
                                // Pauses the calling thread for half a second per recovery event,
                                // then deselects and reselects rv. Any exception from the pause or
                                // the selection change is swallowed and processing goes on with
                                // the next event.
                                Thread.sleep(500);
                                rv.setSelected(false);
                                rv.setSelected(true);
                            }
                            catch(Exception e1)
                            {
                            }
                            // A negative count from an earlier error is kept; only a non-negative
                            // num is reset.
                            if(RaidView.num >= 0)
                            {
                                RaidView.num = 0;
                            }
                        }
                    }
                }
            }
        }

        // Closing status. A negative num means an error was counted, and the Error state is drawn
        // without looking at the flags. Zero or positive lets the flags decide.
        if(RaidView.num >= 0)
        {
            RaidView.num = 0;
            if (!RaidView.iserror && !rv.diskerror && !rv.islderror && !rv.temperatureb
                && !rv.temperaturec && !rv.temperaturee && !rv.voltage33 && !rv.voltage5
                && !rv.voltage12 && !rv.power && !rv.fan0 && !rv.fan1 && !rv.fan)
            {
                RaidView.isready = true;
                RaidView.iserror = false;
                if(!rv.iscreate)
                {
                    // Style 1 is Font.BOLD; Color(0,180,0) is a dark green.
                    rv.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 18));
                    rv.jLabel21031.setForeground(new Color(0,180, 0));
                    rv.jLabel21031.setText("Ready!");
                }
            }
            else
            {
                RaidView.isready = false;
                RaidView.iserror = true;
                RaidView.f.jLabelRed.setForeground(Color.red);
                RaidView.f.jLabelRed.setText("o");
                RaidView.f.jLabelRedT.setForeground(Color.black);
                RaidView.jLabellay897.setForeground(Color.red);
                RaidView.jLabellay897.setText("o");
                if(!rv.iscreate)
                {
                    rv.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 18));
                    rv.jLabel21031.setForeground(Color.red);
                    rv.jLabel21031.setText("Error!");
                }
            }
            // The error list is emptied whenever num is not negative, even if flags still report
            // an error. The message label, the text pane and the red error label are blanked only
            // when no hardware flag is set; iserror and islderror are not part of this test.
            rv.jPaneldsta2101.removeAll();
            if(!rv.diskerror && !rv.temperatureb && !rv.temperaturec && !rv.temperaturee && !rv.voltage33 && !rv.voltage5 && !rv.voltage12 && !rv.power && !rv.fan0 && !rv.fan1 && !rv.fan)
            {
                rv.jLabeldsta2104.setText(null);
                rv.jTextPaneerr.setText(" ");
                RaidView.f.jLabelRedErr.setText(null);
            }
            if(!rv.diskerror  && !rv.power && !rv.fan0 && !rv.fan1)
            {
            }
        }
        else
        {
            // Same Error rendering as the flag-driven Error branch above.
            RaidView.isready = false;
            RaidView.iserror = true;

            RaidView.f.jLabelRed.setForeground(Color.red);
            RaidView.f.jLabelRed.setText("o");
            RaidView.f.jLabelRedT.setForeground(Color.black);
            RaidView.jLabellay897.setForeground(Color.red);
            RaidView.jLabellay897.setText("o");

            if(!rv.iscreate)
            {
                rv.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 18));
                rv.jLabel21031.setForeground(Color.red);
                rv.jLabel21031.setText("Error!");
            }
        }
    }//updateEvtData


}//class
