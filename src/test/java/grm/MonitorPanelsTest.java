package grm;

import static grm.GuiSession.*;
import static org.junit.Assert.*;

import javax.swing.JDialog;
import javax.swing.JPasswordField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The enclosure pictures the user lays out at a connect are stored on the controller and found at
 * the next connect; the SAF-TE, IIC bus and fault-bus panels, which take the RAID View's tabs away.
 */
public class MonitorPanelsTest {
	static GrmFrame f;

	@BeforeClass
	public static void start() throws Exception {
		f = connect();
	}

	/** disconnects, then connects again choosing the enclosure type */
	void reconnect(String type) throws Exception {
		click(f.menuFileDisconnect);
		waitFor(() -> !f.menuFileDisconnect.isEnabled() && GrmFrame.conScrollPane.isShowing());
		click(f.menuFileConnect);
		JDialog oem = dialog("Rack Mount");
		click(oem, type);
		click(oem, "OK");
		JDialog pwd = dialog("Please Input Controller Password");
		onEdt(() -> find(pwd, JPasswordField.class).setText("0000"));
		click(pwd, "OK");
	}

	/** fills the front layout the enclosure asks for, and presses OK */
	JDialog layFront(String bays, String rows, String columns, String channels) throws Exception {
		JDialog front = dialog("Drive bays");
		onEdt(() -> {
			f.en2.baysField.setText(bays);
			f.en2.rowsField.setText(rows);
			f.en2.columnsField.setText(columns);
			f.en2.channelsField.setText(channels);
		});
		click(front, "OK");
		return front;
	}

	@Test
	public void enclosureLayoutIsStoredForTheNextConnect() throws Exception {
		// no rack layout is stored yet, so it is asked for
		reconnect("Rack Mount");
		click(dialog("Power supply fitted"), "OK");
		JDialog front = layFront("6", "2", "3", "2 3 4 5 6 7");
		waitFor(() -> !front.isShowing() && f.en2.slotLabel.length == 6);
		Enclosure2 asked = f.en2;
		reconnect("Rack Mount");
		waitFor(() -> f.en2 != asked && f.en2.slotLabel.length == 6);
		assertEquals(2, f.en2.rows);
		assertEquals("r8f.enc", f.encName);
		assertEquals("r8b.saf", f.encName3);
	}

	@Test
	public void customerConfigChangesTheStoredFrontLayout() throws Exception {
		press(f.menuHelpConfig);
		JDialog front = layFront("4", "2", "2", "2 3 4 5");
		waitFor(() -> !front.isShowing() && f.en2.slotLabel.length == 4
			&& f.en2.jLayeredPane1.getParent() == GrmFrame.rv.groupboxdsta1);
		assertTrue(Enclosure2.readConfig(f.encName).contains("bays=4"));
		// asked again, it starts from the layout in use, which Cancel keeps
		press(f.menuHelpConfig);
		JDialog again = dialog("Drive bays");
		assertEquals("4", f.en2.baysField.getText());
		answer(again, "Cancel");
		assertEquals(4, f.en2.slotLabel.length);
	}

	@Test
	public void safteIicAndFaultBusPanelsListTheirDevices() throws Exception {
		agent.hardware("fail-fan 0");
		enter(RaidView.naviTree, "SAF-TE Controllers");
		enter(RaidView.structTree, "SAF-TE RAID Board");
		waitFor(() -> SaftePanel.safteTree.isShowing() && nodes(SaftePanel.safteTree).contains("Fan 0 :  Failed"));
		enter(RaidView.naviTree, "IIC Bus");
		waitFor(() -> GrmFrame.rv.ib.ibTree.isShowing() && nodes(GrmFrame.rv.ib.ibTree).contains("Drive Bay Temperature :  35.0 C"));
		enter(RaidView.naviTree, "Fault Bus");
		waitFor(() -> GrmFrame.rv.fb.fbTree.isShowing() && nodes(GrmFrame.rv.fb.fbTree).contains("Power Supply 2 :  OK"));
		agent.hardware("restore-fan 0");
	}
}
