/*
 * Builds a fixed help page once: jbInit lays out a title, labels describing the navigation
 * elements, and a summary of how many logical drives and volumes GrmFrame.ctlr reports. The counts
 * are read only at construction and are not refreshed afterwards.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * The Logical View introduction page: what each logical element of the navigation tree opens, and
 * how many logical drives and volumes the controller holds.
 */
public class LogicalViewPanel extends BevelPanel {
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel titleLbl = new JLabel();
  GroupBox groupBox1 = new GroupBox();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  JLabel jLabel1 = new JLabel("Logical Drive :  create a logical drive from free drives");
  JLabel jLabel2 = new JLabel("LD :  view a created logical drive, its partitions, rebuild, add drive and expansion");
  JLabel jLabel3 = new JLabel("Logical Volume :  create a logical volume from logical drives");
  JLabel jLabel4 = new JLabel("LV :  view a created logical volume");
  JLabel jLabel5 = new JLabel("All LDs :  view all created logical drives with their member drives");
  JLabel jLabel6 = new JLabel("Host IDs :  view the host IDs and map logical drive partitions to their LUNs");
  JLabel jLabel7 = new JLabel("Select an element in the navigation tree and press Enter to open it.");
  JLabel sumLbl = new JLabel();

  public LogicalViewPanel() {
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
    titleLbl.setFont(new Font("Dialog", 1, 14));
    titleLbl.setForeground(Color.blue);
    titleLbl.setIcon(new ImageIcon(grm.RaidView.class.getResource("think-Nb.gif")));
    titleLbl.setText("Logical Elements of RAID Controller");
    groupBox1.setLabel("Logical View");
    groupBox1.setLayout(verticalFlowLayout1);
    verticalFlowLayout1.setVgap(10);
    // GrmFrame.ctlr must already be set. If it is null, jbInit throws, the constructor prints the
    // exception, and the panel is left partly built. A null list counts as 0.
    Vector ldVect = GrmFrame.ctlr.getLogicalDriveList();
    Vector lvVect = GrmFrame.ctlr.getLogicalVolumeList();
    sumLbl.setFont(new Font("Dialog", 1, 12));
    sumLbl.setText("This controller holds " + (ldVect == null ? 0 : ldVect.size()) +
                   " logical drive(s) and " + (lvVect == null ? 0 : lvVect.size()) + " logical volume(s).");
    // Labels appear in the vertical flow in the order they are added below.
    this.add(titleLbl, BorderLayout.NORTH);
    this.add(groupBox1, BorderLayout.CENTER);
    groupBox1.add(jLabel1, null);
    groupBox1.add(jLabel2, null);
    groupBox1.add(jLabel3, null);
    groupBox1.add(jLabel4, null);
    groupBox1.add(jLabel5, null);
    groupBox1.add(jLabel6, null);
    groupBox1.add(jLabel7, null);
    groupBox1.add(sumLbl, null);
  }
}
