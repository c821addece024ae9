package grm;

import com.borland.jbcl.control.BevelPanel;
import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.ChannelSetting;
import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.LogicalVolume;
import com.quadefen.raidclass.SAFTESensor;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.InternalFrameEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class RaidView extends JInternalFrame implements Runnable {
  boolean SCRUBDEBUG = false;

  TreePath pViewTp, lViewTp;
	public boolean isSafteControllerExist, isIicBusControllerExist;
	Channel chl;
	LogicalDrive ld;
	public SAFTESensor p1;
	Device ctlr = GrmFrame.ctlr;

  public static GrmFrame f;
  JScrollPane navigateScrollPane = new JScrollPane();

  public static JTree naviTree = new JTree(new Vector());

  public static JTree structTree = new JTree(new Vector());
  public static JTree contTree = new JTree(new Vector());

  BevelPanel contPanel = new BevelPanel();
  JTabbedPane ctlrTabbedPane = new JTabbedPane();

  JRadioButton wbBut = new JRadioButton();
  JRadioButton wtBut = new JRadioButton();
  JRadioButton ranBut = new JRadioButton();
  JRadioButton seqBut = new JRadioButton();
  JComboBox qCntCmb = new JComboBox();
  JComboBox tagCntCmb = new JComboBox();
  JComboBox delayCmb = new JComboBox();
  JComboBox timeoutCmb = new JComboBox();
  JComboBox drvChkCmb = new JComboBox();
  JComboBox safteCmb = new JComboBox();
  JComboBox swapChkCmb = new JComboBox();

  JTextField curName = new JTextField();
  JTextField newName = new JTextField();

  static MouseAdapter structMa, naviMa;


  JComboBox spinCmb = new JComboBox();
  JComboBox psrCmb = new JComboBox();
  JComboBox normCmb = new JComboBox();
  JComboBox rebuCmb = new JComboBox();
  JComboBox initCmb = new JComboBox();
  JComboBox rebCmb = new JComboBox();

  BevelPanel dstaPanel = new BevelPanel();

  void this_internalFrameClosed(InternalFrameEvent e) {
    f.menuOpenRaidView.setEnabled(true);
    f.butRaidView.setEnabled(true);
  }

  void okBut_scan_actionPerformed(ActionEvent e) {
    int newdrive = 0;
    Vector chlVect = new Vector();
    // A response of 0 means confirmed; any other response aborts without scanning.
    int option = new ConfirmDialog(f, "Please Confirm", true).getResponse();
    if (option != 0) return;
    chlVect = ctlr.getScsiChannelList();
    int rc;
    Enumeration ee = chlVect.elements();
    while (ee.hasMoreElements()) {
      chl = (Channel) ee.nextElement();
      // A return of 0 counts as a new drive and gets its own message. The error appears only when
      // no channel succeeded.
      rc = chl.scanDisk(0);
      if (rc != 0) continue;
      newdrive++;
      JOptionPane.showMessageDialog(this, chl + "  Scan new drive successfully ! \n", "Information", JOptionPane.INFORMATION_MESSAGE);
    }
    if (newdrive == 0)
      JOptionPane.showMessageDialog(this, "No new drive scaned ! \n", "Error", JOptionPane.ERROR_MESSAGE);
    return;
  }

  /**
   * Result shape: {"All Drives" -> {channel -> disk list}}, limited to channels whose mode is 0.
   */
  final Hashtable _$45138(Object node) //"All Drives": channels in mode 0 with their disks
  {
    Vector chlVect = new Vector();
    Channel chl;
    Vector dskVect;
    Hashtable chlHash = new Hashtable();
    Hashtable allDrvsHash = new Hashtable();
    chlVect = ctlr.getScsiChannelList();
    Enumeration e = chlVect.elements();
    while (e.hasMoreElements()) {
      chl = (Channel) e.nextElement();
      if (chl.getMode() == 0) {
        dskVect = chl.getScsiDiskList();
        // The placeholder gives an empty channel a child node in the tree. It is added to the list
        // returned by the channel.
        if (dskVect.isEmpty()) dskVect.addElement("No Drive");
        chlHash.put(chl, dskVect);
      }
    }
    allDrvsHash.put("All Drives", chlHash);
    return allDrvsHash;
  }


  private void _$59226() {
    // Installs an empty model before the renderer and listener are set up.
    structTree.setModel(new JTree(new Vector()).getModel());
    structTree.getSelectionModel().setSelectionMode
        (TreeSelectionModel.SINGLE_TREE_SELECTION);
    structTree.setCellRenderer(new GrmTreeCellRenderer());
    ToolTipManager.sharedInstance().registerComponent(structTree);

    // The tree and the listener field are static and shared by every RaidView. Removing the old
    // listener first keeps repeated setup from stacking listeners that would call addIfc once per
    // copy. On the first call structMa is null, and AWT ignores a null listener.
    structTree.removeMouseListener(structMa);
    structTree.addMouseListener(structMa = new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        TreePath tp = structTree.getPathForLocation(e.getX(), e.getY());
        if (tp == null) return;
        // With openSub set, any button opens the node with true. Otherwise a right click opens
        // with true and shows the popup, and a left click opens with false.
        if (f.openSub) {
          f.addIfc(tp, true);
        }
        else {
          if (SwingUtilities.isRightMouseButton(e)) {
            // right mouse button: open and show the popup menu
            f.addIfc(tp, true);
            f.miBlink.show(e.getComponent(), e.getX(), e.getY());
          }
          else {
            f.addIfc(tp, false);
          }
        }
      }
    });
  }

  private void _$59243() {
    contTree.setCellRenderer(new GrmTreeCellRenderer());
    ToolTipManager.sharedInstance().registerComponent(contTree);
    contTree.setSelectionRow(0);
    contPanel.setBevelInner(0);
    contPanel.setBackground(Color.lightGray);
  }

  public Hashtable getDrvChlHash(Channel ch) //channel with its disks
  {
    Hashtable drvChlHash = new Hashtable();
    Vector dskVect = ch.getScsiDiskList();
    if (dskVect.isEmpty()) dskVect.addElement("No Drive");
    drvChlHash.put(ch, dskVect);
    return drvChlHash;
  }

  /**
   * Returns true as soon as any mode-0 channel has a non-empty getAllIdString(false) list, and
   * false when there are no channels.
   */
  public boolean hasDrvChlSecId() {
    Channel chl;
    ChannelSetting chlset;
    Vector chlVect = ctlr.getScsiChannelList();
    Enumeration e = chlVect.elements();
    while (e.hasMoreElements()) {
      chl = (Channel) e.nextElement();
      chlset = chl.getChannelSettings();
      if ( (chlset.getMode() == 0)
          && (!chlset.getAllIdString(false).isEmpty()))
        return true;
    }
    return false;
  }

  final Hashtable _$59959(Channel ch) //channel with its primary and secondary IDs
  {
    // Result lists the getAllIdString(true) entries first, then the getAllIdString(false) entries.
    // "No ID" appears only when both lists are empty.
    Vector pidVect = ch.getAllIdString(true);
    Vector sidVect = ch.getAllIdString(false);
    Vector idVect = new Vector();
    Hashtable hstChlHash = new Hashtable();
    if ( (pidVect.isEmpty()) && (sidVect.isEmpty())) {
      idVect.addElement("No ID");
    }
    else {
      if (!pidVect.isEmpty()) {
        Enumeration e = pidVect.elements();
        while (e.hasMoreElements()) {
          idVect.addElement(e.nextElement());
        }
      }
      if (!sidVect.isEmpty()) {
        Enumeration ee = sidVect.elements();
        while (ee.hasMoreElements()) {
          idVect.addElement(ee.nextElement());
        }
      }
    }
    hstChlHash.put(ch, idVect);
    return hstChlHash;
  }

  /**
   * Builds the tree: the controller holds "Logical View" and "Physical View". Logical View holds
   * the logical drive list, "All LDs" and, for controller class 0 only, "Host IDs". Physical View
   * holds the channels plus optional SAF-TE, IIC Bus and Fault Bus entries, and always "All
   * Drives".
   */
  void initNavigateTree() {
    Vector phyVect = ctlr.getScsiChannelList();
    // Must run before the two flags below are read, because they decide which extra Physical View
    // entries are added.
    getSafteHash();
    if (isSafteControllerExist) phyVect.addElement("SAF-TE Controllers");
    if (isIicBusControllerExist) phyVect.addElement("IIC Bus");
    if (ctlr.getFaultBusSupport() != 0)
      phyVect.addElement("Fault Bus");
    phyVect.addElement("All Drives");
    Vector ldVect = ctlr.getLogicalDriveList();
    ctlr.getLogicalVolumeList();
    Hashtable logHash = new Hashtable();
    Hashtable viewHash = new Hashtable();
    Hashtable cHash = new Hashtable();
    logHash.put("Logical Drive", ldVect);
    logHash.put("All LDs", new Object());
    if (ctlr.getControllerClass() == 0)
      logHash.put("Host IDs", new Object());
    viewHash.put("Logical View", logHash);
    viewHash.put("Physical View", phyVect);
    cHash.put(ctlr, viewHash);
    initLdColorHash();
    naviTree.setModel(new JTree(cHash).getModel());
    naviTree.getSelectionModel().setSelectionMode
        (TreeSelectionModel.SINGLE_TREE_SELECTION);
    naviTree.setCellRenderer(new GrmTreeCellRenderer());
    ToolTipManager.sharedInstance().registerComponent(naviTree);
    naviTree.setSelectionRow(0);
    // Rows 1 and 2 exist only after the root is expanded, so the two paths below are read after
    // this call.
    naviTree.expandRow(0);
    lViewTp = naviTree.getPathForRow(1);
    pViewTp = naviTree.getPathForRow(2);
    navigateScrollPane.getViewport().add(naviTree, null);

    // Same reasoning as for structTree: drop the listener from any earlier setup before adding the
    // new one.
    naviTree.removeMouseListener(naviMa);
    naviTree.addMouseListener(naviMa = new MouseAdapter() {
      Object userObject;
      String item;

      public void mousePressed(MouseEvent e) {
        TreePath tp = naviTree.getPathForLocation(e.getX(), e.getY());
        if (tp == null) return;

        DefaultMutableTreeNode node =
            (DefaultMutableTreeNode) tp.getLastPathComponent();
        if (node == null)
          return;

        userObject = node.getUserObject();

        if (userObject instanceof String) {
          item = (String) userObject;
          // Only these two string nodes respond to clicks; every other node is ignored here.
          if (item.equals("All Drives") || item.equals("Host IDs")) {
            if (f.openSub) {
              f.addIfc(tp, true);
            }
            else {
              if (SwingUtilities.isRightMouseButton(e)) {
                // right mouse button: open and show the popup menu
                f.addIfc(tp, true);
                f.miBlink.show(e.getComponent(), e.getX(), e.getY());
              }
              else {
                f.addIfc(tp, false);
              }
            }
          }
        }
      }
    });
  }

  /**
   * Each logical drive maps to {channel -> that drive's member disks on the channel}. A null or
   * empty drive list yields the single entry "No LD".
   */
  final Hashtable _$60009(Object node) //all logical drives with their member disks per channel
  {
    Hashtable allLdsHash = new Hashtable();
    Hashtable ldHash;
    Vector chlVect;
    Channel chl;
    LogicalDrive ld;
    Vector ldVect = ctlr.getLogicalDriveList();
    if (ldVect != null && ldVect.size() > 0) {
      ldHash = new Hashtable();
      Hashtable[] hashTable = new Hashtable[ldVect.size()];
      int i = 0;
      Enumeration e = ldVect.elements();
      while (e.hasMoreElements()) { //traverse all lds on controller
        hashTable[i] = new Hashtable();
        ld = (LogicalDrive) e.nextElement();
        chlVect = ld.getScsiChannelList();
        Enumeration en = chlVect.elements();
        while (en.hasMoreElements()) { //traverse all chls which has ld disk
          chl = (Channel) en.nextElement();
          hashTable[i].put(chl, chl.getMemberDisksOf(ld));
        }
        ldHash.put(ld, hashTable[i]);
        i++;
      }
      allLdsHash.put("All LDs", ldHash);

    }
    else {
      Vector noVect = new Vector();
      noVect.addElement("No LD");
      allLdsHash.put("All LDs", noVect);
    }
    return allLdsHash;
  }

  /**
   * The node must be a DefaultMutableTreeNode holding a LogicalDrive; anything else throws
   * ClassCastException.
   */
  public Hashtable getLdHash(Object node) {
    Hashtable ldHash = new Hashtable();
    Hashtable drvChlHash = new Hashtable();
    Channel chl;
    LogicalDrive ld = (LogicalDrive) ( (DefaultMutableTreeNode) node).
        getUserObject();
    Vector chlVect = ld.getScsiChannelList();
    Enumeration e = chlVect.elements(); //traverse all chls which has ld disk
    while (e.hasMoreElements()) {
      chl = (Channel) e.nextElement();
      drvChlHash.put(chl, chl.getMemberDisksOf(ld));
    }
    ldHash.put(ld, drvChlHash);
    return ldHash;
  }

  Hashtable getLdsHash(Object node) {
    Hashtable LdsHash = new Hashtable();
    Vector ldVect = ctlr.getLogicalDriveList();
    // The placeholder is added to the list the controller returned, so the tree always has a child
    // under "Logical Drive".
    if (ldVect.isEmpty()) ldVect.addElement("No LD");
    LdsHash.put("Logical Drive", ldVect);
    return LdsHash;
  }

  Hashtable getLvsHash(Object node) {
    Hashtable LvsHash = new Hashtable();
    Vector lvVect = ctlr.getLogicalVolumeList();
    if (lvVect.isEmpty()) lvVect.addElement("No LV");
    LvsHash.put("Logical Volume", lvVect);
    return LvsHash;
  }

  final Hashtable _$52991(Object node) {
    Hashtable lvHash = new Hashtable();
    // The node must hold a LogicalVolume, or the cast throws ClassCastException.
    LogicalVolume lv = (LogicalVolume) ( (DefaultMutableTreeNode) node).
        getUserObject();
    lvHash.put(lv, lv.getLogicalDriveList());
    return lvHash;
  }

  private void _$59558() {
    if (GrmFrame.ctlr.isWriteBackCache()) {
      wbBut.setSelected(true);
      wtBut.setSelected(false);
    }
    else {
      wbBut.setSelected(false);
      wtBut.setSelected(true);
    }
  }

  private void _$59570() {
    if (GrmFrame.ctlr.isSequentialOptimized()) {
      ranBut.setSelected(false);
      seqBut.setSelected(true);
    }
    else {
      ranBut.setSelected(true);
      seqBut.setSelected(false);
    }
  }

  private void _$59581() {
    Vector qCntVect = new Vector();
    qCntVect.addElement("Auto");
    // Offers "Auto" plus 2^0..2^10, that is 1 to 1024. A count of 0 maps to "Auto". A count that
    // is not a power of two in that range matches no entry, so the selection stays where it was.
    for (int i = 0; i <= 10; i++) {
      qCntVect.addElement(String.valueOf( (int)Math.pow(2, i)));
    }
    qCntCmb.setModel(new JComboBox(qCntVect).getModel());
    int cnt = GrmFrame.ctlr.getQueuedIoCount(3);
    if (cnt != 0) {
      qCntCmb.setSelectedItem(String.valueOf(cnt));
    }
    else {
      qCntCmb.setSelectedItem("Auto");
    }
  }

  private void _$59757() {
    Vector spinVect = new Vector();
    spinVect.addElement("Disabled");
    spinVect.addElement("Enabled");
    spinCmb.setModel(new JComboBox(spinVect).getModel());
    if (ctlr.getScsiMotorSpinUp()) spinCmb.setSelectedIndex(1);
    else spinCmb.setSelectedIndex(0);
  }

  private void _$59747() {
    Vector psrVect = new Vector();
    psrVect.addElement("Disabled");
    psrVect.addElement("Enabled");
    psrCmb.setModel(new JComboBox(psrVect).getModel());
    if (ctlr.getPowerUpReset()) psrCmb.setSelectedIndex(1);
    else psrCmb.setSelectedIndex(0);
  }

  private void _$59657() {
    Vector tagVect = new Vector();
    tagVect.addElement("Disable");
    // Offers "Disable" plus 1 to 128 (2^0..2^7); a count of 0 maps to "Disable".
    for (int i = 0; i <= 7; i++) {
      tagVect.addElement(String.valueOf( (int)Math.pow(2, i)));
    }
    tagCntCmb.setModel(new JComboBox(tagVect).getModel());
    int cnt = GrmFrame.ctlr.getTagCount(3);
    if (cnt != 0) {
      tagCntCmb.setSelectedItem(String.valueOf(cnt));
    }
    else {
      tagCntCmb.setSelectedItem("Disable");
    }
  }

  private void _$59645() {
    Vector delayVect = new Vector();
    delayVect.addElement("No Delay");
    // Offers 5 to 75 in steps of 5; a latency of 0 maps to "No Delay".
    for (int i = 1; i <= 15; i++) {
      delayVect.addElement(String.valueOf(5 * i));
    }
    delayCmb.setModel(new JComboBox(delayVect).getModel());
    int cnt = GrmFrame.ctlr.getDiskAccessLatency(3);
    if (cnt != 0) {
      delayCmb.setSelectedItem(String.valueOf(cnt));
    }
    else {
      delayCmb.setSelectedItem("No Delay");
    }
  }

  private void _$59631() {
    Vector toVect = new Vector();
    // The list is filled after the model is created from it. The model keeps this Vector, so the
    // entries still show and index 0 exists when selected below.
    timeoutCmb.setModel(new JComboBox(toVect).getModel());
    // The controller reports milliseconds; dividing by 1000 gives seconds as a float. For example,
    // 4000 becomes "4.0" and 500 becomes "0.5", matching the entries below. A value with no
    // matching entry leaves the selection unchanged.
    float cnt = (float) GrmFrame.ctlr.getScsiIoTimeout(3) /
        1000;
    float def = (float) GrmFrame.ctlr.getScsiIoTimeout(2) /
        1000;
    toVect.addElement("Default(" + String.valueOf(def) + ")");
    toVect.addElement("0.5");
    toVect.addElement("1.0");
    toVect.addElement("2.0");
    toVect.addElement("4.0");
    toVect.addElement("6.0");
    toVect.addElement("8.0");
    toVect.addElement("10.0");
    // When the current value equals the value from getScsiIoTimeout(2), the "Default(...)" entry
    // is chosen instead of a number.
    if (cnt == def) {
      timeoutCmb.setSelectedIndex(0);
    }
    else {
      String s = String.valueOf(cnt);
      timeoutCmb.setSelectedItem(s);
    }
  }

  private void _$59618() {
    Vector dcVect = new Vector();
    dcVect.addElement("Disabled");
    dcVect.addElement("0.5");
    dcVect.addElement("1.0");
    dcVect.addElement("2.0");
    dcVect.addElement("5.0");
    dcVect.addElement("10.0");
    dcVect.addElement("30.0");
    drvChkCmb.setModel(new JComboBox(dcVect).getModel());
    // Milliseconds to seconds, for example 500 becomes "0.5". A period of 0 selects "Disabled".
    float cnt = (float) GrmFrame.ctlr.getDriveCheckPeriod(3) /
        1000;
    if (cnt == 0)
      drvChkCmb.setSelectedItem("Disabled");
    else
      drvChkCmb.setSelectedItem(String.valueOf(cnt));
  }

  private void _$59606() {
    Vector safteVect = new Vector();
    safteVect.addElement("Disabled");
    safteVect.addElement("0.05");
    safteVect.addElement("0.1");
    safteVect.addElement("0.2");
    safteVect.addElement("0.5");
    safteVect.addElement("1.0");
    safteVect.addElement("2.0");
    safteVect.addElement("5.0");
    safteVect.addElement("10.0");
    safteVect.addElement("20.0");
    safteVect.addElement("30.0");
    safteVect.addElement("60.0");
    safteCmb.setModel(new JComboBox(safteVect).getModel());
    // Milliseconds to seconds, for example 50 becomes "0.05". Values with no listed entry leave
    // the selection unchanged.
    float cnt = (float) GrmFrame.ctlr.getSAFTEPollingPeriod(3) /
        1000;
    if (cnt == 0)
      safteCmb.setSelectedItem("Disabled");
    else
      safteCmb.setSelectedItem(String.valueOf(cnt));
  }

  private void _$59592() {
    Vector swapVect = new Vector();
    swapVect.addElement("Disabled");
    swapVect.addElement("5");
    swapVect.addElement("10");
    swapVect.addElement("15");
    swapVect.addElement("30");
    swapVect.addElement("60");
    swapChkCmb.setModel(new JComboBox(swapVect).getModel());
    // This period is not divided, so the controller value must already equal one of the listed
    // strings to be selected.
    int cnt = ctlr.getAutoSwapCheckPeriod(3);
    if (cnt == 0)
      swapChkCmb.setSelectedItem("Disabled");
    else
      swapChkCmb.setSelectedItem(String.valueOf(cnt));
  }

  private void _$59688() {
    String s;
    curName.setText(s = ctlr.getName());
    s = ctlr.getName();
    // The title shows the controller name as read back, not the text typed into newName, which is
    // cleared.
    setTitle("RAID View:  " + s);
    newName.setText("");
    invalidate();
    repaint();
  }

  private void _$59768() {
    Vector rebVect = new Vector();
    rebVect.addElement("Low");
    rebVect.addElement("Normal");
    rebVect.addElement("Improved");
    rebVect.addElement("High");
    rebCmb.setModel(new JComboBox(rebVect).getModel());
    // The priority is used directly as the index of Low/Normal/Improved/High, so it must be 0 to
    // 3. Any other value makes setSelectedIndex throw IllegalArgumentException.
    rebCmb.setSelectedIndex(ctlr.getRebuildPriority(3));
  }

  private void _$59778() {
    Vector initVect = new Vector();
    initVect.addElement("Disabled");
    initVect.addElement("Enabled");
    initCmb.setModel(new JComboBox(initVect).getModel());
    if (ctlr.isWriteVerifyOnInitializationWrite()) initCmb.setSelectedIndex(1);
    else initCmb.setSelectedIndex(0);
  }

  private void _$59789() {
    Vector rebuVect = new Vector();
    rebuVect.addElement("Disabled");
    rebuVect.addElement("Enabled");
    rebuCmb.setModel(new JComboBox(rebuVect).getModel());
    if (ctlr.isWriteVerifyOnRebuildWrite()) rebuCmb.setSelectedIndex(1);
    else rebuCmb.setSelectedIndex(0);
  }

  private void _$59800() {
    Vector normVect = new Vector();
    normVect.addElement("Disabled");
    normVect.addElement("Enabled");
    normCmb.setModel(new JComboBox(normVect).getModel());
    if (ctlr.isWriteVerifyOnNormalWrite()) normCmb.setSelectedIndex(1);
    else normCmb.setSelectedIndex(0);
  }

  void beeperBut_actionPerformed(ActionEvent e) {
    ctlr.muteBeep();
  }

  void resetBut_actionPerformed(ActionEvent e) {
    int option = new ConfirmDialog(f, "Please Confirm", true, null,
                                   "*Reset may cause In-Band connection to fail!").
        getResponse();
    // Only a response of 0 proceeds with the reset.
    if (option == 0) {
      JOptionPane.showMessageDialog(this,
                                    "After reset, please exit RAIDGuide and reconnect again to update correct status!",
                                    "Information",
                                    JOptionPane.INFORMATION_MESSAGE);

      new DownloadMessage1(f, "Reset Controller", true, null, null, null, null, null);

      // A nonzero rc from the dialog is reported together with its code.
      if (DownloadMessage1.rc != 0) {
        JOptionPane.showMessageDialog(this,
                                      "Reset controller failed ! \nReturn Code = " +
                                      DownloadMessage1.rc, "Error",
                                      JOptionPane.ERROR_MESSAGE);
      }
    }
  }

