package grm;

import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.event.RaidEvent;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Internal frame that copies the connection's event vector into rv and turns newly seen events
 * into status labels, repair instructions and the error panel on rv.
 */
public class UpdateEventData extends JInternalFrame {

  RaidView rv;
  Device ctlr = GrmFrame.ctlr;

  /**
   * Any exception from init() is swallowed, so construction never fails.
   */
  public UpdateEventData(RaidView arv) {
    rv = arv;

    try {
      init();
    }
    catch (Exception ex) {
    }
  }

  private void init() throws Exception {
  }

  /**
   * Rebuilds rv's event list and updates rv's status widgets for events not seen before. rv.ld
   * must be non-null whenever an "IDE Drive Failed" event arrives.
   */
  public void updateEvtData() {
    // rv.evtVect becomes the same object as GrmAfterConnect.evtVect, not a copy.
    rv.evtVect = GrmAfterConnect.evtVect;
    // The model is cleared and refilled from the whole vector, so it always mirrors the vector.
    // rv.passevts is what keeps old entries from being handled again.
    rv.evtListModel.clear();
    int checki;

    //---EventListModel(1)
    Enumeration e = rv.evtVect.elements();
    while (e.hasMoreElements()) {
      rv.evt = (RaidEvent) e.nextElement();
      rv.evtListModel.addElement( (rv.evt.toString()));

      // ----------Add error icon in component
      if (rv.evtListModel.getSize() > rv.passevts) {
        // Only list entries past rv.passevts are handled, so each event is acted on once even
        // though the list is rebuilt on every call. After the loop, passevts equals the list size.
        // With passevts 5 and 7 events, passes 1-5 do nothing, pass 6 handles index 5 and pass 7
        // handles index 6. If the vector shrinks below passevts, nothing is handled until it grows
        // past it again.
        for (checki = rv.passevts; checki < rv.evtListModel.getSize(); checki++) {
          rv.passevts++;
          rv.isevent = true;

          // This tests rv.evt, the event appended in this outer pass, and shows a modal dialog
          // each time such an event is first handled.
          if (rv.evt.toString().regionMatches(0, "Controller Init Complete", 0, 24)) {
            JOptionPane.showMessageDialog(
                this, "Controller has been reset, please restart RAIDGuide to update correct status! ",
                "Information", JOptionPane.INFORMATION_MESSAGE);
              }

          if (rv.iserror == false) {

            rv.isready = true;
            rv.iserror = false;
          }
          // rv.num is 0 until an error event takes it to -1, -2 and so on, and nothing shown
          // raises it again. So the repair text below and the summary label at the num == -1 check
          // are set only for the first error since num was last non-negative.
          if (rv.num >= 0) {
            rv.preaft = 0;
            rv.num = 0;
            if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "IDE Drive Failed", 0, 16)) {
              rv.updateEnclosure2();
              // Levels 3, 4 and 6 get the same steps plus a rebuild note. Any other level value
              // leaves the existing text unchanged.
              if (rv.ld.getRaidLevel() == 2) {
                rv.jTextPaneerr.setText(
                    "1.Determine which drive has\n" +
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
              }

              else if (rv.ld.getRaidLevel() == 3 || rv.ld.getRaidLevel() == 4 || rv.ld.getRaidLevel() == 6) {
                rv.jTextPaneerr.setText(
                    "1.Determine which drive has\n" +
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
            }
            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Power Source Unstable", 0, 21)) {
              // These flags are set before updateEnclosure3() so it reads the new state. Only the
              // power flag is false here.
              rv.f.POWEREN3 = false;
              rv.f.FAN1EN3 = true;
              rv.f.FAN2EN3 = true;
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
            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan2", 0, 16)) {
              rv.f.POWEREN3 = true;
              rv.f.FAN1EN3 = true;
              rv.f.FAN2EN3 = false;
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
            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan1", 0, 16)) {
          	  // Prints the flag before it is overwritten below.
          	  if (rv.EN3DEBUG)
        	    System.out.println("2734 f.FAN1EN3:" + rv.f.FAN1EN3);
              rv.f.POWEREN3 = true;
              rv.f.FAN1EN3 = false;
              rv.f.FAN2EN3 = true;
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

            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure()", 0, 13)) {
              // Cleared only by a "Fan Back On-line" event. While it stays true, the status check
              // below reports Error.
              rv.fan = true;
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n" +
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
            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter", 0, 17)) {
              rv.jTextPaneerr.setText("1.Please cool down Temperature.");
            }
            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "UPS AC Power Loss", 0, 17)) {
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText("1.UPS Fail Error Correction\n" +
                                      "  Procedure ");
            }
            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Rebuild Failed", 0, 14)) {
              rv.updateEnclosure2();
              rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n" +
                                      "  or create a new RAID");
            }
            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Failed", 0, 26)) {
              rv.updateEnclosure2();
              rv.jTextPaneerr.setText("1.Please create a new RAID.");
            }

          }
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter(Board", 0, 23))
            rv.jLabeldsta2201.setForeground(Color.red);
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter(CPU", 0, 21))
            rv.jLabeldsta2204.setForeground(Color.red);
          // Only the first 11 characters, "Fan Failure", are compared here, so this also covers
          // the Fan1 and Fan2 forms. Any error prefix handled in the block above must also be
          // listed here, or it will not decrement num or appear in the error panel.
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure()", 0, 11) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Rebuild Failed", 0, 14) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Failed", 0, 26) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan1", 0, 16) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan2", 0, 16) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "UPS AC Power Loss", 0, 17) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter", 0, 17) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Power Source Unstable", 0, 21) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "IDE Drive Failed", 0, 16)) {
            rv.num--;
            rv.jPaneldsta2101.add("   ", (new JLabel("   " + rv.evtListModel.elementAt(checki).toString())));
            // The add just above guarantees that index 0 exists.
            System.out.println("index 0:" + rv.jPaneldsta2101.getComponent(0).toString());
            System.out.println("errmsg:  "+rv.ChangeErrMessage());
            rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");

            // This is true only for the first error after num was 0, so the summary label keeps
            // that error and ignores later ones.
            if (rv.num == -1) {
              rv.jLabeldsta2104.setText("   " + rv.ChangeErrMessage());
              rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
            }
            ErrorIcon(0);
            rv.preaft = 0;
            rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
          }

          // This runs for every new entry, error or not.
          rv.CardRemove(checki);

          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal(Board", 0, 32)) {
            rv.jLabeldsta2201.setForeground(new Color(0, 0, 0));
            rv.temperature = false;

          }
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal(CPU", 0, 30)) {
            rv.jLabeldsta2204.setForeground(new Color(0, 0, 0));
            rv.temperature = false;
          }

          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal()", 0, 28)) {
            rv.temperaturee = false;
          }
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Back On-line", 0, 16)) {
            rv.fan = false;
          }

          // The scan phrase is matched at offset 18 or 19 rather than at the start, so it is found
          // after a lead-in of either length. regionMatches returns false when the text is shorter
          // than offset plus length.
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Back On-line", 0, 16) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Complete", 0, 28) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Rebuild Complete", 0, 16) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Commenced", 0, 29) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Rebuild Commenced", 0, 17) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "UPS AC Power Back On", 0, 20) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal", 0, 26) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Power Supply Back On-line", 0, 25) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(18, "Scan IDE Drive/Device Successful", 0, 32) ||
            rv.evtListModel.elementAt(checki).toString().regionMatches(19, "Scan IDE Drive/Device Successful", 0, 32)) {
            // The icon and red label are refreshed only when the error panel still has entries.
            if (rv.jPaneldsta2101.getComponentCount() > 0) {
              ErrorIcon(0);
              rv.preaft = 0;
              rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
            }
            try {
              // This blocks the calling thread for half a second for each matching event.
              Thread.sleep(500);
              // Deselecting and then reselecting rv makes its selection change twice. Any
              // exception, such as an interruption or a veto, is ignored and the pass continues.
              rv.setSelected(false);
              rv.setSelected(true);
            }
            catch (Exception e2) {}

            // A negative count is left alone, so a recovery event does not by itself clear the
            // error state decided below.
            if (rv.num >= 0)
              rv.num = 0;

          }
        }
      }
    }
  //end of --------EventListModel(1)

  //---EventListModel(2)

    if (rv.num >= 0) {
      // A non-negative num means no error event has been counted since the last reset. The final
      // state then depends on the flags below.
      rv.num = 0;

      if (rv.iserror == false && rv.diskerror == false &&
          rv.islderror == false && rv.temperatureb == false && rv.temperaturec == false && rv.temperaturee == false &&
          rv.voltage33 == false && rv.voltage5 == false && rv.voltage12 == false && rv.power == false && rv.fan0 == false &&
          rv.fan1 == false && rv.fan == false) {
        rv.isready = true;
        rv.iserror = false;
        // While iscreate is true, the status label is left untouched.
        if (rv.iscreate == false) {

          rv.jLabel21031.setFont(new Font("Dialog", 1, 18));
          rv.jLabel21031.setForeground(new Color(0, 180, 0));
          rv.jLabel21031.setText("Ready!");
        }
      }
      else {
        rv.isready = false;
        rv.iserror = true;
        rv.f.jLabelRed.setForeground(Color.red);
        rv.f.jLabelRed.setText("o");
        rv.f.jLabelRedT.setForeground(Color.black);
        RaidView.jLabellay897.setForeground(Color.red);
        RaidView.jLabellay897.setText("o");
        if (rv.iscreate == false) {

          rv.jLabel21031.setFont(new Font("Dialog", 1, 18));
          rv.jLabel21031.setForeground(Color.red);
          rv.jLabel21031.setText("Error!");

        }
      }
      // The error panel is emptied whenever num is non-negative, even if the flags above still
      // report an error.
      rv.jPaneldsta2101.removeAll();
      // This test leaves out iserror and islderror, so the detail text and labels are cleared even
      // if one of those two is still set.
      if (rv.diskerror == false &&
          rv.temperatureb == false && rv.temperaturec == false && rv.temperaturee == false &&
          rv.voltage33 == false && rv.voltage5 == false && rv.voltage12 == false &&
          rv.power == false && rv.fan0 == false && rv.fan1 == false && rv.fan == false) {
        rv.jLabeldsta2104.setText(null);
        rv.jTextPaneerr.setText(" ");
        rv.f.jLabelRedErr.setText(null);
      }

      if (rv.diskerror == false && rv.power == false &&
            rv.fan0 == false && rv.fan1 == false) {
      }

    }
    else {
      // A negative num always means Error, whatever the flags say.
      rv.isready = false;
      rv.iserror = true;
      rv.f.jLabelRed.setForeground(Color.red);
      rv.f.jLabelRed.setText("o");
      rv.f.jLabelRedT.setForeground(Color.black);
      RaidView.jLabellay897.setForeground(Color.red);
      RaidView.jLabellay897.setText("o");
      if (rv.iscreate == false) {

        rv.jLabel21031.setFont(new Font("Dialog", 1, 18));
        rv.jLabel21031.setForeground(Color.red);
        rv.jLabel21031.setText("Error!");
      }
    }
  //end of --------EventListModel(2):
  }
}
