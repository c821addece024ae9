/*
 * Receives parsed fields by numeric id from a pattern-driven parser, and returns them by id.
 */
package com.quadefen.raidclass.util;

public interface parsingTarget {
	public void setByField(int fieldId, int intValue);
	public void setByField(int fieldId, byte byteValue);
	public void setByField(int fieldId, byte[] byteArray);
	public Object getByField(int fieldId);
}
