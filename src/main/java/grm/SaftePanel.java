package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.quadefen.raidclass.SAFTEDevice;
import com.quadefen.raidclass.SAFTELogicalUnit;

import java.awt.BorderLayout;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The devices of one SAF-TE unit (a structure tree node whose user object is a SAFTELogicalUnit)
 * with their reading and status. RaidView re-reads the status with refreshSafteDeviceStatus and
 * repaints safteTree; the labels follow, since they are made from the devices at each paint.
 */
public class SaftePanel extends BevelPanel {
  /**
   * Static like RaidView's trees: the panel shown last holds it.
   */
  public static JTree safteTree = new JTree(new Vector());
  SAFTELogicalUnit lu;

  BorderLayout borderLayout1 = new BorderLayout();
  GroupBox groupBox1 = new GroupBox();
  BorderLayout borderLayout2 = new BorderLayout();
  JScrollPane jScrollPane1 = new JScrollPane();

  public SaftePanel(Object node) {
    lu = (SAFTELogicalUnit) ((DefaultMutableTreeNode) node).getUserObject();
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
    groupBox1.setLabel("Device Status");
    groupBox1.setLayout(borderLayout2);
    Hashtable h = new Hashtable();
    h.put(lu, deviceItems(lu.getDevices()));
    safteTree.setModel(new JTree(h).getModel());
    safteTree.expandRow(0);
    this.add(groupBox1, BorderLayout.CENTER);
    groupBox1.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(safteTree, null);
  }

  /**
   * Tree children for devices: one DeviceItem each, or "No Device".
   */
  static Vector deviceItems(SAFTEDevice[] dev) {
    Vector v = new Vector();
    for (int i = 0; dev != null && i < dev.length; i++)
      v.addElement(new DeviceItem(dev[i]));
    if (v.isEmpty())
      v.addElement("No Device");
    return v;
  }

  /**
   * Whether a device reports no fault: sensors (temperature type 3, voltage type 5) read 1 when
   * normal, fans and power supplies 0 when good.
   */
  static boolean isOk(SAFTEDevice dev) {
    int type = dev.getDeviceTypeCode();
    return dev.getStatus() == ((type == 3 || type == 5) ? 1 : 0);
  }

  /**
   * A tree node's user object: one device, labelled with its name, its current reading (sensors)
   * and whether it is OK.
   */
  static class DeviceItem {
    SAFTEDevice dev;

    DeviceItem(SAFTEDevice dev) {
      this.dev = dev;
    }

    public String toString() {
      String s = dev.getDeviceString() + " :  ";
      if (dev.getDeviceTypeCode() == 3)
        s = s + new DecimalFormat("0.0").format(dev.getValue()) + " C  ";
      else if (dev.getDeviceTypeCode() == 5)
        s = s + new DecimalFormat("0.00").format(dev.getValue()) + " V  ";
      return s + (isOk(dev) ? "OK" : "Failed (" + dev.getStatus() + ")");
    }
  }
}
