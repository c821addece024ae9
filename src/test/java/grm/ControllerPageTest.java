/*
 * Each test opens a page of the controller's Setup tab, changes its widgets on the event thread,
 * presses the page's OK button and answers the confirmation, then polls the controller through the
 * library until the new value shows. The GUI session and controller from GuiSession carry over
 * between tests. Cancel tests pick a value that differs from the current one, so that the reload
 * is visible.
 */
package grm;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import javax.swing.JTree;

import org.junit.Test;

/**
 * The settings on the Setup tab of the navigation tree's controller node (jobs 9-13, 22): cache,
 * host-side, drive-side and RAID parameters and the redundant controller.
 */
public class ControllerPageTest extends GuiSession {
	/**
	 * the controller node of the navigation tree, Enter (once: it waits seconds for the board-info
	 * poller it restarts), then a page of its Setup tab
	 */
	static void controllerTab(String title) throws Exception {
		onEdt(() -> {
			JTree t = rv.naviTree;
			// Enter is skipped when the controller panel already shows, since each Enter restarts
			// the board-info poller and waits on it.
			if(rv.contentScrollPane.getViewport().getView() == rv.contPanel)
				return;
			t.setSelectionRow(0);
			// Selects row 0 and sends Enter straight to the tree, as a key press would.
			t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		tab(rv.ctlrTabbedPane, "Setup");
		tab(rv.jTabbedPaneman, title);
	}

	@Test
	public void cachePolicyIsSent() throws Exception {
		controllerTab("Cache");
		onEdt(() -> {
			rv.wtBut.setSelected(true);
			rv.ranBut.setSelected(true);
		});
		click(rv.okBut);
		confirm("Yes");
		// The change reaches the controller asynchronously, so the cache flag is polled until
		// write-back is off.
		waitFor(() -> !ctlr.isWriteBackCache());
		assertFalse(ctlr.isSequentialOptimized());
	}

	@Test
	public void hostQueuedIoCountIsSent() throws Exception {
		controllerTab("Host-side");
		onEdt(() -> rv.qCntCmb.setSelectedItem("64"));
		click(rv.okBut_Host);
		confirm("Yes");
		waitFor(() -> ctlr.getQueuedIoCount(3) == 64);
	}

	@Test
	public void driveSideParametersAreSent() throws Exception {
		controllerTab("Drive-side");
		onEdt(() -> {
			rv.tagCntCmb.setSelectedItem("16");
			rv.timeoutCmb.setSelectedItem("2.0");
			rv.smartCmb.setSelectedItem("Clone Only");
		});
		click(rv.okBut_Drive);
		confirm("Yes");
		waitFor(() -> ctlr.getTagCount(3) == 16);
		// The "2.0" timeout selection reads back as 2000.
		assertEquals(2000, ctlr.getScsiIoTimeout(3));
		assertEquals(2, ctlr.getSMARTMode());
	}

	@Test
	public void raidParametersAreSent() throws Exception {
		controllerTab("RAID");
		onEdt(() -> {
			rv.rebCmb.setSelectedItem("High");
			rv.normCmb.setSelectedItem("Enabled");
		});
		click(rv.okBut_Raid);
		confirm("Yes");
		// The "High" selection reads back as rebuild priority 3.
		waitFor(() -> ctlr.getRebuildPriority(3) == 3);
		assertTrue(ctlr.isWriteVerifyOnNormalWrite());
	}

	@Test
	public void cancelReloadsTheControllerSettings() throws Exception {
		controllerTab("Cache");
		boolean wb = ctlr.isWriteBackCache();
		// Selects the cache mode opposite to the stored one, so Cancel has to restore the original
		// selection.
		onEdt(() -> (wb ? rv.wtBut : rv.wbBut).setSelected(true));
		click(rv.canBut);
		waitFor(() -> rv.wbBut.isSelected() == wb);

		controllerTab("Drive-side");
		int smart = ctlr.getSMARTMode();
		// Index 3 unless the mode is 3, then 2, so the selection always differs from the stored
		// mode.
		onEdt(() -> rv.smartCmb.setSelectedIndex(smart == 3 ? 2 : 3));
		click(rv.canBut_Drive);
		waitFor(() -> rv.smartCmb.getSelectedIndex() == smart);
	}

	@Test
	public void redundantControllerIsSetUp() throws Exception {
		controllerTab("Controller");
		tab(rv.jTabbedPane1, "Operation");
		onEdt(() -> {
			rv.uniqueId.setText("5");
			rv.redModeCmb.setSelectedItem("Primary");
			rv.redChlCmb.setSelectedItem("RS-232");
		});
		click(rv.okBut_red);
		confirm("Yes");
		waitFor(() -> "Scanning".equals(rv.redStatus.getText()));
		assertEquals(5, ctlr.getUniqueId());
		assertEquals(1, ctlr.getRedundantCfg());
	}

	@Test
	public void uniqueIdOutOfRangeIsRefused() throws Exception {
		controllerTab("Controller");
		tab(rv.jTabbedPane1, "Operation");
		int uid = ctlr.getUniqueId();
		// A non-number and a value above 65535 are both refused with the same message, and the
		// stored id stays as it was.
		for(String id : new String[]{"abc", "70000"}) {
			onEdt(() -> rv.uniqueId.setText(id));
			click(rv.okBut_red);
			confirm("Yes");
			assertEquals(id, "Number of controller unique ID should be between 0 and 65535 !", message("unique ID"));
		}
		assertEquals(uid, ctlr.getUniqueId());
	}

	@Test
	public void cancelledConfirmationsChangeNothing() throws Exception {
		controllerTab("Host-side");
		int count = ctlr.getQueuedIoCount(3);
		onEdt(() -> rv.qCntCmb.setSelectedItem(count == 128 ? "256" : "128"));
		click(rv.okBut_Host);
		confirm("No");
		// Answering No must leave the count unchanged; settle() is called before it is compared.
		settle();
		assertEquals(count, ctlr.getQueuedIoCount(3));
	}
}
