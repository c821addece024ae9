/*
 * Shows one drive of rv.ctlr's drive channels in an Information tab and acts on it from an
 * Operation tab. The constructor takes the Disk out of the tree node, jbInit builds the widgets,
 * initData reloads the drive and fills the combo boxes and button states from its status, and
 * initProgress attaches a progress poller if a clone or copy is already running. initProgress must
 * come after initData because it relies on the ld and allDisks values that initData sets. Each
 * operation handler calls a Disk method, reports a nonzero return code, and calls initData again
 * so labels and buttons show the new status.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.Disk;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Content panel of one drive of a drive channel ("HDD…" node, or "No Drive"): its settings, and an
 * operation tab that makes it a spare or takes its spare role away, or clones or copies a member
 * drive onto another drive that then replaces it. The running progress pollers are kept in the
 * static ucp and urp, which GrmFrame and RaidView stop on disconnect, exit and close; removing the
 * panel from the content pane stops the ones it started.
 */
@SuppressWarnings("serial")
public class DrvSettingPanel extends BevelPanel {

    /**
     * Static, so each field holds one poller for all panels, and a newly started operation
     * overwrites the reference to the previous one.
     */
    public static UpdateCopyReplaceProgress ucp;
    public static UpdateCloneReplaceProgress urp;
    Object node;
    RaidView rv;
    /** The drive, read again from the controller; null for a "No Drive" node. */
    Disk dsk;
    /** The logical drive that holds dsk, or null. */
    LogicalDrive ld;
    /** Every drive of the drive channels. */
    Vector allDisks = new Vector();

    BorderLayout borderLayout1 = new BorderLayout();
    JTabbedPane DrvSettingTabbedPane = new JTabbedPane();
    BevelPanel DrvInfoPanel = new BevelPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    GroupBox infoBox = new GroupBox();
    GridLayout gridLayout1 = new GridLayout(0, 1, 0, 4);
    JLabel chlLbl = new JLabel();
    JLabel idLbl = new JLabel();
    JLabel statusLbl = new JLabel();
    JLabel sizeLbl = new JLabel();
    JLabel vendorLbl = new JLabel();
    JLabel ldLbl = new JLabel();

    BevelPanel DrvOpPanel = new BevelPanel();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    GroupBox spareBox = new GroupBox();
    FlowLayout flowLayout1 = new FlowLayout();
    JComboBox spareCmb = new JComboBox();
    JButton addSpareBut = new JButton();
    JButton delSpareBut = new JButton();
    GroupBox cloneBox = new GroupBox();
    FlowLayout flowLayout2 = new FlowLayout();
    JLabel cloneHint = new JLabel();
    JComboBox cloneCmb = new JComboBox();
    JButton cloneBut = new JButton();
    /**
     * Range 0 to 100 with the value painted as text; the bar and the label beside it are handed to
     * the poller that follows the operation.
     */
    JProgressBar cloneBar = new JProgressBar(0, 100);
    JLabel cloneLbl = new JLabel();
    GroupBox copyBox = new GroupBox();
    FlowLayout flowLayout3 = new FlowLayout();
    JLabel copyHint = new JLabel();
    JComboBox copyCmb = new JComboBox();
    JButton copyBut = new JButton();
    JProgressBar copyBar = new JProgressBar(0, 100);
    JLabel copyLbl = new JLabel();

