// Stands in for the Borland JBCL class com.borland.jbcl.control.SplitPanel, which can't be had:
// a small Swing replacement, a JPanel whose panes are placed by PaneConstraints. The first pane is
// the root; each later pane takes its proportion of the named pane on the given side. The gaps
// between panes can be dragged to move the split.
package com.borland.jbcl.control;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.event.MouseInputAdapter;

import com.borland.jbcl.layout.PaneConstraints;

public class SplitPanel extends JPanel {
    private int gap = 4;
    private Pane root;

    public SplitPanel() {
        setLayout(new PaneLayout());
        MouseInputAdapter drag = new MouseInputAdapter() {
            Pane split;

            public void mouseMoved(MouseEvent e) {
                Pane p = splitAt(root, e.getX(), e.getY());
                setCursor(p == null ? null : Cursor.getPredefinedCursor(p.across ? Cursor.E_RESIZE_CURSOR : Cursor.N_RESIZE_CURSOR));
            }

            public void mousePressed(MouseEvent e) {
                split = splitAt(root, e.getX(), e.getY());
            }

            public void mouseDragged(MouseEvent e) {
                if (split != null) {
                    Rectangle r = split.bounds;
                    float share = split.across ? (e.getX() - r.x) / (float) (r.width - gap) : (e.getY() - r.y) / (float) (r.height - gap);
                    split.share = Math.max(0f, Math.min(1f, share));
                    revalidate();
                }
            }
        };
        addMouseListener(drag);
        addMouseMotionListener(drag);
    }

    public void setGap(int gap) {
        this.gap = gap;
        revalidate();
    }

    // A pane holds one component, or is split in two panes: side by side when across, else one
    // above the other, the first taking share of the room.
    private static class Pane {
        String name;
        Component comp;
        Pane first, second;
        boolean across;
        float share;
        Rectangle bounds = new Rectangle();
        Rectangle gapBounds = new Rectangle();

        void set(Pane p) {
            name = p.name;
            comp = p.comp;
            first = p.first;
            second = p.second;
            across = p.across;
            share = p.share;
        }
    }

    private static Pane find(Pane p, String name) {
        if (p == null || p.comp != null) {
            return p != null && name != null && name.equals(p.name) ? p : null;
        }
        Pane f = find(p.first, name);
        return f != null ? f : find(p.second, name);
    }

    private static Pane splitAt(Pane p, int x, int y) {
        if (p == null || p.comp != null) return null;
        if (p.gapBounds.contains(x, y)) return p;
        Pane f = splitAt(p.first, x, y);
        return f != null ? f : splitAt(p.second, x, y);
    }

    private class PaneLayout implements LayoutManager2 {
        public void addLayoutComponent(Component comp, Object constraints) {
            PaneConstraints c = constraints instanceof PaneConstraints ? (PaneConstraints) constraints
                    : new PaneConstraints(null, null, null, 0.5f);
            Pane pane = new Pane();
            pane.name = c.name;
            pane.comp = comp;
            if (root == null) {
                root = pane;
                return;
            }
            Pane target = find(root, c.splitComponentName);
            if (target == null) target = root;
            Pane old = new Pane();
            old.set(target);
            boolean before = PaneConstraints.TOP.equals(c.position) || PaneConstraints.LEFT.equals(c.position);
            target.name = null;
            target.comp = null;
            target.across = PaneConstraints.LEFT.equals(c.position) || PaneConstraints.RIGHT.equals(c.position);
            target.first = before ? pane : old;
            target.second = before ? old : pane;
            target.share = before ? c.proportion : 1f - c.proportion;
        }

        public void addLayoutComponent(String name, Component comp) {
            addLayoutComponent(comp, null);
        }

        // The removed pane's room goes back to the pane it was split from.
        public void removeLayoutComponent(Component comp) {
            remove(null, root, comp);
        }

        private boolean remove(Pane parent, Pane p, Component comp) {
            if (p == null) return false;
            if (p.comp == null) return remove(p, p.first, comp) || remove(p, p.second, comp);
            if (p.comp != comp) return false;
            if (parent == null) root = null;
            else parent.set(parent.first == p ? parent.second : parent.first);
            return true;
        }

        private Dimension size(Pane p, boolean preferred) {
            if (p == null) return new Dimension();
            if (p.comp != null) return preferred ? p.comp.getPreferredSize() : p.comp.getMinimumSize();
            Dimension a = size(p.first, preferred);
            Dimension b = size(p.second, preferred);
            return p.across ? new Dimension(a.width + gap + b.width, Math.max(a.height, b.height))
                    : new Dimension(Math.max(a.width, b.width), a.height + gap + b.height);
        }

        private Dimension withInsets(Container target, Dimension d) {
            Insets in = target.getInsets();
            return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
        }

        public Dimension preferredLayoutSize(Container target) {
            return withInsets(target, size(root, true));
        }

        public Dimension minimumLayoutSize(Container target) {
            return withInsets(target, size(root, false));
        }

        public Dimension maximumLayoutSize(Container target) {
            return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
        }

        public float getLayoutAlignmentX(Container target) {
            return 0.5f;
        }

        public float getLayoutAlignmentY(Container target) {
            return 0.5f;
        }

        public void invalidateLayout(Container target) {
        }

        public void layoutContainer(Container target) {
            Insets in = target.getInsets();
            layout(root, in.left, in.top, target.getWidth() - in.left - in.right, target.getHeight() - in.top - in.bottom);
        }

        private void layout(Pane p, int x, int y, int w, int h) {
            if (p == null) return;
            p.bounds.setBounds(x, y, w, h);
            if (p.comp != null) {
                p.comp.setBounds(x, y, w, h);
            } else if (p.across) {
                int w1 = Math.round(Math.max(0, w - gap) * p.share);
                p.gapBounds.setBounds(x + w1, y, gap, h);
                layout(p.first, x, y, w1, h);
                layout(p.second, x + w1 + gap, y, Math.max(0, w - w1 - gap), h);
            } else {
                int h1 = Math.round(Math.max(0, h - gap) * p.share);
                p.gapBounds.setBounds(x, y + h1, w, gap);
                layout(p.first, x, y, w, h1);
                layout(p.second, x, y + h1 + gap, w, Math.max(0, h - h1 - gap));
            }
        }
    }
}
