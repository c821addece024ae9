package grm;

import javax.swing.JPanel;

// The type of RaidView's csp field, which RaidView only declares; nothing builds this panel.
public class ChlSettingPanel extends JPanel {
}
