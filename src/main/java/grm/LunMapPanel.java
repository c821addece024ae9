/*
 * Shows and edits the LUN map of one host ID. The constructor reads the ID number from the node's
 * label and the channel from the parent node, then builds the components and calls initLunMap.
 * initLunMap rebuilds the LUN list and the partition choices, keeping partVect index-aligned with
 * partCmb. Map and Unmap call the Channel and then reread everything through initLunMap, whether
 * the call succeeded or failed.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.Partition;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The LUN map of one host ID: an "ID n" node under a host channel, or a " ID n" node under "Host
 * IDs", which belongs to the first host channel. Lists the LUNs with the partition mapped to each,
 * and maps a logical drive's partition to the selected LUN or unmaps it.
 */
public class LunMapPanel extends BevelPanel {
  /**
   * LdPanel also uses this count, for its LUN labels.
   */
  static final int LUNS = 8;
  Channel chl;
  int hostId;
  /**
   * The partitions offered for mapping, in the order of partCmb.
   */
  Vector partVect = new Vector();

  BorderLayout borderLayout1 = new BorderLayout();
  GroupBox groupBox1 = new GroupBox();
  BorderLayout borderLayout2 = new BorderLayout();
  JScrollPane jScrollPane1 = new JScrollPane();
  DefaultListModel lunListModel = new DefaultListModel();
  JList lunList = new JList(lunListModel);
  GroupBox groupBox2 = new GroupBox();
  FlowLayout flowLayout1 = new FlowLayout();
  JLabel partLbl = new JLabel();
  JComboBox partCmb = new JComboBox();
  JButton mapBut = new JButton();
  JButton unmapBut = new JButton();

  public LunMapPanel(Object node) {
    DefaultMutableTreeNode idNode = (DefaultMutableTreeNode) node;
    // hostIdOf gives -1 when the label has no digits, and that value is still passed to the
    // Channel calls.
    hostId = hostIdOf(idNode.getUserObject());
    // This line is outside the try, so a node with no parent throws NullPointerException to the
    // caller.
    Object parent = ((DefaultMutableTreeNode) idNode.getParent()).getUserObject();
    try {
      // Any other parent means a "Host IDs" entry, which uses host channel 0. chl may still end up
      // null, and jbInit and initLunMap allow for that.
      if (parent instanceof Channel)
        chl = (Channel) parent;
      else
        chl = ScsiId.hostChannel(0);
      jbInit();
      initLunMap();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setBevelInner(0);
    this.setLayout(borderLayout1);
    groupBox1.setLabel((chl == null ? "No host channel" : chl.toString()) + "  ID " + hostId + "  LUN Map");
    groupBox1.setLayout(borderLayout2);
    lunList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jScrollPane1.setPreferredSize(new Dimension(400, 170));
    groupBox2.setLabel("Map Partition to Selected LUN");
    groupBox2.setLayout(flowLayout1);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    partLbl.setText("Partition :");
    partCmb.setPreferredSize(new Dimension(260, 21));
    mapBut.setText(" Map ");
    mapBut.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        mapBut_actionPerformed(e);
      }
    });
    unmapBut.setText(" Unmap ");
    unmapBut.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        unmapBut_actionPerformed(e);
      }
    });
    // Without a channel, both buttons stay disabled and the LUN list stays empty.
    mapBut.setEnabled(chl != null);
    unmapBut.setEnabled(chl != null);
    this.add(groupBox1, BorderLayout.CENTER);
    groupBox1.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(lunList, null);
    this.add(groupBox2, BorderLayout.SOUTH);
    groupBox2.add(partLbl, null);
    groupBox2.add(partCmb, null);
    groupBox2.add(mapBut, null);
    groupBox2.add(unmapBut, null);
  }

  /**
   * The ID number in an ID label such as "ID 3" or " ID 3": the digits after "ID"; -1 if none.
   */
  static int hostIdOf(Object idLabel) {
    // For " ID 12": trimming gives "ID 12", i starts at 2, the space moves it to 3, j stops at 5,
    // and the result is 12. If "ID" is absent, indexOf gives -1 and scanning starts at index 1.
    // Too many digits throw NumberFormatException.
    String s = idLabel.toString().trim();
    int i = s.indexOf("ID") + 2;
    while (i < s.length() && s.charAt(i) == ' ')
      i++;
    int j = i;
    while (j < s.length() && Character.isDigit(s.charAt(j)))
      j++;
    return (j > i) ? Integer.parseInt(s.substring(i, j)) : -1;
  }

  static String partitionText(LogicalDrive ld, Partition p) {
    return ld + ",  Partition " + p.getIndex() + "  (" + p.getSize() + " MB)";
  }

  /**
   * Reads the channel's map for this ID and the partitions of every logical drive.
   */
  void initLunMap() {
    // The selection is saved so that a refresh after Map or Unmap keeps the same LUN selected.
    int sel = lunList.getSelectedIndex();
    lunListModel.clear();
    partCmb.removeAllItems();
    partVect.removeAllElements();
    if (chl == null)
      return;
    // The map may be null or shorter than LUNS; the missing entries show "-".
    Partition[] map = chl.getLunMap(hostId);
    for (int i = 0; i < LUNS; i++) {
      Partition p = (map != null && i < map.length) ? map[i] : null;
      lunListModel.addElement("LUN " + i + " :   " +
                              (p == null ? "-" : partitionText(p.getContainer(), p)));
    }
    // With nothing selected before, LUN 0 is selected, so Map works at once.
    lunList.setSelectedIndex(sel < 0 ? 0 : sel);
    // Null partitions are skipped in both partVect and partCmb, which keeps the two index-aligned.
    Vector ldVect = GrmFrame.ctlr.getLogicalDriveList();
    if (ldVect == null)
      return;
    for (int i = 0; i < ldVect.size(); i++) {
      LogicalDrive ld = (LogicalDrive) ldVect.elementAt(i);
      Partition[] part = ld.getPartition(false);
      for (int j = 0; part != null && j < part.length; j++) {
        if (part[j] != null) {
          partVect.addElement(part[j]);
          partCmb.addItem(partitionText(ld, part[j]));
        }
      }
    }
  }

  void mapBut_actionPerformed(ActionEvent e) {
    int lun = lunList.getSelectedIndex();
    if (lun < 0 || partCmb.getSelectedIndex() < 0) {
      JOptionPane.showMessageDialog(this, "Please select a LUN and a partition !", "Warning",
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }
    // The combo index picks the Partition from partVect. chl is non-null here because the button
    // is disabled otherwise.
    int rc = chl.mapLun(hostId, lun, (Partition) partVect.elementAt(partCmb.getSelectedIndex()));
    if (rc != 0)
      JOptionPane.showMessageDialog(this, "Map LUN failed ! \nReturn Code = " + rc, "Error",
                                    JOptionPane.ERROR_MESSAGE);
    // The map is reread after a failure too, so the list shows the controller's actual state.
    initLunMap();
  }

  void unmapBut_actionPerformed(ActionEvent e) {
    int lun = lunList.getSelectedIndex();
    // With no LUN selected, nothing happens.
    if (lun < 0)
      return;
    // Only response 0 goes on to the unmap.
    if (new ConfirmDialog(RaidView.f, "Please Confirm", true).getResponse() != 0)
      return;
    int rc = chl.unmapLun(hostId, lun);
    if (rc != 0)
      JOptionPane.showMessageDialog(this, "Unmap LUN failed ! \nReturn Code = " + rc, "Error",
                                    JOptionPane.ERROR_MESSAGE);
    initLunMap();
  }
}