    /**
     * node is the structure tree node whose user object is the Disk, or the "No Drive" string.
     */
    public DrvSettingPanel(Object node, RaidView rv) {
        this.node = node;
        this.rv = rv;
        // A tree node carries the drive as its user object. Anything else, such as the "No Drive"
        // string, leaves dsk null, which initData turns into a panel with every operation
        // disabled.
        Object o = (node instanceof DefaultMutableTreeNode) ? ((DefaultMutableTreeNode) node).getUserObject() : node;
        if (o instanceof Disk) dsk = (Disk) o;
        try {
            jbInit();
            initData();
            initProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drive status (Disk.getStatus) in words.
     */
    static String statusName(int status) {
        // Codes not listed come back as "Unknown(n)", so statusName(7) gives "Unknown(7)"; 252,
        // 253 and 254 all read "Missing".
        switch (status) {
        case 0: return "New Drive";
        case 1: return "On-Line";
        case 2: return "Used Drive";
        case 3: return "Local Spare";
        case 4: return "Creating";
        case 5: return "Rebuilding";
        case 6: return "Add";
        case 9: return "Global Spare";
        case 17: return "Cloning";
        case 18: return "Clone";
        case 19: return "Copying";
        case 63: return "Absent";
        case 252:
        case 253:
        case 254: return "Missing";
        case 255: return "Failed";
        default: return "Unknown(" + status + ")";
        }
    }

    /**
     * Statuses 3 and 9 are the local and global spare of statusName. Both count as spare for
     * Delete Spare and as clone targets.
     */
    static boolean isSpare(Disk d) {
        return d.getStatus() == 3 || d.getStatus() == 9;
    }

    /**
     * Drives are matched by physical channel and SCSI id rather than by reference, so the Disk
     * from the tree node can be matched to the objects read again from the controller. A non-Disk
     * argument never matches.
     */
    static boolean sameDrive(Object o, Disk d) {
        return o instanceof Disk && ((Disk) o).getPhysicalChannelId() == d.getPhysicalChannelId()
                && ((Disk) o).getScsiId() == d.getScsiId();
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.setBevelInner(0);
        DrvInfoPanel.setLayout(borderLayout2);
        GroupBox[] boxes = {infoBox, spareBox, cloneBox, copyBox};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setFont(new Font("Dialog", 1, 12));
            boxes[i].setForeground(Color.blue);
        }
        infoBox.setLabel("Drive Information");
        infoBox.setLayout(gridLayout1);
        DrvOpPanel.setLayout(verticalFlowLayout1);
        verticalFlowLayout1.setVgap(10);
        spareBox.setLabel("Spare Drive");
        spareBox.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        addSpareBut.setText("Add Spare");
        addSpareBut.setToolTipText("Make this free drive a global spare, or a local spare of the chosen logical drive");
        addSpareBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addSpareBut_actionPerformed(e);
            }
        });
        delSpareBut.setText("Delete Spare");
        delSpareBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                delSpareBut_actionPerformed(e);
            }
        });
        cloneBox.setLabel("Clone and Replace");
        cloneBox.setLayout(flowLayout2);
        flowLayout2.setAlignment(FlowLayout.LEFT);
        cloneHint.setText("Spare drive:");
        cloneBut.setText("Clone and Replace");
        cloneBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cloneBut_actionPerformed(e);
            }
        });
        copyBox.setLabel("Copy and Replace");
        copyBox.setLayout(flowLayout3);
        flowLayout3.setAlignment(FlowLayout.LEFT);
        copyHint.setText("Free drive:");
        copyBut.setText("Copy and Replace");
        copyBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                copyBut_actionPerformed(e);
            }
        });
        cloneBar.setStringPainted(true);
        copyBar.setStringPainted(true);
        cloneBar.setPreferredSize(new Dimension(150, 20));
        copyBar.setPreferredSize(new Dimension(150, 20));
        // Only removal is handled: it is how the panel learns that it has left the content pane
        // and its pollers should stop.
        this.addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent e) {
            }
            public void ancestorMoved(AncestorEvent e) {
            }
            public void ancestorRemoved(AncestorEvent e) {
                this_ancestorRemoved(e);
            }
        });

        this.add(DrvSettingTabbedPane, BorderLayout.CENTER);
        DrvSettingTabbedPane.addTab("Information", DrvInfoPanel);
        DrvSettingTabbedPane.addTab("Operation", DrvOpPanel);
        DrvInfoPanel.add(infoBox, BorderLayout.NORTH);
        infoBox.add(chlLbl, null);
        infoBox.add(idLbl, null);
        infoBox.add(statusLbl, null);
        infoBox.add(sizeLbl, null);
        infoBox.add(vendorLbl, null);
        infoBox.add(ldLbl, null);
        DrvOpPanel.add(spareBox, null);
        spareBox.add(spareCmb, null);
        spareBox.add(addSpareBut, null);
        spareBox.add(delSpareBut, null);
        DrvOpPanel.add(cloneBox, null);
        cloneBox.add(cloneHint, null);
        cloneBox.add(cloneCmb, null);
        cloneBox.add(cloneBut, null);
        cloneBox.add(cloneBar, null);
        cloneBox.add(cloneLbl, null);
        DrvOpPanel.add(copyBox, null);
        copyBox.add(copyHint, null);
        copyBox.add(copyCmb, null);
        copyBox.add(copyBut, null);
        copyBox.add(copyBar, null);
        copyBox.add(copyLbl, null);
    }

    /**
     * Reads the drive, its logical drive and the other drives from the controller and offers the
     * operations its status allows: a free drive can become a spare, a spare can stop being one,
     * and an on-line member can be cloned onto a spare or copied onto a free drive.
     */
    void initData() {
        // Everything read from the controller is cleared first, because initData runs again after
        // every operation and would otherwise append duplicates.
        spareCmb.removeAllItems();
        cloneCmb.removeAllItems();
        copyCmb.removeAllItems();
        allDisks.removeAllElements();
        ld = null;
        if (dsk == null) {
            chlLbl.setText("No Drive");
            addSpareBut.setEnabled(false);
            delSpareBut.setEnabled(false);
            cloneBut.setEnabled(false);
            copyBut.setEnabled(false);
            return;
        }
        // Only mode 0 channels are walked. Each other drive is sorted into a combo: a spare goes
        // to the clone list, and a drive that CreateLdPanel.isFree accepts goes to the copy list.
        // The matching drive replaces dsk so its status is current and it appears in neither list.
        Enumeration e = rv.ctlr.getScsiChannelList().elements();
        while (e.hasMoreElements()) {
            Channel chl = (Channel) e.nextElement();
            if (chl.getMode() != 0) continue;
            Enumeration d = chl.getScsiDiskList().elements();
            while (d.hasMoreElements()) {
                Disk other = (Disk) d.nextElement();
                allDisks.addElement(other);
                if (sameDrive(other, dsk)) {
                    dsk = other;
                } else if (isSpare(other)) {
                    cloneCmb.addItem(other);
                } else if (CreateLdPanel.isFree(other)) {
                    copyCmb.addItem(other);
                }
            }
        }
        // The first entry stands for no logical drive, and addSpareBut passes null for it;
        // choosing a LogicalDrive entry makes a local spare of that drive.
        spareCmb.addItem("Global Spare");
        Vector ldVect = rv.ctlr.getLogicalDriveList();
        if (ldVect != null) {
            Enumeration l = ldVect.elements();
            while (l.hasMoreElements()) {
                LogicalDrive each = (LogicalDrive) l.nextElement();
                spareCmb.addItem(each);
                // ld ends as the last logical drive whose member list, on any of its channels,
                // holds this drive; otherwise it stays null.
                Enumeration c = each.getScsiChannelList().elements();
                while (c.hasMoreElements()) {
                    Enumeration m = ((Channel) c.nextElement()).getMemberDisksOf(each).elements();
                    while (m.hasMoreElements()) {
                        if (sameDrive(m.nextElement(), dsk)) ld = each;
                    }
                }
            }
        }
        // The status is read once, after dsk was replaced by the controller's copy, so the labels
        // and the button rules below use the same value.
        int status = dsk.getStatus();
        chlLbl.setText("Channel: " + dsk.getPhysicalChannelId());
        idLbl.setText("ID: " + dsk.getScsiId());
        statusLbl.setText("Status: " + statusName(status));
        sizeLbl.setText("Size: " + dsk.getSize() + "MB");
        vendorLbl.setText("Vendor: " + dsk.getVendorString());
        ldLbl.setText("Logical Drive: " + (ld == null ? "None" : ld.toString()));
        // The spare controls are live only for a free drive, and Delete Spare only for a spare.
        // Clone and copy need an on-line (1) member of a logical drive and at least one target in
        // the matching combo. For example, a status 1 member with two spares and no free drive
        // enables only Clone and Replace.
        addSpareBut.setEnabled(CreateLdPanel.isFree(dsk));
        spareCmb.setEnabled(CreateLdPanel.isFree(dsk));
        delSpareBut.setEnabled(isSpare(dsk));
        cloneBut.setEnabled(status == 1 && ld != null && cloneCmb.getItemCount() > 0);
        copyBut.setEnabled(status == 1 && ld != null && copyCmb.getItemCount() > 0);
    }

    /**
     * Follows a clone or copy that is already running: on this drive's logical drive when it is a
     * member, or on whichever logical drive reports one when it is the cloning (17) or copying (19)
     * target. A drive in status 17 anywhere tells a clone from a copy.
     */
    void initProgress() {
        if (dsk == null) return;
        rspCompletedStatus compSts = new rspCompletedStatus();
        LogicalDrive busy = null;
        if (ld != null) {
            // A logical drive counts as busy when getCompletedStatus returns 0 and bit 0x10 of its
            // status is set; a nonzero return counts as idle.
            if (ld.getCompletedStatus(compSts) == 0 && (compSts.getLdStatus() & 0x10) != 0) busy = ld;
        } else if (dsk.getStatus() == 17 || dsk.getStatus() == 19) {
            Vector ldVect = rv.ctlr.getLogicalDriveList();
            // The loop stops at the first busy logical drive and also stops on a null list.
            for (int i = 0; ldVect != null && i < ldVect.size() && busy == null; i++) {
                LogicalDrive each = (LogicalDrive) ldVect.elementAt(i);
                if (each.getCompletedStatus(compSts) == 0 && (compSts.getLdStatus() & 0x10) != 0) busy = each;
            }
        }
        if (busy == null) return;
        boolean cloning = false;
        for (int i = 0; i < allDisks.size(); i++) {
            if (((Disk) allDisks.elementAt(i)).getStatus() == 17) cloning = true;
        }
        // Without any cloning drive the running job is taken as a copy, so the copy bar and label
        // get the poller.
        if (cloning) {
            urp = new UpdateCloneReplaceProgress(busy, cloneBar, cloneLbl);
        } else {
            ucp = new UpdateCopyReplaceProgress(busy, copyBar, copyLbl);
        }
    }

    void addSpareBut_actionPerformed(ActionEvent e) {
        Object sel = spareCmb.getSelectedItem();
        // Anything that is not a LogicalDrive, that is the "Global Spare" entry, is passed as
        // null.
        int rc = dsk.addSpare(sel instanceof LogicalDrive ? (LogicalDrive) sel : null);
        if (rc != 0) {
            JOptionPane.showMessageDialog(this, "Add spare drive failed ! (rc = " + rc + ")", "Warning", JOptionPane.WARNING_MESSAGE);
        }
        // Refreshed even after a failure, so the buttons match the drive's status as the
        // controller now reports it.
        initData();
    }

    void delSpareBut_actionPerformed(ActionEvent e) {
        int rc = dsk.deleteSpare();
        if (rc != 0) {
            JOptionPane.showMessageDialog(this, "Delete spare drive failed ! (rc = " + rc + ")", "Warning", JOptionPane.WARNING_MESSAGE);
        }
        initData();
    }

    void cloneBut_actionPerformed(ActionEvent e) {
        // The owner is taken before the call, so the poller follows the logical drive that held
        // this drive when the operation started.
        LogicalDrive owner = ld;
        int rc = dsk.cloneAndReplace((Disk) cloneCmb.getSelectedItem());
        if (rc != 0) {
            JOptionPane.showMessageDialog(this, "Clone and Replace failed ! (rc = " + rc + ")", "Warning", JOptionPane.WARNING_MESSAGE);
            // On failure nothing is polled and the panel keeps its current state.
            return;
        }
        // The new poller goes into the static urp; initData then reloads so the drive's changed
        // status shows.
        urp = new UpdateCloneReplaceProgress(owner, cloneBar, cloneLbl);
        initData();
    }

    void copyBut_actionPerformed(ActionEvent e) {
        LogicalDrive owner = ld;
        int rc = dsk.copyAndReplace((Disk) copyCmb.getSelectedItem());
        if (rc != 0) {
            JOptionPane.showMessageDialog(this, "Copy and Replace failed ! (rc = " + rc + ")", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Same pattern as the clone: the poller goes into ucp with the copy bar and label, then
        // the panel reloads.
        ucp = new UpdateCopyReplaceProgress(owner, copyBar, copyLbl);
        initData();
    }

    /**
     * The panel left the content pane: the pollers it started stop.
     */
    void this_ancestorRemoved(AncestorEvent e) {
        // Comparing the bar tells whether the static poller is the one this panel started; a
        // poller started by another panel is left running. Setting the poller class's static
        // ancestorRemoved flag is the only stop signal given here.
        if (ucp != null && ucp.bar == copyBar) {
            UpdateCopyReplaceProgress.ancestorRemoved = true;
        }
        if (urp != null && urp.bar == cloneBar) {
            UpdateCloneReplaceProgress.ancestorRemoved = true;
        }
    }
}
