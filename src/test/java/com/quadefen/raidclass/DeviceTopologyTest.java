/*
 * Checks the controller's topology and its long operations: listing, scan, expansion, rebuild and
 * SAF-TE refresh. Each test starts a fresh StandInAgent, connects, locks the first controller and
 * records the first new event index, so event() sees only what the test caused. Faults are
 * injected with standIn.hardware. Operations finish in the background, so the tests poll: event()
 * rereads the log and waitForStatus refreshes logical drives. Both allow up to 50 tries 100 ms
 * apart.
 */
package com.quadefen.raidclass;

import static org.junit.Assert.*;

import com.quadefen.raidclass.extSpec.rspCompletedStatus;
import com.quadefen.raidclass.message.IftMessageManager;
import com.quadefen.raidclass.method.ScsiMethod;

import java.io.IOException;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInAgent;

/**
 * Channels, drives, logical drives and SAF-TE sensors through Device, against the stand-in agent
 * (seed: host channels 0-1, a RAID5 logical drive on the drives of channels 2-5, free drives on 6, 8
 * and 9, a drive on 7 that only a scan finds; operations take 1.5 s).
 */
public class DeviceTopologyTest {
	StandInAgent standIn;
	IftMessageManager agent = new IftMessageManager();
	Device ctlr;
	int firstEvent;

	@Before
	public void start() throws IOException {
		standIn = new StandInAgent(0);
		standIn.start();
		agent.connect("127.0.0.1", standIn.getPort());
		ctlr = (Device)Device.getDeviceList(agent).elementAt(0);
		assertEquals(0, ctlr.lock(new ScsiMethod()));
		// Recorded after locking, as the start from which event() reads.
		firstEvent = ctlr.getFirstOldAgentEventIndex();
	}

	@After
	public void stop() throws IOException {
		agent.disconnect();
		standIn.stop();
	}

	/** waits up to 5 s for an event since the test began whose text starts with text */
	boolean event(String text) throws InterruptedException {
		// The sleep is in the update clause, so the first read is immediate and the loop sleeps
		// only after a miss.
		for(int i=0;i<50;i++, Thread.sleep(100)) {
			Vector events = new Vector();
			// Each try rereads up to 20 events from firstEvent, so a match further along is not
			// seen.
			ctlr.getEvent(firstEvent, 20, events);
			for(int j=0;j<events.size();j++)
				if(events.elementAt(j).toString().startsWith(text))
					return true;
		}
		return false;
	}

	/** waits up to 5 s for the logical drive's status */
	void waitForStatus(LogicalDrive ld, int status) throws InterruptedException {
		// Each try calls pollingAndUpdateLogicalDrive before rechecking. The assert after the loop
		// fails the test if the status never came.
		for(int i=0;i<50 && ld.getStatus() != status;i++, Thread.sleep(100))
			ctlr.pollingAndUpdateLogicalDrive();
		assertEquals(status, ld.getStatus());
	}

	Disk disk(int chl) {
		// Returns the first drive on channel chl, by list position.
		return (Disk)((Channel)ctlr.getScsiChannelList().elementAt(chl)).getScsiDiskList().elementAt(0);
	}

