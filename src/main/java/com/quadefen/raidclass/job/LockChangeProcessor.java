package com.quadefen.raidclass.job;

import com.quadefen.raidclass.message.IftMessageManager;

import java.util.Hashtable;

/**
 * Keeps the lock holder of each controller from the agent's lock-holder-change notices: a
 * controller id and the id of the client that holds it now (0 = free).
 */
public class LockChangeProcessor {
	Hashtable holders = new Hashtable();

	public synchronized void addRawLockChangeNotification(byte[] data) {
		holders.put(new Integer(IftMessageManager.getInt(data,4,0)),
			new Integer(IftMessageManager.getInt(data,4,4)));
		notifyAll();
	}

	public synchronized int getLockHolder(int controllerId) {
		Integer holder = (Integer)holders.get(new Integer(controllerId));
		return (holder == null)? 0: holder.intValue();
	}
}
