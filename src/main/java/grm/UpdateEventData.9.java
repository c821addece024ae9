package grm;

import javax.swing.JInternalFrame;

/**
 * Internal frame that turns status text read from RaidView panels into error tooltips, labels and
 * repair instructions.
 */
public class UpdateEventData extends JInternalFrame {
    /**
     * Must be assigned before ErrorIconIFTR6 runs, because the first condition already reads
     * through it.
     */
    RaidView rv;

    /**
     * Checks the status text of an enclosure component and reports the matching
     * error state, tooltip, and instructions.
     */
    void ErrorIconIFTR6(int errpreaft) {

                // A status is recognized only if its text starts at one of these fourteen offsets
                // in the component's toString() output. The same offset list is repeated in every
                // branch below, so a new offset must be added to all ten of them. regionMatches is
                // case-sensitive and returns false rather than throwing when the region runs past
                // the end. For example, offset 229 with length 16 compares characters 229 to 244,
                // so the string needs at least 245 characters.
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
                    // Each match writes its status to five places: the console, both panel
                    // tooltips, the jLabeldsta2104 label with leading spaces, and the red error
                    // label on RaidView.f, which is reached through the class rather than through
                    // rv.
                    System.out.println("IDE Drive Failed");
                    rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
                    rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");
                    rv.jLabeldsta2104.setText("   IDE Drive Failed");
                    RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
                    rv.updateEnclosure2();
                    // Instructions exist only for RAID levels 2, 3, 4 and 6. For any other level,
                    // jTextPaneerr keeps the text it had before this call, while the tooltips and
                    // labels above are still updated.
                    if (rv.ld.getRaidLevel() == 2) {
                        // Step text is hard-wrapped with "\n" at no more than 32 characters per
                        // line, with continuation lines indented by two spaces. Edits should keep
                        // the same wrapping.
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
                        // These are the level 2 steps plus step 6, which tells the user to look
                        // for a rebuild in progress. This text is shown only for levels 3, 4 and
                        // 6.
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
                    System.out.println("Fan Failure(Fan2)");
                    rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
                    rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");
                    rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
                    RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");
                    // All three flags are assigned before updateEnclosure3() is called, so they
                    // already hold this state when it runs. Only the failed fan's flag is cleared;
                    // the Fan1 branch mirrors this with FAN1EN3 cleared instead.
                    RaidView.f.POWEREN3 = true; //turn PowerSupply on
                    RaidView.f.FAN1EN3 = true; //turn Fan1 on
                    RaidView.f.FAN2EN3 = false; //turn Fan2 off
                    rv.updateEnclosure3();
                    // The same six fan steps are repeated word for word in the Fan2, Fan1 and
                    // generic fan branches, so a wording change must be made in all three.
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
                    // The Fan1 and Fan2 prefixes differ only in the last compared character, index
                    // 15. Both are matched without the closing parenthesis, which the tooltip and
                    // label texts add.
                    System.out.println("Fan Failure(Fan1)");
                    rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
                    rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");
                    rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
                    RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");
                    // This runs before the assignments below, so it prints the value FAN1EN3 had
                    // before this failure was applied.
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
                    // Only the exact "Fan Failure()" reaches here. The Fan1 and Fan2 forms differ
                    // at character index 12 (')' here, 'F' there), so they never match this branch
                    // whatever the order.
                    System.out.println("Fan Failure");
                    rv.jPaneldsta2101.setToolTipText("Fan Failure");
                    rv.jPaneldsta2104.setToolTipText("Fan Failure");
                    rv.jLabeldsta2104.setText("   Fan Failure");
                    RaidView.f.jLabelRedErr.setText("(Fan Failure)");
                    // Unlike the Fan1 and Fan2 branches, no power or fan flag is assigned here.
                    // updateEnclosure3() therefore runs with whatever flags earlier calls left
                    // behind.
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
                    // The UPS and temperature branches change text only and call neither
                    // updateEnclosure2() nor updateEnclosure3().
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
                    // The Board, CPU and empty-parenthesis forms share the 18-character prefix
                    // "Temperature Alter(" and differ at index 18 ('B', 'C', ')'). At a given
                    // offset, at most one of them can match.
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
                    // The empty-parenthesis form is shown as an enclosure temperature in the label
                    // and the red error text. The console and both tooltips keep the plain
                    // "Temperature Alter".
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
                    System.out.println("Power Source Unstable");
                    rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
                    rv.jPaneldsta2104.setToolTipText("Power Source Unstable");
                    rv.jLabeldsta2104.setText("   Power Source Unstable");
                    RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
                    // This is the reverse of the fan branches: the power supply flag is cleared
                    // and both fan flags are set before updateEnclosure3() is called.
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
                    // Drive, rebuild and init failures refresh the view through
                    // updateEnclosure2(). Fan and power failures use updateEnclosure3().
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
                    // The full 26-character "Logical Drive Init. Failed" is matched, but
                    // everywhere it is reported as the shorter "Init. Failed". At the largest
                    // offset, 244, the component text needs at least 270 characters for this check
                    // to succeed.
                    System.out.println("Init. Failed");
                    rv.jPaneldsta2101.setToolTipText("Init. Failed");
                    rv.jPaneldsta2104.setToolTipText("Init. Failed");
                    rv.jLabeldsta2104.setText("   Init. Failed");
                    RaidView.f.jLabelRedErr.setText("(Init. Failed)");
                    rv.updateEnclosure2();
                    // Unlike the drive failure branch, this single instruction is shown for every
                    // RAID level.
                    rv.jTextPaneerr.setText("1.Please create a new RAID.");
                    }

    }

}
