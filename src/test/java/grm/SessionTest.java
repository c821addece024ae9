package grm;

import static grm.GuiSession.*;
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The session from start to disconnect, in order: start, About, Host IP, the connect mistakes,
 * then a connect and File > Disconnect.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SessionTest {
	/**
	 * The one main window that startProgram creates and every test uses.
	 */
	static GrmFrame f;

	@BeforeClass
	public static void startProgram() throws Exception {
		f = start();
	}

	@Test
	public void a_startShowsTheMainWindowWithAnEmptyConnectionTree() throws Exception {
		waitFor(() -> f.isShowing());
		assertEquals("RAIDGuide", f.getTitle());
		assertEquals("Connection View", f.root.toString());
		assertEquals(0, f.root.getChildCount());
	}

	@Test
	public void b_aboutBoxOpensAndCloses() throws Exception {
		click(f.menuHelpAbout);
		JDialog about = dialog("About RAIDGuide");
		answer(about, "OK");
	}

	@Test
	public void c_hostIpListsTheControllerWithItsMethodSelected() throws Exception {
		click(f.menuFileAgent);
		click(dialog("Host IP of the agent"), "OK");
		waitFor(() -> f.root.getChildCount() == 1);
		assertEquals("RAID-A", f.root.getChildAt(0).toString());
		assertEquals("In-Band SCSI", GrmFrame.conTree.getSelectionPath().getLastPathComponent().toString());
	}

	@Test
	public void d_connectMistakes() throws Exception {
		// File > Connect on a node that is no connection method
		onEdt(() -> GrmFrame.conTree.setSelectionRow(1));
		click(f.menuFileConnect);
		assertEquals("Please choose connection method \"In-Band\" to get connected.", message());
		// an arrow key on the connection method only moves the selection
		onEdt(() -> GrmFrame.conTree.setSelectionRow(2));
		SwingUtilities.invokeLater(() -> GrmFrame.conTree.dispatchEvent(new KeyEvent(GrmFrame.conTree,
			KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED)));
		// The key event is only queued by invokeLater, so the check waits for the event queue to
		// settle first; Connect must still be enabled, which shows the arrow key did not connect.
		settle();
		assertTrue(f.menuFileConnect.isEnabled());
		// a wrong password runs the full disconnect
		onEdt(() -> GrmFrame.conTree.setSelectionRow(2));
		login("1234");
		click(dialog("Wrong controller password"), "OK");
		waitFor(() -> GrmFrame.ctlr == null && GrmFrame.conScrollPane.isShowing());
		// After the refused password the controller lock has to be free for another client.
		assertTrue(otherClientCanLock());
	}

	@Test
	public void e_disconnectUnlocksAndBringsBackTheConnectionTree() throws Exception {
		login("0000");
		// After a good login these two dialogs are answered in turn before the RAID View is
		// awaited.
		click(dialog("Power supply fitted"), "OK");
		click(dialog("Drive bays"), "OK");
		waitFor(() -> GrmFrame.rv != null && GrmFrame.rv.isShowing());
		// While connected, this session holds the lock, so another client must fail to take it.
		assertFalse(otherClientCanLock());
		assertFalse(f.menuFileConnect.isEnabled());
		click(f.menuFileDisconnect);
		waitFor(() -> GrmFrame.ctlr == null && GrmFrame.conScrollPane.isShowing());
		assertTrue(otherClientCanLock());
		assertTrue(f.menuFileConnect.isEnabled());
	}

	@Test
	public void f_toolbarDisconnectClearsTheStatusBar() throws Exception {
		login("0000");
		waitFor(() -> GrmFrame.rv != null && GrmFrame.rv.isShowing() && f.butDisconnect.isShowing());
		click(f.butDisconnect);
		waitFor(() -> GrmFrame.ctlr == null && GrmFrame.conScrollPane.isShowing());
		// Disconnecting from the toolbar leaves the status bar's label text null.
		assertNull(f.jLabelGreenT.getText());
	}
}
