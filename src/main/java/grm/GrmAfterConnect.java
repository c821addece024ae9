package grm;

import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.event.EventNotifier;
import com.quadefen.raidclass.event.EventNotifierList;

import java.awt.BorderLayout;
import java.util.Vector;

/**
 * Puts the main window in its connected state once the controller is locked: the desktop that
 * holds the internal frames takes the place of the connection tree, and the toolbar, the Open and
 * View menus, the Customer Config button and File > Disconnect come up; File > Host IP waits until the disconnect. It also keeps
 * evtVect, the controller's events of this session, filled while connected: it reads those logged
 * since the agent's past events end, then a background thread reads each new one the agent gives
 * notice of, and raises the toolbar's event flag while no Event Log frame is open.
 * GrmAfterDisconnect undoes all of this.
 */
public class GrmAfterConnect implements Runnable {
    /**
     * The controller's events, oldest first. It only grows by appending while connected; each
     * connect starts a new one.
     */
    public static Vector evtVect = new Vector();

    /**
     * Set to stop the event thread, which checks it at least once a second.
     */
    public static volatile boolean ancestorRemoved = false;

    public static Thread eventThread = null;

    /**
     * The events a request may read at most.
     */
    static final int EVENT_BLOCK = 20;

    GrmFrame f;

    Device ctlr = GrmFrame.ctlr;

    /**
     * Index of the next event to read.
     */
    int nextIndex;

    long noticeWait = 1000;

    public GrmAfterConnect(GrmFrame f) {
        this.f = f;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ancestorRemoved = true;
            while (eventThread != null && eventThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            ancestorRemoved = false;
            evtVect = new Vector();
            nextIndex = ctlr.getFirstOldAgentEventIndex();
            readEvents();
            eventThread = new Thread(this);
            eventThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        f.getContentPane().remove(GrmFrame.conScrollPane);
        f.getContentPane().add(f.desktop, BorderLayout.CENTER);
        f.getContentPane().add(f.tooBarPanel, BorderLayout.NORTH);
        // GrmFrame's toolbar holds Enclosure and Tile; the others go around them.
        f.toolBar.add(f.butConnect, 0);
        f.toolBar.add(f.butDisconnect, 1);
        f.toolBar.add(f.butRaidView, 2);
        f.toolBar.add(f.butStatistics, 4);
        f.toolBar.add(f.butEvtlog, 5);
        f.toolBar.add(f.butEvtFlag, 6);
        f.menuOpen.add(f.menuOpenStatistics);
        f.menuOpen.add(f.menuOpenEnclosure);
        f.menuOpen.add(f.menuOpenEventlog);
        f.menuView.add(f.menuTileInSequence);
        f.menuBar1.add(f.menuOpen, 1);
        f.menuBar1.add(f.menuView, 2);
        f.menuBar1.add(f.menuHelpConfig);
        f.menuFileDisconnect.setEnabled(true);
        f.menuFileAgent.setEnabled(false);
        // as Host IP: a second connect would lock again and open a second RAID View
        f.menuFileConnect.setEnabled(false);
        f.butConnect.setEnabled(false);
        f.menuBar1.revalidate();
        f.menuBar1.repaint();
        f.getContentPane().validate();
        f.repaint();
    }

    public void run() {
        try {
            eventLoop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void eventLoop() throws Exception {
        EventNotifierList notices = GrmInit.agent.getEventNotifierList();
        while (!ancestorRemoved) {
            EventNotifier en = notices.remove(noticeWait);
            // A notice names the newest event; older notices were read already.
            if (en != null && en.getEventIndex() >= nextIndex && readEvents() > 0
                    && f.butEvtlog.isEnabled()) {
                f.butEvtFlag.setVisible(true);
                f.toolBar.revalidate();
                f.toolBar.repaint();
            }
        }
    }

    /**
     * Appends the events from nextIndex to the newest to evtVect.
     * @return how many were appended
     */
    int readEvents() {
        int count = 0;
        int rc;
        int added;
        do {
            int size = evtVect.size();
            rc = ctlr.getEvent(nextIndex, EVENT_BLOCK, evtVect);
            added = evtVect.size() - size;
            nextIndex += added;
            count += added;
        } while (rc == 0 && added == EVENT_BLOCK);
        return count;
    }
}
