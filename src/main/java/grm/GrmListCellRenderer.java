package grm;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders the GUI's lists. An event-log entry (EvtLog.evtString1) is coloured by its event's
 * severity: information black, warning blue, critical red.
 */
public class GrmListCellRenderer extends DefaultListCellRenderer {
    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof EvtLog.evtString1 && !isSelected) {
            int severity = ((EvtLog.evtString1) value).getSeverity();
            if (severity == 2)
                setForeground(Color.blue);
            else if (severity == 3)
                setForeground(Color.red);
            else
                setForeground(Color.black);
        }
        return this;
    }
}
