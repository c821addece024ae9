/*
 * Connects the GUI with an unreadable company file and checks that the RAID View still opens,
 * titled after the controller, with Disconnect enabled.
 */
package grm;

import static org.junit.Assert.*;

import java.net.URL;

import org.junit.Test;

public class ConnectTest {
	@Test
	public void connectOpensTheRaidViewOfTheController() throws Exception {
		// with a company file that can't be read
		GrmApplet.company = new URL(GrmApplet.company, "none.txt");
		GrmFrame f = GuiSession.connect();
		assertEquals("RAID View:  RAID-A", GrmFrame.rv.getTitle());
		assertTrue(f.menuFileDisconnect.isEnabled());
	}
}
