/*
 * Exercises the controller settings end to end. Each test sets a value through the RAID View's
 * widgets, answers the confirmations and messages, then reads the result back through ctlr or
 * through the controller's event log. The rv and ctlr fields and the dialog helpers come from
 * GuiSession. maintenanceTab and choose handle the nested System Maintenance tabs and the file
 * chooser. Where an action has no other visible result, as with a reset or a parity check, the
 * test counts events through getFirstOldAgentEventIndex before and after it.
 */
package grm;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.junit.Test;

/**
 * The controller settings of the RAID View's Setup, Status and Information tabs (jobs 14-21, 23),
 * set from the window and read back from the stand-in's controller through the library. The
 * controller's cache, host-side, drive-side, RAID and redundancy settings are in ControllerPageTest.
 */
public class SettingsTest extends GuiSession {
	/**
	 * Selects the Setup tab, then its System Maintenance tab, then the titled tab inside it,
	 * outermost first.
	 */
	static void maintenanceTab(String title) throws Exception {
		tab(rv.ctlrTabbedPane, "Setup");
		tab(rv.jTabbedPaneman, "System Maintenance");
		tab(rv.jTabbedPanesys, title);
	}

	/** approves the file chooser titled so with this file */
	static void choose(String title, File file) throws Exception {
		// A one-element array, because the lambda below cannot assign a local variable but can
		// store the chooser it finds here.
		JFileChooser[] c = new JFileChooser[1];
		waitFor(() -> {
			// The condition stores every chooser it finds in c[0] and returns true only when the
			// title also matches, so once the wait ends c[0] holds the matching chooser.
			for(Window w : Window.getWindows())
				if(w instanceof JDialog && w.isShowing() && (c[0] = find((JDialog)w, JFileChooser.class)) != null
					&& title.equals(c[0].getDialogTitle()))
					return true;
			return false;
		});
		// The file is set and approved on the event thread, as for any Swing component.
		onEdt(() -> {
			c[0].setSelectedFile(file);
			c[0].approveSelection();
		});
	}

	static File image() throws Exception {
		// A small non-empty temporary image, deleted when the JVM ends; each call makes a new
		// file.
		File f = File.createTempFile("image", ".bin");
		f.deleteOnExit();
		Files.write(f.toPath(), new byte[]{1, 2, 3, 4});
		return f;
	}

	@Test
	public void controllerNameIsSet() throws Exception {
		maintenanceTab("Name");
		onEdt(() -> rv.newName.setText("RAID-B"));
		click(rv.okBut_Name);
		confirm("Yes");
		waitFor(() -> "RAID View:  RAID-B".equals(rv.getTitle()));
		assertEquals("RAID-B", ctlr.getName());
	}

	@Test
	public void passwordIsSet() throws Exception {
		tab(rv.ctlrTabbedPane, "Setup");
		tab(rv.jTabbedPaneman, "Password");
		onEdt(() -> {
			rv.newPwd.setText("1234");
			rv.verPwd.setText("1234");
		});
		click(rv.okBut_Pwd);
		confirm("Yes");
		assertEquals("Password setting successfully.", message("Password setting"));
		// The test expects 0 from checkSetPassword when channel 0 checks "1234" against the stored
		// password.
		assertEquals(0, ctlr.checkSetPassword(0, "1234"));
	}

	@Test
	public void firmwareIsDownloaded() throws Exception {
		maintenanceTab("Download");
		onEdt(() -> rv.downFwBut.setSelected(true));
		click(rv.okBut_Main);
		confirm("Yes");
		choose("Download Firmware", image());
		assertTrue(message("You may reset").startsWith("You may reset controller"));
		confirm("No");

		// boot record and firmware: two files
		onEdt(() -> rv.downFwBrBut.setSelected(true));
		click(rv.okBut_Main);
		confirm("Yes");
		choose("Download Bootrecord", image());
		message("'Firmware' File");
		choose("Download Firmware", image());
		assertTrue(message("You may reset").startsWith("You may reset controller"));
		confirm("No");

		onEdt(() -> rv.downBiosBut.setSelected(true));
		click(rv.okBut_Main);
		confirm("Yes");
		choose("Download BIOS", image());
		assertTrue(message("You may reset").startsWith("You may reset controller"));
		confirm("No");
	}

	@Test
	public void nvramIsUploadedAndDownloaded() throws Exception {
		maintenanceTab("Download");
		File saved = File.createTempFile("nvram", ".bin");
		saved.deleteOnExit();
		onEdt(() -> rv.upNvBut.setSelected(true));
		click(rv.okBut_Main);
		confirm("Yes");
		choose("Upload NVRAM", saved);
		assertEquals("Upload NVRAM successfully !", message("Upload NVRAM"));
		// A holder for uploadNvram's output; the controller's NVRAM must match, byte for byte, the
		// file the window saved.
		byte[][] nvram = new byte[1][];
		assertEquals(0, ctlr.uploadNvram(nvram));
		assertArrayEquals(nvram[0], Files.readAllBytes(saved.toPath()));

		onEdt(() -> rv.downNvBut.setSelected(true));
		click(rv.okBut_Main);
		confirm("Yes");
		choose("Download NVRAM", saved);
		assertTrue(message("You may reset").startsWith("You may reset controller"));
		confirm("No");
	}

