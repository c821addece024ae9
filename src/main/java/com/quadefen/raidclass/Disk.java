package com.quadefen.raidclass;

import com.quadefen.raidclass.extSpec.rsp;
import com.quadefen.raidclass.extSpec.rspDisk;
import com.quadefen.raidclass.util.parsingAgent;

import java.io.IOException;

/**
 * A drive, as an rspDisk reply described it.
 */
public class Disk {
	rspDisk info = new rspDisk();

	/**
	 * @param reply the whole reply, rsp header first
	 */
	Disk(byte[] reply) {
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
	 * @return 0,2,3,9 spare, 1 on-line, 4 creating, 5 rebuilding, 6 add, 0x11 cloning, 0x12 clone,
	 * 0x13 copying, 0x3f absent, 0xfc-0xfe missing, 0xff failed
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

	public String toString() {
		return "HDD CHL " + getPhysicalChannelId() + " ID " + getScsiId() + " (" + getSize() + "MB)";
	}
}
