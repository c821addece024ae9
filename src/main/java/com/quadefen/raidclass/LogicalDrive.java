package com.quadefen.raidclass;

import com.quadefen.raidclass.extSpec.cfgLogicalDrive;
import com.quadefen.raidclass.extSpec.cmd;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;
import com.quadefen.raidclass.util.parsingAgent;

import java.io.IOException;
import java.util.Vector;

/**
 * A logical drive, as a cfgLogicalDrive record described it. The Device keeps one object per
 * logical drive and updates it on each refresh, so callers may hold it and use it as a key.
 */
public class LogicalDrive {
	Device device;
	cfgLogicalDrive cfg;
	/** read on demand, dropped on each refresh */
	Partition[] partitions;

	LogicalDrive(Device device, cfgLogicalDrive cfg) {
		this.device = device;
		this.cfg = cfg;
	}

	void update(cfgLogicalDrive cfg) {
		this.cfg = cfg;
		partitions = null;
	}

	/**
	 * @return 1 NRAID, 2 RAID0, 3 RAID1, 4 RAID3, 6 RAID5, 7/8/9 RAID1/3/5 with a spare
	 */
	public int getRaidLevel() {
		return cfg.getMode();
	}

	/**
	 * @return 0 good, 1 rebuilding, 2 initializing, 3 drive failed, 4 and 6 incomplete, 5 invalid,
	 * 7 drive missing
	 */
	public int getStatus() {
		return cfg.getStatus();
	}

	/** @return MB */
	public long getCapacity() {
		return cfg.getCapacity();
	}

	public int getLogicalId() {
		return cfg.getId();
	}

	/**
	 * @param refresh read them from the controller again, rather than as of the last refresh
	 * @return the partitions, or null when there are none or they can't be read
	 */
	public Partition[] getPartition(boolean refresh) {
		synchronized(device) {
			if(partitions == null || refresh) {
				partitions = null;
				if(device.command(new cmd(Device.OP_PARTITIONS), Device.args(getLogicalId())) != 0)
					return null;
				Partition[] list = new Partition[device.replyInt(0, 2)];
				for(int i=0;i<list.length;i++)
					list[i] = new Partition(this, i, device.replyInt(2+4*i, 4));
				if(list.length > 0)
					partitions = list;
			}
			return partitions;
		}
	}

	/**
	 * @return the channels that hold drives of this logical drive
	 */
	public Vector getScsiChannelList() {
		Vector list = device.getScsiChannelList();
		for(int i=list.size()-1;i>=0;i--)
			if(((Channel)list.elementAt(i)).getMemberDisksOf(this).isEmpty())
				list.removeElementAt(i);
		return list;
	}

	/**
	 * reads the progress of the operations under way into out
	 */
	public int getCompletedStatus(rspCompletedStatus out) {
		synchronized(device) {
			int rc = device.command(new cmd(Device.OP_COMPLETED_STATUS), Device.args(getLogicalId()));
			if(rc != 0)
				return rc;
			try {
				new parsingAgent(device.output, rspCompletedStatus.pattern, out).run();
				out.parseForStatus(device.output, 8);
				return 0;
			} catch(IOException e) {
				return Device.RC_SHORT_REPLY;
			}
		}
	}

	/**
	 * expands the logical drive with drives, up to the first empty slot (RaidView's RAID Expansion
	 * button hands on its whole candidate array), or with null continues a paused expansion; the
	 * arguments: the CLONG id, then each drive's CLONG channel and id
	 */
	public int addScsiDrives(Disk[] drives) {
		int n = 0;
		while(drives != null && n < drives.length && drives[n] != null)
			n++;
		Object[] args = new Object[1+2*n];
		args[0] = new Integer(getLogicalId());
		for(int i=1;i<args.length;i+=2) {
			args[i] = new Integer(drives[i/2].getLogicalChannelId());
			args[i+1] = new Integer(drives[i/2].getScsiId());
		}
		synchronized(device) {
			return device.command(new cmd(Device.OP_ADD_DRIVES), Device.args(args));
		}
	}

	/**
	 * rebuilds the logical drive, which lost a member, onto its local spare, else a global spare, else
	 * a free drive
	 */
	public int rebuild() {
		return operation(Device.OP_REBUILD);
	}

	/** grows the logical drive over the capacity its members have beyond their share */
	public int expand() {
		return operation(Device.OP_EXPAND);
	}

	/** a command whose argument is the CLONG id */
	int operation(int opcode) {
		synchronized(device) {
			return device.command(new cmd(opcode), Device.args(getLogicalId()));
		}
	}

	public String toString() {
		return "LD " + Integer.toHexString(getLogicalId()).toUpperCase();
	}
}
