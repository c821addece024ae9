package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;

import java.awt.BorderLayout;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * The "IIC Bus" node: the devices of the controller's IIC bus unit (RaidView.iic, the SAF-TE unit
 * of type 3 that getSafteHash keeps) with their status or reading.
 */
public class IicBusPanel extends BevelPanel {
  JTree ibTree = new JTree(new Vector());

  BorderLayout borderLayout1 = new BorderLayout();
  GroupBox groupBox1 = new GroupBox();
  BorderLayout borderLayout2 = new BorderLayout();
  JScrollPane jScrollPane1 = new JScrollPane();

  public IicBusPanel() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setBevelInner(0);
    this.setLayout(borderLayout1);
    groupBox1.setLabel("IIC Bus Device Status");
    groupBox1.setLayout(borderLayout2);
    Hashtable h = new Hashtable();
    h.put("IIC Bus", SaftePanel.deviceItems(RaidView.iic == null ? null : RaidView.iic.getDevices()));
    ibTree.setModel(new JTree(h).getModel());
    ibTree.expandRow(0);
    this.add(groupBox1, BorderLayout.CENTER);
    groupBox1.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(ibTree, null);
  }
}
