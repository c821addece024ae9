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
 * Logical drives and volumes created, spares, rebuild, clone, copy and expansion through Device,
 * LogicalDrive and Disk, against the stand-in agent (seed: a RAID5 logical drive in a logical volume
 * on the drives of channels 2-5; free drives 6:0 and 8:0 of their size and a larger 9:0, a larger 7:0
 * that only a scan finds; operations take 1.5 s).
 */
public class DriveOperationsTest {
	StandInAgent standIn;
	IftMessageManager agent = new IftMessageManager();
	Device ctlr;
	LogicalDrive seeded;
	int nextEvent;

	@Before
	public void start() throws IOException {
		standIn = new StandInAgent(0);
		standIn.start();
		agent.connect("127.0.0.1", standIn.getPort());
		ctlr = (Device)Device.getDeviceList(agent).elementAt(0);
		// Setup fails here unless the lock call returns 0.
		assertEquals(0, ctlr.lock(new ScsiMethod()));
		seeded = (LogicalDrive)ctlr.getLogicalDriveList().elementAt(0);
		// event() reads from this index onward, so only events from here on can satisfy a wait.
		nextEvent = ctlr.getFirstOldAgentEventIndex();
	}

	@After
	public void stop() throws IOException {
		agent.disconnect();
		standIn.stop();
	}

	/** waits up to 5 s for an event after the last one waited for whose text starts with text */
	boolean event(String text) throws InterruptedException {
		// 50 polls 100 ms apart give the 5 s limit; the sleep runs only after a poll that found no
		// match.
		for(int i=0;i<50;i++, Thread.sleep(100)) {
			Vector events = new Vector();
			// Fetches at most 20 events from the cursor, so a match more than 20 events ahead is
			// not seen by this poll.
			ctlr.getEvent(nextEvent, 20, events);
			for(int j=0;j<events.size();j++)
				if(events.elementAt(j).toString().startsWith(text)) {
					// Moves the cursor just past the match: a match at j=2 advances it by 3, so
					// later waits cannot match this event or the ones before it again.
					nextEvent += j+1;
					return true;
				}
		}
		return false;
	}

	Disk disk(int chl, int id) {
		// Takes the channel by its position in the list and the first device at that id, so it
		// relies on list positions matching channel numbers.
		return (Disk)((Channel)ctlr.getScsiChannelList().elementAt(chl)).getScsiDeviceList(id).elementAt(0);
	}

	rspCompletedStatus progress(LogicalDrive ld) {
		rspCompletedStatus progress = new rspCompletedStatus();
		assertEquals(0, ld.getCompletedStatus(progress));
		return progress;
	}

	@Test
	public void aLogicalDriveIsCreatedOfFreeDrivesAndInitialised() throws Exception {
		assertEquals(9, ctlr.createLogicalDrive(6, new Disk[]{disk(6, 0), disk(8, 0)}, null));	// too few for RAID 5
		// 9:0, passed as the third argument, is tied to the new logical drive and is released
		// again when that drive is deleted below.
		assertEquals(0, ctlr.createLogicalDrive(3, new Disk[]{disk(6, 0), disk(8, 0)}, disk(9, 0)));
		// The new logical drive follows the seeded one at index 0.
		LogicalDrive ld = (LogicalDrive)ctlr.getLogicalDriveList().elementAt(1);
		assertEquals(7, ld.getRaidLevel());
		assertEquals(2, ld.getStatus());
		assertEquals(76319, ld.getPartition(false)[0].getSize());
		assertEquals(4, disk(6, 0).getStatus());
		assertEquals(3, disk(9, 0).getStatus());
		rspCompletedStatus progress = progress(ld);
		assertEquals(2, progress.getLdStatus());
		assertEquals(0, progress.getState());
		assertEquals(76319, progress.getTotalInitializingCount());
		// Initialisation runs asynchronously; these two waits must stay in this order because each
		// moves the event cursor.
		assertTrue(event("Logical Drive Init. Commenced"));
		assertTrue(event("Logical Drive Init. Complete"));
		assertEquals(0, progress(ld).getLdStatus());
		assertEquals(1, disk(8, 0).getStatus());

		assertEquals(9, ctlr.createLogicalDrive(1, new Disk[]{disk(6, 0)}, null));	// a member
		// Deleting the logical drive also frees 9:0, which the next assertion checks.
		assertEquals(0, ctlr.deleteLogicalDrive(ld));
		assertEquals(2, disk(9, 0).getStatus());
		assertEquals(0, ctlr.deleteLogicalDrive(seeded));
		// the controller holds 8 logical drives: one on each of the eight drives, 7:0 once scanned (with
		// one drive a channel there is no ninth drive left to be refused for the count)
		assertEquals(0, ((Channel)ctlr.getScsiChannelList().elementAt(7)).scanDisk(0));
		// disk(7, 0) only resolves after the scan above; each pass makes a one-drive logical
		// drive, taking the count from 0 to 8.
		for(int chl=2;chl<=9;chl++)
			assertEquals(0, ctlr.createLogicalDrive(1, new Disk[]{disk(chl, 0)}, null));
		assertEquals(8, ctlr.getLogicalDriveList().size());
	}

	@Test
	public void aLogicalVolumeIsCreatedOfLogicalDrivesInNoneAndDeleted() {
		LogicalVolume lv = (LogicalVolume)ctlr.getLogicalVolumeList().elementAt(0);
		assertEquals(9, ctlr.createLogicalVolume(new LogicalDrive[]{seeded}));
		assertEquals(0, ctlr.deleteLogicalVolume(lv));
		assertEquals(9, ctlr.deleteLogicalVolume(lv));
		assertTrue(ctlr.getLogicalVolumeList().isEmpty());
		assertEquals(1, ctlr.getLogicalDriveList().size());
		assertEquals(0, ctlr.createLogicalVolume(new LogicalDrive[]{seeded}));
		assertSame(seeded, ((LogicalVolume)ctlr.getLogicalVolumeList().elementAt(0)).getLogicalDriveList().elementAt(0));
	}

