package grm;
import com.quadefen.raidclass.event.RaidEvent;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Internal frame whose method turns the events held by GrmAfterConnect into rv's event list,
 * enclosure views, help text and ready or error status.
 */
public class UpdateEventData extends JInternalFrame {
  RaidView rv;

  public void updateEvtDataIFTR8() {
    rv.evtVect = GrmAfterConnect.evtVect;
    if (rv.SAFTEDEBUG)
      System.out.println("el.evtVect.size(): " + rv.el.evtVect.size());

    // The list is rebuilt from the full vector on every call, and passevts keeps old entries from
    // being handled again.
    RaidView.evtListModel.clear();
    for (Enumeration e = rv.evtVect.elements(); e.hasMoreElements(); ) {
      rv.evt = (RaidEvent)e.nextElement();

      // The list holds each event's toString text, and all prefix checks below run on that text.
      RaidView.evtListModel.addElement(rv.evt.toString());
      // only events not handled in an earlier pass are processed
      if (RaidView.evtListModel.getSize() > RaidView.passevts) {
        // Since one entry is added per outer step and passevts moves up with each handled entry,
        // this loop runs at most once per step. checki is then the index of the entry just added,
        // so rv.evt and elementAt(checki) name the same event. If the vector holds no more events
        // than passevts, nothing is handled.
        for (int checki = RaidView.passevts; checki < RaidView.evtListModel.getSize(); checki++) {
          // The counter moves before any handling, so an event is never handled twice, even if its
          // handling throws.
          RaidView.passevts++;
          RaidView.isevent = true;
          // regionMatches with a length equal to the prefix length is a prefix test, and an event
          // text shorter than the prefix never matches. Any edit to a prefix needs its length
          // edited too.
          if (rv.evt.toString().regionMatches(0,
              "Controller Init Complete", 0, 24)) {
            JOptionPane.showMessageDialog(this,
                "Controller has been reset, please restart RAIDGuide to update correct status! ",
                "Information", JOptionPane.INFORMATION_MESSAGE);
          }
          if (!RaidView.iserror) {
            RaidView.isready = true;
            RaidView.iserror = false;
          }
          // In this method num drops below zero once an error event is counted, and it is only
          // reset while it is still zero or more. After the first error, later events skip the
          // enclosure update and help text below, and the final status takes the error branch.
          if (RaidView.num >= 0) {
            RaidView.preaft = 0;
            RaidView.num = 0;
            if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "IDE Drive Failed", 0, 16)) {
              rv.updateEnclosure2();
              // Only raid level values 2, 3, 4 and 6 set help text, and levels 3, 4 and 6 add a
              // rebuild step. Other values keep the previous text.
              if (rv.ld.getRaidLevel() == 2) {
                rv.jTextPaneerr.setText(
                    "1.Determine which drive has\n  failed by looking at the error\n  LEDs to the left of each drive\n  bay. The failed drive red\n  failure LED should be lit.\n2.To remove a drive, open the\n  security door, press the tray\n  latch button to release the\n  catch and pull the latch until\n  the drive is fully released,\n  then gently slide the drive\n  out.\n" +
                    "3.Next, remove all four mounting\n  screws.\n4.Then flip the drive over and\n  disconnect the power and data\n  cables.\n5.Install a new drive by\n  repeating steps 2~4 in reverse\n  order (4, 3, 2).");
              }
              else if (rv.ld.getRaidLevel() == 3 || rv.ld.getRaidLevel() == 4 ||
                       rv.ld.getRaidLevel() == 6) {
                rv.jTextPaneerr.setText(
                    "1.Determine which drive has\n  failed by looking at the error\n  LEDs to the left of each drive\n  bay. The failed drive red\n  failure LED should be lit.\n2.To remove a drive, open the\n  security door, press the tray\n  latch button to release the\n  catch and pull the latch until\n  the drive is fully released,\n  then gently slide the drive\n  out.\n" +
                    "3.Next, remove all four mounting\n  screws.\n4.Then flip the drive over and\n  disconnect the power and data\n  cables.\n5.Install a new drive by\n  repeating steps 2~4 in reverse\n  order (4, 3, 2).\n6.The status display should\n  indicate that a rebuild is in\n  process.");
              }
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Power Source Unstable", 0, 21)) {
              // Only the failing unit's flag is false. The other two are set true so that a mark
              // left by an earlier power or fan event is not kept when updateEnclosure3 runs.
              RaidView.f.POWEREN3 = false;
              RaidView.f.FAN1EN3 = true;
              RaidView.f.FAN2EN3 = true;
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText(
                  "1.Each power supply has a status\n  LED.  The LED is green when\n  the power supply is operating\n  properly and turns amber if\n  the power supply fails.\n2.To replace a failed power\n  supply, raise the handle on\n  the failed unit, squeeze the\n  catch on the left side of the\n  unit to release it, and gently\n  pull the power supply out of\n  the enclosure.\n3.A new power supply can then\n  just be gently slid into the\n  unoccupied space.  When it is\n  fully inserted, its fans will\n  start up and its LED should\n  light green.");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Fan Failure(Fan2", 0, 16)) {
              RaidView.f.POWEREN3 = true;
              RaidView.f.FAN1EN3 = true;
              RaidView.f.FAN2EN3 = false;
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText(
                  "1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n" +
                  "3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing." +
                  "Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Fan Failure(Fan1", 0, 16)) {
              if (rv.EN3DEBUG)
                System.out.println("4115 f.FAN1EN3:" + RaidView.f.FAN1EN3);
              RaidView.f.POWEREN3 = true;
              RaidView.f.FAN1EN3 = false;
              RaidView.f.FAN2EN3 = true;
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText(
                  "1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n" +
                  "3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing." +
                  "Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Fan Failure()", 0, 13)) {
              rv.fan = true;
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText(
                  "1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n" +
                  "3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing." +
                  "Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Temperature Alter", 0, 17)) {
              rv.jTextPaneerr.setText(
                  "1.Please cool down Temperature.");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "UPS AC Power Loss", 0, 17)) {
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText(
                  "1.UPS Fail Error Correction\n  Procedure ");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Rebuild Failed", 0, 14)) {
              rv.updateEnclosure2();

              rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n" +
                                      "  or create a new RAID");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Logical Drive Init. Failed", 0, 26)) {
              rv.updateEnclosure2();
              rv.jTextPaneerr.setText(
                  "1.Please create a new RAID.");
            }
          }

          // This is outside the num check, so these labels turn red for every such event, not just
          // the first error.
          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Alter(Board", 0, 23)) {
            RaidView.jLabeldsta2201.setForeground(Color.red);
          }
          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Alter(CPU", 0, 21)) {
            RaidView.jLabeldsta2204.setForeground(Color.red);
          }

          // Only the first 11 characters, "Fan Failure", are compared here, so the Fan1 and Fan2
          // variants count as errors too. The other prefixes are compared over their full length.
          if ( (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure()", 0, 11)) //fan2,fan1,faulty fan
              || (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Rebuild Failed", 0, 14))
                  ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Failed", 0, 26)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan1", 0, 16)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan2", 0, 16)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0, "UPS AC Power Loss", 0, 17)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter", 0, 17))
              ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0, "Power Source Unstable", 0, 21)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0, "IDE Drive Failed", 0, 16))) {
            RaidView.num--;
            rv.jPaneldsta2101.add("   ",
                                  new JLabel("   " +
                                             RaidView.evtListModel.elementAt(checki).
                                             toString()));

            // This cannot fail on an empty panel, because a label was added just above.
            System.out.println("index 0:" +
                               rv.jPaneldsta2101.getComponent(0).toString());
            System.out.println("errmsg:  " + rv.ChangeErrMessage());
            RaidView.f.jLabelRedErr.setText("(" + rv.ChangeErrMessage() + ")");
            // num is -1 only for the first error counted since the last reset. The summary label
            // and tooltip show that error, while later ones go only into the list panel.
            if (RaidView.num == -1) {
              rv.jLabeldsta2104.setText("   " + rv.ChangeErrMessage());
              rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
            }
            ErrorIconIFTR8(0);
            RaidView.preaft = 0;
            RaidView.f.jLabelRedErr.setText("(" + rv.ChangeErrMessage() + ")");
          }
          // Called for every new event, error or not.
          rv.CardRemove(checki);

          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Back to Normal(Board", 0, 32)) {
            RaidView.jLabeldsta2201.setForeground(Color.black);
            RaidView.temperature = false;
          }
          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Back to Normal(CPU", 0, 30)) {
            RaidView.jLabeldsta2204.setForeground(Color.black);
            RaidView.temperature = false;
          }
          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Back to Normal()", 0, 28)) {
            rv.temperaturee = false;
          }

          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Fan Back On-line", 0, 16)) {
            rv.fan = false;
          }

          // Recovery and progress events. The scan message is matched at offset 18 or 19 of the
          // event text rather than at its start, so it is found after a leading part of either
          // length.
          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Fan Back On-line", 0, 16) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Logical Drive Init. Complete", 0, 28)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Rebuild Complete", 0, 16)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Logical Drive Init. Commenced", 0, 29)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Rebuild Commenced", 0, 17)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "UPS AC Power Back On", 0, 20))
              ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Back to Normal", 0, 26)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Power Supply Back On-line", 0, 25))
              ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(18,
              "Scan IDE Drive/Device Successful", 0, 32)) ||
              (RaidView.evtListModel.elementAt(checki).toString().regionMatches(19,
              "Scan IDE Drive/Device Successful", 0, 32))) {
            // The error icon and red message are redrawn only while the error panel still holds
            // entries.
            if (rv.jPaneldsta2101.getComponentCount() > 0) {
              ErrorIconIFTR8(0);
              RaidView.preaft = 0;
              RaidView.f.jLabelRedErr.setText("(" + rv.ChangeErrMessage() + ")");
            }
            // Waits 500 ms on the calling thread, then toggles selection of rv. Any exception,
            // including a veto or an interrupt, is dropped and leaves the remaining steps of the
            // try undone.
            try {
              Thread.sleep(500);
              rv.setSelected(false);
              rv.setSelected(true);
            }
            catch (Exception exc) {}

            // A negative count is kept, so a recovery event does not undo an error counted earlier
            // in the same call.
            if (RaidView.num >= 0) {
              RaidView.num = 0;

            }
          }
        }
      }
    }

    // num is zero or more here only if no error event was counted in this call. Even then the
    // state is Ready only when every status flag is clear.
    if (RaidView.num >= 0) {
      RaidView.num = 0;
      if (!RaidView.iserror &&
          (!rv.diskerror &&
           (!rv.islderror &&
            (!rv.temperatureb &&
             (!rv.temperaturec &&
              (!rv.temperaturee &&
               (!rv.voltage33 &&
                (!rv.voltage5 &&
                 (!rv.voltage12 &&
                  (!rv.power &&
                   (!rv.fan0 &&
                    (!rv.fan1 && !rv.fan)))))))))))) {
        RaidView.isready = true;
        RaidView.iserror = false;
        // While iscreate is set, the status label is left as it is.
        if (!rv.iscreate) {
          rv.jLabel21031.setFont(new Font("Dialog", Font.BOLD, 18));
          rv.jLabel21031.setForeground(new Color(0, 180, 0));
          rv.jLabel21031.setText("Ready!");
        }
      }
      else {
        RaidView.isready = false;
        RaidView.iserror = true;
        RaidView.f.jLabelRed.setForeground(Color.red);
        RaidView.f.jLabelRed.setText("o");
        RaidView.f.jLabelRedT.setForeground(Color.black);
        RaidView.jLabellay897.setForeground(Color.red);
        RaidView.jLabellay897.setText("o");
        if (!rv.iscreate) {
          rv.jLabel21031.setFont(new Font("Dialog", Font.BOLD, 18));
          rv.jLabel21031.setForeground(Color.red);
          rv.jLabel21031.setText("Error!");
        }
      }
      // The error list is emptied on every path through this branch, including the error case.
      rv.jPaneldsta2101.removeAll();
      // Unlike the check above, this leaves out iserror and islderror, so the texts can be cleared
      // while the status still says Error.
      if ( (!rv.diskerror && (!rv.temperatureb && (!rv.temperaturec && (!rv.temperaturee && (!rv.voltage33 && (!rv.voltage5 && (!rv.voltage12 && (!rv.power && (!rv.fan0 && (!rv.fan1 && !rv.fan))))))))))) {
        rv.jLabeldsta2104.setText(null);
        rv.jTextPaneerr.setText(" ");
        RaidView.f.jLabelRedErr.setText(null);
      }
      if (!rv.diskerror && (!rv.power && (!rv.fan0 && !rv.fan1))) {
      }
    }
    else {
      // num is negative here, which in this method follows a counted error event.
      RaidView.isready = false;
      RaidView.iserror = true;
      RaidView.f.jLabelRed.setForeground(Color.red);
      RaidView.f.jLabelRed.setText("o");
      RaidView.f.jLabelRedT.setForeground(Color.black);
      RaidView.jLabellay897.setForeground(Color.red);
      RaidView.jLabellay897.setText("o");
      if (!rv.iscreate) {
        rv.jLabel21031.setFont(new Font("Dialog", Font.BOLD, 18));
        rv.jLabel21031.setForeground(Color.red);
        rv.jLabel21031.setText("Error!");
      }
    }

  }

}
