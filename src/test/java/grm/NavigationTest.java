/*
 * Drives the connected RAID View's navigation and structure trees with key and mouse events, then
 * checks which component the content scroll pane's viewport holds. The controller is connected
 * once for the whole class. Each test selects nodes with enter, sends events through press or a
 * direct dispatch, and compares page() with a panel type or a particular component. The tests
 * share the static trees and the frame's RAID View, so every test begins by entering a navigation
 * node of its own instead of relying on where another test left the view.
 */
package grm;

import static grm.GuiSession.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The RAID View's navigation and structure trees: Enter, F5 and a right click on a node show its
 * page in the content pane.
 */
public class NavigationTest {
	@BeforeClass
	public static void connectToTheController() throws Exception {
		connect();
	}

	/**
	 * Reads the viewport's view afresh on each call, so a waitFor condition sees the current page
	 * and not one captured earlier.
	 */
	static Component page() {
		return GrmFrame.rv.contentScrollPane.getViewport().getView();
	}

	/**
	 * Posts a KEY_PRESSED event with no modifiers and returns at once, before the tree handles it,
	 * so callers must wait for its effect. The event goes straight to the tree and does not pass
	 * through keyboard focus.
	 */
	static void press(JTree t, int keyCode) {
		SwingUtilities.invokeLater(() -> t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_PRESSED,
			System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED)));
	}

	@Test
	public void enterOnAChannelListsItsDrivesAndEnterOnADriveShowsItsSettings() throws Exception {
		enter(RaidView.naviTree, "Channel 2");
		// Row 0 of the structure tree must show Channel 2 before its drive is entered; without
		// this wait the drive could be looked up in the tree's earlier contents.
		waitFor(() -> RaidView.structTree.getRowCount() > 0
			&& RaidView.structTree.getPathForRow(0).getLastPathComponent().toString().startsWith("Channel 2"));
		enter(RaidView.structTree, "HDD CHL 2");
		waitFor(() -> page() instanceof DrvSettingPanel);
	}

	@Test
	public void f5ShowsTheDriveSettingsAgainFreshlyRead() throws Exception {
		enter(RaidView.naviTree, "Channel 3");
		enter(RaidView.structTree, "HDD CHL 3");
		waitFor(() -> page() instanceof DrvSettingPanel);
		// The panel shown before F5 is kept, so the wait below needs a new instance and not just
		// the same type.
		Component before = page();
		press(RaidView.structTree, KeyEvent.VK_F5);
		waitFor(() -> page() instanceof DrvSettingPanel && page() != before);
	}

	@Test
	public void rightClickOnANodeShowsItsPage() throws Exception {
		JTree t = RaidView.naviTree;
		enter(t, "Logical Drive");
		waitFor(() -> page() instanceof CreateLdPanel);
		onEdt(() -> {
			// r stays null if no row reads "All Drives"; when several rows match, the last one
			// wins.
			Rectangle r = null;
			for(int i=0;i<t.getRowCount();i++)
				if(t.getPathForRow(i).getLastPathComponent().toString().equals("All Drives"))
					r = t.getRowBounds(i);
			// Button 3 pressed with the popup-trigger flag set, 5 pixels into the row's bounds, so
			// the point falls on that row and not on its edge.
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
				InputEvent.BUTTON3_DOWN_MASK, r.x+5, r.y+5, 1, true, MouseEvent.BUTTON3));
		});
		waitFor(() -> page() == RaidView.contTree);
	}

	@Test
	public void enterOnTheControllerBringsBackItsTabs() throws Exception {
		enter(RaidView.naviTree, "Logical Drive");
		waitFor(() -> page() instanceof CreateLdPanel);
		// The controller node is matched by the text of GrmFrame.ctlr's toString.
		enter(RaidView.naviTree, GrmFrame.ctlr.toString());
		waitFor(() -> page() == GrmFrame.rv.contPanel && GrmFrame.rv.ctlrTabbedPane.isShowing());
	}

	@Test
	public void logicalAndPhysicalViewNodesShowTheirIntroductionPages() throws Exception {
		enter(RaidView.naviTree, "Logical View");
		waitFor(() -> page() instanceof LogicalViewPanel);
		enter(RaidView.naviTree, "Physical View");
		waitFor(() -> page() instanceof PhysicalViewPanel);
	}
}
