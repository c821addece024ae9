package grm;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The enclosure, sensor and event jobs, run from the window while the stand-in's hardware lines
 * change the simulated board.
 */
public class MonitorTest extends GuiSession {
	/**
	 * The frame connectOnce opened, kept so tests can reach its buttons briefly.
	 */
	static GrmFrame f;

	@BeforeClass
	public static void pollFaster() {
		// JUnit runs the superclass's @BeforeClass first, so frame is already set here.
		f = frame;
		// the board monitor polls every 4 s after a connect; it polls faster here so the tests wait less
		UpdateBoardInfoPane.ubpsleep = 500;
	}

	/**
	 * Static because JUnit makes a new test instance per test; the helper sets it and
	 * restoreTheBoard clears it.
	 */
	static boolean broken;

	/** a hardware line that breaks or mends the board, which is mended after the test */
	static void hardware(String line) {
		agent.hardware(line);
		broken = true;
	}

	/** the board is mended and an error a test leaves pending is cleared, as a user would */
	@After
	public void restoreTheBoard() throws Exception {
		// Tests that only used agent.hardware directly skip the restore and its waits.
		if(!broken)
			return;
		broken = false;
		agent.hardware("restore-fan 0");
		agent.hardware("restore-fan 1");
		agent.hardware("restore-power");
		agent.hardware("set-sensor +5V Value 5.02");
		agent.hardware("set-sensor +12V Value 12.08");
		agent.hardware("set-sensor Board1 Temp Sensor 42");
		// Waits until the view's passed-event count catches up with the collected events and its
		// power and fan flags are off.
		waitFor(() -> RaidView.passevts == GrmAfterConnect.evtVect.size() && !rv.power && !rv.fan0 && !rv.fan1);
		// Two view periods let cards added after the repair show before Clear Status is checked.
		Thread.sleep(2 * RaidView.sleeptime);
		// Clear Status is enabled only while an error is pending; it is confirmed with Yes.
		if(rv.jButton1.isEnabled()) {
			click(rv.jButton1);
			confirm("Yes");
		}
		waitFor(() -> rv.jLabel21031.getText().equals("Ready!"));
	}

	/** presses and releases the mouse on a component, clicks times */
	static void mouse(Component c, int clicks) {
		// The point (5, 5) lies inside the component rather than on its edge.
		mouse(c, clicks, new Point(5, 5));
	}

