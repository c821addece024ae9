package com.quadefen.raidclass.event;

import java.util.Vector;

/**
 * Queue of event notices: the monitor thread adds them, a consumer waits for them.
 */
public class EventNotifierList {
	Vector notifiers = new Vector();

	public synchronized void add(EventNotifier en) {
		notifiers.addElement(en);
		notifyAll();
	}

	/**
	 * waits up to timeOut ms for a notice
	 * @return the oldest notice, or null if none came
	 */
	public synchronized EventNotifier remove(long timeOut) throws InterruptedException {
		if(notifiers.isEmpty())
			wait(timeOut);
		if(notifiers.isEmpty())
			return null;
		EventNotifier en = (EventNotifier)notifiers.firstElement();
		notifiers.removeElementAt(0);
		return en;
	}
}
