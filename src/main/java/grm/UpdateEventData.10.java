package grm;

import javax.swing.JInternalFrame;

/**
 * As shown, the class adds only the rv field and ErrorIconIFTR8. That method works on components
 * reached through rv and RaidView.f and draws nothing into this frame. All of those calls touch
 * Swing components, so it should run on the event dispatch thread.
 */
public class UpdateEventData extends JInternalFrame   {

    /**
     * This field is package-private and null until something in the package assigns it.
     * ErrorIconIFTR8 reads it on its first line, so it must be set before that call, or a
     * NullPointerException follows.
     */
    RaidView rv;

// Looks for a known fault message at one of several fixed offsets in the component's text
// and shows the matching status, tooltip and repair steps.
void ErrorIconIFTR8(int i)
{
     // Each branch tries the same fourteen start offsets in the same order, because the message's
     // position in the component's toString() text changes with the length of the text in front of
     // it. A message at any offset not in the list is not recognised. If a new offset is needed,
     // it has to be added to every branch, since each branch repeats the list on its own. The ||
     // chain stops at the first offset that matches, so later offsets are not tried. Only one
     // branch of the whole chain runs. If no branch matches, nothing is written, and the tooltips,
     // labels and repair text from the previous event stay on screen.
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
            // Every branch follows the same order. It prints the status to standard output, then
            // sets the two panel tooltips, then the jLabeldsta2104 text with leading spaces, then
            // RaidView.f.jLabelRedErr wrapped in parentheses. The red error label is reached
            // through RaidView.f, not through rv.
            System.out.println("IDE Drive Failed");
            rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
            rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");
            rv.jLabeldsta2104.setText("   IDE Drive Failed");
            RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
            // Drive, rebuild and init failures call updateEnclosure2(). Fan and power failures
            // call updateEnclosure3(). The UPS and temperature branches call neither, so the
            // enclosure view stays as it was for those events.
            rv.updateEnclosure2();
            // Only RAID levels 2, 3, 4 and 6 get repair steps. For any other level, jTextPaneerr
            // keeps its previous text, while the labels above already report the drive failure.
            // getRaidLevel() is called up to four times, and rv.ld must be non-null here. The
            // level 2 text ends at step 5. The 3, 4 and 6 text adds step 6, which tells the user
            // to expect a rebuild.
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
            System.out.println("Fan Failure(Fan2)");
            rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
            rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");
            rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
            RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");
            // The failing fan's flag is set false and the other two flags true before
            // updateEnclosure3() is called, so that call runs with them already set. Here FAN2EN3
            // is the one cleared. The Fan1 branch below swaps the roles.
            RaidView.f.POWEREN3 =   true ;
            RaidView.f.FAN1EN3 = true ;
            RaidView.f.FAN2EN3 = false ;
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
            System.out.println("Fan Failure(Fan1)");
            rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
            rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");
            rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
            RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");

            // This runs before FAN1EN3 is changed two lines down, so the printed value is the one
            // left by an earlier event, not the one this branch sets. It prints only while
            // rv.EN3DEBUG is true.
            if(rv.EN3DEBUG)
            System.out.println("16996 f.FAN1EN3:"+ RaidView.f.FAN1EN3);

            // This is the mirror of the Fan2 branch: FAN1EN3 is cleared and FAN2EN3 set. POWEREN3
            // is set true in both fan branches.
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
                // The literal includes the closing parenthesis, so this branch matches only the
                // empty form "Fan Failure()". "Fan Failure(Fan1" and "Fan Failure(Fan2" differ
                // from it at the 13th char and can never land here, whatever the branch order.
                System.out.println("Fan Failure");
                rv.jPaneldsta2101.setToolTipText("Fan Failure");
                rv.jPaneldsta2104.setToolTipText("Fan Failure");
                rv.jLabeldsta2104.setText("   Fan Failure");
                RaidView.f.jLabelRedErr.setText("(Fan Failure)");
                // Unlike the Fan1 and Fan2 branches, this one leaves POWEREN3, FAN1EN3 and FAN2EN3
                // unchanged. updateEnclosure3() therefore runs with whatever values an earlier
                // event left in them.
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
                System.out.println("UPS AC Power Loss");
                rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
                rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");
                rv.jLabeldsta2104.setText("   UPS AC Power Loss");
                RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
                // No enclosure update and no flag change happen here. Only the status text and the
                // one-line repair text change.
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
                // "Temperature Alter(" is 18 chars. The Board, CPU and empty-parentheses forms
                // first differ at the 19th char, so their order in the chain does not decide which
                // one fires. This branch and the CPU branch only set text and call no enclosure
                // update.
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
                System.out.println("Temperature Alter");
                rv.jPaneldsta2101.setToolTipText("Temperature Alter");
                rv.jPaneldsta2104.setToolTipText("Temperature Alter");
                // The match is on the empty-parentheses form. The tooltips say just "Temperature
                // Alter", while this label and the red error text add "(Enclosure)". This label
                // has one leading space, where the other branches use three.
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
                System.out.println("Power Source Unstable");
                rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
                rv.jPaneldsta2104.setToolTipText("Power Source Unstable");
                rv.jLabeldsta2104.setText("   Power Source Unstable");
                RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
                // A power failure clears POWEREN3 and sets both fan flags true. As in the fan
                // branches, all three are assigned before updateEnclosure3() is called.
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
                System.out.println("Rebuild Failed");
                rv.jPaneldsta2101.setToolTipText("Rebuild Failed");
                rv.jPaneldsta2104.setToolTipText("Rebuild Failed");
                rv.jLabeldsta2104.setText("   Rebuild Failed");
                RaidView.f.jLabelRedErr.setText("(Rebuild Failed)");
                // This makes the same enclosure call as the drive failure branch. Unlike that
                // branch, the repair text here does not depend on the RAID level.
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
                // The branch matches "Logical Drive Init. Failed", but prints and displays only
                // "Init. Failed". Its status text therefore differs from the text it matched.
                System.out.println("Init. Failed");
                rv.jPaneldsta2101.setToolTipText("Init. Failed");
                rv.jPaneldsta2104.setToolTipText("Init. Failed");
                rv.jLabeldsta2104.setText("   Init. Failed");
                RaidView.f.jLabelRedErr.setText("(Init. Failed)");
                rv.updateEnclosure2();
                // This text is set for every RAID level. It also replaces any longer repair text
                // left by an earlier event.
                rv.jTextPaneerr.setText("1.Please create a new RAID.");
    }
}//ErrorIconIFTR8
}
