package grm;

import static org.junit.Assert.*;

import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.Partition;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The logical drives and drives from the RAID View's Setup tab (jobs 24-28, 32, 33), checked on the
 * stand-in's controller through the library. The tests run in name order on one controller: the
 * scan finds the inserted drive 7:0, the expansions take two free drives into LD 1, a RAID 1 takes
 * the other two, and LD 1's drives then make the automatic RAID 5. The navigation tree's panels,
 * which hide these tabs once shown, are in DrivePanelsTest.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DrivesTest extends GuiSession {
	/**
	 * Both selections run in one event-thread task, so the sub-tab is chosen right after its
	 * parent tab is shown.
	 */
	static void setup(String title) throws Exception {
		onEdt(() -> {
			rv.ctlrTabbedPane.setSelectedIndex(rv.ctlrTabbedPane.indexOfTab("Setup"));
			rv.jTabbedPaneman.setSelectedIndex(rv.jTabbedPaneman.indexOfTab(title));
		});
	}

	/**
	 * Returns null when no logical drive has this id; h_ relies on that. Inside waitFor, a
	 * NullPointerException from using the null only counts as the condition not holding, because
	 * waitFor catches every Exception.
	 */
	static LogicalDrive ld(int id) {
		for(Object o : ctlr.getLogicalDriveList())
			if(((LogicalDrive)o).getLogicalId() == id)
				return (LogicalDrive)o;
		return null;
	}

	/**
	 * Sums the member disks on each channel the drive spans; e.g. LD 1 before any expansion gives
	 * 4.
	 */
	static int members(LogicalDrive ld) {
		int n = 0;
		for(Object chl : ld.getScsiChannelList())
			n += ((Channel)chl).getMemberDisksOf(ld).size();
		return n;
	}

	/** the state of the operations under way on LD 1: 4 adding drives, 0x44 adding paused */
	static int state() {
		// A nonzero return fails the test even inside waitFor, because AssertionError is an Error
		// and escapes waitFor's catch of Exception.
		rspCompletedStatus s = new rspCompletedStatus();
		assertEquals(0, ld(1).getCompletedStatus(s));
		return s.getState();
	}

	/**
	 * Matches the channel by its display text, e.g. "Channel 7"; gives null if the controller has
	 * no such channel.
	 */
	static Channel channel(int n) {
		for(Object chl : ctlr.getScsiChannelList())
			if(chl.toString().equals("Channel " + n))
				return (Channel)chl;
		return null;
	}

	/** types the number of drives to expand LD 1 with and presses OK */
	static void expand(String count) throws Exception {
		// The field is typed into only once it is enabled on the shown tab; press then asserts
		// that OK is showing.
		setup("RAID Expansion");
		waitFor(() -> rv.expverPwd.isEnabled());
		onEdt(() -> rv.expverPwd.setText(count));
		press(rv.okBut_Exp);
	}

	/**
	 * A cancelled scan has no event to wait for, so this checks that no dialog of any kind is
	 * showing.
	 */
	static boolean dialogShowing() {
		for(Window w : Window.getWindows())
			if(w instanceof JDialog && w.isShowing())
				return true;
		return false;
	}

	@Test
	public void a_scanNewDriveFindsTheInsertedDrive() throws Exception {
		// Main is selected first; b_ reuses this tab without selecting it again.
		setup("Main");
		press(rv.jButtonsca);
		confirm("Yes");
		assertEquals("Channel 7  Scan new drive successfully ! \n", message());
		assertEquals(1, channel(7).getScsiDiskList().size());
	}

	@Test
	public void b_scanMistakes() throws Exception {
		// Drive 7:0 was taken by a_, so a second scan finds nothing.
		press(rv.jButtonsca);
		confirm("Yes");
		assertEquals("No new drive scaned ! \n", message());
		press(rv.jButtonsca);
		confirm("No");
		// Gives a wrongly opened dialog a second to appear before the check.
		Thread.sleep(1000);
		assertFalse("a cancelled scan tells nothing", dialogShowing());
	}

	@Test
	public void c_expansionMistakes() throws Exception {
		// 9 is more than the free drives and "two" is not a number; both are refused with the same
		// message and change nothing.
		expand("9");
		assertEquals("more drives than the 4 free", "Invalid drive(s) to expand !", message());
		expand("two");
		assertEquals("Invalid drive(s) to expand !", message());
		expand("1");
		confirm("No");
		// The cleared field shows that the cancelled request was handled, so the member count is
		// read afterwards.
		waitFor(() -> rv.expverPwd.getText().isEmpty());
		assertEquals("cancelled: LD 1 keeps its drives", 4, members(ld(1)));
		agent.hardware("fail-drive 5 0");
		// Expansion is tried only once the view's logical drive reports status 3 after the
		// failure.
		waitFor(() -> rv.ld.getStatus() == 3);
		expand("1");
		assertEquals("RAID Status is not good !", message());
		// Replacing the drive and waiting for status 0 gives d_ a good array to expand.
		agent.hardware("replace-drive 5 0");
		waitFor(() -> ld(1).getStatus() == 0);
	}

	@Test
	public void d_expansionAddsFreeDrivesToTheRaid() throws Exception {
		// The capacity before expanding is kept so the wait can see the growth; 4 members plus 1
		// gives 5.
		long capacity = ld(1).getCapacity();
		expand("1");
		confirm("Yes");
		waitFor(() -> ld(1).getCapacity() > capacity);
		assertEquals(5, members(ld(1)));
	}

	@Test
	public void e_continueResumesAPausedExpansion() throws Exception {
		long capacity = ld(1).getCapacity();
		// the expansion candidates are read again on the next pass
		waitFor(() -> rv.expnewPwd.getText().equals(" 3 "));
		expand("1");
		confirm("Yes");
		waitFor(() -> state() == 4);
		agent.hardware("fail-drive 2 0");
		waitFor(() -> state() == 0x44);
		agent.hardware("replace-drive 2 0");
		// rebuilt, the expansion stays paused until Continue Expand
		waitFor(() -> ld(1).getStatus() == 0 && state() == 0x44 && rv.contiexp.isEnabled());
		setup("RAID Expansion");
		press(rv.contiexp);
		confirm("Yes");
		// State 0 with grown capacity means the resumed expansion finished; 5 members plus 1 gives
		// 6.
		waitFor(() -> state() == 0 && ld(1).getCapacity() > capacity);
		assertEquals(6, members(ld(1)));
	}

	@Test
	public void f_informationTabShowsTheLunsOfTheRaid() throws Exception {
		// Each of the eight labels must read "LUN", its index and either the partition size in MB
		// or "None"; with 4 partitions, LUN4 to LUN7 read "None".
		Partition[] p = ld(1).getPartition(true);
		JLabel[] lun = {rv.jLabel101, rv.jLabel102, rv.jLabel103, rv.jLabel104, rv.jLabel105, rv.jLabel106, rv.jLabel107,
			rv.jLabel108};
		waitFor(() -> {
			for(int i=0;i<lun.length;i++)
				if(!lun[i].getText().equals("LUN" + i + ":   " + (i < p.length ? p[i].getSize() + " MB" : "None")))
					return false;
			return true;
		});
		assertEquals("two expansions, two more partitions", 4, p.length);
	}

	@Test
	public void g_setupMainCreatesARaidOfTheChosenLevel() throws Exception {
		setup("Main");
		// The level is chosen before creating; the new drive is second in the list, behind LD 1.
		press(rv.buts1);
		waitFor(() -> rv.buts1.isSelected());
		press(rv.jButtonman3s);
		waitFor(() -> ctlr.getLogicalDriveList().size() == 2);
		LogicalDrive raid1 = (LogicalDrive)ctlr.getLogicalDriveList().elementAt(1);
		assertEquals(3, raid1.getRaidLevel());
		assertEquals("the two free drives", 2, members(raid1));
	}

	@Test
	public void h_raidDeleteDeletesTheFirstRaid() throws Exception {
		press(rv.jButtonfau);
		// Waits until LD 1 is gone both from the library and from the navigation tree.
		waitFor(() -> ld(1) == null && !nodes(RaidView.naviTree).contains("LD 1\n"));
	}

	@Test
	public void i_autoRaidSetupMakesARaid5OfTheFreeDrives() throws Exception {
		press(rv.jButtonset);
		// After h_ the list holds one drive, so a second entry is the new RAID made of LD 1's
		// freed drives.
		waitFor(() -> ctlr.getLogicalDriveList().size() == 2);
		LogicalDrive raid5 = (LogicalDrive)ctlr.getLogicalDriveList().elementAt(1);
		assertEquals(6, raid5.getRaidLevel());
		assertEquals("LD 1's six drives", 6, members(raid5));
	}

	@Test
	public void j_driveStatesShowOnTheStatusAndExpansionTabs() throws Exception {
		waitFor(() -> rv.expnewPwd.getText().equals(" No IDE disks available !"));
		// Failing 3:0 puts an error on the status tab; the drive is replaced at the end, and l_
		// waits for the rebuild.
		agent.hardware("fail-drive 3 0");
		waitFor(() -> rv.jTextPaneerr.getText().equals("1.Please check Disk."));
		assertEquals("   IDE Drive Failed", rv.jLabeldsta2104.getText());
		agent.hardware("replace-drive 3 0");
	}

	@Test
	public void k_raidExpansionButtonWithNoFreeDriveFails() throws Exception {
		setup("Main");
		press(rv.jButtonexpan);
		assertTrue(message().startsWith("Expand logical drive failed !"));
	}

	@Test
	public void l_expansionWithEveryRaidDeletedIsRefused() throws Exception {
		setup("Main");
		// the RAID 5 is rebuilt after j_: a logical drive under an operation can't be deleted
		waitFor(() -> {
			for(Object ld : ctlr.getLogicalDriveList())
				if(((LogicalDrive)ld).getStatus() != 0)
					return false;
			return true;
		});
		// Deletes one drive per press, counting down; left is a per-pass copy for the lambda. With
		// 2 drives it waits for 1, then for 0.
		for(int n=ctlr.getLogicalDriveList().size();n>0;n--) {
			int left = n - 1;
			press(rv.jButtonfau);
			waitFor(() -> ctlr.getLogicalDriveList().size() == left);
		}
		waitFor(() -> rv.expnewPwd.getText().equals(" No RAID Defined! "));
		setup("RAID Expansion");
		// With no RAID left, the view's expansion OK is refused with a message.
		press(rv.okBut_Exp);
		assertEquals("There is no RAID existed !", message());
	}
}
