package grm;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConnectTest {
	@Test
	public void connectOpensTheRaidViewOfTheController() throws Exception {
		GrmFrame f = GuiSession.connect();
		assertEquals("RAID View:  RAID-A", GrmFrame.rv.getTitle());
		assertTrue(f.menuFileDisconnect.isEnabled());
	}
}
