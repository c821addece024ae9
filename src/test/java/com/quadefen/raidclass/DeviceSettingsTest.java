/*
 * Checks round trips of settings, the name and password, the lock, redundancy, files and events
 * through Device. Each test starts a fresh StandInAgent, connects, takes the first controller and
 * locks it. A setter returns 0 or a refusal code, and the test then reads the value back through
 * the getters. Where a setting is reset, the test compares its CURRENT value with its DEFAULT
 * value.
 */
package com.quadefen.raidclass;

import static org.junit.Assert.*;

import com.quadefen.raidclass.event.RaidEvent;
import com.quadefen.raidclass.extSpec.cfgChannel;
import com.quadefen.raidclass.message.IftMessageManager;
import com.quadefen.raidclass.method.ScsiMethod;

import java.io.IOException;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInAgent;

/**
 * The controller's settings, files and events through Device, against the stand-in agent.
 */
public class DeviceSettingsTest {
	StandInAgent standIn;
	IftMessageManager agent = new IftMessageManager();
	Device ctlr;

	@Before
	public void start() throws IOException {
		standIn = new StandInAgent(0);
		standIn.start();
		agent.connect("127.0.0.1", standIn.getPort());
		ctlr = (Device)Device.getDeviceList(agent).elementAt(0);
		assertEquals(0, ctlr.lock(new ScsiMethod()));
	}

	@After
	public void stop() throws IOException {
		agent.disconnect();
		standIn.stop();
	}

	@Test
	public void parametersSetThenReadBackWithComboIndexesAsValues() {
		// 10 and 16 read back as given. The combo indexes 4, 1, 1 and 5 read back as the values
		// 4000, 500, 50 and 60.
		assertEquals(0, ctlr.setDriveParameter(new DriveMode(1, 2, 3), 10, 16, 4, 1, 1, 5));
		assertTrue(ctlr.getScsiMotorSpinUp());
		assertFalse(ctlr.getPowerUpReset());
		assertEquals(3, ctlr.getSMARTMode());
		assertEquals(10, ctlr.getDiskAccessLatency(cfgChannel.CURRENT));
		assertEquals(16, ctlr.getTagCount(cfgChannel.CURRENT));
		assertEquals(4000, ctlr.getScsiIoTimeout(cfgChannel.CURRENT));
		assertEquals(500, ctlr.getDriveCheckPeriod(cfgChannel.CURRENT));
		assertEquals(50, ctlr.getSAFTEPollingPeriod(cfgChannel.CURRENT));
		assertEquals(60, ctlr.getAutoSwapCheckPeriod(cfgChannel.CURRENT));
		// Index 0 gives the DEFAULT timeout, while the check period reads 0.
		assertEquals(0, ctlr.setDriveParameter(new DriveMode(2, 2, 0), 0, 0, 0, 0, 0, 0));
		assertEquals(ctlr.getScsiIoTimeout(cfgChannel.DEFAULT), ctlr.getScsiIoTimeout(cfgChannel.CURRENT));
		assertEquals(0, ctlr.getDriveCheckPeriod(cfgChannel.CURRENT));

		// Only the CURRENT queued I/O count changes; DEFAULT stays 0.
		assertEquals(0, ctlr.setHostParameter(64));
		assertEquals(64, ctlr.getQueuedIoCount(cfgChannel.CURRENT));
		assertEquals(0, ctlr.getQueuedIoCount(cfgChannel.DEFAULT));
		// The array sets verify for initialization, rebuild and normal writes in that order; 1
		// reads back as on and 2 as off.
		assertEquals(0, ctlr.setRaidParameter(3, new int[]{1, 2, 1}));
		assertEquals(3, ctlr.getRebuildPriority(cfgChannel.CURRENT));
		assertTrue(ctlr.isWriteVerifyOnInitializationWrite());
		assertFalse(ctlr.isWriteVerifyOnRebuildWrite());
		assertTrue(ctlr.isWriteVerifyOnNormalWrite());
		// With (2, 2), both write-back caching and sequential optimization read false.
		assertEquals(0, ctlr.setCacheParameter(2, 2));
		assertFalse(ctlr.isWriteBackCache());
		assertFalse(ctlr.isSequentialOptimized());
	}

