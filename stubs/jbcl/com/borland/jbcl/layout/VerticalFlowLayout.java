// Stands in for the Borland JBCL class com.borland.jbcl.layout.VerticalFlowLayout, which can't be had:
// a small Swing replacement, a FlowLayout that sets its components top to bottom at their preferred
// sizes, on the left, hgap from the side and vgap apart.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

public class VerticalFlowLayout extends FlowLayout {
    public VerticalFlowLayout() {
    }

    public Dimension preferredLayoutSize(Container target) {
        synchronized (target.getTreeLock()) {
            Insets in = target.getInsets();
            int w = 0;
            int h = getVgap();
            for (Component c : target.getComponents()) {
                if (c.isVisible()) {
                    Dimension d = c.getPreferredSize();
                    w = Math.max(w, d.width);
                    h += d.height + getVgap();
                }
            }
            return new Dimension(in.left + in.right + w + 2 * getHgap(), in.top + in.bottom + h);
        }
    }

    public Dimension minimumLayoutSize(Container target) {
        return preferredLayoutSize(target);
    }

    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Insets in = target.getInsets();
            int y = in.top + getVgap();
            for (Component c : target.getComponents()) {
                if (c.isVisible()) {
                    Dimension d = c.getPreferredSize();
                    c.setBounds(in.left + getHgap(), y, d.width, d.height);
                    y += d.height + getVgap();
                }
            }
        }
    }
}
