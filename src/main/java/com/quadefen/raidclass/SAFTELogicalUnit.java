package com.quadefen.raidclass;

import com.quadefen.raidclass.extSpec.cmd;
import com.quadefen.raidclass.extSpec.rsp;
import com.quadefen.raidclass.safte.SAFTERsp22;

/**
 * A SAF-TE logical unit, as a SAFTERsp22 reply described it, with its devices.
 */
public class SAFTELogicalUnit {
	Device device;
	int index;
	SAFTERsp22 info;
	SAFTEDevice[] devices;

	SAFTELogicalUnit(Device device, int index, SAFTERsp22 info) {
		this.device = device;
		this.index = index;
		this.info = info;
	}

	/**
	 * @return 1 SAF-TE controller, 2 RAID-board sensors, 3 IIC bus
	 */
	public int getTypeCode() {
		return info.getTypeCode();
	}

	/**
	 * @return the devices; the same objects on each call
	 */
	public SAFTEDevice[] getDevices() {
		if(devices == null)
			readDevices();
		return devices == null ? new SAFTEDevice[0] : devices;
	}

	/**
	 * reads the devices' status and values: into the devices already made, or makes them.
	 * The reply: CINT count, then per device CCHAR type, CINT status, CLONG value in thousandths,
	 * CINT name length, the name.
	 */
	int readDevices() {
		synchronized(device) {
			int rc = device.command(new cmd(Device.OP_SAFTE_DEVICES, 0, index), new byte[0]);
			if(rc != 0)
				return rc;
			SAFTEDevice[] list = devices != null ? devices : new SAFTEDevice[device.replyInt(0, 2)];
			for(int i=0,offset=2;i<list.length;i++) {
				int type = device.replyInt(offset, 1);
				int len = device.replyInt(offset+7, 2);
				if(list[i] == null) {
					String name = new String(device.output, rsp.sizeof()+offset+9, len);
					list[i] = type == 3 || type == 5 ? new SAFTESensor(name, type) : new SAFTEDevice(name, type);
				}
				list[i].status = device.replyInt(offset+1, 2);
				list[i].value = device.replyInt(offset+3, 4)/1000.0;
				offset += 9 + len;
			}
			devices = list;
			return 0;
		}
	}

	public String toString() {
		return "SAF-TE " + info.getLogicalUnitId();
	}
}
