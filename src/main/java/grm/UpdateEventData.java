/*
 * Rebuilds a RaidView's event list from the shared vector GrmAfterConnect.evtVect and turns each
 * event not handled before into status changes: repair text in jTextPaneerr, red temperature
 * labels, enclosure redraws, error cards in jPaneldsta2101, and a final Ready! or Error! label.
 * Six update methods share one flow and differ mainly in their instruction texts and in which
 * ErrorIcon variant they call. Each ErrorIcon variant reads the string form of a card in
 * jPaneldsta2101, looks for a known failure text at one of fourteen fixed offsets, and fills in
 * tooltips, labels and instructions for the first one it finds. All state lives in rv and in
 * static RaidView fields such as passevts, num, preaft and the error flags, so each result depends
 * on earlier calls. Within a call a card must be added before ErrorIcon reads index 0, and the
 * card panel is emptied at the end only when num is not negative.
 */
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
 * Extends JInternalFrame, but within this class the frame is used only as the parent of the
 * controller-reset dialog. All visible output goes to widgets owned by rv and to static fields of
 * RaidView.
 */
public class UpdateEventData extends JInternalFrame {

  /**
   * The view passed to the constructor. Every method dereferences it in its first statement, so a
   * null view shows up as a NullPointerException at the first update or ErrorIcon call.
   */
  RaidView rv;
  /**
   * Holds whatever reference GrmFrame.ctlr had when this object was created. If GrmFrame.ctlr is
   * later reassigned, this field keeps the old reference.
   */
  Device ctlr = GrmFrame.ctlr;

  /**
   * Stores the view before calling init, so init could already use rv. Anything init throws is
   * caught and discarded, so the constructor never fails because of it.
   */
  public UpdateEventData(RaidView arv) {
    rv = arv;

    try {
      init();
    }
    catch (Exception ex) {
    }
  }

  /**
   * Has an empty body, so it throws nothing and the catch in the constructor is never entered.
   */
  private void init() throws Exception {
  }

