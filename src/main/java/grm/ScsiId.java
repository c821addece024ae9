/*
 * Builds a tab for the host channel chosen by hostIndex, with a label for its current IDs, a combo
 * box of new IDs and an OK button. Nothing is read from the controller at construction. Each time
 * the tab is shown, initId finds the channel, fills the combo box with 0 to 15, lists the current
 * IDs and preselects the first of them. OK asks for confirmation, writes the selected index as the
 * new ID through the chl that initId stored, reports the return code and reads everything again.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.Channel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * The "Set SCSI ID" / "Set Fibre ID" tab of System Maintenance: shows the IDs of the first host
 * channel and sets its ID. Built while RaidView's fields initialise, so the controller is read
 * only when the tab is shown.
 */
public class ScsiId extends BevelPanel {
  RaidView rv;
  /**
   * Which host channel this tab sets: 0 the first, 1 the second (ScsiId2).
   */
  int hostIndex;
  /**
   * Set by initId and used by okBut_actionPerformed. It is null when the controller has no such
   * host channel, and OK is then disabled.
   */
  Channel chl;

  BorderLayout borderLayout1 = new BorderLayout();
  GroupBox groupBox1 = new GroupBox();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  JPanel jPanel1 = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  JLabel curIdLbl = new JLabel();
  JLabel curId = new JLabel();
  JPanel jPanel2 = new JPanel();
  FlowLayout flowLayout2 = new FlowLayout();
  JLabel newIdLbl = new JLabel();
  JComboBox idCmb = new JComboBox();
  JPanel jPanel3 = new JPanel();
  FlowLayout flowLayout3 = new FlowLayout();
  JButton okBut = new JButton();

  public ScsiId(RaidView rv) {
    this(rv, 0);
  }

  ScsiId(RaidView rv, int hostIndex) {
    this.rv = rv;
    this.hostIndex = hostIndex;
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
    groupBox1.setLayout(verticalFlowLayout1);
    verticalFlowLayout1.setVgap(20);
    jPanel1.setLayout(flowLayout1);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    curIdLbl.setPreferredSize(new Dimension(130, 17));
    curIdLbl.setText("Current ID(s) :");
    jPanel2.setLayout(flowLayout2);
    flowLayout2.setAlignment(FlowLayout.LEFT);
    newIdLbl.setPreferredSize(new Dimension(130, 17));
    newIdLbl.setText("New ID :");
    idCmb.setPreferredSize(new Dimension(80, 21));
    jPanel3.setLayout(flowLayout3);
    flowLayout3.setAlignment(FlowLayout.RIGHT);
    okBut.setText(" OK ");
    okBut.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        okBut_actionPerformed(e);
      }
    });
    this.addAncestorListener(new AncestorListener() {
      public void ancestorAdded(AncestorEvent e) {
        this_ancestorAdded(e);
      }
      public void ancestorRemoved(AncestorEvent e) {
      }
      public void ancestorMoved(AncestorEvent e) {
      }
    });
    this.add(groupBox1, BorderLayout.CENTER);
    groupBox1.add(jPanel1, null);
    jPanel1.add(curIdLbl, null);
    jPanel1.add(curId, null);
    groupBox1.add(jPanel2, null);
    jPanel2.add(newIdLbl, null);
    jPanel2.add(idCmb, null);
    groupBox1.add(jPanel3, null);
    jPanel3.add(okBut, null);
  }

  /**
   * The tab was shown: read the channel and its IDs afresh.
   */
  void this_ancestorAdded(AncestorEvent e) {
    initId();
  }

  /**
   * The index-th host channel (mode other than 0) of the controller, or null.
   */
  static Channel hostChannel(int index) {
    Enumeration en = GrmFrame.ctlr.getScsiChannelList().elements();
    while (en.hasMoreElements()) {
      Channel c = (Channel) en.nextElement();
      // Because of the short-circuit, the post-decrement runs only on host channels. For example,
      // with index 1 and channel modes 0, 1, 1: the drive channel is skipped, the first host
      // channel turns index 1 into 0, and the second host channel matches 0 and is returned.
      if (c.getMode() != 0 && index-- == 0)
        return c;
    }
    return null;
  }

  void initId() {
    // A HostType still 0, before StaticInfo has read it, is shown as SCSI.
    String kind = (rv.sInfo.HostType == 2) ? "Fibre" : "SCSI";
    // IDs 0-15, as a channel's ID map and the "Host IDs" node hold them
    int maxId = 15;
    chl = hostChannel(hostIndex);
    // The combo box is emptied before the early return, so IDs from an earlier channel do not stay
    // when no channel is found.
    idCmb.removeAllItems();
    if (chl == null) {
      groupBox1.setLabel("Set " + kind + " ID");
      curId.setText("No host channel");
      okBut.setEnabled(false);
      return;
    }
    groupBox1.setLabel("Set " + kind + " ID  (" + chl + ")");
    // Item i is the text of i, so the selected index is the ID itself; okBut relies on this when
    // it passes the index to setHostId.
    for (int i = 0; i <= maxId; i++)
      idCmb.addItem(Integer.toString(i));
    Vector ids = chl.getAllIdString(true);
    String s = "";
    for (int i = 0; i < ids.size(); i++)
      s = s.concat(i == 0 ? "" : ", ").concat(ids.elementAt(i).toString().trim());
    curId.setText(ids.isEmpty() ? "No ID" : s);
    if (!ids.isEmpty()) {
      // Only a parsed ID from 0 to 15 moves the selection; any other result leaves the combo box
      // as it is.
      int id = LunMapPanel.hostIdOf(ids.elementAt(0));
      if (id >= 0 && id <= maxId)
        idCmb.setSelectedIndex(id);
    }
    okBut.setEnabled(true);
  }

  void okBut_actionPerformed(ActionEvent e) {
    // Any response other than 0 cancels, and nothing is sent to the controller.
    if (new ConfirmDialog(RaidView.f, "Please Confirm", true, null,
        "*Operation will take effect only after controller reset.").getResponse() != 0)
      return;
    int rc = chl.setHostId(idCmb.getSelectedIndex());
    if (rc == 0) {
      JOptionPane.showMessageDialog(this, "Set ID successfully !", "Information",
                                    JOptionPane.INFORMATION_MESSAGE);
    }
    else {
      JOptionPane.showMessageDialog(this, "Set ID failed ! \nReturn Code = " + rc, "Error",
                                    JOptionPane.ERROR_MESSAGE);
    }
    // Reads the IDs again so the label shows the controller's state after the call, whether it
    // succeeded or failed.
    initId();
  }
}