	@Test
	public void channelsHoldDrivesAndIdsAndTheLogicalDriveItsMembers() {
		Vector channels = ctlr.getScsiChannelList();
		// The channels at positions 0 and 1 are host channels with IDs but no drives; on channel
		// 0, getAllIdString(true) gives ID 0 and getAllIdString(false) gives ID 1.
		assertEquals(10, channels.size());
		Channel host = (Channel)channels.elementAt(0);
		assertTrue(host.toString().startsWith("Channel"));
		assertTrue(host.getMode() != 0);
		assertEquals("ID 0", host.getAllIdString(true).elementAt(0));
		assertEquals("ID 1", host.getAllIdString(false).elementAt(0));
		assertTrue(host.getScsiDiskList().isEmpty());
		Disk d = disk(2);
		assertTrue(d.toString().startsWith("HDD"));
		assertEquals(76319, d.getSize());
		assertEquals(1, d.getStatus());
		assertEquals("Maxtor 6Y080L0YAR41BW0", d.getVendorString());

		Vector lds = ctlr.getLogicalDriveList();
		assertEquals(1, lds.size());
		LogicalDrive ld = (LogicalDrive)lds.elementAt(0);
		assertTrue(ld.toString().startsWith("LD"));
		assertSame(ld, ctlr.getLogicalDriveList().elementAt(0));
		assertEquals(6, ld.getRaidLevel());
		// A RAID5 set of four 76319 drives yields three drives' worth, 228957, because one drive's
		// share holds parity.
		assertEquals(3*76319, ld.getCapacity());
		Vector memberChannels = ld.getScsiChannelList();
		assertEquals(4, memberChannels.size());
		assertEquals(1, ((Channel)memberChannels.elementAt(0)).getMemberDisksOf(ld).size());
		assertTrue(((Channel)channels.elementAt(6)).getMemberDisksOf(ld).isEmpty());
		Partition[] p = ld.getPartition(false);
		assertEquals(2, p.length);
		// Partition 1 holds what is left after 100000: 228957 - 100000 = 128957.
		assertEquals(3*76319-100000, p[1].getSize());
		LogicalVolume lv = (LogicalVolume)ctlr.getLogicalVolumeList().elementAt(0);
		assertTrue(lv.toString().startsWith("LV"));
		assertSame(ld, lv.getLogicalDriveList().elementAt(0));
	}

	@Test
	public void aScanFindsAnInsertedDriveOnceAndIsRefusedAfter() throws Exception {
		Channel chl = (Channel)ctlr.getScsiChannelList().elementAt(7);
		assertTrue(chl.getScsiDiskList().isEmpty());
		// Channel 7's drive appears only after scanDisk(0), and getScsiDeviceList(-1) then lists
		// it. A second scan of the same ID returns 9.
		assertEquals(0, chl.scanDisk(0));
		assertEquals(117246, ((Disk)chl.getScsiDeviceList(-1).elementAt(0)).getSize());
		assertTrue(event(" CHL=7 ID=0 LUN=0,Scan IDE Drive/Device Successful"));
		assertEquals(9, chl.scanDisk(0));
	}

	@Test
	public void expansionProgressesThenGrowsTheLogicalDriveWhichCanThenBeDeleted() throws Exception {
		LogicalDrive ld = (LogicalDrive)ctlr.getLogicalDriveList().elementAt(0);
		assertEquals(0, ld.addScsiDrives(new Disk[]{disk(6)}));
		// A second add while the expansion runs is refused. Mid-run, the state reads 4 and the add
		// total is one drive's size. The added drive reads status 6, and the logical drive cannot
		// be deleted.
		assertEquals(9, ld.addScsiDrives(new Disk[]{disk(6)}));
		rspCompletedStatus progress = new rspCompletedStatus();
		assertEquals(0, ld.getCompletedStatus(progress));
		assertEquals(4, progress.getState());
		assertEquals(76319, progress.getTotalAddDriveCount());
		assertTrue(progress.getCompletedAddDriveCount() < 76319);
		assertEquals(6, disk(6).getStatus());
		assertEquals(9, ctlr.deleteLogicalDrive(ld));

		assertTrue(event("LD Expand IDE Drive Complete"));
		// The refresh is needed before the new size shows: capacity grows to 4*76319, the added
		// space becomes partition 2 of 76319, and drive 6 returns to status 1.
		ctlr.pollingAndUpdateLogicalDrive();
		assertEquals(4*76319, ld.getCapacity());
		assertEquals(76319, ld.getPartition(false)[2].getSize());
		assertEquals(1, disk(6).getStatus());

		assertEquals(0, ctlr.deleteLogicalDrive(ld));
		// Deleting the only logical drive also empties the logical volume list.
		assertTrue(ctlr.getLogicalDriveList().isEmpty());
		assertTrue(ctlr.getLogicalVolumeList().isEmpty());
		assertEquals(2, disk(2).getStatus());	// a used drive
	}

