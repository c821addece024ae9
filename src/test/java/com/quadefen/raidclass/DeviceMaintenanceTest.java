/*
 * Checks maintenance calls through Device. Each test starts a fresh StandInAgent, connects, takes
 * the first controller and locks it, because changes without the lock return RC_NO_SESSION. Calls
 * return 0 on success, and these tests expect 9 where a request is refused. Results are read back
 * through getters or the event log.
 */
package com.quadefen.raidclass;

import static org.junit.Assert.*;

import com.quadefen.raidclass.message.IftMessageManager;
import com.quadefen.raidclass.method.ScsiMethod;

import java.io.IOException;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInAgent;

/**
 * Static information, host IDs and LUN maps, the fault bus, downloads, reset and statistics through
 * Device, against the stand-in agent (seed: host channels 0-1, a RAID5 logical drive on the drives of
 * channels 2-5 with two partitions, a free drive on 6, write-back caching).
 */
public class DeviceMaintenanceTest {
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

	/**
	 * Indexes the channel list by position, so channel numbers must match list positions.
	 */
	Channel channel(int chl) {
		return (Channel)ctlr.getScsiChannelList().elementAt(chl);
	}

	@Test
	public void staticInformationFollowsTheIdentity() {
		assertEquals(128, ctlr.getCacheSize());
		assertEquals("1.31", ctlr.getBootRecordVersion());
		assertEquals("PPC750", ctlr.getCpuType());
		assertEquals(1, ctlr.getMinimumDrivesPerLd());
		assertEquals(8, ctlr.getMaximumDrivesPerLd());
		assertEquals(1, ctlr.getHostType());
		assertEquals("3.31", ctlr.getFwVersion());
		assertEquals("RAID-A", ctlr.getName());
	}

	@Test
	public void hostIdIsSetOnAHostChannelOnly() {
		// Channel 1 takes ID 5 in place of its listed ID. ID 16 returns 9, and so does any ID on
		// drive channel 2. Neither refusal changes the list.
		assertEquals(0, channel(1).setHostId(5));
		assertEquals("[ID 5]", channel(1).getAllIdString(true).toString());
		assertEquals(9, channel(1).setHostId(16));
		assertEquals(9, channel(2).setHostId(5));
		assertEquals("[ID 5]", channel(1).getAllIdString(true).toString());
	}

	@Test
	public void partitionsAreMappedToFreeLunsAndUnmapped() {
		Channel host = channel(0);
		LogicalDrive ld = (LogicalDrive)ctlr.getLogicalDriveList().elementAt(0);
		Partition[] p = ld.getPartition(true);
		// The LUN already holds partition 1, so partition 0 is refused. The map has 8 slots, null
		// where nothing is mapped, and it is kept per ID, so ID 1 is empty at LUN 3. Unmapping an
		// empty slot also returns 9.
		assertEquals(0, host.mapLun(0, 3, p[1]));
		assertEquals(9, host.mapLun(0, 3, p[0]));
		Partition[] map = host.getLunMap(0);
		assertEquals(8, map.length);
		assertNull(map[0]);
		assertSame(ld, map[3].getContainer());
		assertEquals(1, map[3].getIndex());
		assertNull(host.getLunMap(1)[3]);
		assertEquals(0, host.unmapLun(0, 3));
		assertEquals(9, host.unmapLun(0, 3));
		assertNull(host.getLunMap(0)[3]);
	}

	@Test
	public void faultBusDevicesAreRefreshedInPlace() {
		SAFTEDevice[] fb = ctlr.getFaultBusDevices();
		assertEquals("Fan 2", fb[2].getDeviceString());
		assertEquals(0, fb[2].getStatus());
		standIn.hardware("fail-fan 2");
		// The refresh updates the objects already handed out and does not replace the array, so
		// the earlier fb shows the fan failure.
		ctlr.refreshSafteDeviceStatus();
		assertSame(fb, ctlr.getFaultBusDevices());
		assertEquals(1, fb[2].getStatus());
	}

