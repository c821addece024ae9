package com.quadefen.raidclass.event;

/**
 * The agent's notice that a controller logged a new event.
 */
public class EventNotifier {
	int controllerId;
	int eventIndex;

	public EventNotifier(int controllerId, int eventIndex) {
		this.controllerId = controllerId;
		this.eventIndex = eventIndex;
	}

	public int getControllerId() { return controllerId; }

	public int getEventIndex() { return eventIndex; }
}
