/*
 * Shows one logical volume and deletes it. The constructor takes the LogicalVolume from the node,
 * builds the components, then puts a one-entry table (volume to its logical-drive list) into the
 * static delLvTree's model. Because the tree is static, every LvPanel shares one JTree. Swing
 * gives a component only one parent, so the panel built last holds the tree, with its model.
 * Delete asks the controller, and on success empties the tree, disables the button and has
 * RaidView rebuild its navigation tree.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.quadefen.raidclass.LogicalVolume;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Content panel of one logical volume ("LV…" node): the volume with its logical drives in the
 * static delLvTree, and its deletion.
 */
@SuppressWarnings("serial")
public class LvPanel extends BevelPanel {

    /** The shown logical volume → its logical drives. */
    public static JTree delLvTree = new JTree(new Vector());
    Object node;
    RaidView rv;
    LogicalVolume lv;
    BorderLayout borderLayout1 = new BorderLayout();
    GroupBox groupBox1 = new GroupBox();
    BorderLayout borderLayout2 = new BorderLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    BevelPanel bevelPanel1 = new BevelPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    JButton delBut = new JButton();

    /**
     * node is the tree node whose user object is the LogicalVolume.
     */
    public LvPanel(Object node, RaidView rv) {
        this.node = node;
        this.rv = rv;
        // The cast is outside the try, so a wrong node type throws ClassCastException to the
        // caller.
        lv = (LogicalVolume) ((DefaultMutableTreeNode) node).getUserObject();
        try {
            jbInit();
            Hashtable lvHash = new Hashtable();
            // Hashtable.put throws NullPointerException on a null value. The catch then prints it,
            // and delLvTree keeps its previous model.
            lvHash.put(lv, lv.getLogicalDriveList());
            delLvTree.setModel(new JTree(lvHash).getModel());
            // The JTree root is hidden, so row 0 is the volume; expanding it shows its drives.
            delLvTree.expandRow(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.setBevelInner(0);
        groupBox1.setLabel("Logical Volume");
        groupBox1.setFont(new Font("Dialog", 1, 12));
        groupBox1.setForeground(Color.blue);
        groupBox1.setLayout(borderLayout2);
        // The renderer is set again on the shared tree each time an LvPanel is built.
        delLvTree.setCellRenderer(new GrmTreeCellRenderer());
        bevelPanel1.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        delBut.setText("Delete");
        delBut.setToolTipText("Delete this logical volume; its logical drives stay");
        delBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                delBut_actionPerformed(e);
            }
        });
        this.add(groupBox1, BorderLayout.CENTER);
        groupBox1.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(delLvTree, null);
        this.add(bevelPanel1, BorderLayout.SOUTH);
        bevelPanel1.add(delBut, null);
    }

    void delBut_actionPerformed(ActionEvent e) {
        // Only response 0 goes on to the delete.
        if (new ConfirmDialog(RaidView.f, "Please Confirm", true).getResponse() != 0) {
            return;
        }
        // A nonzero code is reported and leaves the tree and the button as they were.
        int rc = rv.ctlr.deleteLogicalVolume(lv);
        if (rc != 0) {
            JOptionPane.showMessageDialog(this, "Delete Logical Volume failed !\n rc = " + rc, "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // After success the tree is emptied, and the button is disabled so this panel cannot
        // delete the same volume again.
        delLvTree.setModel(new JTree(new Vector()).getModel());
        delBut.setEnabled(false);
        // RaidView is asked to rebuild its navigation tree.
        rv.initNavigateTree();
    }
}
