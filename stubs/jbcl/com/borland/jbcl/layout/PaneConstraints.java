// Stands in for the Borland JBCL class com.borland.jbcl.layout.PaneConstraints, which can't be had:
// a small Swing replacement, the place of one pane in a com.borland.jbcl.control.SplitPanel.
package com.borland.jbcl.layout;

public class PaneConstraints {
    public static final String TOP = "Top";
    public static final String BOTTOM = "Bottom";
    public static final String LEFT = "Left";
    public static final String RIGHT = "Right";
    public static final String ROOT = "Root";

    // This pane's name, the name of the pane it is split from, the side of that pane it takes
    // and the share of that pane's space it gets.
    public String name;
    public String splitComponentName;
    public String position;
    public float proportion;

    public PaneConstraints(String name, String splitComponentName, String position, float proportion) {
        this.name = name;
        this.splitComponentName = splitComponentName;
        this.position = position;
        this.proportion = proportion;
    }
}
