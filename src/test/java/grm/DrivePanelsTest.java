/*
 * Walks the RAID View's trees and panels and checks each action on the controller through the
 * library. The methods run in name order and share one controller, so later tests see earlier
 * changes: a_ adds 6:0 to LD 1, which c_ then lists as a member, b_ replaces the logical volume,
 * d_ uses 8:0 as a spare and 2:0 and 3:0 as sources, and g_ takes the configuration down. open()
 * waits for the content pane rather than reading it once, and disk() looks drives up by channel
 * and id.
 */
package grm;

import static org.junit.Assert.*;

import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.Disk;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.LogicalVolume;
import com.quadefen.raidclass.Partition;

import java.awt.Component;

import javax.swing.JTree;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The panels the RAID View's navigation and structure trees open for logical drives, logical
 * volumes, drives and host IDs (jobs 29-31, 34-36), checked on the stand-in's controller through
 * the library. One controller: LD 1 (RAID 5 of drives 2:0-5:0) in LV 2, drives 6:0, 8:0 and 9:0 free.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DrivePanelsTest extends GuiSession {
	/** the panel of a tree node, once the content pane shows it */
	@SuppressWarnings("unchecked")
	static <T> T open(JTree tree, String node, Class<T> panel) throws Exception {
		enter(tree, node);
		// A one-element array carries the view out of the lambda, which cannot assign a local
		// variable; the wait ends once the view is of the wanted panel class.
		Component[] view = new Component[1];
		waitFor(() -> panel.isInstance(view[0] = rv.contentScrollPane.getViewport().getView()));
		return (T)view[0];
	}

	static LogicalDrive ld1() {
		return (LogicalDrive)ctlr.getLogicalDriveList().elementAt(0);
	}

	static Disk disk(int chl, int id) {
		// Searches by physical channel and id instead of list positions, and returns null when no
		// drive matches.
		for(Object c : ctlr.getScsiChannelList())
			for(Object d : ((Channel)c).getScsiDiskList())
				if(((Disk)d).getPhysicalChannelId() == chl && ((Disk)d).getScsiId() == id)
					return (Disk)d;
		return null;
	}

	@Test
	public void a_ldPanelAddsAFreeDriveToItsRaid() throws Exception {
		LdPanel p = open(RaidView.naviTree, "LD 1", LdPanel.class);
		tab(p.ldTabbedPane, "Operation");
		tab(p.opTabbedPane, "Add Drive");
		// Index 0 of the add list is 6:0, the drive the wait below expects to join LD 1.
		onEdt(() -> p.addList.setSelectedIndex(0));
		press(p.addBut);
		confirm("Yes");
		// The add completes asynchronously, so this waits for both the drive's status and LD 1's
		// partition count.
		waitFor(() -> disk(6, 0).getStatus() == 1 && ld1().getPartition(true).length == 3);
	}

	@Test
	public void b_logicalVolumesAreDeletedAndCreated() throws Exception {
		LvPanel lv = open(RaidView.naviTree, "LV 2", LvPanel.class);
		press(lv.delBut);
		confirm("Yes");
		// Waits for both the library and the tree: an empty volume list and no LV node left.
		waitFor(() -> ctlr.getLogicalVolumeList().isEmpty() && !nodes(RaidView.naviTree).contains("\nLV "));
		CreateLvPanel create = open(RaidView.naviTree, "Logical Volume", CreateLvPanel.class);
		onEdt(() -> create.ldList.setSelectedIndex(0));
		press(create.okBut);
		// Creation reports its result in a message dialog, whose text must match exactly.
		assertEquals("Create Logical Volume OK !", message());
		waitFor(() -> nodes(RaidView.naviTree).contains("\nLV "));
		assertEquals("LD 1", ((LogicalVolume)ctlr.getLogicalVolumeList().elementAt(0)).getLogicalDriveList().elementAt(0).toString());
	}

	@Test
	public void c_allLdsListsTheMembersOfEachRaid() throws Exception {
		enter(RaidView.naviTree, "All LDs");
		waitFor(() -> rv.contentScrollPane.getViewport().getView() == RaidView.contTree);
		for(String node : new String[]{"LD 1\n", "HDD CHL 2 ID 0", "HDD CHL 5 ID 0", "HDD CHL 6 ID 0"})
			assertTrue(node, nodes(RaidView.contTree).contains(node));
	}

	@Test
	public void d_driveSettingsMakeASpareThatClonesAMember() throws Exception {
		enter(RaidView.naviTree, "Channel 8");
		// Entering Channel 8 in the navigation tree fills the structure tree with that channel's
		// drives.
		DrvSettingPanel spare = open(RaidView.structTree, "HDD CHL 8 ID 0", DrvSettingPanel.class);
		tab(spare.DrvSettingTabbedPane, "Operation");
		press(spare.addSpareBut);
		waitFor(() -> disk(8, 0).getStatus() == 9);
		enter(RaidView.naviTree, "Channel 2");
		DrvSettingPanel member = open(RaidView.structTree, "HDD CHL 2 ID 0", DrvSettingPanel.class);
		tab(member.DrvSettingTabbedPane, "Operation");
		// Cloning 2:0 uses the spare made above: 8:0 becomes a member and 2:0 is released.
		press(member.cloneBut);
		waitFor(() -> disk(8, 0).getStatus() == 1 && disk(2, 0).getStatus() == 2);
		enter(RaidView.naviTree, "Channel 3");
		member = open(RaidView.structTree, "HDD CHL 3 ID 0", DrvSettingPanel.class);
		tab(member.DrvSettingTabbedPane, "Operation");
		// The copy on 3:0 is given no target here; the wait checks only that 3:0 is released.
		press(member.copyBut);
		waitFor(() -> disk(3, 0).getStatus() == 2);
	}

	@Test
	public void e_lunMapMapsAPartitionToAHostLun() throws Exception {
		enter(RaidView.naviTree, "Channel 0");
		LunMapPanel p = open(RaidView.structTree, "ID 0", LunMapPanel.class);
		press(p.mapBut);
		// The mapping shows first in the panel's LUN list; the library then reports partition 0 of
		// LD 1 at LUN 0 of channel 0.
		waitFor(() -> p.lunListModel.elementAt(0).toString().contains("LD 1,  Partition 0"));
		Partition lun0 = ((Channel)ctlr.getScsiChannelList().elementAt(0)).getLunMap(0)[0];
		assertEquals("LD 1 partition 0", lun0.getContainer() + " partition " + lun0.getIndex());
	}

	@Test
	public void f_allDrivesListsEveryDrive() throws Exception {
		enter(RaidView.naviTree, "All Drives");
		waitFor(() -> rv.contentScrollPane.getViewport().getView() == RaidView.contTree);
		for(String drive : new String[]{"HDD CHL 2 ID 0", "HDD CHL 5 ID 0", "HDD CHL 9 ID 0"})
			assertTrue(drive, nodes(RaidView.contTree).contains(drive));
	}

	@Test
	public void g_logicalDriveNodeRefusesANinthDrive() throws Exception {
		// eight one-drive logical drives over all the controller's drives
		for(Object lv : ctlr.getLogicalVolumeList())
			ctlr.deleteLogicalVolume((LogicalVolume)lv);
		for(Object ld : ctlr.getLogicalDriveList())
			ctlr.deleteLogicalDrive((LogicalDrive)ld);
		((Channel)ctlr.getScsiChannelList().elementAt(7)).scanDisk(0);
		for(Object c : ctlr.getScsiChannelList())
			for(Object d : ((Channel)c).getScsiDiskList()) {
				// Spares, status 3 or 9 as earlier tests left them, are removed first, then each
				// drive gets a one-drive logical drive.
				if(((Disk)d).getStatus() == 3 || ((Disk)d).getStatus() == 9)
					((Disk)d).deleteSpare();
				ctlr.createLogicalDrive(1, new Disk[]{(Disk)d}, null);
			}
		assertEquals(8, ctlr.getLogicalDriveList().size());
		enter(RaidView.naviTree, "Logical Drive");
		// With the controller at 8 logical drives, entering the Logical Drive node shows this
		// limit message.
		assertEquals("Currently, controller support 8 LDs.", message("controller support 8"));
	}
}
