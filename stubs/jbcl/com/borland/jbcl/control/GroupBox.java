// Stands in for the Borland JBCL class com.borland.jbcl.control.GroupBox, which can't be had:
// a small Swing replacement, a JPanel in a titled border whose title follows the panel's font and colour.
package com.borland.jbcl.control;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.UIResource;

public class GroupBox extends JPanel {
    private TitledBorder titledBorder = new TitledBorder("");

    public GroupBox() {
        setBorder(titledBorder);
    }

    public GroupBox(String label) {
        this();
        setLabel(label);
    }

    public void setLabel(String label) {
        titledBorder.setTitle(label);
        revalidate();
        repaint();
    }

    // The look and feel's own font and colour (set while the panel is built) leave the title's defaults.
    public void setFont(Font font) {
        super.setFont(font);
        if (titledBorder != null && !(font instanceof UIResource)) {
            titledBorder.setTitleFont(font);
        }
    }

    public void setForeground(Color color) {
        super.setForeground(color);
        if (titledBorder != null && !(color instanceof UIResource)) {
            titledBorder.setTitleColor(color);
        }
    }
}
