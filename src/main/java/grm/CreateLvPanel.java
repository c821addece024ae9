/*
 * Lists the logical drives of rv.ctlr that no logical volume contains, and creates a logical
 * volume from the ones the user selects. The constructor builds the widgets and then fills the
 * list. The Create button passes the selected drives to the controller and rebuilds RaidView's
 * navigation tree on success. Once a selection was made it refills the list whatever the outcome,
 * so the list follows the controller's state.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.LogicalVolume;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * Content panel of the "Logical Volume" node: the logical drives that belong to no logical volume,
 * and the creation of a logical volume over the ones selected.
 */
@SuppressWarnings("serial")
public class CreateLvPanel extends BevelPanel {

    Object node;
    RaidView rv;
    BorderLayout borderLayout1 = new BorderLayout();
    GroupBox groupBox1 = new GroupBox();
    BorderLayout borderLayout2 = new BorderLayout();
    DefaultListModel ldModel = new DefaultListModel();
    JList ldList = new JList(ldModel);
    JScrollPane jScrollPane1 = new JScrollPane();
    BevelPanel bevelPanel1 = new BevelPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    JButton okBut = new JButton();

    public CreateLvPanel(Object node, RaidView rv) {
        this.node = node;
        this.rv = rv;
        try {
            jbInit();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.setBevelInner(0);
        groupBox1.setLabel("Logical Drives in no Logical Volume");
        groupBox1.setFont(new Font("Dialog", 1, 12));
        groupBox1.setForeground(Color.blue);
        groupBox1.setLayout(borderLayout2);
        ldList.setCellRenderer(new GrmListCellRenderer());
        bevelPanel1.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        okBut.setText("Create");
        okBut.setToolTipText("Create a logical volume of the selected logical drive(s)");
        okBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_actionPerformed(e);
            }
        });
        this.add(groupBox1, BorderLayout.CENTER);
        groupBox1.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(ldList, null);
        this.add(bevelPanel1, BorderLayout.SOUTH);
        bevelPanel1.add(okBut, null);
    }

    /**
     * Lists the logical drives whose id no logical volume holds.
     */
    void initData() {
        // The model is emptied first so a refill after a create replaces the list rather than
        // appending to it. It stays empty if the controller returns no drive list below.
        ldModel.removeAllElements();
        // Ids are boxed as Integer so contains compares them by value. For example, with drives 0,
        // 1 and 2 and one volume holding drive 1, used is [1] and the list shows drives 0 and 2.
        Vector used = new Vector();
        Enumeration v = rv.ctlr.getLogicalVolumeList().elements();
        while (v.hasMoreElements()) {
            Enumeration l = ((LogicalVolume) v.nextElement()).getLogicalDriveList().elements();
            while (l.hasMoreElements()) {
                used.addElement(Integer.valueOf(((LogicalDrive) l.nextElement()).getLogicalId()));
            }
        }
        Vector ldVect = rv.ctlr.getLogicalDriveList();
        if (ldVect == null) return;
        Enumeration e = ldVect.elements();
        while (e.hasMoreElements()) {
            LogicalDrive ld = (LogicalDrive) e.nextElement();
            if (!used.contains(Integer.valueOf(ld.getLogicalId()))) ldModel.addElement(ld);
        }
    }

    void okBut_actionPerformed(ActionEvent e) {
        // The selected indices point into ldModel, which only initData changes, so they match the
        // drives shown.
        int[] sel = ldList.getSelectedIndices();
        if (sel.length == 0) {
            JOptionPane.showMessageDialog(this, "Please select logical drive(s) !", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        LogicalDrive[] lds = new LogicalDrive[sel.length];
        for (int i = 0; i < sel.length; i++) {
            lds[i] = (LogicalDrive) ldModel.elementAt(sel[i]);
        }
        int rc = rv.ctlr.createLogicalVolume(lds);
        // The controller reports success as 0; any other value is shown to the user as the return
        // code.
        if (rc != 0) {
            JOptionPane.showMessageDialog(this, "Create Logical Volume failed !\n rc = " + rc, "Error", JOptionPane.ERROR_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this, "Create Logical Volume OK !", "Information", JOptionPane.INFORMATION_MESSAGE);
            // Rebuilt only on success, so the new volume appears in the navigation tree.
            rv.initNavigateTree();
        }
        // Runs after a failure too, so the list shows what the controller now holds.
        initData();
    }
}
