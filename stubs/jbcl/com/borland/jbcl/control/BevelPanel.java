// Stands in for the Borland JBCL class com.borland.jbcl.control.BevelPanel, which can't be had:
// a small Swing replacement, a JPanel with an inner and an outer bevel, margins and click actions.
package com.borland.jbcl.control;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class BevelPanel extends JPanel {
    // Bevel values: 0 flat, 1 raised, 2 lowered.
    private int bevelInner = 1;
    private int bevelOuter = 0;
    private Insets margins = new Insets(0, 0, 0, 0);

    public BevelPanel() {
        updateBorder();
    }

    public void setBevelInner(int bevel) {
        bevelInner = bevel;
        updateBorder();
    }

    public void setBevelOuter(int bevel) {
        bevelOuter = bevel;
        updateBorder();
    }

    public void setMargins(Insets margins) {
        this.margins = margins;
        updateBorder();
    }

    // A click on the panel is reported to the listeners as an action.
    public void addActionListener(ActionListener l) {
        if (listenerList.getListenerCount(ActionListener.class) == 0) {
            addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    ActionEvent ae = new ActionEvent(BevelPanel.this, ActionEvent.ACTION_PERFORMED, "");
                    for (ActionListener al : listenerList.getListeners(ActionListener.class)) {
                        al.actionPerformed(ae);
                    }
                }
            });
        }
        listenerList.add(ActionListener.class, l);
    }

    private void updateBorder() {
        Border inner = BorderFactory.createCompoundBorder(bevel(bevelInner),
                BorderFactory.createEmptyBorder(margins.top, margins.left, margins.bottom, margins.right));
        setBorder(BorderFactory.createCompoundBorder(bevel(bevelOuter), inner));
    }

    private static Border bevel(int bevel) {
        if (bevel == 1) return BorderFactory.createBevelBorder(BevelBorder.RAISED);
        if (bevel == 2) return BorderFactory.createBevelBorder(BevelBorder.LOWERED);
        return null;
    }
}