  /**
   * Handles the new entries of the shared event vector for the view. It rebuilds rv.evtListModel,
   * treats each entry past rv.passevts once, then sets isready, iserror and the Ready!/Error!
   * label from rv.num and the error flags. Error entries lower num and add an ErrCard whose
   * details ErrorIcon fills in; recovery and progress entries pause for 500 ms and toggle rv's
   * selection. Everything runs on the calling thread, which also blocks while the reset dialog is
   * open.
   */
  public void updateEvtData() {
    // Assigns the same Vector object, not a copy, so the view and GrmAfterConnect share one list
    // of events and see each other's changes.
    rv.evtVect = GrmAfterConnect.evtVect;
    // The model is cleared and refilled on every call while passevts keeps its value. Entries
    // handled in an earlier call are therefore listed again, but none of their checks run a second
    // time.
    rv.evtListModel.clear();
    // Declared outside the loops, but it only has a meaning inside the inner for, where it is the
    // model index of the entry being handled.
    int checki;

    //---EventListModel(1)
    Enumeration e = rv.evtVect.elements();
    // Entries are appended one at a time and tested right after their own append, so handling
    // follows the vector's order and the entry being handled is always the newest in the model.
    while (e.hasMoreElements()) {
      // After the loop, rv.evt keeps the last event of the vector. With an empty vector the loop
      // is skipped, rv.evt keeps whatever an earlier call left there, and only the final state
      // check runs.
      rv.evt = (RaidEvent) e.nextElement();
      // The model stores the event's string, so every later decision is a text comparison on that
      // string and never reads RaidEvent fields.
      rv.evtListModel.addElement( (rv.evt.toString()));

      // ----------Add error icon in component
      if (rv.evtListModel.getSize() > rv.passevts) {
        // The model grows by one per append, so the first time its size exceeds passevts it equals
        // passevts + 1, and this loop runs once with checki at the entry just added. Example:
        // passevts is 3 and the vector holds five events. Appends 1 to 3 are skipped. Append 4
        // gives size 4, so checki is 3 and passevts becomes 4. Append 5 repeats this with checki
        // 4.
        for (checki = rv.passevts; checki < rv.evtListModel.getSize(); checki++) {
          // Raising passevts is the only record that the entry has been handled; nothing in this
          // class ever lowers it.
          rv.passevts++;
          // Set for every new entry, whether or not it is an error; no method in this class clears
          // it.
          rv.isevent = true;

          // rv.evt is the event just appended, whose text is the entry at checki when the loop
          // runs once as traced above. Only the first 24 characters are compared, so longer texts
          // that start with Controller Init Complete also match. A shorter string makes
          // regionMatches return false rather than throw.
          if (rv.evt.toString().regionMatches(0, "Controller Init Complete", 0, 24)) {
            // showMessageDialog is modal, so handling of this entry and of the ones after it waits
            // until the user dismisses the dialog. This frame is its parent.
            JOptionPane.showMessageDialog(
                this, "Controller has been reset, please restart RAIDGuide to update correct status! ",
                "Information", JOptionPane.INFORMATION_MESSAGE);
              }

          // Only a clear error state is promoted to ready. Once iserror is true, neither flag
          // changes here, and iserror stays true until the final block finds every flag clear.
          if (rv.iserror == false) {

            rv.isready = true;
            rv.iserror = false;
          }
          // While num is not negative, each new entry resets it to 0 and may pick new
          // instructions. An error entry below makes num negative, and while it stays negative
          // this block is skipped, so later entries in the same call do not replace the
          // instructions chosen here.
          if (rv.num >= 0) {
            // preaft only ever receives 0 in this class, here and after each ErrorIcon call.
            rv.preaft = 0;
            rv.num = 0;
            // An else-if chain on fixed-length prefixes: the first match picks the redraw and the
            // instructions. An entry gets at most one text here, and an entry matching none keeps
            // the text already shown.
            if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "IDE Drive Failed", 0, 16)) {
              // Drive, rebuild and logical-drive failures redraw with updateEnclosure2; power, fan
              // and UPS entries use updateEnclosure3.
              rv.updateEnclosure2();
              // Level 2 gets five replacement steps. Levels 3, 4 and 6 get the same five plus a
              // sixth about the rebuild. Any other level leaves jTextPaneerr unchanged, even
              // though the enclosure has already been redrawn.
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
                // Same text as the level 2 branch with step 6 appended, which tells the user to
                // look for a rebuild in progress.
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
              // The three flags on rv.f are written as a set before updateEnclosure3: power false
              // and both fans true for a power fault. The Fan2 and Fan1 branches below write power
              // true and clear only their own fan.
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
              // Fan2 fault: POWEREN3 and FAN1EN3 are true, FAN2EN3 is false. Both fan tests
              // compare 16 characters, so the digit decides, and testing Fan2 before Fan1 does not
              // affect which one matches.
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
          	  // Prints FAN1EN3 before this branch overwrites it, only when rv.EN3DEBUG is true.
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
              // Comparing all 13 characters of Fan Failure() requires the empty parentheses, so
              // Fan1 and Fan2 entries never reach this branch. It is the only branch that sets
              // rv.fan, and the final block treats that flag as an error until a Fan Back On-line
              // entry clears it.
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
              // Only 17 characters are compared, so board, CPU and unnamed temperature alerts all
              // land here with the same one-line text. Their red labels are handled separately
              // after this chain.
              rv.jTextPaneerr.setText("1.Please cool down Temperature.");
            }
            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "UPS AC Power Loss", 0, 17)) {
              // Redraws without touching POWEREN3 or the fan flags, so these keep the values left
              // by the last power or fan entry.
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText("1.UPS Fail Error Correction\n" +
                                      "  Procedure ");
            }
            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Rebuild Failed", 0, 14)) {
              // Rebuild Failed and Logical Drive Init. Failed both redraw with updateEnclosure2
              // and differ only in the suggestion text.
              rv.updateEnclosure2();
              rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n" +
                                      "  or create a new RAID");
            }
            else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Failed", 0, 26)) {
              rv.updateEnclosure2();
              rv.jTextPaneerr.setText("1.Please create a new RAID.");
            }

          }
          // These two label checks run even when num is negative and the chain above was skipped.
          // The Board test spans 23 characters and the CPU test 21, both including the opening
          // parenthesis, so each matches only its own source.
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter(Board", 0, 23))
            rv.jLabeldsta2201.setForeground(Color.red);
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter(CPU", 0, 21))
            rv.jLabeldsta2204.setForeground(Color.red);
          // Decides whether the entry counts as an error. Only 11 characters of Fan Failure() are
          // compared, so Fan1, Fan2 and unnamed fan entries all match the first test. Temperature
          // Alter over 17 characters catches every temperature alert.
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure()", 0, 11) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Rebuild Failed", 0, 14) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Failed", 0, 26) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan1", 0, 16) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan2", 0, 16) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "UPS AC Power Loss", 0, 17) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter", 0, 17) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Power Source Unstable", 0, 21) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "IDE Drive Failed", 0, 16)) {
            // Each error entry lowers num by one: the first error after a reset leaves -1, and a
            // third error leaves -3.
            rv.num--;
            // Appends a card at the end of jPaneldsta2101 with a constraint name of three spaces.
            // The card's text is the entry behind three spaces, and ErrorIcon later looks for that
            // text at fixed offsets in the card's string form.
            rv.jPaneldsta2101.add("   ", (new RaidView.ErrCard("   " + rv.evtListModel.elementAt(checki).toString())));
            // Component 0 exists here because a card was just added. Both debug lines go to
            // standard output for every error entry.
            System.out.println("index 0:" + rv.jPaneldsta2101.getComponent(0).toString());
            System.out.println("errmsg:  "+rv.ChangeErrMessage());
            // jLabelRedErr is written both before and after ErrorIcon because ErrorIcon puts its
            // own text there. The later write restores the ChangeErrMessage text.
            rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");

            // Only the first error since num was last reset finds num at -1, so the status label
            // and tooltip take that error's message. ErrorIcon below may still replace the label
            // text.
            if (rv.num == -1) {
              rv.jLabeldsta2104.setText("   " + rv.ChangeErrMessage());
              rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
            }
            // Always reads card 0, the oldest card left in the panel, not the card just added.
            // When card 0 matches, its instructions replace any chosen above, so with several
            // error cards the steps shown follow the first card.
            ErrorIcon(0);
            rv.preaft = 0;
            rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
          }

          // Called for every new entry with its model index, whether the entry is an error, a
          // recovery or neither.
          rv.CardRemove(checki);

          // The Board and CPU recovery texts include the opening parenthesis in the 32 and 30
          // characters compared, so neither matches the other. Both turn their label black again
          // and clear rv.temperature.
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal(Board", 0, 32)) {
            rv.jLabeldsta2201.setForeground(new Color(0, 0, 0));
            rv.temperature = false;

          }
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal(CPU", 0, 30)) {
            rv.jLabeldsta2204.setForeground(new Color(0, 0, 0));
            rv.temperature = false;
          }

          // The unnamed recovery needs both parentheses within its 28 characters. It clears
          // temperaturee, one of the flags the final Ready! test reads; rv.temperature, cleared
          // above, is not part of that test.
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal()", 0, 28)) {
            rv.temperaturee = false;
          }
          // Undoes the rv.fan set by the Fan Failure() branch, so the final test can reach Ready!
          // again if no other flag is set.
          if (rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Back On-line", 0, 16)) {
            rv.fan = false;
          }

          // Tests for recovery and progress entries. The Scan IDE text is looked for starting at
          // character 18 or 19 instead of 0, so that entry matches after leading text of either
          // length; no match at position 0 is tried for it.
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
            // Refreshes the details from card 0 only when a card remains, because getComponent(0)
            // on an empty container throws ArrayIndexOutOfBoundsException.
            if (rv.jPaneldsta2101.getComponentCount() > 0) {
              ErrorIcon(0);
              rv.preaft = 0;
              rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
            }
            // Blocks the calling thread for 500 ms per recovery entry, then sets rv unselected and
            // selected again. Any exception from these steps is swallowed and handling continues.
            try {
              Thread.sleep(500);
              rv.setSelected(false);
              rv.setSelected(true);
            }
            catch (Exception e2) {}

            // A negative num from an earlier error survives recovery entries, so a single recovery
            // does not turn the view back to ready.
            if (rv.num >= 0)
              rv.num = 0;

          }
        }
      }
    }
  //end of --------EventListModel(1)

  //---EventListModel(2)

    if (rv.num >= 0) {
      // Reached when no counted error left num negative. num is zeroed and the flags alone decide
      // between Ready! and Error!. With an empty vector and num at 0, this still runs and
      // re-evaluates the flags.
      rv.num = 0;

      // All thirteen flags must be false for Ready!. Of these, only iserror, fan and temperaturee
      // are written in this class; the rest are only read here.
      if (rv.iserror == false && rv.diskerror == false &&
          rv.islderror == false && rv.temperatureb == false && rv.temperaturec == false && rv.temperaturee == false &&
          rv.voltage33 == false && rv.voltage5 == false && rv.voltage12 == false && rv.power == false && rv.fan0 == false &&
          rv.fan1 == false && rv.fan == false) {
        rv.isready = true;
        rv.iserror = false;
        // When rv.iscreate is true, the big status label is left as it is, although isready and
        // iserror still change.
        if (rv.iscreate == false) {

          // Style 1 is Font.BOLD, so Ready! is drawn in an 18-point bold Dialog font in the green
          // (0, 180, 0).
          rv.jLabel21031.setFont(new Font("Dialog", 1, 18));
          rv.jLabel21031.setForeground(new Color(0, 180, 0));
          rv.jLabel21031.setText("Ready!");
        }
      }
      else {
        // Any set flag forces the error state, even if no error entry arrived in this call.
        rv.isready = false;
        rv.iserror = true;
        // The o markers on rv.f.jLabelRed and RaidView.jLabellay897 turn red, and rv.f.jLabelRedT
        // is set to black.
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
      // Removes every card, so the next call starts with an empty panel and its card 0 is the
      // first error card added in that call.
      rv.jPaneldsta2101.removeAll();
      // Clears the status label, the instructions and the red error text only when all eleven
      // hardware flags are false. iserror and islderror are not tested, so either one alone leaves
      // the last texts on screen.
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
      // num is negative, so an error entry was counted since num was last at 0, possibly in an
      // earlier call, because num carries over between calls. Example: an earlier call ended at -2
      // and this call has no new entries; the loop does nothing, and the view is set to Error!
      // with its cards left in place.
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


    /**
     * Refreshes the event list and the error indicators in the RAID view
     * from the current events.
     */
    public void updateEvtDataIFTT8() {
    	// Prints a start marker with UpdateBoardInfoPane.DEBUG_Count only when rv.DEBUG_TIME is
    	// true; a matching end marker is printed at the end of the method.
    	if(rv.DEBUG_TIME) System.out.println("updateEvtDataIFTT8 Start:"+UpdateBoardInfoPane.DEBUG_Count);
        // Follows the same sequence as updateEvtData: share the vector, rebuild the model, handle
        // the entries past passevts, then set Ready! or Error!. Card details come from
        // ErrorIconIFTT8.
        rv.evtVect = GrmAfterConnect.evtVect;
        rv.evtListModel.clear();
        // The enumeration is declared in the for header, so it exists only for this loop. An empty
        // vector skips straight to the final state check.
        for (Enumeration e = rv.evtVect.elements(); e.hasMoreElements();) {
            rv.evt = (RaidEvent) e.nextElement();
            rv.evtListModel.addElement(rv.evt.toString());
            // only events that have not been handled before
            if (rv.evtListModel.getSize() > rv.passevts) {
                // Runs once per newly appended entry, as traced in updateEvtData. Here checki is
                // local to this loop.
                for (int checki = rv.passevts; checki < rv.evtListModel.getSize(); checki++) {
                    rv.passevts++;
                    rv.isevent = true;
                    // Compares 24 characters of the just-appended event's text, so any text that
                    // starts with Controller Init Complete opens the dialog.
                    if (rv.evt.toString().regionMatches(0,
                                     "Controller Init Complete", 0, 24)) {
                        // Modal dialog with this frame as parent; handling resumes only after the
                        // user closes it.
                        JOptionPane.showMessageDialog(
                                this,
                                "Controller has been reset, please restart RAIDGuide to update correct status! ",
                                "Information",
                                JOptionPane.INFORMATION_MESSAGE);
                    }
                    // Promotes only a clear error state to ready; once iserror is true it is left
                    // as it is.
                    if (!rv.iserror) {
                        rv.isready = true;
                        rv.iserror = false;
                    }
                    // Skipped while num is negative from an earlier error, which keeps that
                    // error's instructions. Otherwise num goes back to 0 before the chain runs.
                    if (rv.num >= 0) {
                        rv.preaft = 0;
                        rv.num = 0;
                        // The first matching prefix in this chain picks the redraw and the
                        // instruction text; later branches are not tested.
                        if (rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "IDE Drive Failed", 0, 16)) {

                            rv.updateEnclosure2();
                            // Only levels 2, 3, 4 and 6 get drive-replacement steps. For any other
                            // level the enclosure is still redrawn, but the text is left as it
                            // was.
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

                            // Written through the class name, which compiles only for a static
                            // field, so RaidView.f and rv.f name the same object. A power fault
                            // sets power false and both fans true.
                            RaidView.f.POWEREN3 = false;
                            RaidView.f.FAN1EN3 = true;
                            RaidView.f.FAN2EN3 = true;
                            rv.updateEnclosure3();
                            rv.jTextPaneerr.setText("1.Each power supply has a status\n  LED.  The LED is green when\n  the power supply is operating\n  properly and turns amber if\n  the power supply fails.\n2.To replace a failed power\n  supply, raise the handle on\n  the failed unit, squeeze the\n  catch on the left side of the\n  unit to release it, and gently\n  pull the power supply out of\n  the enclosure.\n3.A new power supply can then\n  just be gently slid into the\n  unoccupied space.  When it is\n  fully inserted, its fans will\n  start up and its LED should\n  light green.");

                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Fan Failure(Fan2", 0, 16)) {
                            // Fan2 fault flags: power and Fan1 true, Fan2 false, all set before
                            // the redraw.
                            RaidView.f.POWEREN3 = true;
                            RaidView.f.FAN1EN3 = true;
                            RaidView.f.FAN2EN3 = false;
                            rv.updateEnclosure3();
                            rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");

                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Fan Failure(Fan1", 0, 16)) {

                            // Debug print of FAN1EN3 before the Fan1 branch overwrites it, only
                            // when rv.EN3DEBUG is true.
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
                            // The unnamed fan failure redraws with updateEnclosure3 after setting
                            // rv.fan, leaving the three per-part flags as they were.
                            rv.updateEnclosure3();
                            rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Temperature Alter", 0, 17)) {
                            // Any text starting with Temperature Alter lands here, whatever
                            // follows it.
                            rv.jTextPaneerr.setText("1.Please cool down Temperature.");
                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "UPS AC Power Loss", 0, 17)) {
                            // UPS loss keeps the power and fan flags as they are and only redraws.
                            rv.updateEnclosure3();
                            rv.jTextPaneerr.setText("1.UPS Fail Error Correction\n  Procedure ");
                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Rebuild Failed", 0, 14)) {
                            // Rebuild Failed and the logical drive init failure below both use
                            // updateEnclosure2.
                            rv.updateEnclosure2();
                            rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n  or create a new RAID");
                        } else if (rv.evtListModel.elementAt(checki).toString().
                                 regionMatches(0, "Logical Drive Init. Failed", 0,
                                               26)) {
                            rv.updateEnclosure2();
                            rv.jTextPaneerr.setText("1.Please create a new RAID.");
                        }
                    }

                    // Runs for every new entry, even when the chain above was skipped because num
                    // was negative.
                    if (rv.evtListModel.elementAt(checki).toString().
                      regionMatches(0, "Temperature Alter(Board", 0, 23)) {
                        rv.jLabeldsta2201.setForeground(Color.red);
                    }
                    if (rv.evtListModel.elementAt(checki).toString().
                      regionMatches(0, "Temperature Alter(CPU", 0, 21)) {
                        rv.jLabeldsta2204.setForeground(Color.red);
                    }
                    // Any one of these prefixes marks the entry as an error. Because only 11
                    // characters are compared, the first test already covers every Fan Failure
                    // entry, including Fan1 and Fan2.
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
                      // num counts down once per error entry; a value of -1 after this means it is
                      // the first error since the last reset.
                      rv.num--;
                      // The card goes to the end of jPaneldsta2101, so index 0 stays the oldest
                      // remaining card.
                      rv.jPaneldsta2101.add("   ", new RaidView.ErrCard("   "+rv.evtListModel.elementAt(checki).toString()));
                      
                      // Component 0 exists because of the add just above. The prints go to
                      // standard output for every error entry.
                      System.out.println("index 0:"+rv.jPaneldsta2101.getComponent(0).toString());
                      System.out.println("errmsg:  "+rv.ChangeErrMessage());
                      RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                      // first error of this pass
                      if(rv.num == -1) {
                      // The status label and tooltip take ChangeErrMessage here. ErrorIconIFTT8
                      // then overwrites the label text when card 0 matches a known failure.
                      rv.jLabeldsta2104.setText("   "+rv.ChangeErrMessage());    
                      rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
                      }                  
                      // Always reads card 0. When it matches, its instructions replace the text
                      // chosen earlier in this iteration.
                      ErrorIconIFTT8(0);
                      rv.preaft = 0;
                      // Rewrites jLabelRedErr after ErrorIconIFTT8 has set its own text there, so
                      // the ChangeErrMessage form is the one that stays.
                      RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                    }
                    // Called with checki for every new entry, not only for recovery entries.
                    rv.CardRemove(checki);
                    // Board recovery sets the label back to black and clears rv.temperature.
                    // Comparing 32 characters, including the parenthesis, keeps CPU entries out.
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
                        // Only the unnamed recovery clears temperaturee, one of the thirteen flags
                        // the final test reads.
                        if (rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "Temperature Back to Normal()", 0, 28)
                            ) {
                            rv.temperaturee = false;
                        }
                        // Clears rv.fan, so the unnamed fan failure no longer holds the view in
                        // Error!.
                        if (rv.evtListModel.elementAt(checki).toString().
                            regionMatches(0, "Fan Back On-line", 0, 16)) {
                            rv.fan = false;
                        }

                        // Tests for recovery and progress texts, including the Commenced entries.
                        // The Scan IDE text is looked for at character 18 or 19.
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

                            // Guarded because getComponent(0) throws on an empty panel.
                            if (rv.jPaneldsta2101.getComponentCount() > 0) {
                                ErrorIconIFTT8(0);
                                rv.preaft = 0;
                                RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");

                            }

                            // A 500 ms pause per recovery entry on the calling thread, then rv is
                            // deselected and reselected; exceptions from these calls are dropped.
                            try{
                                          Thread.sleep(500);
                                          rv.setSelected(false);
                                          rv.setSelected(true);
                            }catch(Exception ex) {}

                            // num is zeroed only if no error is pending, so a negative count
                            // outlives recovery entries.
                            if (rv.num>=0) {
                                rv.num = 0;
                                                    }
                             }
                          }
                        }
                      }
                      // Final state: a num of zero or more means no counted error remains, so the
                      // flags decide the outcome.
                      if (rv.num>=0) {
                        rv.num=0;
                          // All thirteen flags clear gives Ready!; any one set gives Error!.
                          if(!rv.iserror && !rv.diskerror && !rv.islderror && !rv.temperatureb && !rv.temperaturec && 
                             !rv.temperaturee && !rv.voltage33 && !rv.voltage5 && !rv.voltage12 && 
                             !rv.power && !rv.fan0 && !rv.fan1 && !rv.fan){
                            rv.isready = true;
                            rv.iserror = false;
                            if(!rv.iscreate)
                            {
                              // Ready! is drawn in green, bold, at 18 points; this is skipped
                              // while rv.iscreate is true.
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
                            // rv.jLabellay897 is the same static label the other variants reach as
                            // RaidView.jLabellay897.
                            rv.jLabellay897.setForeground(Color.red);
                            rv.jLabellay897.setText("o");
                            if(!rv.iscreate)
                            {
                              rv.jLabel21031.setFont(new Font("Dialog", Font.BOLD , 18));
                              rv.jLabel21031.setForeground(Color.red);
                              rv.jLabel21031.setText("Error!");
                            }
                          }
                          // The card panel is emptied only on this non-negative path.
                          rv.jPaneldsta2101.removeAll();
                          // The eleven hardware flags, without iserror and islderror, decide
                          // whether the status texts are cleared.
                          if(!rv.diskerror && !rv.temperatureb && !rv.temperaturec && !rv.temperaturee && !rv.voltage33 && !rv.voltage5 && !rv.voltage12 && !rv.power && !rv.fan0 && !rv.fan1 && !rv.fan){
                        	  rv.jLabeldsta2104.setText(null);
                              rv.jTextPaneerr.setText(" ");
                              RaidView.f.jLabelRedErr.setText(null);
                          }
                          if(!rv.diskerror && !rv.power && !rv.fan0 && !rv.fan1){
                          }
                   } else {
                            // Negative num: the view is forced to Error! and the cards stay in the
                            // panel for the next call.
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
    // End marker, printed only when rv.DEBUG_TIME is true.
    if(rv.DEBUG_TIME) System.out.println("updateEvtDataIFTT8 End:"+UpdateBoardInfoPane.DEBUG_Count);
  }



    /**
     * Follows the same flow as updateEvtData, but reaches most shared state through the class
     * name. That shows passevts, num, preaft, isevent, isready, iserror and evtListModel are
     * static fields of RaidView. Card details come from ErrorIconIFTR6. The extra braces only
     * group the loop.
     */
    public void updateEvtDataIFTR6()
    {
        {
            // rv.evtVect is assigned through the instance, while the model below is reached
            // through the class; both are shared objects.
            rv.evtVect = GrmAfterConnect.evtVect;

            // Clears the single static model. passevts is not touched, so only entries past it
            // will be handled.
            RaidView.evtListModel.clear();
            // Uses the fully qualified java.util.Enumeration, the same type the other variants
            // import.
            java.util.Enumeration e = rv.evtVect.elements();
            while (e.hasMoreElements())
            {
                rv.evt = (RaidEvent) e.nextElement();
                RaidView.evtListModel.addElement(rv.evt.toString());
                // only handle events that have not been processed yet
                if(RaidView.evtListModel.getSize() > RaidView.passevts)
                {
                    // One iteration per new entry, with checki at the entry just appended.
                    for(int checki=RaidView.passevts;checki<RaidView.evtListModel.getSize();checki++)
                    {
                        // Advancing the static counter marks the entry as handled for all later
                        // calls.
                        RaidView.passevts++;
                        RaidView.isevent = true;
                        //----if find controller is reseting
                        if(rv.evt.toString().regionMatches(0,"Controller Init Complete",0,24))
                        {
                            // Modal reset notice; execution waits here until it is closed.
                            JOptionPane.showMessageDialog(this, "Controller has been reset, please restart RAIDGuide to update correct status! ",
                                    "Information",
                                    JOptionPane.INFORMATION_MESSAGE
                            );
                        }
                        // A clear error state becomes ready; once iserror is true it stays true
                        // until the final check.
                        if(!RaidView.iserror)
                        {
                            RaidView.isready = true;
                            RaidView.iserror = false;
                        }
                        // Skipped while num is negative, which keeps the first error's
                        // instructions for the rest of the call.
                        if(RaidView.num >= 0)
                        {
                            RaidView.preaft = 0;
                            RaidView.num = 0;
                            // Chain of prefix tests; an entry that matches none keeps the current
                            // instructions.
                            if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"IDE Drive Failed",0,16))
                            {
                                rv.updateEnclosure2();
                                // Uses unbraced if and else-if statements: level 2 gets five
                                // steps, levels 3, 4 and 6 get six, and any other level keeps the
                                // old text.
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
                                // Power fault flags on the static RaidView.f: power false, both
                                // fans true.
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
                                // Fan2 fault flags: only FAN2EN3 is false.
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
                                // Debug print of FAN1EN3 before it is set to false.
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
                                // Sets rv.fan for the unnamed fan failure. The flag holds the
                                // final state at Error! until a Fan Back On-line entry arrives.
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
                                // One shared line for every temperature alert, since only 17
                                // characters are compared.
                                rv.jTextPaneerr.setText("1.Please cool down Temperature.");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"UPS AC Power Loss",0,17))
                            {
                                // The UPS branch redraws with updateEnclosure3 and leaves the
                                // flags as they are.
                                rv.updateEnclosure3();
                                rv.jTextPaneerr.setText("1.UPS Fail Error Correction\n" +
                                        "  Procedure ");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Failed",0,14))
                            {
                                // Redraws with updateEnclosure2, then suggests rebuilding or
                                // creating a RAID.
                                rv.updateEnclosure2();
                                rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n" +
                                        "  or create a new RAID");
                            }
                            else if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Failed",0,26))
                            {
                                // An init failure suggests creating a new RAID.
                                rv.updateEnclosure2();
                                rv.jTextPaneerr.setText("1.Please create a new RAID.");
                            }
                        }
                        // A board alert turns RaidView.jLabeldsta2201 red regardless of num.
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(Board",0,23)) //Temperature (Board)
                        {
                            RaidView.jLabeldsta2201.setForeground(Color.red);
                        }
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(CPU",0,21)) //Temperature (CPU)
                        {
                            RaidView.jLabeldsta2204.setForeground(Color.red);
                        }
                        // The error test. A match adds a card and lowers num, even when num was
                        // already negative.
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
                            // The static num drops by one; -1 marks the first error since the last
                            // reset.
                            RaidView.num--;
                            // The card is appended at the end, so index 0 is still the oldest.
                            rv.jPaneldsta2101.add("   ",new RaidView.ErrCard("   "+RaidView.evtListModel.elementAt(checki).toString()));

                            System.out.println("index 0:"+rv.jPaneldsta2101.getComponent(0).toString());
                            System.out.println("errmsg:  "+rv.ChangeErrMessage());

                            RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");

                            // Only the first error sets the status label and tooltip from
                            // ChangeErrMessage.
                            if(RaidView.num==-1)
                            {
                                rv.jLabeldsta2104.setText("   "+rv.ChangeErrMessage());
                                rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
                            }
                            // Reads card 0 and applies its details. When it matches, this
                            // overwrites the instructions and label set above.
                            ErrorIconIFTR6(0);
                            RaidView.preaft = 0;
                            RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                        }
                        // Called with the index of every new entry.
                        rv.CardRemove(checki);
                        // Board and CPU recovery each reset their label to black and clear the
                        // static temperature flag.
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
                        // The unnamed recovery clears temperaturee on rv.
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal()",0,28)) //Temperature Back To Normal ()
                        {
                            rv.temperaturee= false;
                        }
                        // Fan Back On-line clears rv.fan, and the same entry then also passes the
                        // recovery test below.
                        if(RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Back On-line",0,16))
                        {
                            rv.fan=false;
                        }
                        // Recovery and progress test. The two Scan IDE checks start at character
                        // 18 or 19 rather than 0.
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
                            // Runs only with a card left, since getComponent(0) throws on an empty
                            // panel.
                            if(rv.jPaneldsta2101.getComponentCount() > 0)
                            {
                                ErrorIconIFTR6(0);
                                RaidView.preaft = 0;
                                RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                            }
                            // Half-second pause and a deselect/reselect of rv; exceptions are
                            // ignored.
                            try
                            {
                                Thread.sleep(500);
                                rv.setSelected(false);
                                rv.setSelected(true);
                            }
                            catch(Exception e1)
                            {
                            }
                            // num is zeroed only when no error is pending.
                            if(RaidView.num >= 0)
                            {
                                RaidView.num = 0;
                            }
                        }
                    }
                }
            }
        }

        // A non-negative num at the end means the flags decide the state and the card panel is
        // emptied.
        if(RaidView.num >= 0)
        {
            RaidView.num = 0;
            // Tests thirteen flags, mixing the static RaidView.iserror with instance reads; all
            // must be false for Ready!.
            if (!RaidView.iserror && !rv.diskerror && !rv.islderror && !rv.temperatureb
                && !rv.temperaturec && !rv.temperaturee && !rv.voltage33 && !rv.voltage5
                && !rv.voltage12 && !rv.power && !rv.fan0 && !rv.fan1 && !rv.fan)
            {
                RaidView.isready = true;
                RaidView.iserror = false;
                if(!rv.iscreate)
                {
                    // Style 1 is bold; the green Ready! is skipped while rv.iscreate is true.
                    rv.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 18));
                    rv.jLabel21031.setForeground(new Color(0,180, 0));
                    rv.jLabel21031.setText("Ready!");
                }
            }
            else
            {
                // Any flag set gives the error state with red markers.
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
            // All cards are removed, on this path only.
            rv.jPaneldsta2101.removeAll();
            // Tests the eleven hardware flags; iserror and islderror do not prevent the texts from
            // being cleared.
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
            // Negative num gives Error!, and the cards are kept.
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




  /**
   * Follows the same flow as updateEvtDataIFTR6, with an extra debug print and ErrorIconIFTR8 for
   * the details. Its final flag tests are written with nested parentheses, which do not change the
   * results.
   */
  public void updateEvtDataIFTR8() {
    // Shares the vector object with GrmAfterConnect.
    rv.evtVect = GrmAfterConnect.evtVect;
    // Prints the size of rv.el.evtVect only when rv.SAFTEDEBUG is true.
    if (rv.SAFTEDEBUG)
      System.out.println("el.evtVect.size(): " + rv.el.evtVect.size());

    // The model is rebuilt from empty on each call; passevts decides which entries are handled.
    RaidView.evtListModel.clear();
    // Each appended entry is tested immediately, which keeps the vector's order.
    for (Enumeration e = rv.evtVect.elements(); e.hasMoreElements(); ) {
      rv.evt = (RaidEvent)e.nextElement();

      RaidView.evtListModel.addElement(rv.evt.toString());
      // only events not handled in an earlier pass are processed
      if (RaidView.evtListModel.getSize() > RaidView.passevts) {
        // Runs once for the entry just appended.
        for (int checki = RaidView.passevts; checki < RaidView.evtListModel.getSize(); checki++) {
          RaidView.passevts++;
          RaidView.isevent = true;
          // 24-character prefix test on the just-appended event.
          if (rv.evt.toString().regionMatches(0,
              "Controller Init Complete", 0, 24)) {
            // Modal; blocks until dismissed.
            JOptionPane.showMessageDialog(this,
                "Controller has been reset, please restart RAIDGuide to update correct status! ",
                "Information", JOptionPane.INFORMATION_MESSAGE);
          }
          // Promotes only a clear error state.
          if (!RaidView.iserror) {
            RaidView.isready = true;
            RaidView.iserror = false;
          }
          // The instruction chain runs only while num is not negative.
          if (RaidView.num >= 0) {
            RaidView.preaft = 0;
            RaidView.num = 0;
            // The first matching prefix wins.
            if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "IDE Drive Failed", 0, 16)) {
              rv.updateEnclosure2();
              // The text depends on the level, 2 or one of 3, 4 and 6; any other level keeps the
              // previous text.
              if (rv.ld.getRaidLevel() == 2) {
                // The string is split into two literals joined with +, which gives the same text
                // as the other variants.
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
              // Power fault: POWEREN3 false, both fans true.
              RaidView.f.POWEREN3 = false;
              RaidView.f.FAN1EN3 = true;
              RaidView.f.FAN2EN3 = true;
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText(
                  "1.Each power supply has a status\n  LED.  The LED is green when\n  the power supply is operating\n  properly and turns amber if\n  the power supply fails.\n2.To replace a failed power\n  supply, raise the handle on\n  the failed unit, squeeze the\n  catch on the left side of the\n  unit to release it, and gently\n  pull the power supply out of\n  the enclosure.\n3.A new power supply can then\n  just be gently slid into the\n  unoccupied space.  When it is\n  fully inserted, its fans will\n  start up and its LED should\n  light green.");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Fan Failure(Fan2", 0, 16)) {
              // Fan2 fault flags, with only Fan2 false.
              RaidView.f.POWEREN3 = true;
              RaidView.f.FAN1EN3 = true;
              RaidView.f.FAN2EN3 = false;
              rv.updateEnclosure3();
              // Step 3 is built from three literals; the joined text is the same fan instruction
              // the other variants show.
              rv.jTextPaneerr.setText(
                  "1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n" +
                  "3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing." +
                  "Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Fan Failure(Fan1", 0, 16)) {
              // Debug print of the old FAN1EN3, only when rv.EN3DEBUG is true.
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
              // Sets rv.fan for the unnamed fan fault, then redraws.
              rv.fan = true;
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText(
                  "1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n" +
                  "3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing." +
                  "Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Temperature Alter", 0, 17)) {
              // All temperature alerts share this text.
              rv.jTextPaneerr.setText(
                  "1.Please cool down Temperature.");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "UPS AC Power Loss", 0, 17)) {
              // UPS: redraw only, with the flags left as they are.
              rv.updateEnclosure3();
              rv.jTextPaneerr.setText(
                  "1.UPS Fail Error Correction\n  Procedure ");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Rebuild Failed", 0, 14)) {
              // Rebuild failure redraws with updateEnclosure2.
              rv.updateEnclosure2();

              rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n" +
                                      "  or create a new RAID");
            }
            else if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
                "Logical Drive Init. Failed", 0, 26)) {
              // Init failure redraws with updateEnclosure2.
              rv.updateEnclosure2();
              rv.jTextPaneerr.setText(
                  "1.Please create a new RAID.");
            }
          }

          // The board alert label turns red whatever num is.
          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Alter(Board", 0, 23)) {
            RaidView.jLabeldsta2201.setForeground(Color.red);
          }
          // The CPU alert label turns red whatever num is.
          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Alter(CPU", 0, 21)) {
            RaidView.jLabeldsta2204.setForeground(Color.red);
          }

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
            // The static num goes down by one per error entry.
            RaidView.num--;
            // The card is appended, so index 0 remains the oldest card.
            rv.jPaneldsta2101.add("   ",
                                  new RaidView.ErrCard("   " +
                                             RaidView.evtListModel.elementAt(checki).
                                             toString()));

            // Component 0 exists after the add.
            System.out.println("index 0:" +
                               rv.jPaneldsta2101.getComponent(0).toString());
            System.out.println("errmsg:  " + rv.ChangeErrMessage());
            RaidView.f.jLabelRedErr.setText("(" + rv.ChangeErrMessage() + ")");
            // The first error since the reset sets the status label and tooltip.
            if (RaidView.num == -1) {
              rv.jLabeldsta2104.setText("   " + rv.ChangeErrMessage());
              rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
            }
            // Takes the details from card 0; when it matches, its instructions override those
            // chosen above.
            ErrorIconIFTR8(0);
            RaidView.preaft = 0;
            // Restores the ChangeErrMessage text that ErrorIconIFTR8 replaced.
            RaidView.f.jLabelRedErr.setText("(" + rv.ChangeErrMessage() + ")");
          }
          // Called with checki for every new entry.
          rv.CardRemove(checki);

          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Back to Normal(Board", 0, 32)) {
            // Color.black equals the new Color(0, 0, 0) used in the other variants.
            RaidView.jLabeldsta2201.setForeground(Color.black);
            RaidView.temperature = false;
          }
          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Back to Normal(CPU", 0, 30)) {
            RaidView.jLabeldsta2204.setForeground(Color.black);
            RaidView.temperature = false;
          }
          // The unnamed recovery clears temperaturee.
          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Temperature Back to Normal()", 0, 28)) {
            rv.temperaturee = false;
          }

          // Fan Back On-line clears rv.fan.
          if (RaidView.evtListModel.elementAt(checki).toString().regionMatches(0,
              "Fan Back On-line", 0, 16)) {
            rv.fan = false;
          }

          // Recovery and progress entries; the parentheses around each test do not change the ||
          // result.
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
            // Checks for an empty panel before reading card 0.
            if (rv.jPaneldsta2101.getComponentCount() > 0) {
              ErrorIconIFTR8(0);
              RaidView.preaft = 0;
              RaidView.f.jLabelRedErr.setText("(" + rv.ChangeErrMessage() + ")");
            }
            // Half-second pause and reselection; exceptions are ignored.
            try {
              Thread.sleep(500);
              rv.setSelected(false);
              rv.setSelected(true);
            }
            catch (Exception exc) {}

            // A negative num is kept.
            if (RaidView.num >= 0) {
              RaidView.num = 0;

            }
          }
        }
      }
    }

    // The final decision, made from num and the flags.
    if (RaidView.num >= 0) {
      RaidView.num = 0;
      // The nested parentheses group the same thirteen negations as the flat tests elsewhere. &&
      // is associative, so the result is the same.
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
        if (!rv.iscreate) {
          // Font.BOLD at 18 points; green Ready! unless rv.iscreate is true.
          rv.jLabel21031.setFont(new Font("Dialog", Font.BOLD, 18));
          rv.jLabel21031.setForeground(new Color(0, 180, 0));
          rv.jLabel21031.setText("Ready!");
        }
      }
      else {
        // Error state with red markers.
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
      // Cards are cleared on this path.
      rv.jPaneldsta2101.removeAll();
      // The same eleven-flag test as in the other variants, written with nesting.
      if ( (!rv.diskerror && (!rv.temperatureb && (!rv.temperaturec && (!rv.temperaturee && (!rv.voltage33 && (!rv.voltage5 && (!rv.voltage12 && (!rv.power && (!rv.fan0 && (!rv.fan1 && !rv.fan))))))))))) {
        rv.jLabeldsta2104.setText(null);
        rv.jTextPaneerr.setText(" ");
        RaidView.f.jLabelRedErr.setText(null);
      }
      if (!rv.diskerror && (!rv.power && (!rv.fan0 && !rv.fan1))) {
      }
    }
    else {
      // Negative num keeps Error! and the cards.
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


//+++++++++++ Update the event data++++++++++++++

public void updateEvtData8()
  {
    // Variant with one-line instructions. Prefix lengths come from each literal's length(); a
    // separate Temperature Alter() branch sets rv.temperaturee; board and CPU alerts get their own
    // text; and ErrorIcon8 supplies the card details.
    rv.evtVect = GrmAfterConnect.evtVect;

    // The model is rebuilt from empty while passevts persists.
    rv.evtListModel.clear();
    // Enumeration over the shared vector.
    Enumeration e = rv.evtVect.elements();
    while (e.hasMoreElements())
    {
      // rv.evt keeps the latest appended event.
      rv.evt = (RaidEvent) e.nextElement();
      rv.evtListModel.addElement(rv.evt.toString());

      // True only for the entry just appended when it lies past passevts.
      if(rv.evtListModel.getSize()>rv.passevts)
      {
        // A single iteration per append, with checki at the new entry.
        for(int checki=rv.passevts;checki<rv.evtListModel.getSize();checki++)
        {
          // Advances past the entry so that later calls skip it.
          rv.passevts++;
          rv.isevent = true;
          //show message after controller reset
          if (rv.evt.toString().regionMatches(0, "Controller Init Complete", 0, "Controller Init Complete".length()) )
          {
            // Modal reset notice with this frame as parent.
            JOptionPane.showMessageDialog(this, "Controller has been reset, please restart RAIDGuide to update correct status! ", "Information", JOptionPane.INFORMATION_MESSAGE);
          }
          // Ready only from a clear error state.
          if(rv.iserror==false){
            rv.isready = true;
            rv.iserror = false;
          }
        //error message control
        if(rv.num>=0){
          rv.preaft = 0;
          rv.num=0;
        // The literal's length() gives 16 here, the same count the other variants write as a
        // number, and it stays in step if the literal is edited.
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "IDE Drive Failed", 0, "IDE Drive Failed".length()) )
        {
         rv.updateEnclosure2();
          // Drive failure: redraw with updateEnclosure2 and a short check-the-disk text, with no
          // split by RAID level.
          rv.jTextPaneerr.setText("1.Please check Disk.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Power Source Unstable", 0, "Power Source Unstable".length()) )
        {
        // Power fault flags set through the static RaidView.f.
        RaidView.f.POWEREN3=false;
        RaidView.f.FAN1EN3=true;
        RaidView.f.FAN2EN3=true;
          rv.updateEnclosure3();
          rv.jTextPaneerr.setText("1.Please check Power.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan2", 0, "Fan Failure(Fan2".length()) )
        {
          // Fan2 flags: only Fan2 is false.
          RaidView.f.POWEREN3=true;
          RaidView.f.FAN1EN3=true;
          RaidView.f.FAN2EN3=false;
          rv.updateEnclosure3();
          rv.jTextPaneerr.setText("1.Please check Fan2.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan1", 0, "Fan Failure(Fan1".length()) )
        {
          // Debug print of the old FAN1EN3 when rv.EN3DEBUG is true.
          if(rv.EN3DEBUG)	System.out.println("4470 f.FAN1EN3:"+RaidView.f.FAN1EN3);

          RaidView.f.POWEREN3=true;
          RaidView.f.FAN1EN3=false;
          RaidView.f.FAN2EN3=true;
          rv.updateEnclosure3();
          rv.jTextPaneerr.setText("1.Please check Fan1.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure()", 0, "Fan Failure()".length()) )
        {
          // The unnamed fan fault sets rv.fan before the redraw.
          rv.fan = true;
          rv.updateEnclosure3();
          rv.jTextPaneerr.setText("1.Please check Fan.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter()", 0, "Temperature Alter()".length()) )
        {
          // Tested before the Board and CPU branches. All 19 characters, parentheses included,
          // must match, so only the unnamed alert gets here. It sets rv.temperaturee, which holds
          // the final state at Error! until Temperature Back to Normal() clears it.
          rv.jTextPaneerr.setText("1.Please cool down Enclosure\n  Temperature.");
          rv.temperaturee = true;
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter(Board", 0, "Temperature Alter(Board".length()) )
        {
          // In this variant, board and CPU alerts get their own texts and set no flag.
          rv.jTextPaneerr.setText("1.Please cool down Board\n  Temperature.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter(CPU", 0, "Temperature Alter(CPU".length()) )
        {
         rv.jTextPaneerr.setText("1.Please cool down CPU\n  Temperature.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "UPS AC Power Loss", 0, "UPS AC Power Loss".length()) )
        {
         // UPS: redraw with no flag changes.
         rv.updateEnclosure3();
         rv.jTextPaneerr.setText(" UPS Fail Error Correction\n  Procedure.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Rebuild Failed"  , 0, "Rebuild Failed".length()) )
        {
          // Rebuild failure uses updateEnclosure2.
          rv.updateEnclosure2();
          rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n  or create a new RAID");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Logical Drive Init. Failed"  , 0, "Logical Drive Init. Failed".length()) )
        {
          // Init failure uses updateEnclosure2.
          rv.updateEnclosure2();
          rv.jTextPaneerr.setText("1.Please create a new RAID.");
        }
        }
        //show red temp
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Temperature Alter(Board"  , 0, "Temperature Alter(Board".length()) )
        {
          // Red board label, tested whatever num is.
          rv.jLabeldsta2201.setForeground(Color.red);
        }
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Temperature Alter(CPU"  , 0, "Temperature Alter(CPU".length()) )
        {
          rv.jLabeldsta2204.setForeground(Color.red);
        }
        //error display ("Fan Failure" prefix matches any fan failure)
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Fan Failure()"  , 0, 11) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Rebuild Failed"  , 0, "Rebuild Failed".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Logical Drive Init. Failed"  , 0, "Logical Drive Init. Failed".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Fan Failure(Fan1"  , 0, "Fan Failure(Fan1".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Fan Failure(Fan2"  , 0, "Fan Failure(Fan2".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "UPS AC Power Loss"  , 0, "UPS AC Power Loss".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Temperature Alter"  , 0, "Temperature Alter".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Power Source Unstable"  , 0, "Power Source Unstable".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "IDE Drive Failed"  , 0, "IDE Drive Failed".length()) )
        {
          // num goes down by one per error entry.
          RaidView.num--;
          // The card is appended, so index 0 stays the oldest.
          rv.jPaneldsta2101.add("   ",new RaidView.ErrCard( "   " + rv.evtListModel.elementAt(checki).toString()) );
          // Component 0 exists after the add.
          System.out.println("index 0:"+rv.jPaneldsta2101.getComponent(0).toString());
          System.out.println("errmsg:  "+rv.ChangeErrMessage());
          RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
          // Only the first error since the reset sets the label and tooltip here.
          if(RaidView.num==-1)
          {
            rv.jLabeldsta2104.setText("   "+rv.ChangeErrMessage());
            rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
          }
          // Takes the details from card 0 via ErrorIcon8.
          ErrorIcon8(0);
          rv.preaft = 0;
          RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
        }
        //recover icon
        rv.CardRemove(checki);

        //recover temp
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Temperature Back to Normal(Board"  , 0, "Temperature Back to Normal(Board".length()) )
        {
          // Board recovery: black label, and rv.temperature is cleared.
          rv.jLabeldsta2201.setForeground(new Color(0, 0, 0));
          rv.temperature = false;
        }
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Temperature Back to Normal(CPU"  , 0, "Temperature Back to Normal(CPU".length()) )
        {
          rv.jLabeldsta2204.setForeground(new Color(0, 0, 0));
          rv.temperature = false;
        }
        // The unnamed recovery clears temperaturee, undoing the Temperature Alter() branch above.
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal()", 0, "Temperature Back to Normal()".length()) )
        {
          rv.temperaturee = false;
        }
        // Clears rv.fan.
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Back On-line", 0, "Fan Back On-line".length()) )
        {
          rv.fan = false;
        }
        //normal condition
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Back On-line", 0, "Fan Back On-line".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Complete", 0, "Logical Drive Init. Complete".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Rebuild Complete", 0, "Rebuild Complete".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Commenced", 0, "Logical Drive Init. Commenced".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Rebuild Commenced", 0, "Rebuild Commenced".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "UPS AC Power Back On", 0, "UPS AC Power Back On".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal", 0, "Temperature Back to Normal".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Power Supply Back On-line", 0, "Power Supply Back On-line".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(18, "Scan IDE Drive/Device Successful", 0, "Scan IDE Drive/Device Successful".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(19, "Scan IDE Drive/Device Successful", 0, "Scan IDE Drive/Device Successful".length()) )
        {
         // Runs only when a card is left.
         if( rv.jPaneldsta2101.getComponentCount()>0 ){
           ErrorIcon8(0);
           rv.preaft = 0;
           RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
         }
         // Pause and reselect; exceptions are ignored.
         try{Thread.sleep(500);
          rv.setSelected(false);
          rv.setSelected(true);
         }catch(Exception b){}
          // A negative num is kept.
          if(RaidView.num>=0){
            RaidView.num=0;
          }
        }
        }
      }
    }//while end
        // Final state decision.
        if(RaidView.num>=0){
          RaidView.num=0;
          // Tests thirteen flags, including temperaturee, which this variant can set.
          if(!RaidView.iserror && !rv.diskerror && !rv.islderror && !rv.temperatureb && !rv.temperaturec && !rv.temperaturee && !rv.voltage33 && !rv.voltage5 && !rv.voltage12 && !rv.power && !rv.fan0 && !rv.fan1 && !rv.fan){
            RaidView.isready = true;
            RaidView.iserror = false;
            if(rv.iscreate==false) {
              // Bold 18-point green Ready!.
              rv.jLabel21031.setFont( new Font("Dialog", Font.BOLD, 18) );
              rv.jLabel21031.setForeground( new Color( 0, 180, 0 ) );
              rv.jLabel21031.setText("Ready!");
            }
          }else{
            // Error state with red markers.
            RaidView.isready = false;
            RaidView.iserror = true;
            RaidView.f.jLabelRed.setForeground(Color.red);
            RaidView.f.jLabelRed.setText("o");
            RaidView.f.jLabelRedT.setForeground(Color.black);
            RaidView.jLabellay897.setForeground(Color.red);
            RaidView.jLabellay897.setText("o");
            if(rv.iscreate==false){
              rv.jLabel21031.setFont( new Font("Dialog", Font.BOLD, 18) );
              rv.jLabel21031.setForeground(Color.red);
              rv.jLabel21031.setText("Error!");
            }
          }
          // Cards are removed.
          rv.jPaneldsta2101.removeAll();
          // Tests the eleven hardware flags; iserror and islderror are not part of it.
          if(rv.diskerror==false && rv.temperatureb==false && rv.temperaturec==false && rv.temperaturee==false && rv.voltage33==false && rv.voltage5==false && rv.voltage12==false && rv.power==false && rv.fan0==false && rv.fan1==false && rv.fan==false){
            rv.jLabeldsta2104.setText(null);
            rv.jTextPaneerr.setText(" ");
            RaidView.f.jLabelRedErr.setText(null);
          }
          if(rv.diskerror==false && rv.power==false && rv.fan0==false && rv.fan1==false && rv.fan==false){
          }
        }else{
          // Negative num: Error!, and the cards are kept.
          RaidView.isready = false;
          RaidView.iserror = true;
          RaidView.f.jLabelRed.setForeground(Color.red);
          RaidView.f.jLabelRed.setText("o");
          RaidView.f.jLabelRedT.setForeground(Color.black);
          RaidView.jLabellay897.setForeground(Color.red);
          RaidView.jLabellay897.setText("o");
          if(rv.iscreate==false){
            rv.jLabel21031.setFont( new Font("Dialog", Font.BOLD, 18) );
            rv.jLabel21031.setForeground(Color.red);
            rv.jLabel21031.setText("Error!");
          }
        }
  }


/**
 * Counterpart of updateEvtData8 with the same short instructions and the same Temperature Alter()
 * branch, but with numeric prefix lengths, extra debug output and ErrorIconr8. Its final test is
 * written with || and the two branches swapped.
 */
public void updateEvtDatar8() {
      // checki is declared at method level and starts at 0; the for loop assigns it before it is
      // read.
      int checki = 0;
      // Debug marker, printed when rv.EN3DETAILDEBUG is true.
      if (rv.EN3DETAILDEBUG) System.out.println("4735 call OEM R8");
      // Shares the vector object with GrmAfterConnect.
      rv.evtVect = GrmAfterConnect.evtVect;

      // Rebuilt from empty on every call.
      rv.evtListModel.clear();
      Enumeration e = rv.evtVect.elements();
      while (e.hasMoreElements()) {
        //-----1.Show on the events list
          rv.evt = (RaidEvent) e.nextElement();
          // The event's string is what every later test reads.
          rv.evtListModel.addElement( (rv.evt.toString()));
          // With rv.SAFTEDEBUG set, prints the size and passevts after each append; the entry is
          // new exactly when the size is the larger of the two.
          if (rv.SAFTEDEBUG){
            System.out.println("evtListModel.getSize: "+ rv.evtListModel.getSize());
            System.out.println("passevts: "+ rv.passevts);
          }
          // True once per new entry.
          if (rv.evtListModel.getSize() > rv.passevts) {
            //-----2.UPDate Status to RED
            for ( checki=rv.passevts; checki < rv.evtListModel.getSize(); checki++) {
                  // passevts advances once per handled entry.
                  rv.passevts++;
                  rv.isevent = true;
                  // 24-character reset test on the just-appended event.
                  if (rv.evt.toString().regionMatches(0,"Controller Init Complete",0,24)) {
                       JOptionPane.showMessageDialog(this, "Controller has been reset, please restart RAIDGuide to update correct status! ", "Information",JOptionPane.INFORMATION_MESSAGE);
                  }

                  // Ready only from a clear error state.
                  if (rv.iserror==false) {
                    rv.isready=true;
                    rv.iserror =false;
                  }
                  //---UPDATE ERROR MESSAGE---
                  if (rv.num >= 0) {
                       rv.preaft=0;
                       rv.num=0;
                       // Chain of prefix tests whose numeric lengths match the literals.
                       if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"IDE Drive Failed",0,16)) {
                            rv.updateEnclosure2();
                            rv.jTextPaneerr.setText("1.Please check Disk.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Power Source Unstable",0,21)) {
                            // Debug print of POWEREN3 before it is overwritten.
                            if (rv.EN3DEBUG) System.out.println("4778 f.POWEREN3"+ rv.f.POWEREN3);
                            rv.f.POWEREN3=false;
                            rv.f.FAN1EN3=true;
                            rv.f.FAN2EN3=true;
                            rv.updateEnclosure3();
                        //Message
                            rv.jTextPaneerr.setText("1.Please check Power.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan2",0,16)) {
                            // Debug print of FAN2EN3 before it is overwritten.
                            if (rv.EN3DEBUG) System.out.println("4778 f.FAN2EN3"+rv.f.FAN2EN3);
                            rv.f.POWEREN3=true;
                            rv.f.FAN1EN3=true;
                            rv.f.FAN2EN3=false;
                            rv.updateEnclosure3();
                //Message
                            rv.jTextPaneerr.setText("1.Please check Fan2.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan1",0,16)) {
                           // Debug print of FAN1EN3 before it is overwritten.
                           if (rv.EN3DEBUG) System.out.println("4794 f.FAN1EN3:"+rv.f.FAN1EN3);
                            rv.f.POWEREN3=true;
                            rv.f.FAN1EN3=false;
                            rv.f.FAN2EN3=true;
                            rv.updateEnclosure3();
                //Message
                            rv.jTextPaneerr.setText("1.Please check Fan1.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure()",0,13)) {
                            // Sets rv.fan before the redraw.
                            rv.fan=true;
                            rv.updateEnclosure3();
                //Message
                            rv.jTextPaneerr.setText("1.Please check Fan.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter()",0,19)) {
                //Message
                          rv.jTextPaneerr.setText("1.Please cool down Enclosure\n  Temperature.");
                             // temperaturee is set for the unnamed alert only; its 19 characters
                             // include both parentheses.
                             rv.temperaturee=true;
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(Board",0,23)) {
                // Message
                             rv.jTextPaneerr.setText("1.Please cool down Board\n  Temperature.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(CPU",0,21)) {
                // Message
                             rv.jTextPaneerr.setText("1.Please cool down CPU\n  Temperature.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"UPS AC Power Loss",0,17)) {
                            // UPS redraw with the flags unchanged.
                            rv.updateEnclosure3();
                //Message
                             rv.jTextPaneerr.setText(" UPS Fail Error Correction\n  Procedure.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Failed",0,14)) {
                            // Rebuild failure uses updateEnclosure2.
                            rv.updateEnclosure2();
                // Message
                             rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n  or create a new RAID");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Failed",0,26)) {
                            // Init failure uses updateEnclosure2.
                            rv.updateEnclosure2();
                // Message
                             rv.jTextPaneerr.setText("1.Please create a new RAID.");
                       }
                  }
                  // The label turns red whatever num is.
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(Board",0,23))) {
                        rv.jLabeldsta2201.setForeground(Color.red);
                  }
                  // The CPU label turns red whatever num is.
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(CPU",0,21))) {
                        rv.jLabeldsta2204.setForeground(Color.red);
                  }


                  //---UPDATE LABEL---
                        if((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure()",0,11)) ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Failed",0,14)) ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Failed",0,26))  ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan1",0,16))  ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan2",0,16))  ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"UPS AC Power Loss",0,17))  ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter",0,17))   ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Power Source Unstable",0,21))  ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"IDE Drive Failed",0,16))
                          ) {
                                  // num goes down by one per error entry.
                                  rv.num--;
                //Refresh taskpane2101
                                rv.jPaneldsta2101.add("   ",new RaidView.ErrCard("   " + rv.evtListModel.elementAt(checki).toString()));
                 // Component 0 exists after the add.
                 System.out.println("index 0:"+rv.jPaneldsta2101.getComponent(0).toString());
                 System.out.println("errmsg:  "+rv.ChangeErrMessage());
                // RedErrMessage
                                  rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                                // First error since the reset.
                                if (rv.num==-1) {
                                    rv.jLabeldsta2104.setText("   "+rv.ChangeErrMessage());
                                    rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
                                }
                                // Takes the details from card 0 via ErrorIconr8.
                                ErrorIconr8(0);
                                rv.preaft=0;
                //Update RED status errorMessage
                                rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                  }
                  // Called for every new entry.
                  rv.CardRemove(checki);


                  // Board recovery: black label, and rv.temperature is cleared.
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal(Board",0,32))) {
                      rv.jLabeldsta2201.setForeground(new Color(0,0,0));
                      rv.temperature = false;
                  }
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal(CPU",0,30))) {
                     rv.jLabeldsta2204.setForeground(new Color(0,0,0));
                      rv.temperature = false;
                  }
                  // The unnamed recovery clears temperaturee.
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal()",0,28))) {
                      rv.temperaturee = false;
                  }

                  // Fan Back On-line clears rv.fan.
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Back On-line",0,16))) {
                      rv.fan=false;
                  }

                  // These are the recovery and progress entries. CardRemove above has counted back
                  // the card each one clears; a num above 0 is reset to 0 at the end.
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Back On-line",0,16)) ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Complete",0,28)) ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Complete",0,16)) ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Commenced",0,29)) ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Commenced",0,17))  ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"UPS AC Power Back On",0,20))  ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal",0,26))  ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Power Supply Back On-line",0,25))  ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(18,"Scan IDE Drive/Device Successful",0,32))  ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(19,"Scan IDE Drive/Device Successful",0,32))

                     ) {
                          // Checks that a card exists before reading card 0.
                          if (rv.jPaneldsta2101.getComponentCount() > 0) {
                                ErrorIconr8(0);
                                rv.preaft=0;
                                //Update RED status errorMessage
                                rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                          }
                       // Pause and reselect; exceptions are ignored.
                       try {
                          Thread.sleep(500);
                          rv.setSelected(false);
                          rv.setSelected(true);
                      }catch (Exception e1){
                      }
                      // Zeroes num only when it is not negative.
                      if (rv.num>=0){ rv.num=0;}
                 }

            }
          }
      }
      // Final decision.
      if (rv.num>=0) {
            rv.num=0;
            // The thirteen flags joined with ||: any one true gives Error!. By De Morgan this
            // splits the cases exactly as the && tests in the other variants do.
            if (rv.iserror==true || rv.diskerror || rv.islderror || rv.temperatureb || rv.temperaturec||
                    rv.temperaturee || rv.voltage33|| rv.voltage5 || rv.voltage12 || rv.power ||rv.fan0||rv.fan1||rv.fan) {
                     rv.isready=false;
                    rv.iserror=true;
                    rv.f.jLabelRed.setForeground(Color.red);
                    rv.f.jLabelRed.setText("o");
                    rv.f.jLabelRedT.setForeground(Color.black);
                    rv.jLabellay897.setForeground(Color.red);
                    rv.jLabellay897.setText("o");
                    if (rv.iscreate==false){
                      // Bold 18-point red Error! unless rv.iscreate is true.
                      rv.jLabel21031.setFont(new Font("Dialog", 1, 18));
                      rv.jLabel21031.setForeground(Color.red) ;
                      rv.jLabel21031.setText("Error!");
                    }
            }  else {
             // All flags clear gives Ready!.
             rv.isready=true;
                    rv.iserror=false;
                    if (rv.iscreate==false){
                      rv.jLabel21031.setFont(new Font("Dialog", 1, 18));
                      rv.jLabel21031.setForeground(new Color(0, 180, 0)) ;
                      rv.jLabel21031.setText("Ready!");
                    }
            }
      // Cards are removed only on this path.
      rv.jPaneldsta2101.removeAll();
            // The eleven hardware flags decide whether the texts are cleared.
            if (rv.diskerror==false && rv.temperatureb==false && rv.temperaturec==false && rv.temperaturee==false &&
                rv.voltage33==false&&rv.voltage5==false&&rv.voltage12==false&& rv.power==false && rv.fan0==false && rv.fan1==false &&rv.fan==false){
               rv.jLabeldsta2104.setText(null);
               rv.jTextPaneerr.setText(" ");

               rv.f.jLabelRedErr.setText(null);
            }
            if (rv.diskerror==false && rv.power==false && rv.fan0==false && rv.fan1==false &&rv.fan==false ) {

             }
      }  else {
           // Negative num: Error!, and the cards are kept.
           rv.isready=false;
            rv.iserror=true;
            rv.f.jLabelRed.setForeground(Color.red);
            rv.f.jLabelRed.setText("o");
            rv.f.jLabelRedT.setForeground(Color.black);
            rv.jLabellay897.setForeground(Color.red);
            rv.jLabellay897.setText("o");
              if (rv.iscreate==false){
                rv.jLabel21031.setFont(new Font("Dialog", 1, 18));
                rv.jLabel21031.setForeground(Color.red) ;
                rv.jLabel21031.setText("Error!");
              }
      }
    }

	
    /**
     * Reads the string form of card errpreaft in jPaneldsta2101 and, for the first known failure
     * text found, sets the panel and status tooltips, jLabeldsta2104, jLabelRedErr and the
     * instructions, redrawing the enclosure where shown. The priority is IDE drive, Fan2, Fan1,
     * UPS, board temperature, CPU temperature, power, rebuild, then init failure; with no match it
     * returns having changed nothing. Callers in this class pass 0, and getComponent throws if the
     * index is not a component of the panel.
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

                        // Reached when IDE Drive Failed is found; || stops at the first offset
                        // that matches, and each test rebuilds the component's string.
                        System.out.println("IDE Drive Failed");
                        rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
                        rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");
                        rv.jLabeldsta2104.setText("   IDE Drive Failed");
                        RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
                        // Redraws before the level check, so a level outside 2, 3, 4 and 6 still
                        // gets the redraw but keeps the old instructions.
                        rv.updateEnclosure2();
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
                      // From here the chain is written as nested negations. Each level goes deeper
                      // only if its text is absent at all fourteen offsets, and the handling for a
                      // found text sits in the else that closes that level further down.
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
																	  // Reached only when none of the nine texts tested in
																	  // this method is found, so nothing changes. This
																	  // method has no branch for Fan Failure() or
																	  // Temperature Alter().
																	  return;
                                                                      }
																   else{
																	// Logical Drive Init. Failed found; every text uses
																	// the short form Init. Failed.
																	System.out.println("Init. Failed");
                                                                  	rv.jPaneldsta2101.setToolTipText("Init. Failed");
																	rv.jPaneldsta2104.setToolTipText("Init. Failed");
                                                                  	rv.jLabeldsta2104.setText("   Init. Failed");
                                                                  	RaidView.f.jLabelRedErr.setText("(Init. Failed)");
                                                                	// Init failure redraws with updateEnclosure2.
                                                                	rv.updateEnclosure2();
                                                                
			 														rv.jTextPaneerr.setText(  "1.Please create a new RAID.");
																	  }
														   }
													else{
														// Rebuild Failed found: texts, then
														// updateEnclosure2.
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
													// Power Source Unstable found: texts, then power
													// flagged failed and both fans good before
													// updateEnclosure3.
													System.out.println("Power Source Unstable");
                                                     rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
													rv.jPaneldsta2104.setToolTipText("Power Source Unstable");
                                                     rv.jLabeldsta2104.setText("   Power Source Unstable");
                                                     RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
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
									// CPU temperature sets texts only, with no redraw.
									System.out.println("Temperature Alter(CPU)");
                                         rv.jPaneldsta2101.setToolTipText("Temperature Alter(CPU)");
									rv.jPaneldsta2104.setToolTipText("Temperature Alter(CPU)");
                                         rv.jLabeldsta2104.setText("   Temperature Alter(CPU)");
                                         RaidView.f.jLabelRedErr.setText("(Temperature Alter(CPU))");
									rv.jTextPaneerr.setText(   "1.Please cool down\n"
																+"  CPU Temperature");
									}
                              							} else {
									// Board temperature sets texts only, with no redraw.
									System.out.println("Temperature Alter(Board)");
                                         rv.jPaneldsta2101.setToolTipText("Temperature Alter(Board)");
									 rv.jPaneldsta2104.setToolTipText("Temperature Alter(Board)");
                                         rv.jLabeldsta2104.setText("   Temperature Alter(Board)");
										 RaidView.f.jLabelRedErr.setText("(Temperature Alter(Board))");
                                         rv.jTextPaneerr.setText(   "1.Please cool down\n"
																+"  Board Temperature");
                              							}
					          	} else {
						// UPS loss sets texts only, without the redraw the update methods do for
						// UPS entries.
						System.out.println("UPS AC Power Loss");
                                   rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
								 rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");
                                   rv.jLabeldsta2104.setText("   UPS AC Power Loss");
								 RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
                                             rv.jTextPaneerr.setText(  " UPS AC Power Loss Error Correction Procedure ");
					}
            							} else {
					// Fan1 found: the fan flags are set as in the update methods' Fan1 branch
					// before updateEnclosure3.
					System.out.println("Fan Failure(Fan1)");
					 rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
					 rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");
					 rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
					 RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");
					// Debug print of the old FAN1EN3 when rv.EN3DEBUG is true.
					if(rv.EN3DEBUG)
						System.out.println("15585 f.FAN1EN3:"+RaidView.f.FAN1EN3);
                                             RaidView.f.POWEREN3 = true;
                                             RaidView.f.FAN1EN3 = false;
                                             RaidView.f.FAN2EN3 = true;
										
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
		}else {
				// Outermost else: Fan Failure(Fan2 was found at one of the offsets.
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

	
	// Reads the status text of the given status component and shows the matching error,
	// tooltips, enclosure state and repair instructions.
	void ErrorIconIFTT8(int errpreaft) {
		// Each branch tests the same fourteen offsets in the card's string form, and the else-if
		// chain runs in this order: IDE drive, Fan2, Fan1, unnamed fan, UPS, board, CPU, unnamed
		// temperature, power, rebuild, init failure. The first text found wins, and no match
		// leaves everything unchanged. Callers in this class pass 0 only when a card exists.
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
		   // Sets the tooltip on the whole card panel and on the status panel, the label text with
		   // three leading spaces, and the red error label in parentheses. The caller rewrites
		   // jLabelRedErr right after this returns.
		   rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
		   rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");  //Set ToolTipText
		   rv.jLabeldsta2104.setText("   IDE Drive Failed");
		   RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
		   // Redraws first, then sets instructions that depend on rv.ld.getRaidLevel().
		   rv.updateEnclosure2();
		   // Level 2 gets five steps and levels 3, 4 and 6 get six; any other level keeps the text
		   // the update method chose.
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
				// Fan2 is tested before Fan1 and the unnamed fan. With 16 characters the digit
				// decides, and Fan Failure() over 13 characters needs the empty parentheses.
				rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
				rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
				RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");
				// Three flag writes on one line, with the same values as the Fan2 branch in the
				// update methods; they are set before the redraw.
				RaidView.f.POWEREN3=true ;RaidView.f.FAN1EN3=true ;RaidView.f.FAN2EN3=false ;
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
				rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
				rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
				RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");
				// Compared with == true, which behaves like the plain test used elsewhere.
				if (rv.EN3DEBUG == true)	System.out.println("15984 f.FAN1EN3:"+RaidView.f.FAN1EN3);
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
				// The unnamed fan failure redraws with updateEnclosure3 without changing POWEREN3
				// or the fan flags, and rv.fan is not touched here.
				rv.jPaneldsta2101.setToolTipText("Fan Failure");
				rv.jPaneldsta2104.setToolTipText("Fan Failure");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Fan Failure");
				RaidView.f.jLabelRedErr.setText("(Fan Failure)");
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
				// UPS loss changes texts only, with no redraw.
				rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
				rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   UPS AC Power Loss");
				RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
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
				// Board temperature: texts only.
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
				// CPU temperature: texts only.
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
				// The unnamed alert matches 19 characters including both parentheses. Its label
				// says Enclosure and carries one leading space where the others carry three.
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
				// Power fault: texts, then POWEREN3 false with both fans true, then
				// updateEnclosure3 and the replacement steps.
				rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
				rv.jPaneldsta2104.setToolTipText("Power Source Unstable");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Power Source Unstable");
				RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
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
				// Rebuild failure: texts, then updateEnclosure2.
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
				// Logical Drive Init. Failed appears as Init. Failed in every text.
				rv.jPaneldsta2101.setToolTipText("Init. Failed");
				rv.jPaneldsta2104.setToolTipText("Init. Failed");  //Set ToolTipText
				rv.jLabeldsta2104.setText("   Init. Failed");
				RaidView.f.jLabelRedErr.setText("(Init. Failed)");
				rv.updateEnclosure2();
				rv.jTextPaneerr.setText("1.Please create a new RAID.");
	          }
	}


    /**
     * Checks the status text of an enclosure component and reports the matching
     * error state, tooltip, and instructions.
     */
    void ErrorIconIFTR6(int errpreaft) {

                // Same order and texts as ErrorIconIFTT8: IDE drive, Fan2, Fan1, unnamed fan, UPS,
                // board, CPU, unnamed temperature, power, rebuild and init failure, each looked
                // for at the same fourteen offsets. The first text found decides, and no match
                // changes nothing.
                if (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "IDE Drive Failed", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "IDE Drive Failed", 0, 16)
                        ) {
                    // Prints the failure to standard output, then sets both tooltips, the status
                    // label and jLabelRedErr.
                    System.out.println("IDE Drive Failed");
                    rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
                    rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");
                    rv.jLabeldsta2104.setText("   IDE Drive Failed");
                    RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
                    // The drive redraw runs for every RAID level, before the level check.
                    rv.updateEnclosure2();
                    // Levels 2, 3, 4 and 6 get drive steps; any other level keeps the current
                    // instructions.
                    if (rv.ld.getRaidLevel() == 2) {
                        rv.jTextPaneerr.setText("1.Determine which drive has\n"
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
                                + "  order (4, 3, 2).");
                    } else if (rv.ld.getRaidLevel() == 3 || rv.ld.getRaidLevel() == 4 || rv.ld.getRaidLevel() == 6) {
                        // Adds step 6 for levels 3, 4 and 6.
                        rv.jTextPaneerr.setText("1.Determine which drive has\n"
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
                                + "  process.");
                    }
                } else if (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Fan Failure(Fan2", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Fan Failure(Fan2", 0, 16)
                        ) {
                    // Fan Failure(Fan2 found at one of the offsets.
                    System.out.println("Fan Failure(Fan2)");
                    rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
                    rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");
                    rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
                    RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");
                    RaidView.f.POWEREN3 = true; //turn PowerSupply on
                    RaidView.f.FAN1EN3 = true; //turn Fan1 on
                    RaidView.f.FAN2EN3 = false; //turn Fan2 off
                    // The redraw comes after the three flag writes above.
                    rv.updateEnclosure3();
                    rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n"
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
                            + "  down the screw fasteners.");
                } else if (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Fan Failure(Fan1", 0, 16)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Fan Failure(Fan1", 0, 16)
                        ) {
                    // Fan Failure(Fan1 found; the flags mirror the Fan2 branch with the two fans
                    // swapped.
                    System.out.println("Fan Failure(Fan1)");
                    rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
                    rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");
                    rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
                    RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");
                    // Debug print of the old FAN1EN3 when rv.EN3DEBUG is true.
                    if (rv.EN3DEBUG) {
                        System.out.println("16491 f.FAN1EN3:" + RaidView.f.FAN1EN3);
                    }
                    RaidView.f.POWEREN3 = true; //turn PowerSupply on
                    RaidView.f.FAN1EN3 = false; //turn Fan1 off
                    RaidView.f.FAN2EN3 = true; //turn Fan2 on
                    rv.updateEnclosure3();
                    rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n"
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
                            + "  down the screw fasteners.");
                } else if (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Fan Failure()", 0, 13)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Fan Failure()", 0, 13)
                        ) {
                    // Unnamed fan failure: redraw with the flags left as they are.
                    System.out.println("Fan Failure");
                    rv.jPaneldsta2101.setToolTipText("Fan Failure");
                    rv.jPaneldsta2104.setToolTipText("Fan Failure");
                    rv.jLabeldsta2104.setText("   Fan Failure");
                    RaidView.f.jLabelRedErr.setText("(Fan Failure)");
                    rv.updateEnclosure3();
                    rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n"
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
                            + "  down the screw fasteners.");
                } else if (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "UPS AC Power Loss", 0, 17)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "UPS AC Power Loss", 0, 17)
                        ) {
                    // UPS loss: texts only, with no redraw in this method.
                    System.out.println("UPS AC Power Loss");
                    rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
                    rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");
                    rv.jLabeldsta2104.setText("   UPS AC Power Loss");
                    RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
                    rv.jTextPaneerr.setText("1.UPS AC Power Loss Error\n"
                            + "  Correction Procedure ");
                } else if (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Temperature Alter(Board", 0, 23)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Temperature Alter(Board", 0, 23)
                        ) {
                    // Board temperature: texts only.
                    System.out.println("Temperature Alter(Board)");
                    rv.jPaneldsta2101.setToolTipText("Temperature Alter(Board)");
                    rv.jPaneldsta2104.setToolTipText("Temperature Alter(Board)");
                    rv.jLabeldsta2104.setText("   Temperature Alter(Board)");
                    RaidView.f.jLabelRedErr.setText("(Temperature Alter(Board))");
                    rv.jTextPaneerr.setText("1.Please cool down\n"
                            + "  Board Temperature");

                } else if (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Temperature Alter(CPU", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Temperature Alter(CPU", 0, 21)
                        ) {
                    // CPU temperature: texts only.
                    System.out.println("Temperature Alter(CPU)");
                    rv.jPaneldsta2101.setToolTipText("Temperature Alter(CPU)");
                    rv.jPaneldsta2104.setToolTipText("Temperature Alter(CPU)");
                    rv.jLabeldsta2104.setText("   Temperature Alter(CPU)");
                    RaidView.f.jLabelRedErr.setText("(Temperature Alter(CPU))");
                    rv.jTextPaneerr.setText("1.Please cool down\n"
                            + "  CPU Temperature");

                } else if (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Temperature Alter()", 0, 19)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Temperature Alter()", 0, 19)
                        ) {
                    // The unnamed alert is shown as Temperature Alter(Enclosure) with one leading
                    // space.
                    System.out.println("Temperature Alter");
                    rv.jPaneldsta2101.setToolTipText("Temperature Alter");
                    rv.jPaneldsta2104.setToolTipText("Temperature Alter");
                    rv.jLabeldsta2104.setText(" Temperature Alter(Enclosure)");
                    RaidView.f.jLabelRedErr.setText("(Temperature Alter(Enclosure))");
                    rv.jTextPaneerr.setText("1.Please cool down\n"
                            + "  Enclosure Temperature");

                } else if (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Power Source Unstable", 0, 21)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Power Source Unstable", 0, 21)
                        ) {
                    // Power fault: power flagged off and both fans on before updateEnclosure3.
                    System.out.println("Power Source Unstable");
                    rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
                    rv.jPaneldsta2104.setToolTipText("Power Source Unstable");
                    rv.jLabeldsta2104.setText("   Power Source Unstable");
                    RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
                    RaidView.f.POWEREN3 = false; //turn PowerSupply off
                    RaidView.f.FAN1EN3 = true; //turn Fan1 on
                    RaidView.f.FAN2EN3 = true; //turn Fan2 on
                    rv.updateEnclosure3();
                    rv.jTextPaneerr.setText("1.Each power supply has a status\n"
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
                            + "  light green.");
                } else if (rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Rebuild Failed", 0, 14)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Rebuild Failed", 0, 14)
                        ) {
                    // Rebuild failure: texts, then updateEnclosure2.
                    System.out.println("Rebuild Failed");
                    rv.jPaneldsta2101.setToolTipText("Rebuild Failed");
                    rv.jPaneldsta2104.setToolTipText("Rebuild Failed");
                    rv.jLabeldsta2104.setText("   Rebuild Failed");
                    RaidView.f.jLabelRedErr.setText("(Rebuild Failed)");
                    rv.updateEnclosure2();
                    rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n"
                            + "  or create a new RAID");

                } else if ((rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(229, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(228, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(235, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(223, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(230, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(220, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(227, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(237, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(244, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(232, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(239, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(236, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(222, "Logical Drive Init. Failed", 0, 26)
                        || rv.jPaneldsta2101.getComponent(errpreaft).toString().regionMatches(213, "Logical Drive Init. Failed", 0, 26)
                        )) {
                    // Init failure, shown as Init. Failed, redraws with updateEnclosure2.
                    System.out.println("Init. Failed");
                    rv.jPaneldsta2101.setToolTipText("Init. Failed");
                    rv.jPaneldsta2104.setToolTipText("Init. Failed");
                    rv.jLabeldsta2104.setText("   Init. Failed");
                    RaidView.f.jLabelRedErr.setText("(Init. Failed)");
                    rv.updateEnclosure2();
                    rv.jTextPaneerr.setText("1.Please create a new RAID.");
                    }

    }



// Looks for a known fault message at one of several fixed offsets in the component's text
// and shows the matching status, tooltip and repair steps.
void ErrorIconIFTR8(int i)
{
     // The parameter is named i here but is used like errpreaft. The branches, their order and
     // their texts match ErrorIconIFTR6, and the first text found at one of the fourteen offsets
     // decides.
     if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
            (229, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (228, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (235, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (223, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (230, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (220, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (227, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (237, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (244, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (232, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (239, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (236, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (222, "IDE Drive Failed", 0, 16) ||
         rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (213, "IDE Drive Failed", 0, 16) )

    {/*data columns drive tool tips(icon)*/
            // IDE drive failure found: console print, both tooltips, status label and red error
            // label.
            System.out.println("IDE Drive Failed");
            rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
            rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");
            rv.jLabeldsta2104.setText("   IDE Drive Failed");
            RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
            // Redraws with updateEnclosure2 for every RAID level before the level check.
            rv.updateEnclosure2();
            if(rv.ld.getRaidLevel()== 2) //for Raid level 2
            {

                rv.jTextPaneerr.setText("1.Determine which drive has\n" +
          "  failed by looking at the error\n"    +
          "  LEDs to the left of each drive\n"    +
          "  bay. The failed drive red\n"         +
          "  failure LED should be lit.\n"        +
          "2.To remove a drive, open the\n"       +
          "  security door, press the tray\n"     +
          "  latch button to release the\n"       +
          "  catch and pull the latch until\n"    +
          "  the drive is fully released,\n"      +
          "  then gently slide the drive\n"       +
          "  out.\n"                              +
          "3.Next, remove all four mounting\n"    +
          "  screws.\n"                           +
          "4.Then flip the drive over and\n"      +
          "  disconnect the power and data\n"     +
          "  cables.\n"                           +
          "5.Install a new drive by\n"            +
          "  repeating steps 2~4 in reverse\n"    +
          "  order (4, 3, 2).");
            }
            else if(rv.ld.getRaidLevel()== 3 ||
                    rv.ld.getRaidLevel()== 4 ||
                    rv.ld.getRaidLevel()== 6)//for Raid level 3,4,6
                rv.jTextPaneerr.setText("1.Determine which drive has\n"+
                          "  failed by looking at the error\n"+
                          "  LEDs to the left of each drive\n"+
                          "  bay. The failed drive red\n"+
                          "  failure LED should be lit.\n"+
                          "2.To remove a drive, open the\n"+
                          "  security door, press the tray\n"+
                          "  latch button to release the\n"+
                          "  catch and pull the latch until\n"+
                          "  the drive is fully released,\n"+
                          "  then gently slide the drive\n"+
                          "  out.\n"+
                          "3.Next, remove all four mounting\n"+
                          "  screws.\n"+
                          "4.Then flip the drive over and\n"+
                          "  disconnect the power and data\n"+
                          "  cables.\n"+
                          "5.Install a new drive by\n"+
                          "  repeating steps 2~4 in reverse\n"+
                          "  order (4, 3, 2).\n"+
                          "6.The status display should\n"+
                          "  indicate that a rebuild is in\n"+
                          "  process.");
   }
   else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
            (229, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (228, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (235, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (223, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (230, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (220, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (227, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (237, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (244, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (232, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (239, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (236, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (222, "Fan Failure(Fan2", 0, 16) ||
            rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (213, "Fan Failure(Fan2", 0, 16))
        {/*data columns drive tool tips(icon)*/
            // Fan Failure(Fan2 found.
            System.out.println("Fan Failure(Fan2)");
            rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
            rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");
            rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
            RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");
            // Flags for a Fan2 fault; the extra spaces in the assignment change nothing.
            RaidView.f.POWEREN3 =   true ;
            RaidView.f.FAN1EN3 = true ;
            RaidView.f.FAN2EN3 = false ;
            // Redraws after the three flag writes.
            rv.updateEnclosure3();
            rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n" +
          "  the fan housing.  They are on\n" +
          "  the left side of the rear\n"     +
          "  panel. Open the housing by\n"    +
          "  rotating it from left to right\n"+
          "  so that the connectors and\n"    +
          "  fasteners for the fans are\n"    +
          "  exposed.\n"                      +
          "2.Disconnect power from the\n"     +
          "  faulty fan by unplugging the\n"  +
          "  small power connector located\n" +
          "  rear-center of each fan.\n"      +
          "3.There are plastic fasteners at\n" +
          "  each corner of the fan which\n"  +
          "  must be removed before the fan\n"+
          "  can be taken out of the\n"       +
          "  housing.Removing the fasteners\n"+
          "  requires first removing the\n"   +
          "  central post of the fastener,\n"  +
          "  followed by removing the rest\n"  +
          "  of it.  Repeat this for all\n"    +
          "  four fasteners.\n"                +
          "4.Now slide the fan out of the\n"   +
          "  housing.\n"                       +
          "5.Put a new fan in the\n"           +
          "  unoccupied space, being\n"        +
          "  careful that the front\n"         +
          "  (the side with a sticker) of\n"   +
          "  the fan faces out and that the\n" +
          "  fan wire runs from the bottom\n"  +
          "  of the left side.\n"              +
          "6.Replace the fasteners (one\n"     +
          "  piece at a time), reconnect\n"    +
          "  power, swing the fan housing\n"   +
          "  back into place, and tighten\n"   +
          "  down the screw fasteners.");
      }
    else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (229, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (228, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (235, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (223, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (230, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (220, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (227, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (237, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (244, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (232, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (239, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (236, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (222, "Fan Failure(Fan1", 0, 16) ||
             rv.jPaneldsta2101.getComponent(i).toString().regionMatches
              (213, "Fan Failure(Fan1", 0, 16))
        {/*data columns drive tool tips(icon)*/
            // Fan Failure(Fan1 found.
            System.out.println("Fan Failure(Fan1)");
            rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
            rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");
            rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
            RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");

            // Unbraced if: only the print depends on rv.EN3DEBUG.
            if(rv.EN3DEBUG)
            System.out.println("16996 f.FAN1EN3:"+ RaidView.f.FAN1EN3);

            // Fan1 fault flags: power and Fan2 true, Fan1 false.
            RaidView.f.POWEREN3 =   true ;
            RaidView.f.FAN1EN3 = false ;
            RaidView.f.FAN2EN3 = true ;
            rv.updateEnclosure3();
            rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n" +
          "  the fan housing.  They are on\n" +
          "  the left side of the rear\n"     +
          "  panel. Open the housing by\n"    +
          "  rotating it from left to right\n"+
          "  so that the connectors and\n"    +
          "  fasteners for the fans are\n"    +
          "  exposed.\n"                      +
          "2.Disconnect power from the\n"     +
          "  faulty fan by unplugging the\n"  +
          "  small power connector located\n" +
          "  rear-center of each fan.\n"      +
          "3.There are plastic fasteners at\n" +
          "  each corner of the fan which\n"  +
          "  must be removed before the fan\n"+
          "  can be taken out of the\n"       +
          "  housing.Removing the fasteners\n"+
          "  requires first removing the\n"   +
          "  central post of the fastener,\n"  +
          "  followed by removing the rest\n"  +
          "  of it.  Repeat this for all\n"    +
          "  four fasteners.\n"                +
          "4.Now slide the fan out of the\n"   +
          "  housing.\n"                       +
          "5.Put a new fan in the\n"           +
          "  unoccupied space, being\n"        +
          "  careful that the front\n"         +
          "  (the side with a sticker) of\n"   +
          "  the fan faces out and that the\n" +
          "  fan wire runs from the bottom\n"  +
          "  of the left side.\n"              +
          "6.Replace the fasteners (one\n"     +
          "  piece at a time), reconnect\n"    +
          "  power, swing the fan housing\n"   +
          "  back into place, and tighten\n"   +
          "  down the screw fasteners.");
      }
    else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (229, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (228, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (235, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (223, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (230, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (220, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (227, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (237, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (244, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (232, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (239, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (236, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (222, "Fan Failure()", 0, 13) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (213, "Fan Failure()", 0, 13))
            {/*data columns drive tool tips(icon)*/
                // Unnamed fan failure: texts, then a redraw with the flags unchanged.
                System.out.println("Fan Failure");
                rv.jPaneldsta2101.setToolTipText("Fan Failure");
                rv.jPaneldsta2104.setToolTipText("Fan Failure");
                rv.jLabeldsta2104.setText("   Fan Failure");
                RaidView.f.jLabelRedErr.setText("(Fan Failure)");
                rv.updateEnclosure3();
                rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n" +
          "  the fan housing.  They are on\n" +
          "  the left side of the rear\n"     +
          "  panel. Open the housing by\n"    +
          "  rotating it from left to right\n"+
          "  so that the connectors and\n"    +
          "  fasteners for the fans are\n"    +
          "  exposed.\n"                      +
          "2.Disconnect power from the\n"     +
          "  faulty fan by unplugging the\n"  +
          "  small power connector located\n" +
          "  rear-center of each fan.\n"      +
          "3.There are plastic fasteners at\n" +
          "  each corner of the fan which\n"  +
          "  must be removed before the fan\n"+
          "  can be taken out of the\n"       +
          "  housing.Removing the fasteners\n"+
          "  requires first removing the\n"   +
          "  central post of the fastener,\n"  +
          "  followed by removing the rest\n"  +
          "  of it.  Repeat this for all\n"    +
          "  four fasteners.\n"                +
          "4.Now slide the fan out of the\n"   +
          "  housing.\n"                       +
          "5.Put a new fan in the\n"           +
          "  unoccupied space, being\n"        +
          "  careful that the front\n"         +
          "  (the side with a sticker) of\n"   +
          "  the fan faces out and that the\n" +
          "  fan wire runs from the bottom\n"  +
          "  of the left side.\n"              +
          "6.Replace the fasteners (one\n"     +
          "  piece at a time), reconnect\n"    +
          "  power, swing the fan housing\n"   +
          "  back into place, and tighten\n"   +
          "  down the screw fasteners.");

          }
    else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (229, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (228, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (235, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (223, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (230, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (220, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (227, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (237, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (244, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (232, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (239, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (236, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (222, "UPS AC Power Loss", 0, 17) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (213, "UPS AC Power Loss", 0, 17))
            {/*data columns drive tool tips(icon)*/
                // UPS loss: texts only, with no redraw.
                System.out.println("UPS AC Power Loss");
                rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
                rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");
                rv.jLabeldsta2104.setText("   UPS AC Power Loss");
                RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
                rv.jTextPaneerr.setText("1.UPS AC Power Loss Error\n  Correction Procedure ");
          }
    else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (229, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (228, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (235, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (223, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (230, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (220, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (227, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (237, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (244, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (232, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (239, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (236, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (222, "Temperature Alter(Board", 0, 23) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (213, "Temperature Alter(Board", 0, 23))
            {/*data columns drive tool tips(icon)*/
                // Board temperature: texts only.
                System.out.println("Temperature Alter(Board)");
                rv.jPaneldsta2101.setToolTipText("Temperature Alter(Board)");
                rv.jPaneldsta2104.setToolTipText("Temperature Alter(Board)");
                rv.jLabeldsta2104.setText("   Temperature Alter(Board)");
                RaidView.f.jLabelRedErr.setText("(Temperature Alter(Board))");
                rv.jTextPaneerr.setText("1.Please cool down\n  Board Temperature");

      }
    else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (229, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (228, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (235, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (223, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (230, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (220, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (227, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (237, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (244, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (232, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (239, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (236, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (222, "Temperature Alter(CPU", 0, 21) ||
                     rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                      (213, "Temperature Alter(CPU", 0, 21))
                {/*data columns drive tool tips(icon)*/
                    // CPU temperature: texts only.
                    System.out.println("Temperature Alter(CPU)");
                    rv.jPaneldsta2101.setToolTipText("Temperature Alter(CPU)");
                    rv.jPaneldsta2104.setToolTipText("Temperature Alter(CPU)");
                    rv.jLabeldsta2104.setText("   Temperature Alter(CPU)");
                    RaidView.f.jLabelRedErr.setText("(Temperature Alter(CPU))");
                    rv.jTextPaneerr.setText("1.Please cool down\n  CPU Temperature");

          }
    else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (229, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (228, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (235, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (223, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (230, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (220, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (227, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (237, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (244, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (232, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (239, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (236, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (222, "Temperature Alter()", 0, 19) ||
                 rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                  (213, "Temperature Alter()", 0, 19))
            {/*data columns drive tool tips(icon)*/
                // The unnamed alert is shown as Temperature Alter(Enclosure).
                System.out.println("Temperature Alter");
                rv.jPaneldsta2101.setToolTipText("Temperature Alter");
                rv.jPaneldsta2104.setToolTipText("Temperature Alter");
                rv.jLabeldsta2104.setText(" Temperature Alter(Enclosure)");
                RaidView.f.jLabelRedErr.setText("(Temperature Alter(Enclosure))");
              rv.jTextPaneerr.setText("1.Please cool down\n  Enclosure Temperature");

          }
    else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (229, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (228, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (235, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (223, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (230, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (220, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (227, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (237, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (244, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (232, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (239, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (236, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (222, "Power Source Unstable", 0, 21) ||
                rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                 (213, "Power Source Unstable", 0, 21))
            {/*data columns drive tool tips(icon)*/
                // Power fault found.
                System.out.println("Power Source Unstable");
                rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
                rv.jPaneldsta2104.setToolTipText("Power Source Unstable");
                rv.jLabeldsta2104.setText("   Power Source Unstable");
                RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
                // Power flagged failed and both fans good before updateEnclosure3.
                RaidView.f.POWEREN3 = false ;
                RaidView.f.FAN1EN3 = true ;
                RaidView.f.FAN2EN3 = true ;
                rv.updateEnclosure3();
                rv.jTextPaneerr.setText("1.Each power supply has a status\n" +
          "  LED.  The LED is green when\n"   +
          "  the power supply is operating\n" +
          "  properly and turns amber if\n"   +
          "  the power supply fails.\n"       +
          "2.To replace a failed power\n"     +
          "  supply, raise the handle on\n"   +
          "  the failed unit, squeeze the\n"  +
          "  catch on the left side of the\n" +
          "  unit to release it, and gently\n"+
          "  pull the power supply out of\n"  +
          "  the enclosure.\n"                +
          "3.A new power supply can then\n"   +
          "  just be gently slid into the\n"  +
          "  unoccupied space.  When it is\n" +
          "  fully inserted, its fans will\n"  +
          "  start up and its LED should\n"   +
          "  light green.");
        }
    else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (229, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (228, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (235, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (223, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (230, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (220, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (227, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (237, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (244, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (232, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (239, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (236, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (222, "Rebuild Failed", 0, 14) ||
               rv.jPaneldsta2101.getComponent(i).toString().regionMatches
                (213, "Rebuild Failed", 0, 14))
        {/*data columns drive tool tips(icon)*/
                // Rebuild failure found.
                System.out.println("Rebuild Failed");
                rv.jPaneldsta2101.setToolTipText("Rebuild Failed");
                rv.jPaneldsta2104.setToolTipText("Rebuild Failed");
                rv.jLabeldsta2104.setText("   Rebuild Failed");
                RaidView.f.jLabelRedErr.setText("(Rebuild Failed)");
                // Rebuild failure redraws with updateEnclosure2.
                rv.updateEnclosure2();
                rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n"+
        "  or create a new RAID");
    }
    else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (229, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (228, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (235, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (223, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (230, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (220, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (227, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (237, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (244, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (232, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (239, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (236, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (222, "Logical Drive Init. Failed", 0, 26) ||
              rv.jPaneldsta2101.getComponent(i).toString().regionMatches
               (213, "Logical Drive Init. Failed", 0, 26))
   {/*data columns drive tool tips(icon)*/
                // Init failure found; shown as Init. Failed.
                System.out.println("Init. Failed");
                rv.jPaneldsta2101.setToolTipText("Init. Failed");
                rv.jPaneldsta2104.setToolTipText("Init. Failed");
                rv.jLabeldsta2104.setText("   Init. Failed");
                RaidView.f.jLabelRedErr.setText("(Init. Failed)");
                // Init failure redraws with updateEnclosure2.
                rv.updateEnclosure2();
                rv.jTextPaneerr.setText("1.Please create a new RAID.");
    }
}//ErrorIconIFTR8


    // Matches the text of the status component at the given index against the known error
    // messages and updates the error labels, tooltips and enclosure view for the first match.
    void ErrorIcon8(int i) {
		// Same order of tests as ErrorIconIFTR8, but with one-line instructions: check Disk, Fan2,
		// Fan1, Fan or Power, the cool-down texts, and the rebuild or create suggestions. Drive
		// failures are not split by RAID level.
		if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(229,
				"IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "IDE Drive Failed", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "IDE Drive Failed", 0, 16)) {

			// IDE drive failure found: console print, both tooltips, status label and red error
			// label.
			System.out.println("IDE Drive Failed");
			rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
			rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");
			rv.jLabeldsta2104.setText("   IDE Drive Failed");
			RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
			// Redraws with updateEnclosure2 before the text is set.
			rv.updateEnclosure2();
						
			// A single line takes the place of the drive-replacement steps the IFT variants show.
			rv.jTextPaneerr.setText("1.Please check Disk.");

		} else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
				229, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "Fan Failure(Fan2", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "Fan Failure(Fan2", 0, 16)) {

			// Fan Failure(Fan2 found.
			System.out.println("Fan Failure(Fan2)");
			rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
			rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");
			rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
			RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");

			// Fan2 fault flags: only FAN2EN3 is false.
			RaidView.f.POWEREN3 = true;
			RaidView.f.FAN1EN3 = true;
			RaidView.f.FAN2EN3 = false;
			rv.updateEnclosure3();			
			// One-line Fan2 instruction.
			rv.jTextPaneerr.setText("1.Please check Fan2.");

		} else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
				229, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "Fan Failure(Fan1", 0, 16)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "Fan Failure(Fan1", 0, 16)) {

			// Fan Failure(Fan1 found.
			System.out.println("Fan Failure(Fan1)");
			rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
			rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");
			rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
			RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");

			// Debug print of the old FAN1EN3 when rv.EN3DEBUG is true.
			if (rv.EN3DEBUG) {
				System.out.println("17407 f.FAN1EN3:"
						+ RaidView.f.FAN1EN3);
			}
			// Fan1 fault flags: only FAN1EN3 is false.
			RaidView.f.POWEREN3 = true;
			RaidView.f.FAN1EN3 = false;
			RaidView.f.FAN2EN3 = true;
			rv.updateEnclosure3();
			
			rv.jTextPaneerr.setText("1.Please check Fan1.");
			
		} else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
				229, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "Fan Failure()", 0, 13)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "Fan Failure()", 0, 13)) {

			// Unnamed fan failure: texts, then a redraw with the flags unchanged.
			System.out.println("Fan Failure");
			rv.jPaneldsta2101.setToolTipText("Fan Failure");
			rv.jPaneldsta2104.setToolTipText("Fan Failure");
			rv.jLabeldsta2104.setText("   Fan Failure");
			RaidView.f.jLabelRedErr.setText("(Fan Failure)");
			// Redraws without changing POWEREN3 or the fan flags.
			rv.updateEnclosure3();
			
			rv.jTextPaneerr.setText("1.Please check Fan.");

		} else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
				229, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "UPS AC Power Loss", 0, 17)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "UPS AC Power Loss", 0, 17)) {

			// UPS loss: texts only, with no redraw.
			System.out.println("UPS AC Power Loss");
			rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
			rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");
			rv.jLabeldsta2104.setText("   UPS AC Power Loss");
			RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
			
			// The same UPS text as the IFT detail methods.
			rv.jTextPaneerr.setText("1.UPS AC Power Loss Error\n  Correction Procedure ");

		} else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
				229, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "Temperature Alter(Board", 0, 23)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "Temperature Alter(Board", 0, 23)) {

			// Board temperature: texts only.
			System.out.println("Temperature Alter(Board)");
			rv.jPaneldsta2101.setToolTipText("Temperature Alter(Board)");
			rv.jPaneldsta2104.setToolTipText("Temperature Alter(Board)");
			rv.jLabeldsta2104.setText("   Temperature Alter(Board)");
			RaidView.f.jLabelRedErr.setText("(Temperature Alter(Board))");
			rv.jTextPaneerr.setText("1.Please cool down\n  Board Temperature");

		} else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
				229, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "Temperature Alter(CPU", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "Temperature Alter(CPU", 0, 21)) {

			// CPU temperature: texts only.
			System.out.println("Temperature Alter(CPU)");
			rv.jPaneldsta2101.setToolTipText("Temperature Alter(CPU)");
			rv.jPaneldsta2104.setToolTipText("Temperature Alter(CPU)");
			rv.jLabeldsta2104.setText("   Temperature Alter(CPU)");
			RaidView.f.jLabelRedErr.setText("(Temperature Alter(CPU))");
			rv.jTextPaneerr.setText("1.Please cool down\n  CPU Temperature");

		} else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
				229, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "Temperature Alter()", 0, 19)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "Temperature Alter()", 0, 19)) {

			// The unnamed alert, matched on all 19 characters, is labelled as Enclosure.
			System.out.println("Temperature Alter");
			rv.jPaneldsta2101.setToolTipText("Temperature Alter");
			rv.jPaneldsta2104.setToolTipText("Temperature Alter");
			// One leading space here, against three in the other labels.
			rv.jLabeldsta2104.setText(" Temperature Alter(Enclosure)");
			RaidView.f.jLabelRedErr.setText("(Temperature Alter(Enclosure))");
			
			rv.jTextPaneerr.setText("1.Please cool down\n  Enclosure Temperature");

		} else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
				229, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "Power Source Unstable", 0, 21)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "Power Source Unstable", 0, 21)) {

			// Power fault found.
			System.out.println("Power Source Unstable");
			rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
			rv.jPaneldsta2104.setToolTipText("Power Source Unstable");
			rv.jLabeldsta2104.setText("   Power Source Unstable");
			RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
			// Power flagged failed and both fans good before updateEnclosure3.
			RaidView.f.POWEREN3 = false;
			RaidView.f.FAN1EN3 = true;
			RaidView.f.FAN2EN3 = true;
			rv.updateEnclosure3();			
			// One-line power instruction.
			rv.jTextPaneerr.setText( "1.Please check Power");

		} else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
				229, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "Rebuild Failed", 0, 14)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "Rebuild Failed", 0, 14)) {

			// Rebuild failure found.
			System.out.println("Rebuild Failed");
			rv.jPaneldsta2101.setToolTipText("Rebuild Failed");
			rv.jPaneldsta2104.setToolTipText("Rebuild Failed");
			rv.jLabeldsta2104.setText("   Rebuild Failed");
			RaidView.f.jLabelRedErr.setText("(Rebuild Failed)");
			rv.updateEnclosure2();			
			// Suggests rebuilding or creating a RAID.
			rv.jTextPaneerr.setText( "1.Please Rebuild RAID again\n  or create a new RAID");
						
		} else if (rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
				229, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						228, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						235, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						223, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						230, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						220, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						227, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						237, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						244, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						232, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						239, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						236, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						222, "Logical Drive Init. Failed", 0, 26)
				|| rv.jPaneldsta2101.getComponent(i).toString().regionMatches(
						213, "Logical Drive Init. Failed", 0, 26)) {
			
			// Init failure, shown as Init. Failed, redraws with updateEnclosure2.
			System.out.println("Init. Failed");
			rv.jPaneldsta2101.setToolTipText("Init. Failed");
			rv.jPaneldsta2104.setToolTipText("Init. Failed");
			rv.jLabeldsta2104.setText("   Init. Failed");
			RaidView.f.jLabelRedErr.setText("(Init. Failed)");
			rv.updateEnclosure2();
			rv.jTextPaneerr.setText( "1.Please create a new RAID.");
		} 

	}
	

/**
 * Checks the text of a panel component at a given index against known error messages,
 * then shows the matching status and updates the enclosure view.
 */

		//--------------------------------------------------------------------------
		// Error Icon
		//--------------------------------------------------------------------------
		void ErrorIconr8(int i)
		{
			// Same tests, order and one-line texts as ErrorIcon8. The first text found at one of
			// the fourteen offsets decides, and no match changes nothing.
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
				// IDE drive failure found: console print, both tooltips, status label and red
				// error label.
				System.out.println("IDE Drive Failed");
				rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
				rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");
				rv.jLabeldsta2104.setText("   IDE Drive Failed");
				RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
				// Redraws with updateEnclosure2 before the one-line disk text.
				rv.updateEnclosure2();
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
				// Fan Failure(Fan2 found.
				System.out.println("Fan Failure(Fan2)");
				rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
				rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");
				rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
				RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");
				
    		    // Aligned assignments with the Fan2 fault values: power and Fan1 true, Fan2 false.
    		    RaidView.f.POWEREN3      = true;
	 		    RaidView.f.FAN1EN3 	    = true;
	 		    RaidView.f.FAN2EN3 	    = false;
				
	 		    // Redraws after the three flag writes.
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
				// Fan Failure(Fan1 found.
				System.out.println("Fan Failure(Fan1)");
				rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
				rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");
				rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
				RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");
    		    // Debug print of the old FAN1EN3 when rv.EN3DEBUG is true.
    		    if(rv.EN3DEBUG)System.out.println("17731 f.FAN1EN3:" + RaidView.f.FAN1EN3);
				
    		    // Fan1 fault values: power and Fan2 true, Fan1 false.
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
				// Unnamed fan failure: texts, then a redraw with the flags unchanged.
				System.out.println("Fan Failure");
				rv.jPaneldsta2101.setToolTipText("Fan Failure");
				rv.jPaneldsta2104.setToolTipText("Fan Failure");
				rv.jLabeldsta2104.setText("   Fan Failure");
				RaidView.f.jLabelRedErr.setText("(Fan Failure)");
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
				// UPS loss: texts only, with no redraw.
				System.out.println("UPS AC Power Loss");
					rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
					rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");
					rv.jLabeldsta2104.setText("   UPS AC Power Loss");
					RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
					// The same UPS text as ErrorIcon8.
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
				// Board temperature: texts only.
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
				// CPU temperature: texts only.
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
				// The unnamed alert, matched on all 19 characters, is shown as Temperature
				// Alter(Enclosure).
				System.out.println("Temperature Alter");
				rv.jPaneldsta2101.setToolTipText("Temperature Alter");
				rv.jPaneldsta2104.setToolTipText("Temperature Alter");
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
				// Power fault found.
				System.out.println("Power Source Unstable");
				rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
				rv.jPaneldsta2104.setToolTipText("Power Source Unstable");
				rv.jLabeldsta2104.setText("   Power Source Unstable");
				RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
				
    		    // Power flagged failed and both fans good.
    		    RaidView.f.POWEREN3      = false;
	 		    RaidView.f.FAN1EN3 	    = true;
	 		    RaidView.f.FAN2EN3 	    = true;
				
				rv.updateEnclosure3();
				// One-line power instruction, set after the redraw.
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
					// Rebuild failure: texts, then updateEnclosure2.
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
				// Logical Drive Init. Failed found; the texts use Init. Failed.
				System.out.println("Init. Failed");
				rv.jPaneldsta2101.setToolTipText("Init. Failed");
				rv.jPaneldsta2104.setToolTipText("Init. Failed");
				
				rv.jLabeldsta2104.setText("   Init. Failed");
				
				RaidView.f.jLabelRedErr.setText("(Init. Failed)");
				
				rv.updateEnclosure2();
				
				// Suggests creating a new RAID after the updateEnclosure2 redraw.
				rv.jTextPaneerr.setText("1.Please create a new RAID.");	
			}
		}

}