	@Test
	public void nameAndPasswordShareSixteenCharacters() {
		// The name limit is 16 minus the stored password's length: 12 here, and 10 after the
		// six-character password is set below.
		assertEquals(16-4, ctlr.getMaximumLength(0));
		// A 14-character name is over the limit and returns 9, leaving the name as it was. The
		// second argument sets the unique ID, here 42.
		assertEquals(9, ctlr.setControllerString("RAID-ABCDEFGHI", null));
		assertEquals("RAID-A", ctlr.getName());
		assertEquals(0, ctlr.setControllerString("RAID-B", "42"));
		assertEquals("RAID-B", ctlr.getName());
		assertEquals(42, ctlr.getUniqueId());

		// After the call with 1 stores the password, calls with 0 succeed only for that same
		// password.
		assertEquals(0, ctlr.checkSetPassword(1, "secret"));
		assertEquals(0, ctlr.checkSetPassword(0, "secret"));
		assertTrue(ctlr.checkSetPassword(0, "0000") != 0);
		assertEquals(16-6, ctlr.getMaximumLength(0));
	}

	@Test
	public void changesNeedTheLock() throws Exception {
		// Without the lock, setters and muteBeep return RC_NO_SESSION, and the count keeps its
		// unchanged value of 32.
		assertEquals(0, ctlr.unlock());
		assertEquals(Device.RC_NO_SESSION, ctlr.setHostParameter(64));
		assertEquals(Device.RC_NO_SESSION, ctlr.muteBeep());
		assertEquals(32, ctlr.getQueuedIoCount(cfgChannel.CURRENT));
	}

	@Test
	public void redundancyIsSetOnAChannelTypeTheControllerHas() {
		assertEquals(0, ctlr.getRedundantCfg());
		assertEquals(0, ctlr.getPeripheralRedundantStatus());
		// Channel type 1 is accepted. Type 2 returns 9 and leaves the configuration at 1.
		assertEquals(0, ctlr.setRedundantParameter(1, 1));
		assertEquals(1, ctlr.getRedundantCfg());
		assertEquals(1, ctlr.getRedundantChannelType());
		assertEquals(1, ctlr.getPeripheralRedundantStatus());
		assertEquals(9, ctlr.setRedundantParameter(2, 2));
		assertEquals(1, ctlr.getRedundantCfg());
	}

	@Test
	public void filesAreStoredOnTheController() {
		byte[] buf = new byte[4];
		int[] len = new int[1];
		// The name uses the serial number's low 32 bits in hex, masked so a negative int does not
		// sign-extend. The file does not exist yet, so reading it returns 9.
		String name = "s" + Long.toHexString(ctlr.getSerialNo() & 0xFFFFFFFFL) + ".saf";
		assertEquals(9, ctlr.readFile(name, 0, 4, buf, len));
		assertEquals(0, ctlr.writeFile(name, "SAFTE-1".getBytes()));
		// Only 4 bytes fit in buf, but len reports the whole 7-byte file.
		assertEquals(0, ctlr.readFile(name, 0, 4, buf, len));
		assertEquals(7, len[0]);
		assertArrayEquals("SAFT".getBytes(), buf);
	}

	@Test
	public void eventsComeFromTheLogAsTheGuiReadsThem() throws Exception {
		int[] first = new int[1];
		assertEquals(0, ctlr.getFirstEventIndex(first));
		int last = ctlr.getFirstOldAgentEventIndex();
		Vector past = new Vector();
		// The events from the first index up to the first new one form the log that existed before
		// the connection, oldest first.
		assertEquals(0, ctlr.getEvent(first[0], last-first[0], past));
		assertEquals(last-first[0], past.size());
		assertEquals("Controller Init Complete", past.elementAt(0).toString());
		assertEquals(" CHL=1 ID=0 LUN=0,Scan IDE Drive/Device Successful", past.elementAt(1).toString());

		standIn.hardware("fail-power");
		assertEquals(last, agent.getEventNotifierList().remove(5000).getEventIndex());
		byte[] resp = new byte[8];
		// Only byte 2 of the 8-byte response is checked, and it must be 7.
		assertEquals(0, ctlr.passthroughCmd(new byte[]{0, 1, 0x37, 0, 7, 0, 0, 0, 1, 0, 0, 0}, resp));
		assertEquals(7, resp[2]);
		Vector now = new Vector();
		// Up to 20 events are read from the new index. The first is the power fault at severity 3,
		// and a parity check completion is third.
		assertEquals(0, ctlr.getEvent(last, 20, now));
		assertEquals("Power Source Unstable", now.elementAt(0).toString());
		assertEquals("Check Parity Complete", now.elementAt(2).toString());
		assertEquals(3, ((RaidEvent)now.elementAt(0)).getSeverity());
	}
}
