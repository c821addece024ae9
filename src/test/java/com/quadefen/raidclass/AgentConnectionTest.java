/*
 * Exercises the client connection end to end against StandInAgent. Each test starts a fresh agent,
 * connects to the port it reports and tears both down afterward, so no state carries between
 * tests. The tests cover listing controllers with pushed event notices, the lock shared by two
 * clients, and requests after the agent stops.
 */
package com.quadefen.raidclass;

import static org.junit.Assert.*;

import com.quadefen.raidclass.event.EventNotifier;
import com.quadefen.raidclass.message.IftMessageManager;
import com.quadefen.raidclass.method.ScsiMethod;

import java.io.IOException;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInAgent;

/**
 * The agent connection against the stand-in agent on the loopback address.
 */
public class AgentConnectionTest {
	StandInAgent standIn;
	IftMessageManager agent = new IftMessageManager();

	@Before
	public void start() throws IOException {
		standIn = new StandInAgent(0);
		standIn.start();
		agent.connect("127.0.0.1", standIn.getPort());
	}

	@After
	public void stop() throws IOException {
		agent.disconnect();
		standIn.stop();
	}

	@Test
	public void listsControllersAndReceivesEventNotices() throws Exception {
		Vector devices = Device.getDeviceList(agent);
		assertEquals(1, devices.size());
		assertEquals("RAID-A", devices.elementAt(0).toString());
		// Read before the fault is injected, because the fault's notice must carry this first new
		// index.
		int next = ((Device)devices.elementAt(0)).getFirstOldAgentEventIndex();

		standIn.hardware("fail-power");
		EventNotifier en = agent.getEventNotifierList().remove(5000);
		assertNotNull(en);
		assertEquals(next, en.getEventIndex());
	}

	@Test
	public void lockIsRefusedWhileAnotherClientHoldsIt() throws Exception {
		IftMessageManager other = new IftMessageManager();
		other.connect("127.0.0.1", standIn.getPort());
		Device mine = (Device)Device.getDeviceList(agent).elementAt(0);
		Device theirs = (Device)Device.getDeviceList(other).elementAt(0);
		assertEquals(0, mine.lock(new ScsiMethod()));
		// While one client holds the lock, the other's lock returns 13 and its unlock returns
		// RC_NO_SESSION, until the holder unlocks.
		assertEquals(13, theirs.lock(new ScsiMethod()));
		assertEquals(Device.RC_NO_SESSION, theirs.unlock());
		assertEquals(0, mine.unlockCheck());
		assertEquals(0, mine.unlock());
		assertEquals(0, theirs.lock(new ScsiMethod()));
		other.disconnect();
	}

	@Test
	public void requestFailsOnceTheAgentIsGone() throws Exception {
		Device mine = (Device)Device.getDeviceList(agent).elementAt(0);
		standIn.stop();
		try {
			Device.getDeviceList(agent);
			fail();
		} catch(IOException e) {
		}
		// A Device fetched earlier returns RC_NO_SESSION rather than throwing.
		assertEquals(Device.RC_NO_SESSION, mine.lock(new ScsiMethod()));
	}
}