	static void mouse(Component c, int clicks, Point p) {
		// Dispatched later on the event thread. Each pass i sends press, release and click with
		// click count i, so clicks = 2 ends with a click of count 2, which a double-click handler
		// sees.
		SwingUtilities.invokeLater(() -> {
			for(int i=1;i<=clicks;i++)
				for(int id : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
					c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, p.x, p.y, i, false, MouseEvent.BUTTON1));
		});
	}

	/**
	 * Compares exact text, leading spaces included, e.g. "   Power Source Unstable".
	 */
	static boolean hasCard(String text) {
		for(Component c : rv.jPaneldsta2101.getComponents())
			if(GuiSession.text(c).equals(text))
				return true;
		return false;
	}

	/**
	 * Gives the first visible card; the Next and Previous checks expect only the current one to be
	 * visible.
	 */
	static Component shownCard() {
		for(Component c : rv.jPaneldsta2101.getComponents())
			if(c.isVisible())
				return c;
		return null;
	}

	@Test
	public void enclosureWindowShowsEachDrive() throws Exception {
		mouse(f.butEnclosure, 1);
		waitFor(() -> GrmFrame.en != null && GrmFrame.en.isShowing());
		enter(Enclosure.allDrvTree, "HDD CHL 3 ID 0");
		waitFor(() -> GrmFrame.en.statusLabel.getText().equals("Status : On-Line"));
		assertEquals("Size : 76319MB", GrmFrame.en.sizeLabel.getText());
		// The Enclosure button stays disabled while the window is open.
		assertFalse(f.butEnclosure.isEnabled());
	}

	@Test
	public void frontBackFlipsTheEnclosurePicture() throws Exception {
		// an alert may have turned the picture to the back already: each press shows the other side
		boolean front = f.en2.jLayeredPane1.getParent() == rv.groupboxdsta1;
		click(button(rv, "Front<->Back"));
		waitFor(() -> (front ? f.en3.jLayeredPane1 : f.en2.jLayeredPane1).getParent() == rv.groupboxdsta1);
		click(button(rv, "Front<->Back"));
		waitFor(() -> (front ? f.en2.jLayeredPane1 : f.en3.jLayeredPane1).getParent() == rv.groupboxdsta1);
	}

	@Test
	public void sensorsAndFansShowOnTheStatusTab() throws Exception {
		waitFor(() -> rv.jLabeldisk1.getText().trim().startsWith("Disk1      Size:  76319MB   Status:  On-Line"));
		hardware("set-sensor +12V Value 14");
		waitFor(() -> RaidView.jLabeldsta2206.getText().trim().equals("12 Voltage: 14.0 V"));
		// An out-of-range value turns the label red; restoring 12.08 turns it black again.
		assertEquals(Color.red, RaidView.jLabeldsta2206.getForeground());
		hardware("set-sensor +12V Value 12.08");
		waitFor(() -> RaidView.jLabeldsta2206.getForeground().equals(Color.black));
		// the fan's event card goes first; once it is cleared the board monitor tells of the fan
		hardware("fail-fan 1");
		// The fan event card comes first; clearing it lets the board monitor report the fan.
		waitFor(() -> rv.jButton1.isEnabled());
		click(rv.jButton1);
		confirm("Yes");
		waitFor(() -> rv.jLabeldsta2104.getText().trim().equals("Fan Failure(Fan2)"));
		assertEquals("1.Please check Fan2.", rv.jTextPaneerr.getText());
		assertEquals("Fan 2 : Failed", f.en3.partLabel[Enclosure3.FAN2].getToolTipText());
		assertEquals("Error!", rv.jLabel21031.getText());
		// broken is still set, so the @After also runs.
		agent.hardware("restore-fan 1");
		waitFor(() -> rv.jLabel21031.getText().equals("Ready!"));
	}

	@Test
	public void statusLoopKeepsTheLampsCurrent() throws Exception {
		hardware("set-sensor +5V Value 4");
		// A low +5V lights the frame's red lamp and shows Error!; mending it turns the lamp gray.
		waitFor(() -> f.jLabelRed.getForeground().equals(Color.red) && rv.jLabel21031.getText().equals("Error!"));
		hardware("set-sensor +5V Value 5.02");
		waitFor(() -> f.jLabelRed.getForeground().equals(Color.gray) && rv.jLabel21031.getText().equals("Ready!"));
	}

	@Test
	public void powerEventRaisesAnErrorCardUntilPowerIsBack() throws Exception {
		hardware("fail-power");
		waitFor(() -> hasCard("   Power Source Unstable"));
		// The event shows in both the view's list and the event log's list, the log entry ending
		// with the text.
		waitFor(() -> RaidView.evtListModel.lastElement().toString().equals("Power Source Unstable"));
		waitFor(() -> EvtLog.evtListModel.lastElement().toString().endsWith("Power Source Unstable"));
		assertEquals("(Power Source Unstable)", f.jLabelRedErr.getText());
		assertTrue(rv.jTextPaneerr.getText().startsWith("1.Please check Power"));
		assertEquals("Power Supply : Failed", f.en3.partLabel[Enclosure3.POWER].getToolTipText());
		agent.hardware("restore-power");
		waitFor(() -> !hasCard("   Power Source Unstable") && rv.jLabel21031.getText().equals("Ready!"));
		assertEquals("Power Supply : OK", f.en3.partLabel[Enclosure3.POWER].getToolTipText());
	}

	@Test
	public void fanAndTemperatureAlertsAreClearedByTheirRecovery() throws Exception {
		hardware("fail-fan 0");
		waitFor(() -> hasCard("   Fan Failure(Fan1)") && rv.jTextPaneerr.getText().equals("1.Please check Fan1.")
			&& "Fan 1 : Failed".equals(f.en3.partLabel[Enclosure3.FAN1].getToolTipText()));
		agent.hardware("restore-fan 0");
		waitFor(() -> !hasCard("   Fan Failure(Fan1)") && "Fan 1 : OK".equals(f.en3.partLabel[Enclosure3.FAN1].getToolTipText()));
		// 70 for the board sensor raises the temperature card; 42 clears it.
		hardware("set-sensor Board1 Temp Sensor 70");
		// the card and the board monitor word the repair text each their way
		waitFor(() -> hasCard("   Temperature Alter(Board)")
			&& rv.jTextPaneerr.getText().replaceAll("\\s+", " ").startsWith("1.Please cool down Board Temperature"));
		agent.hardware("set-sensor Board1 Temp Sensor 42");
		waitFor(() -> !hasCard("   Temperature Alter(Board)") && rv.jLabel21031.getText().equals("Ready!"));
	}

	@Test
	public void previousAndNextStepThroughPendingErrors() throws Exception {
		hardware("fail-power");
		// Waits for each card separately so power is the first and fan the second.
		waitFor(() -> rv.jPaneldsta2101.getComponentCount() == 1);
		hardware("fail-fan 0");
		waitFor(() -> rv.jPaneldsta2101.getComponentCount() == 2 && rv.jButtonnex.isEnabled());
		assertEquals("   Power Source Unstable", GuiSession.text(shownCard()));
		// The visible height equals the full height only when the button is not clipped.
		assertEquals("Next is in view", rv.jButtonnex.getHeight(), rv.jButtonnex.getVisibleRect().height);
		click(rv.jButtonnex);
		waitFor(() -> "   Fan Failure(Fan1)".equals(GuiSession.text(shownCard())));
		click(rv.jButtonpre);
		waitFor(() -> "   Power Source Unstable".equals(GuiSession.text(shownCard())));
		// Direct restores; the @After still runs, because hardware set broken.
		agent.hardware("restore-power");
		agent.hardware("restore-fan 0");
	}

	@Test
	public void clearStatusDropsThePendingErrors() throws Exception {
		hardware("fail-power");
		waitFor(() -> rv.jButton1.isEnabled());
		click(rv.jButton1);
		confirm("Yes");
		waitFor(() -> rv.jPaneldsta2101.getComponentCount() == 0 && !rv.jButton1.isEnabled());
		agent.hardware("restore-power");
		waitFor(() -> rv.jLabel21031.getText().equals("Ready!"));
	}

	@Test
	public void eventFlagOpensTheEventLog() throws Exception {
		// Restoring power logs a Back On-line event, which the flag leads to.
		agent.hardware("restore-power");
		waitFor(() -> f.butEvtFlag.isVisible());
		click(f.butEvtFlag);
		waitFor(() -> GrmFrame.el != null && GrmFrame.el.isShowing());
		assertTrue(GrmFrame.el.evtList.getModel().getElementAt(GrmFrame.el.evtList.getModel().getSize()-1)
			.toString().endsWith("Power Supply Back On-line"));
		assertFalse(f.butEvtFlag.isVisible());
		// While the log window is open, the flag is hidden and the log button disabled.
		assertFalse(f.butEvtlog.isEnabled());
	}

	@Test
	public void historyTabListsThePastEvents() throws Exception {
		// substring(40) drops the first 40 characters of each of the first three history entries,
		// leaving the event text.
		String past = "";
		for(int i=0;i<3;i++)
			past += rv.eal.evtListModel.elementAt(i).toString().substring(40).trim() + "\n";
		assertEquals("Controller Init Complete\nDisk 0,Scan IDE Drive/Device Successful\n"
			+ "Logical Drive Init. Complete\n", past);
	}

	@Test
	public void doubleClickShowsTheEventsDetails() throws Exception {
		agent.hardware("restore-power");
		waitFor(() -> RaidView.evtListModel.size() > 0
			&& RaidView.evtListModel.lastElement().toString().equals("Power Supply Back On-line"));
		// Double-clicks the last row at its location; the dialog's title numbers events from 1.
		int last = RaidView.evtListModel.size() - 1;
		mouse(RaidView.evtList, 2, RaidView.evtList.indexToLocation(last));
		JDialog d = dialog("Event " + (last + 1));
		assertEquals("Power Supply Back On-line", ((EventView)d).descText.getText());
		assertEquals("Notification", ((EventView)d).sev.getText());
		click(d, "Close");
	}

	@Test
	public void statisticsPopupOpensCacheHitsAndDiskReadWrite() throws Exception {
		// Each menu entry is clicked only after its popup is showing.
		mouse(f.butStatistics, 1);
		waitFor(() -> f.mnuCacheHit.isShowing());
		mouse(f.mnuCacheHit, 1);
		waitFor(() -> GrmFrame.sc != null && GrmFrame.sc.isShowing()
			&& GrmFrame.sc.readLabel.getText().matches("Cache Hits : \\d+ of [1-9]\\d*"));
		mouse(f.butStatistics, 1);
		waitFor(() -> f.mnuDiskRw.isShowing());
		mouse(f.mnuDiskRw, 1);
		// a drive of the logical drive is read from; the first poll only takes the counts
		waitFor(() -> GrmFrame.sr != null && GrmFrame.sr.isShowing()
			&& GrmFrame.sr.drives.elementAt(0).toString().startsWith("HDD CHL 2 ID 0")
			&& GrmFrame.sr.readBar[0].getValue() > 0);
	}

	@Test
	public void cancelledConfirmationChangesNothing() throws Exception {
		hardware("fail-power");
		waitFor(() -> rv.jButton1.isEnabled());
		click(rv.jButton1);
		JDialog d = dialog("Are you sure");
		answer(d, "No");
		// Answering No leaves the one power card in place; the @After clears it.
		assertEquals("Clear Status kept the error card", 1, rv.jPaneldsta2101.getComponentCount());
		agent.hardware("restore-power");
	}
}
