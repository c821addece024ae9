package com.quadefen.raidclass;

import com.quadefen.raidclass.extSpec.cmd;
import com.quadefen.raidclass.extSpec.rsp;
import com.quadefen.raidclass.extSpec.rspDisk;
import com.quadefen.raidclass.util.parsingAgent;

import java.io.IOException;

/**
 * A drive, as an rspDisk reply described it.
 */
public class Disk {
	Device device;
	rspDisk info = new rspDisk();

	/**
	 * @param reply the whole reply, rsp header first
	 */
	Disk(Device device, byte[] reply) {
		this.device = device;
		try {
			new parsingAgent(reply, rsp.sizeof(), reply.length-rsp.sizeof(), rspDisk.pattern, info).run();
			info.parseForName(reply);
		} catch(IOException e) {
		}
	}

	int getLogicalChannelId() {
		return info.getLogicalChannelId();
	}

	public int getPhysicalChannelId() {
		return info.getPhysicalChannelId();
	}

	public int getScsiId() {
		return info.getScsiId();
	}

	/**
	 * @return 0 new, 1 on-line, 2 used (free, as 0), 3 local spare, 9 global spare, 4 creating,
	 * 5 rebuilding, 6 add, 0x11 cloning, 0x12 clone, 0x13 copying, 0x3f absent, 0xfc-0xfe missing,
	 * 0xff failed
	 */
	public int getStatus() {
		return info.getStatus();
	}

	/**
	 * @return the size in MB, or -1 when the controller gave none
	 */
	public long getSize() {
		return info.getCapacity() == 0 ? -1 : info.getCapacity();
	}

	public String getVendorString() {
		return info.getVendorString();
	}

	/** its CLONG channel and id, as command arguments give a drive */
	byte[] address() {
		return Device.args(getLogicalChannelId(), getScsiId());
	}

	/** a command on this drive, which its header addresses */
	int command(int opcode, byte[] args) {
		synchronized(device) {
			return device.command(new cmd(opcode, getLogicalChannelId(), getScsiId()), args);
		}
	}

	/** makes this free drive a local spare of ld (RAID 1, 3 or 5), or with null a global spare */
	public int addSpare(LogicalDrive ld) {
		return command(Device.OP_ADD_SPARE, Device.args((ld == null) ? -1 : ld.getLogicalId()));
	}

	/** this spare becomes a used drive */
	public int deleteSpare() {
		return command(Device.OP_DELETE_SPARE, new byte[0]);
	}

	/** clones this on-line member onto a spare, which then takes its place */
	public int cloneAndReplace(Disk target) {
		return command(Device.OP_CLONE, target.address());
	}

	/** copies this on-line member onto a free drive, which then takes its place */
	public int copyAndReplace(Disk target) {
		return command(Device.OP_COPY, target.address());
	}

	public String toString() {
		return "HDD CHL " + getPhysicalChannelId() + " ID " + getScsiId() + " (" + getSize() + "MB)";
	}
}
