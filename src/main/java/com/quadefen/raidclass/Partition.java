package com.quadefen.raidclass;

/**
 * A partition of a logical drive, the unit mapped to a host LUN.
 */
public class Partition {
	LogicalDrive container;
	int index;
	int size;

	Partition(LogicalDrive container, int index, int size) {
		this.container = container;
		this.index = index;
		this.size = size;
	}

	public LogicalDrive getContainer() {
		return container;
	}

	public int getIndex() {
		return index;
	}

	/** @return MB */
	public int getSize() {
		return size;
	}
}
