package grm;

import java.awt.BorderLayout;

import javax.swing.JInternalFrame;

/**
 * Puts the main window back in its unconnected state after the controller is unlocked: it stops
 * the event thread of GrmAfterConnect, closes the internal frames of the session, and takes the
 * desktop, the toolbar, the Open and View menus and the Customer Config button (with the enclosure
 * layout in use) away again, with the connection tree back in the middle, File > Disconnect
 * disabled and File > Host IP enabled.
 */
public class GrmAfterDisconnect {
    GrmFrame f;

    public GrmAfterDisconnect(GrmFrame f) {
        this.f = f;
        try {
            GrmAfterConnect.ancestorRemoved = true;
            while (GrmAfterConnect.eventThread != null && GrmAfterConnect.eventThread.isAlive()) {
                try {
                    Thread.sleep(10);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // Closing a frame runs its closed handler, which enables again what opens it.
        JInternalFrame[] frames = f.desktop.getAllFrames();
        for (int i = 0; i < frames.length; i++)
            frames[i].dispose();
        f.desktop.removeAll();
        f.getContentPane().remove(f.desktop);
        f.getContentPane().remove(f.tooBarPanel);
        f.getContentPane().add(GrmFrame.conScrollPane, BorderLayout.CENTER);
        f.butEvtFlag.setVisible(false);
        f.toolBar.remove(f.butConnect);
        f.toolBar.remove(f.butDisconnect);
        f.toolBar.remove(f.butRaidView);
        f.toolBar.remove(f.butStatistics);
        f.toolBar.remove(f.butEvtlog);
        f.toolBar.remove(f.butEvtFlag);
        f.menuOpen.remove(f.menuOpenStatistics);
        f.menuOpen.remove(f.menuOpenEnclosure);
        f.menuOpen.remove(f.menuOpenEventlog);
        f.menuView.remove(f.menuTileInSequence);
        f.menuBar1.remove(f.menuOpen);
        f.menuBar1.remove(f.menuView);
        f.menuBar1.remove(f.menuHelpConfig);
        f.config = null;
        f.menuFileDisconnect.setEnabled(false);
        f.menuFileAgent.setEnabled(true);
        f.menuFileConnect.setEnabled(true);
        f.butConnect.setEnabled(true);
        f.menuBar1.revalidate();
        f.menuBar1.repaint();
        f.getContentPane().validate();
        f.repaint();
    }
}
