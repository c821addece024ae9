package grm;

import javax.swing.JInternalFrame;

/**
 * This internal frame updates RaidView's status widgets and the static RaidView.f flags from error
 * text. Swing components it touches should be changed on the event dispatch thread.
 */
public class UpdateEventData extends JInternalFrame {
    /**
     * rv must be non-null before ErrorIcon8 runs, or the first component access throws
     * NullPointerException.
     */
    RaidView rv;

    // Matches the text of the status component at the given index against the known error
    // messages and updates the error labels, tooltips and enclosure view for the first match.
    void ErrorIcon8(int i) {
		// The message is looked for only at these fourteen character offsets in the component's
		// toString() output, which holds more than the displayed text. A message that starts at
		// any other offset is not recognised. String.regionMatches returns false instead of
		// throwing when the region runs past the end. For example, offset 244 with the
		// 16-character pattern needs a string of at least 260 characters, and offset 213 needs at
		// least 229. getComponent(i) throws ArrayIndexOutOfBoundsException unless 0 <= i < the
		// panel's component count.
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

			System.out.println("IDE Drive Failed");
			// Every branch writes the same four targets. The tooltip of both panels gets the
			// message, the 2104 label gets it with leading spaces, and the red error label gets it
			// in parentheses, for example "(Fan Failure(Fan2))". A message that matches no branch
			// leaves all of them and the text pane unchanged.
			rv.jPaneldsta2101.setToolTipText("IDE Drive Failed");
			rv.jPaneldsta2104.setToolTipText("IDE Drive Failed");
			rv.jLabeldsta2104.setText("   IDE Drive Failed");
			RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
			// Drive, rebuild and initialisation failures refresh the enclosure through
			// updateEnclosure2. Fan and power messages use updateEnclosure3.
			rv.updateEnclosure2();
						
			// setText replaces the pane's contents, so only the advice for the latest matched
			// message is shown.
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

			System.out.println("Fan Failure(Fan2)");
			rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan2)");
			rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan2)");
			rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");
			RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan2))");

			// This is the mirror of the Fan1 branch: only FAN2EN3 is false. POWEREN3 and FAN1EN3
			// are set back to true, so a state left by an earlier power or Fan1 message is
			// cleared.
			RaidView.f.POWEREN3 = true;
			RaidView.f.FAN1EN3 = true;
			RaidView.f.FAN2EN3 = false;
			rv.updateEnclosure3();			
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

			System.out.println("Fan Failure(Fan1)");
			rv.jPaneldsta2101.setToolTipText("Fan Failure(Fan1)");
			rv.jPaneldsta2104.setToolTipText("Fan Failure(Fan1)");
			rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");
			RaidView.f.jLabelRedErr.setText("(Fan Failure(Fan1))");

			// The debug line runs before the assignments below, so it prints the FAN1EN3 value
			// from before this update.
			if (rv.EN3DEBUG) {
				System.out.println("17407 f.FAN1EN3:"
						+ RaidView.f.FAN1EN3);
			}
			// All three flags are written before updateEnclosure3 is called, and only the failed
			// fan is false. For example, Fan1 gives POWEREN3 true, FAN1EN3 false and FAN2EN3 true.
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

			// This branch matches only a literal "Fan Failure()", because the twelfth character
			// must be ')'. A "Fan Failure(Fan1" or "Fan Failure(Fan2" message never reaches it.
			// The three RaidView.f flags are not touched here, so updateEnclosure3 runs with
			// whatever an earlier call left in them.
			System.out.println("Fan Failure");
			rv.jPaneldsta2101.setToolTipText("Fan Failure");
			rv.jPaneldsta2104.setToolTipText("Fan Failure");
			rv.jLabeldsta2104.setText("   Fan Failure");
			RaidView.f.jLabelRedErr.setText("(Fan Failure)");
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

			// UPS power loss only updates the text targets. It does not call either
			// updateEnclosure method and does not change the enclosure flags.
			System.out.println("UPS AC Power Loss");
			rv.jPaneldsta2101.setToolTipText("UPS AC Power Loss");
			rv.jPaneldsta2104.setToolTipText("UPS AC Power Loss");
			rv.jLabeldsta2104.setText("   UPS AC Power Loss");
			RaidView.f.jLabelRedErr.setText("(UPS AC Power Loss)");
			
			// The line break and the two-space indent continue step 1 on a second line of the
			// pane. The board, CPU and enclosure temperature advice uses the same layout.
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

			// The pattern stops before the closing parenthesis, so any text after "Temperature
			// Alter(Board" still matches. The same holds for the CPU and per-fan patterns.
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

			// A CPU message cannot match the Board branch above, because the two patterns differ
			// from the eighteenth character on.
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

			// This branch matches "Temperature Alter()". The console line and tooltips say
			// "Temperature Alter", while both labels name the enclosure. This label starts with
			// one space, not three.
			System.out.println("Temperature Alter");
			rv.jPaneldsta2101.setToolTipText("Temperature Alter");
			rv.jPaneldsta2104.setToolTipText("Temperature Alter");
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

			System.out.println("Power Source Unstable");
			rv.jPaneldsta2101.setToolTipText("Power Source Unstable");
			rv.jPaneldsta2104.setToolTipText("Power Source Unstable");
			rv.jLabeldsta2104.setText("   Power Source Unstable");
			RaidView.f.jLabelRedErr.setText("(Power Source Unstable)");
			// Here power is the one flag set false, and both fans are set true. Each enclosure-3
			// branch that writes flags writes all three, so exactly one shows as failed.
			RaidView.f.POWEREN3 = false;
			RaidView.f.FAN1EN3 = true;
			RaidView.f.FAN2EN3 = true;
			rv.updateEnclosure3();			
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

			// Rebuild and initialisation failures share the disk branch's enclosure refresh. Their
			// advice points to RAID recreation instead of a disk check.
			System.out.println("Rebuild Failed");
			rv.jPaneldsta2101.setToolTipText("Rebuild Failed");
			rv.jPaneldsta2104.setToolTipText("Rebuild Failed");
			rv.jLabeldsta2104.setText("   Rebuild Failed");
			RaidView.f.jLabelRedErr.setText("(Rebuild Failed)");
			rv.updateEnclosure2();			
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
			
			// The full 26-character "Logical Drive Init. Failed" must match, but every display
			// target shows only the shorter "Init. Failed".
			System.out.println("Init. Failed");
			rv.jPaneldsta2101.setToolTipText("Init. Failed");
			rv.jPaneldsta2104.setToolTipText("Init. Failed");
			rv.jLabeldsta2104.setText("   Init. Failed");
			RaidView.f.jLabelRedErr.setText("(Init. Failed)");
			rv.updateEnclosure2();
			rv.jTextPaneerr.setText( "1.Please create a new RAID.");
		} 

	}
	
}
