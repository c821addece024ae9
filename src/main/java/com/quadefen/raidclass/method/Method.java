package com.quadefen.raidclass.method;

/**
 * A way to reach a controller; its toString is the label of the connection tree node.
 */
public abstract class Method {
	public abstract int getControllerClass();
}
