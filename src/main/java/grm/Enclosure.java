/*
 * Shows every drive of GrmFrame.ctlr's mode 0 channels in a tree grouped by channel, with channel,
 * ID, status, size and vendor of the drive picked. updateData replaces the tree model from the
 * controller, both at construction and on Refresh. The selection listener fills the labels, and
 * closing the frame re-enables GrmFrame's menu item and toolbar button. The tree and its listener
 * are static and shared by every Enclosure, so the most recently built frame receives the
 * selections.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.Disk;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The enclosure frame: every drive of the controller's drive channels in one tree, and the details
 * of the drive selected in it.
 */
public class Enclosure extends JInternalFrame {
    /**
     * The tree of all drives. One tree serves every Enclosure frame, so the toolbar can focus it.
     */
    public static JTree allDrvTree = new JTree(new DefaultMutableTreeNode("All Drives"));
    /**
     * Static like the tree, so a newer frame can reach the listener that an older one installed.
     */
    static TreeSelectionListener tsl;

    GrmFrame f;
    BorderLayout borderLayout1 = new BorderLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    GroupBox groupBox1 = new GroupBox("Drive Information");
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    JLabel chlLabel = new JLabel("Channel :");
    JLabel idLabel = new JLabel("ID :");
    JLabel statusLabel = new JLabel("Status :");
    JLabel sizeLabel = new JLabel("Size :");
    JLabel vendorLabel = new JLabel("Vendor :");
    BevelPanel bevelPanel1 = new BevelPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    JButton refreshBut = new JButton();

    public Enclosure(GrmFrame f) {
        this.f = f;
        try {
            jbInit();
            updateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setClosable(true);
        this.setResizable(true);
        this.setMaximizable(true);
        this.setIconifiable(true);
        // The icon is looked up relative to GrmFrame's class, so Enclosure.gif must be a resource
        // of the grm package.
        this.setFrameIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("Enclosure.gif")));
        this.setTitle("Enclosure");
        this.setSize(new Dimension(400, 300));
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                this_internalFrameClosed(e);
            }
        });
        this.getContentPane().setLayout(borderLayout1);
        this.setVisible(true);
        allDrvTree.setCellRenderer(new GrmTreeCellRenderer());
        // The tree outlives its frames, so the listener of an earlier frame is taken off first.
        allDrvTree.removeTreeSelectionListener(tsl);
        allDrvTree.addTreeSelectionListener(tsl = new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                allDrvTree_valueChanged(e);
            }
        });
        jScrollPane1.setPreferredSize(new Dimension(180, 100));
        groupBox1.setLayout(verticalFlowLayout1);
        groupBox1.setFont(new Font("Dialog", 1, 12));
        groupBox1.setForeground(SystemColor.textHighlight);
        verticalFlowLayout1.setVgap(10);
        bevelPanel1.setLayout(flowLayout1);
        bevelPanel1.setBevelInner(0);
        flowLayout1.setAlignment(FlowLayout.RIGHT);
        refreshBut.setText("Refresh");
        refreshBut.setMnemonic('R');
        refreshBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                refreshBut_actionPerformed(e);
            }
        });
        this.getContentPane().add(jScrollPane1, BorderLayout.WEST);
        // Adding the shared tree here takes it out of any earlier Enclosure's viewport, since an
        // AWT component has only one parent.
        jScrollPane1.getViewport().add(allDrvTree, null);
        this.getContentPane().add(groupBox1, BorderLayout.CENTER);
        groupBox1.add(chlLabel, null);
        groupBox1.add(idLabel, null);
        groupBox1.add(statusLabel, null);
        groupBox1.add(sizeLabel, null);
        groupBox1.add(vendorLabel, null);
        this.getContentPane().add(bevelPanel1, BorderLayout.SOUTH);
        bevelPanel1.add(refreshBut, null);
    }

    /**
     * Rebuilds the tree from the controller: each drive channel with its drives.
     */
    void updateData() {
        // A fresh root and model are built each time, so a refresh discards the old nodes and
        // selection instead of adding to them. Each kept channel becomes a node whose children
        // carry the Disk objects themselves, which the selection handler reads back.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("All Drives");
        Vector chlVect = GrmFrame.ctlr.getScsiChannelList();
        for (int j = 0; j < chlVect.size(); j++) {
            Channel chl = (Channel) chlVect.elementAt(j);
            if (chl.getMode() != 0)
                continue;
            DefaultMutableTreeNode chlNode = new DefaultMutableTreeNode(chl);
            Vector dskVect = chl.getScsiDiskList();
            for (int i = 0; i < dskVect.size(); i++)
                chlNode.add(new DefaultMutableTreeNode(dskVect.elementAt(i)));
            root.add(chlNode);
        }
        allDrvTree.setModel(new DefaultTreeModel(root));
        // getRowCount is read on every pass, so rows that an expansion reveals are reached too,
        // and every channel ends up open with its drives showing.
        for (int i = 0; i < allDrvTree.getRowCount(); i++)
            allDrvTree.expandRow(i);
    }

    void refreshBut_actionPerformed(ActionEvent e) {
        // The whole tree is rebuilt; the detail labels keep their text until a drive is selected
        // again.
        updateData();
    }

    void allDrvTree_valueChanged(TreeSelectionEvent e) {
        Object node = e.getPath().getLastPathComponent();
        Object obj = ((DefaultMutableTreeNode) node).getUserObject();
        // The root and channel nodes carry no Disk, so selecting them leaves the labels showing
        // the last drive picked.
        if (!(obj instanceof Disk))
            return;
        Disk dsk = (Disk) obj;
        chlLabel.setText("Channel : " + dsk.getPhysicalChannelId());
        idLabel.setText("ID : " + dsk.getScsiId());
        statusLabel.setText("Status : " + driveStatus(dsk.getStatus()));
        sizeLabel.setText("Size : " + dsk.getSize() + "MB");
        vendorLabel.setText("Vendor : " + dsk.getVendorString());
    }

    /**
     * The name of a drive status code, as the RAID View's disk labels name it.
     */
    static String driveStatus(int status) {
        // The codes are written in hex: 0x11 to 0x13 are 17 to 19, and 0xFC to 0xFF are 252 to
        // 255. Any code not listed reads "Spare".
        switch (status) {
            case 0x01: return "On-Line";
            case 0x04: return "Creating";
            case 0x05: return "Rebuilding";
            case 0x06: return "Add";
            case 0x11: return "Cloning";
            case 0x12: return "Clone";
            case 0x13: return "Copying";
            case 0x3f: return "Absent";
            case 0xFC:
            case 0xFD:
            case 0xFE: return "Missing";
            case 0xFF: return "Failed";
            default: return "Spare";
        }
    }

    /**
     * Re-enables the menu item and toolbar button that open this frame.
     */
    void this_internalFrameClosed(InternalFrameEvent e) {
        // Runs on internalFrameClosed only; iconifying or maximizing the frame leaves both
        // controls as they are.
        f.menuOpenEnclosure.setEnabled(true);
        f.butEnclosure.setEnabled(true);
    }
}
