// Stands in for the Borland JBCL class com.borland.jbcl.layout.BoxLayout2, which can't be had:
// a small Swing replacement, a javax.swing.BoxLayout made without its container, bound to it when laid out.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

import javax.swing.BoxLayout;

public class BoxLayout2 implements LayoutManager2 {
    private int axis = BoxLayout.X_AXIS;
    private BoxLayout box;

    public BoxLayout2() {
    }

    public void setAxis(int axis) {
        this.axis = axis;
        box = null;
    }

    private BoxLayout box(Container target) {
        if (box == null || box.getTarget() != target) {
            box = new BoxLayout(target, axis);
        }
        return box;
    }

    public void addLayoutComponent(String name, Component comp) {
        box(comp.getParent()).addLayoutComponent(name, comp);
    }

    public void addLayoutComponent(Component comp, Object constraints) {
        box(comp.getParent()).addLayoutComponent(comp, constraints);
    }

    public void removeLayoutComponent(Component comp) {
        box(comp.getParent()).removeLayoutComponent(comp);
    }

    public Dimension preferredLayoutSize(Container target) {
        return box(target).preferredLayoutSize(target);
    }

    public Dimension minimumLayoutSize(Container target) {
        return box(target).minimumLayoutSize(target);
    }

    public Dimension maximumLayoutSize(Container target) {
        return box(target).maximumLayoutSize(target);
    }

    public float getLayoutAlignmentX(Container target) {
        return box(target).getLayoutAlignmentX(target);
    }

    public float getLayoutAlignmentY(Container target) {
        return box(target).getLayoutAlignmentY(target);
    }

    public void invalidateLayout(Container target) {
        box(target).invalidateLayout(target);
    }

    public void layoutContainer(Container target) {
        box(target).layoutContainer(target);
    }
}