	@Test
	public void controllerIsReset() throws Exception {
		maintenanceTab("Reset");
		// The event count before the reset; the controller's restart must add at least one event.
		int events = ctlr.getFirstOldAgentEventIndex();
		click(rv.resetBut);
		click(dialog("Reset may cause"), "Yes");
		message("After reset");
		// the controller restarts and logs it, and the RAID View tells of it
		waitFor(() -> ctlr.getFirstOldAgentEventIndex() >= events + 1);
		message("Controller has been reset");
	}

	@Test
	public void alarmMutesTheBeeper() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		// System.out is captured with autoflush so the printed line reaches seen at once. The
		// finally block restores it even if the wait times out.
		System.setOut(new PrintStream(seen, true));
		try {
			tab(rv.ctlrTabbedPane, "Status");
			click(rv.OK_dsta);
			waitFor(() -> seen.toString().contains("beeper muted"));
		} finally {
			System.setOut(out);
		}
	}

	@Test
	public void badBlockScrubChecksTheLogicalDrive() throws Exception {
		maintenanceTab("Bad Block Scrub");
		int events = ctlr.getFirstOldAgentEventIndex();
		click(rv.parityBut);
		confirm("Yes");
		// the parity check starts and completes
		waitFor(() -> ctlr.getFirstOldAgentEventIndex() >= events + 2);
		// After the scrub the Status tab's panel is selected.
		assertSame(rv.dstaPanel, rv.ctlrTabbedPane.getSelectedComponent());
	}

	@Test
	public void hostScsiIdIsSet() throws Exception {
		maintenanceTab("Set SCSI ID");
		waitFor(() -> rv.scsiid.idCmb.getItemCount() > 0);
		onEdt(() -> rv.scsiid.idCmb.setSelectedIndex(3));
		click(rv.scsiid.okBut);
		confirm("Yes");
		assertEquals("Set ID successfully !", message("Set ID"));
		assertEquals("ID 3", ScsiId.hostChannel(0).getAllIdString(true).elementAt(0).toString().trim());
	}

	@Test
	public void informationShowsTheController() throws Exception {
		tab(rv.ctlrTabbedPane, "Information");
		assertEquals(ctlr.getFwVersion(), rv.jLabel122.getText());
		assertEquals(ctlr.getCacheSize() + " MB", rv.jLabel120.getText());
		assertEquals(ctlr.getCpuType(), rv.jLabel128.getText());
	}

	@Test
	public void passwordMistakesAreRefused() throws Exception {
		tab(rv.ctlrTabbedPane, "Setup");
		tab(rv.jTabbedPaneman, "Password");
		// A three-digit password is refused before any confirmation, which is why no confirm
		// follows the click.
		onEdt(() -> rv.newPwd.setText("123"));
		click(rv.okBut_Pwd);
		assertEquals("Please input exactely 4 numbers or don't input !", message("exactely"));

		onEdt(() -> {
			rv.newPwd.setText("5678");
			// A mismatched check value passes the confirmation and is refused afterwards; the
			// non-zero check below shows that 5678 was not stored.
			rv.verPwd.setText("5679");
		});
		click(rv.okBut_Pwd);
		confirm("Yes");
		assertEquals("Please verify your password again !", message("verify your password"));
		assertNotEquals(0, ctlr.checkSetPassword(0, "5678"));
	}

	@Test
	public void nameOverTheLimitIsRefused() throws Exception {
		maintenanceTab("Name");
		String name = ctlr.getName();
		// Enters one character more than getMaximumLength(0) allows; with a limit of 12 the field
		// gets ABCDEFGHIJKLM. The substring throws if the limit is above 16.
		onEdt(() -> rv.newName.setText("ABCDEFGHIJKLMNOPQ".substring(0, ctlr.getMaximumLength(0) + 1)));
		click(rv.okBut_Name);
		confirm("Yes");
		assertTrue(message("CANNOT be greater").contains("CANNOT be greater than 16"));
		// The refused name leaves the controller's name as it was.
		assertEquals(name, ctlr.getName());
	}

	@Test
	public void cancelledConfirmationsChangeNothing() throws Exception {
		maintenanceTab("Reset");
		int events = ctlr.getFirstOldAgentEventIndex();
		click(rv.resetBut);
		click(dialog("Reset may cause"), "No");
		// After answering No and settling, an unchanged event count shows that no reset happened.
		settle();
		assertEquals(events, ctlr.getFirstOldAgentEventIndex());

		// a download with a folder chosen instead of a file sends nothing
		maintenanceTab("Download");
		// rc is preset to 99 so the assertion below can tell that it was left untouched.
		DownloadMessage1.rc = 99;
		onEdt(() -> rv.downFwBut.setSelected(true));
		click(rv.okBut_Main);
		confirm("Yes");
		// The chooser gets the temporary file's folder instead of a file.
		choose("Download Firmware", image().getParentFile());
		settle();
		assertEquals(99, DownloadMessage1.rc);
	}
}
