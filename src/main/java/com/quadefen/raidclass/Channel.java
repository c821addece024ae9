package com.quadefen.raidclass;

import com.quadefen.raidclass.extSpec.cfgChannel;
import com.quadefen.raidclass.extSpec.cmd;
import com.quadefen.raidclass.extSpec.cmdMiscellanea;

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
					list.addElement(new Disk(device.output));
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

	public String toString() {
		return "Channel " + number() + (getMode() == 0 ? "" : " (Host)");
	}
}
