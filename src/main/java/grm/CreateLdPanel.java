package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.Disk;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * Content panel of the "Logical Drive" node: the drives free for a new logical drive, and the
 * creation of one over them at the RAID level the Setup > Main radio buttons choose, or by Auto
 * RAID Setup. RaidView builds one while its fields initialise (node and controller not yet there),
 * so the constructor reads nothing from either: initCreateParams() and alldrives() do the
 * controller work, and RaidView counts the free drives in model to offer its RAID levels.
 */
@SuppressWarnings("serial")
public class CreateLdPanel extends BevelPanel {

    /** The controller holds at most this many logical drives. */
    static final int MAX_LD = 8;
    Object node;
    RaidView rv;
    /** The free drives (Disk), channel by channel. */
    DefaultListModel model = new DefaultListModel();
    /** "Available Drives" → channel → its free drives. */
    JTree avaDrvTree = new JTree(new Vector());
    /** Channel/ID of the drives in model, to rebuild the tree only when they change. */
    String drvKey = null;

    BorderLayout borderLayout1 = new BorderLayout();
    GroupBox groupBox1 = new GroupBox();
    BorderLayout borderLayout2 = new BorderLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    BevelPanel bevelPanel1 = new BevelPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    JLabel ldCountLbl = new JLabel();
    JButton okBut = new JButton();
    JButton autoBut = new JButton();

    public CreateLdPanel(Object node, RaidView rv) {
        this.node = node;
        this.rv = rv;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A panel built for a tree node reads its drives at once; the one built while RaidView's
        // fields initialise (node null) waits for initCreateParams().
        if (node != null) {
            try {
                initCreateParams();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.setBevelInner(0);
        groupBox1.setLabel("Available Drives");
        groupBox1.setFont(new Font("Dialog", 1, 12));
        groupBox1.setForeground(Color.blue);
        groupBox1.setLayout(borderLayout2);
        avaDrvTree.setCellRenderer(new GrmTreeCellRenderer());
        bevelPanel1.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        okBut.setText("Create");
        okBut.setToolTipText("Create a logical drive of the available drives at the RAID level selected in Setup");
        okBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_create_actionPerformed(e);
            }
        });
        autoBut.setText("Auto RAID Setup");
        autoBut.setToolTipText("RAID 0 for two available drives, RAID 5 for three or more");
        autoBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_create_actionPerformed1(e);
            }
        });
        this.add(groupBox1, BorderLayout.CENTER);
        groupBox1.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(avaDrvTree, null);
        this.add(bevelPanel1, BorderLayout.SOUTH);
        bevelPanel1.add(ldCountLbl, null);
        bevelPanel1.add(okBut, null);
        bevelPanel1.add(autoBut, null);
    }

    /**
     * A drive that no logical drive holds and that is no spare: new (status 0) or used (2).
     */
    static boolean isFree(Disk d) {
        return d.getStatus() == 0 || d.getStatus() == 2;
    }

    /**
     * Reads the logical drive count and the free drives from the controller.
     */
    public void initCreateParams() throws Exception {
        Vector ldVect = rv.ctlr.getLogicalDriveList();
        int count = (ldVect == null) ? 0 : ldVect.size();
        ldCountLbl.setText("Logical Drives: " + count + " of " + MAX_LD);
        alldrives();
    }

    /**
     * Refreshes model with the free drives of the drive channels, and avaDrvTree when they
     * changed. RaidView's thread calls it on every pass, the create handlers on the event thread.
     */
    public synchronized void alldrives() throws Exception {
        Vector chlVect = rv.ctlr.getScsiChannelList();
        Hashtable chlHash = new Hashtable();
        Vector free = new Vector();
        String key = "";
        Enumeration e = chlVect.elements();
        while (e.hasMoreElements()) {
            Channel chl = (Channel) e.nextElement();
            if (chl.getMode() != 0) continue;   // host channels hold no drives
            Vector chlFree = new Vector();
            Enumeration d = chl.getScsiDiskList().elements();
            while (d.hasMoreElements()) {
                Disk dsk = (Disk) d.nextElement();
                if (isFree(dsk)) {
                    chlFree.addElement(dsk);
                    free.addElement(dsk);
                    key += dsk.getPhysicalChannelId() + "/" + dsk.getScsiId() + " ";
                }
            }
            if (!chlFree.isEmpty()) chlHash.put(chl, chlFree);
        }
        if (key.equals(drvKey)) return;
        drvKey = key;
        model.removeAllElements();
        for (int i = 0; i < free.size(); i++) {
            model.addElement(free.elementAt(i));
        }
        Hashtable avaHash = new Hashtable();
        if (chlHash.isEmpty()) {
            Vector none = new Vector();
            none.addElement("No Drive");
            avaHash.put("Available Drives", none);
        } else {
            avaHash.put("Available Drives", chlHash);
        }
        avaDrvTree.setModel(new JTree(avaHash).getModel());
        for (int i = 0; i < avaDrvTree.getRowCount(); i++) {
            avaDrvTree.expandRow(i);
        }
    }

    /**
     * Creates a logical drive at the level of the selected Setup radio button, with the last free
     * drive as its spare when "Spare Drive" is selected too.
     */
    void okBut_create_actionPerformed(ActionEvent e) {
        int level;
        if (rv.buts0.isSelected()) level = 2;
        else if (rv.buts1.isSelected()) level = 3;
        else if (rv.buts3.isSelected()) level = 4;
        else if (rv.buts5.isSelected()) level = 6;
        else if (rv.butsn.isSelected()) level = 1;
        else {
            JOptionPane.showMessageDialog(this, "Please select a RAID level !", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        createLd(level, rv.butsspa.isSelected());
    }

    /**
     * Auto RAID Setup: RAID 0 over two free drives, RAID 5 over three or more, no spare (the levels
     * RaidView's raidgif and Howmanydrives show for it).
     */
    void okBut_create_actionPerformed1(ActionEvent e) {
        createLd(model.getSize() == 2 ? 2 : 6, false);
    }

    /**
     * Creates a logical drive of all free drives (level codes as LogicalDrive.getRaidLevel: 1 Non
     * RAID, 2 RAID 0, 3 RAID 1, 4 RAID 3, 6 RAID 5). RAID 1 takes an even number of drives.
     */
    void createLd(int level, boolean withSpare) {
        try {
            alldrives();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Vector ldVect = rv.ctlr.getLogicalDriveList();
        if (ldVect != null && ldVect.size() >= MAX_LD) {
            JOptionPane.showMessageDialog(this, "Currently, controller support 8 LDs.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        int n = model.getSize();
        Disk spare = null;
        if (withSpare && n > 0) {
            spare = (Disk) model.elementAt(--n);
        }
        if (level == 3 && n % 2 != 0) n--;
        int min = (level == 1) ? 1 : (level == 2 || level == 3) ? 2 : 3;
        if (n < min) {
            JOptionPane.showMessageDialog(this, "Not enough available drives for " + LdPanel.levelName(level)
                    + (spare != null ? "+Spare" : "") + " !", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        Disk[] drives = new Disk[n];
        for (int i = 0; i < n; i++) {
            drives[i] = (Disk) model.elementAt(i);
        }
        int rc = rv.ctlr.createLogicalDrive(level, drives, spare);
        if (rc != 0) {
            JOptionPane.showMessageDialog(this, "Create Logical Drive failed !\n rc = " + rc, "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // the new logical drive gets its colour and its node in the navigation tree
        RaidView.initLdColorHash();
        rv.initNavigateTree();
        try {
            initCreateParams();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