void parityBut_actionPerformed(ActionEvent e)
  {
    int option = new ConfirmDialog(f, "Please Confirm", true, null, null).
        getResponse();
    if (option == 0) {
      ctlrTabbedPane.setSelectedComponent(dstaPanel);

      int i = 0;
      final int BYTE_NUM = 8;
      int rc;
      byte nextb = 0x00;
      byte pageCode = 0x37;
      // The controller's reply is written here; its length is fixed at BYTE_NUM (8 bytes).
      byte respBuf[] = new byte[BYTE_NUM];
      byte ldid[] = new byte[4];

   //convert the ld id to four bytes
      Vector v = ctlr.getLogicalDriveList();
      // Only the first logical drive is addressed. The list must hold at least one entry, or
      // elementAt(0) throws ArrayIndexOutOfBoundsException.
      ld = (LogicalDrive) v.elementAt(0);
      if (SCRUBDEBUG)
        System.out.println("LogicalId: " + String.valueOf(ld.getLogicalId()));
      for (i = 0; i < 4; i++) {
        // Splits the logical ID into four bytes, most significant first. For example, ID
        // 0x12345678 gives ldid = {0x12, 0x34, 0x56, 0x78}.
        ldid[i] = (byte) (ld.getLogicalId() >> (8 * (3 - i)));
        if (SCRUBDEBUG)
          System.out.println("ldid[" + i + "]: " + String.valueOf(ldid[i]));
      }

      // Byte 0 is the command type and byte 1 the CDB length; the CDB follows. The ID bytes go in
      // reversed, so byCdb2 holds the least significant byte (0x78 in the example above) and
      // byCdb5 the most significant.
      byte cmdBuf[] = {
          0x00, //byCmdType
          0x01, //byCdbLen
          0x37, //byCdb0
          0x00, //byCdb1
          ldid[3], //byCdb2
          ldid[2], //byCdb3
          ldid[1], //byCdb4
          ldid[0], //byCdb5
          0x01, //byCdb6
          0x00, //byCdb7
          0x00, //byCdb8
          0x00 //byCdb9
      };

      if (SCRUBDEBUG) {
        for (i = 0; i < 9; i++)
          System.out.println("p0[" + i + "]: " + String.valueOf(cmdBuf[i]));
      }
      rc = GrmFrame.ctlr.passthroughCmd(cmdBuf, respBuf);
      if (SCRUBDEBUG) {
        System.out.println("rc: " + String.valueOf(rc));
        for (i = 0; i < 8; i++)
          System.out.println("p1[" + i + "]: " + String.valueOf(respBuf[i]));
      }
    }
  }
}