	@Test
	public void aFailedMemberDegradesTheLogicalDriveAndItsReplacementIsRebuilt() throws Exception {
		LogicalDrive ld = (LogicalDrive)ctlr.getLogicalDriveList().elementAt(0);
		standIn.hardware("fail-drive 3 0");
		assertTrue(event("IDE Drive Failed"));
		// The failed member reads 0xff and the logical drive reads 3. After the swap, the rebuild
		// reports LD status 1 with one drive's size as its total, then ends at status 0 with the
		// new drive at 1.
		waitForStatus(ld, 3);
		assertEquals(0xff, disk(3).getStatus());

		standIn.hardware("replace-drive 3 0");
		assertTrue(event("Rebuild Commenced"));
		waitForStatus(ld, 1);
		rspCompletedStatus progress = new rspCompletedStatus();
		assertEquals(0, ld.getCompletedStatus(progress));
		assertEquals(1, progress.getLdStatus());
		assertEquals(76319, progress.getTotalRebuildCount());
		assertTrue(event("Rebuild Complete"));
		waitForStatus(ld, 0);
		assertEquals(1, disk(3).getStatus());
	}

	@Test
	public void aMemberFailurePausesTheExpansionWhichContinuesOnceRebuilt() throws Exception {
		LogicalDrive ld = (LogicalDrive)ctlr.getLogicalDriveList().elementAt(0);
		assertEquals(0, ld.addScsiDrives(new Disk[]{disk(6)}));
		standIn.hardware("fail-drive 2 0");
		assertTrue(event("LD Expand IDE Drive Pause"));
		rspCompletedStatus progress = new rspCompletedStatus();
		assertEquals(0, ld.getCompletedStatus(progress));
		// A failed member pauses the expansion at state 0x44, and addScsiDrives(null) is refused.
		// After the rebuild, the same call resumes it to completion.
		assertEquals(0x44, progress.getState());
		assertEquals(9, ld.addScsiDrives(null));

		standIn.hardware("replace-drive 2 0");
		assertTrue(event("Rebuild Complete"));
		assertEquals(0, ld.addScsiDrives(null));
		assertTrue(event("LD Expand IDE Drive Complete"));
		ctlr.pollingAndUpdateLogicalDrive();
		assertEquals(4*76319, ld.getCapacity());
	}

	@Test
	public void safteDevicesHandedOutAreUpdatedByARefresh() throws Exception {
		SAFTELogicalUnit[] units = ctlr.getSafteLogicalUnit();
		// The same array and device objects come back on each call, so a refresh must update them
		// in place for the asserts below to see the new state.
		assertSame(units, ctlr.getSafteLogicalUnit());
		SAFTELogicalUnit board = units[0];
		assertTrue(board.toString().startsWith("SAF-TE"));
		assertEquals(2, board.getTypeCode());
		assertEquals(3, units[1].getTypeCode());
		SAFTEDevice[] devices = board.getDevices();
		assertSame(devices[1], board.getDevices()[1]);
		assertEquals("Fan 0", devices[1].getDeviceString());
		assertEquals(0, devices[1].getStatus());
		SAFTESensor cpu = (SAFTESensor)devices[5];
		assertEquals(51.0, cpu.getValue(), 0.001);

		standIn.hardware("fail-fan 0");
		standIn.hardware("set-sensor CPU Temp Sensor 85.5");
		// After the refresh, the fan reads 1 and the CPU sensor reads 85.5 with status 2. Both
		// changes are also logged as events.
		ctlr.refreshSafteDeviceStatus();
		assertEquals(1, devices[1].getStatus());
		assertEquals(85.5, cpu.getValue(), 0.001);
		assertEquals(2, cpu.getStatus());
		assertTrue(event("Fan Failure"));
		assertTrue(event("Temperature Alter"));
	}
}
