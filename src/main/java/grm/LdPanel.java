/*
 * Shows one logical drive and runs its operations. The constructor takes the LogicalDrive from the
 * node, jbInit builds the components, then initData reads the state, the partitions, the member
 * tree (via rv.getLdHash) and the free drives (via rv.cld), and adds the operation tabs the RAID
 * level allows. Each operation button calls LogicalDrive and, only when it returns 0, starts a
 * poller bound to this panel's own bar and label. That poller is stored in a static field, so the
 * field always holds the most recently started poller of its kind, whichever LdPanel started it.
 * this_ancestorRemoved matches a poller to this panel by its bar.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.Disk;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.Partition;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Array;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Content panel of one logical drive ("LD…" node): its state and member drives, and an operation
 * tab that starts a rebuild, adds drives or expands it. The running progress pollers are kept in
 * the static uap, uep and urp, which GrmFrame and RaidView stop on disconnect, exit and close;
 * removing the panel from the content pane stops the ones it started.
 */
@SuppressWarnings("serial")
public class LdPanel extends BevelPanel {

    /**
     * Null until initData finds an operation running or a button starts one; each later start
     * overwrites the reference.
     */
    public static UpdateAddProgress uap;
    public static UpdateExpandProgress uep;
    public static UpdateRebuildProgress urp;
    /**
     * Kept for rv.getLdHash, which builds the member tree in initData.
     */
    Object node;
    RaidView rv;
    LogicalDrive ld;

    BorderLayout borderLayout1 = new BorderLayout();
    JTabbedPane ldTabbedPane = new JTabbedPane();
    BevelPanel infoPanel = new BevelPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    GroupBox stateBox = new GroupBox();
    /**
     * Zero rows lets the grid add rows as labels arrive, two per row: ID and level, status and
     * size, then the LUN labels in pairs.
     */
    GridLayout gridLayout1 = new GridLayout(0, 2, 10, 4);
    JLabel idLbl = new JLabel();
    JLabel levelLbl = new JLabel();
    JLabel statusLbl = new JLabel();
    JLabel capLbl = new JLabel();
    /**
     * The LUNS elements stay null until jbInit creates them, so initData must not run before
     * jbInit.
     */
    JLabel[] lunLbl = new JLabel[LunMapPanel.LUNS];
    GroupBox memberBox = new GroupBox();
    BorderLayout borderLayout3 = new BorderLayout();
    JScrollPane memberScrollPane = new JScrollPane();
    JTree memberTree = new JTree();

    BevelPanel opPanel = new BevelPanel();
    BorderLayout borderLayout4 = new BorderLayout();
    JTabbedPane opTabbedPane = new JTabbedPane();
    BevelPanel rebPanel = new BevelPanel();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    JLabel rebHint = new JLabel();
    JButton rebBut = new JButton();
    /**
     * The range is 0 to 100, and setStringPainted in jbInit shows the bar's percentage as text.
     */
    JProgressBar rebBar = new JProgressBar(0, 100);
    JLabel rebLbl = new JLabel();
    BevelPanel addPanel = new BevelPanel();
    BorderLayout borderLayout5 = new BorderLayout();
    JLabel addHint = new JLabel();
    DefaultListModel addModel = new DefaultListModel();
    JList addList = new JList(addModel);
    JScrollPane addScrollPane = new JScrollPane();
    BevelPanel addBottom = new BevelPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    JButton addBut = new JButton();
    JProgressBar addBar = new JProgressBar(0, 100);
    JLabel addLbl = new JLabel();
    BevelPanel expPanel = new BevelPanel();
    VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    JLabel expHint = new JLabel();
    JButton expBut = new JButton();
    JProgressBar expBar = new JProgressBar(0, 100);
    JLabel expLbl = new JLabel();

