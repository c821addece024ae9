package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.quadefen.raidclass.SAFTEDevice;

import java.awt.BorderLayout;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * The "Fault Bus" node: the controller's fault-bus devices with their status. The devices are the
 * same objects on every read, so refreshSafteDeviceStatus updates what fbTree and isFbDevOk show.
 */
public class FaultBusPanel extends BevelPanel {
  /**
   * The devices the last panel read, for isFbDevOk.
   */
  static SAFTEDevice[] fbDev;
  JTree fbTree = new JTree(new Vector());

  BorderLayout borderLayout1 = new BorderLayout();
  GroupBox groupBox1 = new GroupBox();
  BorderLayout borderLayout2 = new BorderLayout();
  JScrollPane jScrollPane1 = new JScrollPane();

  public FaultBusPanel() {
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
    groupBox1.setLabel("Fault Bus Device Status");
    groupBox1.setLayout(borderLayout2);
    fbDev = GrmFrame.ctlr.getFaultBusDevices();
    Hashtable h = new Hashtable();
    h.put("Fault Bus", SaftePanel.deviceItems(fbDev));
    fbTree.setModel(new JTree(h).getModel());
    fbTree.expandRow(0);
    this.add(groupBox1, BorderLayout.CENTER);
    groupBox1.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(fbTree, null);
  }

  /**
   * Whether fault-bus device number device (counted from 1) is OK, by its last read status. A
   * device the bus does not have is not failing.
   */
  public static boolean isFbDevOk(int device) {
    SAFTEDevice[] dev = fbDev;
    if (dev == null || device < 1 || device > dev.length)
      return true;
    return SaftePanel.isOk(dev[device - 1]);
  }
}