	@Test
	public void downloadsTakeEffectAtReset() throws Exception {
		byte[][] nvram = new byte[1][];
		// Fills the one-element holder with the current NVRAM bytes.
		assertEquals(0, ctlr.uploadNvram(nvram));
		byte[] saved = nvram[0], changed = {1, 2, 3};
		assertEquals(0, ctlr.downloadFirmware(new byte[]{4}, new byte[]{5, 6}));
		// An empty BIOS image is refused.
		assertEquals(9, ctlr.downloadBios(new byte[0]));
		assertEquals(0, ctlr.downloadBios(new byte[]{7}));
		assertEquals(0, ctlr.downloadNvram(changed));
		assertEquals(0, ctlr.uploadNvram(nvram));
		// Before reset, the downloaded NVRAM is not yet visible and the upload still returns the
		// saved bytes.
		assertArrayEquals(saved, nvram[0]);

		int index = ctlr.getFirstOldAgentEventIndex();
		assertEquals(0, ctlr.reset());
		// Reset sends a notice at the first new index, and the event logged there is the
		// controller's init; only after this does the upload return the downloaded bytes.
		assertEquals(index, agent.getEventNotifierList().remove(5000).getEventIndex());
		Vector events = new Vector();
		assertEquals(0, ctlr.getEvent(index, 1, events));
		assertEquals("Controller Init Complete", events.elementAt(0).toString());
		assertEquals(0, ctlr.uploadNvram(nvram));
		assertArrayEquals(changed, nvram[0]);
	}

	@Test
	public void statisticsMoveForwardWhileALogicalDriveIsUsed() throws Exception {
		Disk member = (Disk)channel(2).getScsiDiskList().elementAt(0), free = (Disk)channel(6).getScsiDiskList().elementAt(0);
		int[] cache = new int[5], before = new int[5], drive = new int[2], freeDrive = new int[2];
		assertEquals(0, ctlr.getCacheStatistics(before));
		assertEquals(0, ctlr.getDiskStatistics(member, drive));
		// The sleep lets the seeded logical drive's traffic move the counters. Counters 0 and 2
		// grow faster than 1 and 3, and counter 4 is nonzero.
		Thread.sleep(300);
		assertEquals(0, ctlr.getCacheStatistics(cache));
		assertTrue(cache[0] > before[0] && cache[1] > before[1] && cache[1] < cache[0]);
		assertTrue(cache[2] > before[2] && cache[3] > before[3] && cache[3] < cache[2]);
		assertTrue(cache[4] > 0);
		int[] moved = new int[2];
		assertEquals(0, ctlr.getDiskStatistics(member, moved));
		assertTrue(moved[0] > drive[0] && moved[1] > drive[1]);
		// A drive in no logical drive reports zero for both counters.
		assertEquals(0, ctlr.getDiskStatistics(free, freeDrive));
		assertArrayEquals(new int[2], freeDrive);

		// After setCacheParameter(2, 1), counter 4 reads 0 and counter 3 stops moving while
		// counter 2 still grows.
		assertEquals(0, ctlr.setCacheParameter(2, 1));
		assertEquals(0, ctlr.getCacheStatistics(before));
		Thread.sleep(100);
		assertEquals(0, ctlr.getCacheStatistics(cache));
		assertEquals(0, cache[4]);
		assertTrue(cache[2] > before[2]);
		assertEquals(before[3], cache[3]);

		// Once the only logical drive is deleted, no counter moves over the sleep.
		assertEquals(0, ctlr.deleteLogicalDrive((LogicalDrive)ctlr.getLogicalDriveList().elementAt(0)));
		assertEquals(0, ctlr.getCacheStatistics(before));
		Thread.sleep(100);
		assertEquals(0, ctlr.getCacheStatistics(cache));
		assertArrayEquals(before, cache);
	}
}
