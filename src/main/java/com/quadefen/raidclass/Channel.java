package com.quadefen.raidclass;

import com.quadefen.raidclass.extSpec.cfgChannel;
import com.quadefen.raidclass.extSpec.cfgMap;
import com.quadefen.raidclass.extSpec.cmd;
import com.quadefen.raidclass.extSpec.cmdMap;
import com.quadefen.raidclass.extSpec.cmdMiscellanea;
import com.quadefen.raidclass.extSpec.cmdSetChannel;

import java.util.Vector;

/**
 * A channel of the controller, as a cfgChannel reply described it: a drive channel (mode 0) holds
 * drives, a host channel the controller's IDs.
 */
public class Channel {
	Device device;
	cfgChannel cfg;

	Channel(Device device, cfgChannel cfg) {
		this.device = device;
		this.cfg = cfg;
	}

	int number() {
		return cfg.getLogicalChannelNo();
	}

	/**
	 * @return 0 for a drive channel, else a host channel
	 */
	public int getMode() {
		return cfg.getMode();
	}

	public Vector getScsiDiskList() {
		return getScsiDeviceList(-1);
	}

	/**
	 * @param id the drive's id, or -1 for every drive on the channel
	 * @return the Disks, read from the controller
	 */
	public Vector getScsiDeviceList(int id) {
		Vector list = new Vector();
		synchronized(device) {
			int[] ids = {id};
			if(id < 0) {
				if(device.command(new cmd(Device.OP_DRIVE_IDS, number(), 0), new byte[0]) != 0)
					return list;
				ids = new int[device.replyInt(0, 2)];
				for(int i=0;i<ids.length;i++)
					ids[i] = device.replyInt(2+i, 1);
			}
			for(int i=0;i<ids.length;i++)
				if(device.command(new cmd(Device.OP_DRIVE, number(), ids[i]), new byte[0]) == 0)
					list.addElement(new Disk(device, device.output));
		}
		return list;
	}

	/**
	 * @return the drives of ld on this channel
	 */
	public Vector getMemberDisksOf(LogicalDrive ld) {
		Vector list = getScsiDiskList();
		for(int i=list.size()-1;i>=0;i--)
			if(((Disk)list.elementAt(i)).info.getLogicalDriveId() != ld.getLogicalId())
				list.removeElementAt(i);
		return list;
	}

	/**
	 * @return the channel's primary or secondary IDs as "ID n"
	 */
	public Vector getAllIdString(boolean primary) {
		return ChannelSetting.idStrings(cfg.getIdMap(primary));
	}

	public ChannelSetting getChannelSettings() {
		cfgChannel copy = new cfgChannel();
		cfg.copyTo(copy);
		return new ChannelSetting(copy);
	}

	/**
	 * asks the controller to look for a newly inserted drive at id
	 * @return 0 when one was found
	 */
	public int scanDisk(int id) {
		synchronized(device) {
			return device.command(new cmdMiscellanea(Device.MISC_SCAN, number(), id), new byte[cmdMiscellanea.sizeof()-cmd.sizeof()]);
		}
	}

	/* ---- host IDs and LUN maps ---- */
	/** LUNs of a host ID; bytes of a map entry, as cfgMap reads it */
	static final int LUNS = 8, MAP_ENTRY_SIZE = 7;
	/** a cmdSetChannel row {PRIMARY_IDS, map, 0} sets the channel's primary ID map */
	static final int PRIMARY_IDS = 1;

	/**
	 * makes id (0..15) this host channel's only primary ID; the controller uses it on the bus after
	 * its reset
	 */
	public int setHostId(int id) {
		int[][] rows = {{PRIMARY_IDS, (id >= 0 && id < 16) ? 1 << id : 0, 0}};
		synchronized(device) {
			return device.command(new cmdSetChannel(cfgChannel.CHL_HOST, number(), rows), new byte[4+12*rows.length]);
		}
	}

	/**
	 * reads the LUN map of host ID id: an entry per LUN, a free one with LD id -1
	 * @return per LUN the partition mapped there or null; null when the map can't be read
	 */
	public Partition[] getLunMap(int id) {
		synchronized(device) {
			cfgMap[] entries = new cfgMap[LUNS];
			if(device.pollingAndUpdateLogicalDrive() != 0 || device.command(new cmd(Device.OP_LUN_MAP, number(), id), new byte[0]) != 0)
				return null;
			for(int lun=0;lun<LUNS;lun++)
				device.parse(MAP_ENTRY_SIZE*lun, cfgMap.pattern, entries[lun] = new cfgMap());
			Partition[] map = new Partition[LUNS];
			for(int lun=0;lun<LUNS;lun++) {
				LogicalDrive ld = device.findLogicalDrive(entries[lun].getLogicalId());
				Partition[] p = (ld == null) ? null : ld.getPartition(false);
				map[lun] = (p != null && entries[lun].getIndex() < p.length) ? p[entries[lun].getIndex()] : null;
			}
			return map;
		}
	}

	/** maps partition p to host ID id, LUN lun of this channel */
	public int mapLun(int id, int lun, Partition p) {
		synchronized(device) {
			return device.command(new cmdMap(1, number(), id, lun, p), new byte[4+8]);
		}
	}

	public int unmapLun(int id, int lun) {
		synchronized(device) {
			return device.command(new cmdMap(2, number(), id, lun, null), new byte[4]);
		}
	}

	public String toString() {
		return "Channel " + number() + (getMode() == 0 ? "" : " (Host)");
	}
}
