/*
 * Builds a static introduction page: a bold blue title with an icon at the top, and below it a
 * group box listing, one label per line, what each physical tree element opens, followed by a
 * count of the controller's drive and host channels. The constructor runs jbInit once, so the
 * count is taken from GrmFrame.ctlr at that moment and is not refreshed later. If building fails,
 * the exception is printed and the panel stays as far as it got.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.Channel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * The Physical View introduction page: what each physical element of the navigation tree opens,
 * and how many drive and host channels the controller has.
 */
public class PhysicalViewPanel extends BevelPanel {
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel titleLbl = new JLabel();
  GroupBox groupBox1 = new GroupBox();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  JLabel jLabel1 = new JLabel("Drive Channel :  drives, scan new drive, spare, clone & replace, copy & replace");
  JLabel jLabel2 = new JLabel("Host Channel :  host IDs and the LUN mapping of each");
  JLabel jLabel3 = new JLabel("SAF-TE Controllers :  enclosure devices and sensors");
  JLabel jLabel4 = new JLabel("IIC Bus :  status of the IIC bus devices");
  JLabel jLabel5 = new JLabel("Fault Bus :  status of the fault bus devices");
  JLabel jLabel6 = new JLabel("All Drives :  view all drives");
  JLabel jLabel7 = new JLabel("Select an element in the navigation tree and press Enter to open it.");
  JLabel sumLbl = new JLabel();

  public PhysicalViewPanel() {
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
    // The icon is looked up as a resource next to the RaidView class, not next to this one.
    titleLbl.setIcon(new ImageIcon(grm.RaidView.class.getResource("eye.GIF")));
    titleLbl.setText("Physical Elements of RAID Controller");
    groupBox1.setLabel("Physical View");
    groupBox1.setLayout(verticalFlowLayout1);
    verticalFlowLayout1.setVgap(10);
    // mode 0 is a drive channel, any other a host channel
    int drv = 0, host = 0;
    // GrmFrame.ctlr must already be set when this panel is built. For example, channels with modes
    // 0, 0 and 1 give "2 drive channel(s) and 1 host channel(s)".
    Enumeration en = GrmFrame.ctlr.getScsiChannelList().elements();
    while (en.hasMoreElements()) {
      if (((Channel) en.nextElement()).getMode() == 0)
        drv++;
      else
        host++;
    }
    sumLbl.setFont(new Font("Dialog", 1, 12));
    sumLbl.setText("This controller has " + drv + " drive channel(s) and " + host + " host channel(s).");
    this.add(titleLbl, BorderLayout.NORTH);
    this.add(groupBox1, BorderLayout.CENTER);
    // The vertical flow layout stacks the labels in the order they are added, so the channel
    // summary comes last.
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