	@Test
	public void aRebuildAfterAFailedDriveTakesTheLocalSpareBeforeAGlobalOne() throws Exception {
		// The spare added with null belongs to no logical drive; 8:0 is added for seeded, and it
		// is 8:0 that the rebuild below takes.
		assertEquals(0, disk(6, 0).addSpare(null));
		assertEquals(0, disk(8, 0).addSpare(seeded));
		assertEquals(9, disk(9, 0).addSpare(seeded));	// it has one
		assertEquals(9, disk(2, 0).addSpare(null));	// a member
		assertEquals(9, disk(6, 0).getStatus());
		assertEquals(3, disk(8, 0).getStatus());
		// Refreshes the logical drive before its RAID level is read.
		ctlr.pollingAndUpdateLogicalDrive();
		assertEquals(9, seeded.getRaidLevel());
		assertEquals(9, seeded.rebuild());	// nothing failed

		standIn.hardware("fail-drive 3 0");
		// The rebuild runs onto 8:0 while 6:0 stays a spare, as the deleteSpare on 6:0 at the end
		// shows.
		assertEquals(0, seeded.rebuild());
		assertEquals(5, disk(8, 0).getStatus());
		rspCompletedStatus progress = progress(seeded);
		assertEquals(1, progress.getLdStatus());
		assertEquals(1, progress.getState());
		assertEquals(76319, progress.getTotalRebuildCount());
		assertTrue(event("Rebuild Complete"));
		assertEquals(0, progress(seeded).getLdStatus());
		assertEquals(1, disk(8, 0).getStatus());
		// Once rebuilt, channel 3 holds no member of seeded, because 8:0 has taken the place of
		// 3:0.
		assertTrue(((Channel)ctlr.getScsiChannelList().elementAt(3)).getMemberDisksOf(seeded).isEmpty());
		ctlr.pollingAndUpdateLogicalDrive();
		assertEquals(6, seeded.getRaidLevel());

		// Removing the spare succeeds once; the second call finds no spare and returns 9.
		assertEquals(0, disk(6, 0).deleteSpare());
		assertEquals(2, disk(6, 0).getStatus());
		assertEquals(9, disk(6, 0).deleteSpare());
	}

	@Test
	public void cloneAndReplaceSwapsAMemberForASpare() throws Exception {
		assertEquals(0, disk(6, 0).addSpare(null));
		// 8:0 is not a spare in this test, so the clone onto it is refused.
		assertEquals(9, disk(2, 0).cloneAndReplace(disk(8, 0)));	// no spare
		assertEquals(0, disk(2, 0).cloneAndReplace(disk(6, 0)));
		assertEquals(0x11, disk(6, 0).getStatus());
		rspCompletedStatus progress = progress(seeded);
		assertEquals(0x10, progress.getLdStatus());
		assertEquals(76319, progress.getTotalCopyOrCloneCount());
		// Progress is read while the clone runs; the wait then blocks until the 1.5 s operation
		// ends.
		assertTrue(event("LD complete cloning"));
		assertEquals(0, progress(seeded).getLdStatus());
		assertEquals(1, disk(6, 0).getStatus());
		assertEquals(2, disk(2, 0).getStatus());
		// 6:0 is now the member on channel 6, and 2:0 has been released.
		assertEquals(1, ((Channel)ctlr.getScsiChannelList().elementAt(6)).getMemberDisksOf(seeded).size());
	}

	@Test
	public void copyAndReplaceOntoALargerDriveLetsTheLogicalDriveExpand() throws Exception {
		// A one-drive logical drive on 6:0, of the seeded size, is made so that the larger 9:0 can
		// replace it.
		assertEquals(0, ctlr.createLogicalDrive(1, new Disk[]{disk(6, 0)}, null));
		LogicalDrive ld = (LogicalDrive)ctlr.getLogicalDriveList().elementAt(1);
		assertTrue(event("Logical Drive Init. Complete"));
		// With 6:0 as its only drive there is no space beyond the current size, so expand is
		// refused.
		assertEquals(9, ld.expand());	// no room
		// Copies 6:0 onto the larger 9:0 and swaps the two when done.
		assertEquals(0, disk(6, 0).copyAndReplace(disk(9, 0)));
		assertEquals(0x13, disk(9, 0).getStatus());
		assertEquals(0x10, progress(ld).getLdStatus());
		assertTrue(event("LD complete cloning"));
		assertEquals(1, disk(9, 0).getStatus());
		assertEquals(2, disk(6, 0).getStatus());

		// With 9:0 in place, expand adds the size difference: 117246 - 76319 = 40927, which is the
		// count and the second partition checked below.
		assertEquals(0, ld.expand());
		rspCompletedStatus progress = progress(ld);
		assertEquals(0, progress.getLdStatus());
		assertEquals(2, progress.getState());
		assertEquals(117246-76319, progress.getTotalExpandCount());
		assertTrue(event("LD Expand Complete"));
		// Capacity is read only after a poll refreshes the logical drive.
		ctlr.pollingAndUpdateLogicalDrive();
		assertEquals(117246, ld.getCapacity());
		assertEquals(117246-76319, ld.getPartition(false)[1].getSize());
	}
}
