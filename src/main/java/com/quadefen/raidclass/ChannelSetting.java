package com.quadefen.raidclass;

import com.quadefen.raidclass.extSpec.cfgChannel;

import java.util.Vector;

/**
 * A snapshot of a channel's settings.
 */
public class ChannelSetting {
	cfgChannel cfg;

	ChannelSetting(cfgChannel cfg) {
		this.cfg = cfg;
	}

	/**
	 * @return 0 for a drive channel, else a host channel
	 */
	public int getMode() {
		return cfg.getMode();
	}

	public Vector getAllIdString(boolean primary) {
		return idStrings(cfg.getIdMap(primary));
	}

	/** "ID n" for each bit n set in an id map */
	static Vector idStrings(int map) {
		Vector list = new Vector();
		for(int i=0;i<16;i++)
			if((map & (1 << i)) != 0)
				list.addElement("ID " + i);
		return list;
	}
}
