package grm;

import com.borland.jbcl.control.BevelPanel;
import com.quadefen.raidclass.event.DateTime;
import com.quadefen.raidclass.event.RaidEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Event log of the current session: the controller's events that arrived since the RAID View was
 * opened, with date and time. The RAID View shows it as its "Event Log" tab and drives it
 * (syncevent once, then updateData1 whenever it has seen new events); the Event Log frames on the
 * desktop are further views of the same list.
 */
public class EvtLog extends JInternalFrame {
    GrmFrame f;
    BorderLayout borderLayout1 = new BorderLayout();
    /**
     * One log for the program: every EvtLog shows this list, and evtVect holds the events listed
     * in it, taken from GrmAfterConnect.evtVect from index evt_i on.
     */
    static DefaultListModel evtListModel = new DefaultListModel();
    static Vector evtVect = new Vector();
    static int evt_i = 0;
    JList evtList = new JList(evtListModel);

    public EvtLog(GrmFrame f) {
        this.f = f;
        // Failures in building the UI or loading events are printed, and the frame is still
        // created.
        try {
            jbInit();
            updateData1();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setClosable(true);
        this.setResizable(true);
        this.setFrameIcon(new ImageIcon(Class.forName("grm.EvtLog").getResource("Evtlog.gif")));
        this.setTitle("Event Log");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                this_internalFrameClosed(e);
            }
        });
        this.setSize(new Dimension(356, 387));
        this.getContentPane().setLayout(borderLayout1);
        this.setVisible(true);
        this.setPreferredSize(new Dimension(0, 0));
        evtList.setBackground(new Color(255, 255, 255));
        evtList.setCellRenderer(new GrmListCellRenderer());
        evtList.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                evtList_mouseMoved(e);
            }
        });
        evtList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                evtList_mouseClicked(e);
            }
        });
        bevelPanel2.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        flowLayout1.setHgap(20);
        flowLayout1.setVgap(10);
        jLabel1.setFont(new Font("Dialog", 1, 12));
        jLabel1.setForeground(Color.blue);
        jLabel1.setPreferredSize(new Dimension(80, 17));
        jLabel1.setHorizontalAlignment(JLabel.CENTER);
        jLabel1.setText("Date");
        jLabel2.setFont(new Font("Dialog", 1, 12));
        jLabel2.setForeground(Color.blue);
        jLabel2.setPreferredSize(new Dimension(80, 17));
        jLabel2.setText("Time");
        jLabel3.setFont(new Font("Dialog", 1, 12));
        jLabel3.setForeground(Color.blue);
        jLabel3.setPreferredSize(new Dimension(120, 17));
        jLabel3.setText("Description");
        jPanel1.setLayout(borderLayout2);
        jPanel1.setPreferredSize(new Dimension(100, 100));
        jPanel2.setLayout(borderLayout3);
        jPanel2.setPreferredSize(new Dimension(600, 39));
        // As in EvtAllLog: the outer pane never scrolls, so the header row stays fixed and only the
        // inner list pane scrolls.
        jScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane2.setBorder(BorderFactory.createLineBorder(Color.black));
        jScrollPane2.setPreferredSize(new Dimension(0, 0));
        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new Dimension(0, 0));

        this.getContentPane().add(jScrollPane2, BorderLayout.CENTER);
        jScrollPane2.getViewport().add(jPanel1, null);
        jPanel1.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(bevelPanel2, BorderLayout.CENTER);
        bevelPanel2.add(jLabel1, null);
        bevelPanel2.add(jLabel2, null);
        bevelPanel2.add(jLabel3, null);
        jPanel1.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(evtList, null);
    }

    /**
     * Re-enables the menu item and toolbar button that open this log.
     */
    void this_internalFrameClosed(InternalFrameEvent e) {
        f.menuOpenEventlog.setEnabled(true);
        f.butEvtlog.setEnabled(true);
    }

    /**
     * Starts the log afresh: the events already in GrmAfterConnect.evtVect count as read, so only
     * events that arrive from now on are listed.
     */
    public void syncevent() throws Exception {
        evtListModel.clear();
        evtVect.clear();
        evt_i = GrmAfterConnect.evtVect.size();
    }

    /**
     * Lists the events that GrmAfterConnect.evtVect gained since the last call, which only grows
     * by appending.
     */
    public void updateData1() throws Exception {
        Vector all = GrmAfterConnect.evtVect;
        for (int i = evt_i; i < all.size(); i++) {
            RaidEvent evt = (RaidEvent) all.elementAt(i);
            DateTime dt = evt.getDateTime();
            String date = twoDigits(dt.getMonth()) + "/" + twoDigits(dt.getDay()) + "/" + dt.getYear() + "    ";
            String time = twoDigits(dt.getHour()) + ":" + twoDigits(dt.getMinute()) + ":" + twoDigits(dt.getSecond())
                    + "    ";
            evtVect.addElement(evt);
            evtListModel.addElement(new evtString1(" " + date + "   " + time + "               "
                    + TransferEvent(evt.toString()), evt.getSeverity()));
            evt_i = i + 1;
        }
    }

    /**
     * Two digits with a leading zero under 10, so the columns line up.
     */
    static String twoDigits(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    /**
     * The text of an event as the logs show it: a drive event (" CHL=n ID=n ...") that reports a
     * scan or a select time-out names the disk slot instead, found from the channel digit as
     * EvtAllLog does; any other text is returned as it is.
     */
    public String TransferEvent(String evtstring) {
        if (!evtstring.regionMatches(1, "CHL", 0, 3))
            return evtstring;
        // Subtracting 48 turns the ASCII digit at offset 5 into its value.
        int chl = evtstring.charAt(5) - 48;
        int slotnum;
        // Firmware versions starting "1.1" or "1.21" use the channel as the slot; any other
        // version uses the channel minus 1.
        if (GrmFrame.ctlr.getFwVersion().toString().regionMatches(0, "1.1", 0, 3)
                || GrmFrame.ctlr.getFwVersion().toString().regionMatches(0, "1.21", 0, 4))
            slotnum = chl;
        else
            slotnum = chl - 1;
        // A slot of the enclosure's slot-to-channel map overrides the firmware rule.
        for (int i = 0; i < 25; i++)
            if (f.ChannelNum[i] == chl) {
                slotnum = i;
                break;
            }
        if (evtstring.regionMatches(18, "Scan", 0, 4) || evtstring.regionMatches(19, "Scan", 0, 4))
            return "Disk " + slotnum + ",Scan IDE Drive/Device Successful";
        if (evtstring.regionMatches(18, "Select", 0, 6)
                || evtstring.regionMatches(19, "Select", 0, 6))
            return "Disk " + slotnum + ",Select Timeout";
        return evtstring;
    }

    BevelPanel bevelPanel2 = new BevelPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel2 = new JPanel();
    BorderLayout borderLayout3 = new BorderLayout();
    JScrollPane jScrollPane2 = new JScrollPane();
    JScrollPane jScrollPane1 = new JScrollPane();

    /**
     * One entry of an event list: its text and the event's severity, by which
     * GrmListCellRenderer colours it.
     */
    public static class evtString1 {
        String val;
        int severity;

        public evtString1(String value, int severity) {
            val = value;
            this.severity = severity;
        }

        public String toString() {
            return val;
        }

        public int getSeverity() {
            return severity;
        }
    }

    void evtList_mouseClicked(MouseEvent e) {
        // Clicking or moving over the list selects this internal frame; a vetoed selection is only
        // printed.
        try {
            this.setSelected(true);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    void evtList_mouseMoved(MouseEvent e) {
        try {
            this.setSelected(true);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }
}