    /**
     * node is the navigation or structure tree node whose user object is the LogicalDrive.
     */
    public LdPanel(Object node, RaidView rv) {
        this.node = node;
        this.rv = rv;
        // This cast is outside the try, so a node that is not a DefaultMutableTreeNode holding a
        // LogicalDrive throws ClassCastException to the caller.
        ld = (LogicalDrive) ((DefaultMutableTreeNode) node).getUserObject();
        try {
            // The order matters: initData writes to the labels and tab pane that jbInit creates.
            // An exception in either is only printed, which leaves the panel partly filled.
            jbInit();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RAID level code as the controller reports it (LogicalDrive.getRaidLevel), in the words of
     * RaidView's status caption.
     */
    static String levelName(int level) {
        // Codes without a case fall to the default. For example, levelName(5) returns "Unknown
        // RAID Level(5)".
        switch (level) {
        case 1: return "Non RAID";
        case 2: return "RAID 0";
        case 3: return "RAID 1";
        case 4: return "RAID 3";
        case 6: return "RAID 5";
        case 7: return "RAID 1+Spare";
        case 8: return "RAID 3+Spare";
        case 9: return "RAID 5+Spare";
        default: return "Unknown RAID Level(" + level + ")";
        }
    }

    /**
     * Logical drive status (LogicalDrive.getStatus) in the words of RaidView's status caption.
     */
    static String statusName(int status) {
        // Code 3, negative codes and codes above 7 all read "Failed". Codes 4 and 6 share
        // "Incomplete".
        switch (status) {
        case 0: return "Good";
        case 1: return "Rebuilding";
        case 2: return "Initializing";
        case 4:
        case 6: return "Incomplete";
        case 5: return "Invalid";
        case 7: return "Drive Missing";
        default: return "Failed";
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.setBevelInner(0);
        infoPanel.setLayout(borderLayout2);
        stateBox.setLabel("Logical Drive");
        stateBox.setFont(new Font("Dialog", 1, 12));
        stateBox.setForeground(Color.blue);
        stateBox.setLayout(gridLayout1);
        memberBox.setLabel("Member Drives");
        memberBox.setFont(new Font("Dialog", 1, 12));
        memberBox.setForeground(Color.blue);
        memberBox.setLayout(borderLayout3);
        memberBox.setPreferredSize(new Dimension(300, 150));
        // The renderer picks an icon from each member node's object type or text prefix.
        memberTree.setCellRenderer(new GrmTreeCellRenderer());

        opPanel.setLayout(borderLayout4);
        rebPanel.setLayout(verticalFlowLayout1);
        verticalFlowLayout1.setVgap(10);
        rebHint.setText("Rebuild the logical drive onto a spare or free drive.");
        rebBut.setText("Rebuild");
        rebBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                rebBut_actionPerformed(e);
            }
        });
        addPanel.setLayout(borderLayout5);
        addHint.setText("Select the free drive(s) to add to the logical drive:");
        addList.setCellRenderer(new GrmListCellRenderer());
        addBottom.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        addBut.setText("Add Drive");
        addBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addBut_actionPerformed(e);
            }
        });
        expPanel.setLayout(verticalFlowLayout2);
        verticalFlowLayout2.setVgap(10);
        expHint.setText("Expand the logical drive over the unused capacity of its member drives.");
        expBut.setText("Expand");
        expBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                expBut_actionPerformed(e);
            }
        });
        // The three bars get the same text display and width.
        JProgressBar[] bars = {rebBar, addBar, expBar};
        for (int i = 0; i < bars.length; i++) {
            bars[i].setStringPainted(true);
            bars[i].setPreferredSize(new Dimension(300, 20));
        }
        // Only removal is acted on; adding and moving need nothing.
        this.addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent e) {
            }
            public void ancestorMoved(AncestorEvent e) {
            }
            public void ancestorRemoved(AncestorEvent e) {
                this_ancestorRemoved(e);
            }
        });

        // The Operation tab starts empty here; initData adds its inner tabs according to the RAID
        // level.
        this.add(ldTabbedPane, BorderLayout.CENTER);
        ldTabbedPane.addTab("Information", infoPanel);
        ldTabbedPane.addTab("Operation", opPanel);
        infoPanel.add(stateBox, BorderLayout.NORTH);
        stateBox.add(idLbl, null);
        stateBox.add(levelLbl, null);
        stateBox.add(statusLbl, null);
        stateBox.add(capLbl, null);
        // The labels are created here rather than at the field, because the array starts with null
        // elements.
        for (int i = 0; i < lunLbl.length; i++) {
            lunLbl[i] = new JLabel();
            stateBox.add(lunLbl[i], null);
        }
        infoPanel.add(memberBox, BorderLayout.CENTER);
        memberBox.add(memberScrollPane, BorderLayout.CENTER);
        memberScrollPane.getViewport().add(memberTree, null);
        opPanel.add(opTabbedPane, BorderLayout.CENTER);
        rebPanel.add(rebHint, null);
        rebPanel.add(rebBut, null);
        rebPanel.add(rebBar, null);
        rebPanel.add(rebLbl, null);
        addPanel.add(addHint, BorderLayout.NORTH);
        addPanel.add(addScrollPane, BorderLayout.CENTER);
        addScrollPane.getViewport().add(addList, null);
        addPanel.add(addBottom, BorderLayout.SOUTH);
        addBottom.add(addBut, null);
        addBottom.add(addBar, null);
        addBottom.add(addLbl, null);
        expPanel.add(expHint, null);
        expPanel.add(expBut, null);
        expPanel.add(expBar, null);
        expPanel.add(expLbl, null);
    }

    /**
     * Fills the state, the members and the free drives from the controller, offers the operations
     * the RAID level allows (rebuild: the redundant levels; add drive: RAID 0, 3 and 5, as the
     * RAID Expansion tab; expand: all), and follows an operation that is already running.
     */
    void initData() throws Exception {
        // The level is read once; it gives both the caption and the choice of operation tabs
        // below.
        int level = ld.getRaidLevel();
        idLbl.setText("Logical Drive: " + ld);
        levelLbl.setText("RAID Level: " + levelName(level));
        statusLbl.setText("Status: " + statusName(ld.getStatus()));
        capLbl.setText("Size: " + ld.getCapacity() + "MB");
        Partition[] p = ld.getPartition(false);
        // The guard is needed because Array.getLength throws on null. The i-th partition fills LUN
        // label i. With two partitions of 100 and 200 MB, LUN0 reads "100 MB", LUN1 reads "200
        // MB", and LUN2 to LUN7 read "None".
        int lastp = (p == null) ? 0 : Array.getLength(p);
        for (int i = 0; i < lunLbl.length; i++) {
            lunLbl[i].setText("LUN" + i + ":   " + (i < lastp ? p[i].getSize() + " MB" : "None"));
        }
        // A throwaway JTree is built from the value getLdHash returns only to borrow its model,
        // and the renderer stays on memberTree.
        memberTree.setModel(new JTree(rv.getLdHash(node)).getModel());
        // getRowCount grows as rows expand, so the loop also reaches the rows each expansion
        // reveals and opens the whole tree.
        for (int i = 0; i < memberTree.getRowCount(); i++) {
            memberTree.expandRow(i);
        }

        // These are the codes levelName calls RAID 1, RAID 3 and RAID 5, with and without Spare.
        // Non RAID and RAID 0 get no Rebuild tab.
        if (level == 3 || level == 4 || level == 6 || level == 7 || level == 8 || level == 9) {
            opTabbedPane.addTab("Rebuild", rebPanel);
        }
        // These are RAID 0, RAID 3 and RAID 5.
        if (level == 2 || level == 4 || level == 6) {
            opTabbedPane.addTab("Add Drive", addPanel);
        }
        // Every level gets the Expand tab.
        opTabbedPane.addTab("Expand", expPanel);

        rspCompletedStatus compSts = new rspCompletedStatus();
        // Only a return of 0 is trusted as a status; any other value starts no poller.
        if (ld.getCompletedStatus(compSts) == 0) {
            if (compSts.getLdStatus() == 1) {
                urp = new UpdateRebuildProgress(ld, rebBar, rebLbl);
            } else if ((compSts.getLdStatus() & 0x10) == 0) {
                if ((compSts.getState() & 2) != 0) {
                    uep = new UpdateExpandProgress(ld, expBar, expLbl);
                }
                if ((compSts.getState() & 4) != 0) {
                    uap = new UpdateAddProgress(ld, addBar, addLbl);
                }
            }
        }
        // Exceptions from here reach the constructor's catch.
        initAddList();
    }

    /**
     * The free drives, as CreateLdPanel reads them.
     */
    void initAddList() throws Exception {
        // alldrives refills rv.cld.model, which CreateLdPanel also uses. Its elements are copied
        // into addModel, so this list does not follow later changes to that model.
        rv.cld.alldrives();
        // The list is cleared first, so the refresh after an add does not duplicate entries.
        addModel.removeAllElements();
        for (int i = 0; i < rv.cld.model.getSize(); i++) {
            addModel.addElement(rv.cld.model.elementAt(i));
        }
    }

    void rebBut_actionPerformed(ActionEvent e) {
        // A nonzero code is shown in the warning, and no poller starts.
        int rc = ld.rebuild();
        if (rc != 0) {
            JOptionPane.showMessageDialog(this, "Rebuild logical drive failed ! (rc = " + rc + ")", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // This replaces any rebuild poller the static field held before.
        urp = new UpdateRebuildProgress(ld, rebBar, rebLbl);
    }

    void addBut_actionPerformed(ActionEvent e) {
        int[] sel = addList.getSelectedIndices();
        // With no selection the controller is never called.
        if (sel.length == 0) {
            JOptionPane.showMessageDialog(this, "Please select drive(s) to add !", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Only response 0 goes on; any other response cancels.
        if (new ConfirmDialog(RaidView.f, "Please Confirm", true, null, "RAID will expand!").getResponse() != 0) {
            return;
        }
        // getSelectedIndices is ascending, so the drives go to addScsiDrives in list order. The
        // cast assumes addModel holds only Disk objects.
        Disk[] drives = new Disk[sel.length];
        for (int i = 0; i < sel.length; i++) {
            drives[i] = (Disk) addModel.elementAt(sel[i]);
        }
        int rc = ld.addScsiDrives(drives);
        if (rc != 0) {
            JOptionPane.showMessageDialog(this, "Add drive failed ! (rc = " + rc + ")", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // After a successful add, the free-drive list is read again from the controller.
        uap = new UpdateAddProgress(ld, addBar, addLbl);
        try {
            initAddList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void expBut_actionPerformed(ActionEvent e) {
        // Only response 0 goes on to the expand.
        if (new ConfirmDialog(RaidView.f, "Please Confirm", true, null, "RAID will expand!").getResponse() != 0) {
            return;
        }
        int rc = ld.expand();
        if (rc != 0) {
            JOptionPane.showMessageDialog(this, "Expand logical drive failed ! (rc = " + rc + ")", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        uep = new UpdateExpandProgress(ld, expBar, expLbl);
    }

    /**
     * The panel left the content pane: the pollers it started stop.
     */
    void this_ancestorRemoved(AncestorEvent e) {
        // Comparing bars by identity touches a poller only if this panel started it. A poller from
        // another LdPanel keeps running even though it sits in the same static field. The flag set
        // is class-wide.
        if (urp != null && urp.bar == rebBar) {
            UpdateRebuildProgress.ancestorRemoved = true;
        }
        if (uap != null && uap.bar == addBar) {
            UpdateAddProgress.ancestorRemoved = true;
        }
        if (uep != null && uep.bar == expBar) {
            UpdateExpandProgress.ancestorRemoved = true;
        }
    }
}
