package grm;

import com.borland.jbcl.control.BevelPanel;
import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.SAFTEDevice;
import com.quadefen.raidclass.SAFTELogicalUnit;
import com.quadefen.raidclass.SAFTESensor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Array;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.AncestorEvent;
import javax.swing.tree.DefaultMutableTreeNode;

public class RaidView extends JInternalFrame implements Runnable {

  /**
   * This copies GrmFrame.ctlr once, at construction. initSmartCmb reads GrmFrame.ctlr directly
   * instead.
   */
  Device ctlr = GrmFrame.ctlr;
  RaidView rv = this;
  public static GrmFrame f;

  JScrollPane contentScrollPane = new JScrollPane();

  /**
   * The trees are static, so every RaidView instance shares them and replaces their models in
   * turn.
   */
  public static JTree naviTree = new JTree(new Vector());
  Object selNode;
  public static Object naviSelNode = new Object();

  public static Object structSelNode = new Object();

  Channel chl;
  public static JTree structTree = new JTree(new Vector());
  public static JTree contTree = new JTree(new Vector());
  BevelPanel contPanel = new BevelPanel();
  /**
   * This is built during field initialization, while selNode is still null. rv already refers to
   * this frame because it is declared above this line.
   */
  CreateLdPanel cld = new CreateLdPanel(selNode, rv);
  CreateLvPanel clv;
  public static LdPanel ldp;
  public static DrvSettingPanel dsp;
  public static UpdateBoardInfoPane ubp;
  FaultBusPanel fb;
  IicBusPanel ib;

  /*
   ***********************************************************************************
   * controller name panel
   ***********************************************************************************/
  JComboBox smartCmb = new JComboBox();
  JPasswordField newPwd = new JPasswordField();
  JTextField expnewPwd = new JTextField();
  JPasswordField verPwd = new JPasswordField();
  JTextField expverPwd = new JTextField();
  JTextField newName = new JTextField();
  JButton resetBut = new JButton();

  /*
   *************************************************************************************
   * Create Redundant Controller Panel Data starts
   *************************************************************************************/
  /**
   * controller unique id text field
   */
  JTextField uniqueId = new JTextField();
  /**
   * redundant mode
   */
  JComboBox redModeCmb = new JComboBox();
  /**
   * redundant status
   */
  JLabel redStatus = new JLabel();
  /**
   * redundant channel
   */
  JComboBox redChlCmb = new JComboBox();

  /**
   * This switches the debug printing in getSafteHash on.
   */
  boolean SAFTE = false;

  public boolean isSafteControllerExist;
  public boolean isIicBusControllerExist;
  public boolean isRaidBoardSensorExist;

  SAFTELogicalUnit board;
  public static SAFTELogicalUnit iic;
  SAFTEDevice[] bdev;
  public SAFTESensor bTemp, cTemp, p1, p2, p3;
  SAFTELogicalUnit[] lu;
  LogicalDrive ld;

  /**
   * These two static models are parallel lists: entry i of the names belongs to entry i of the
   * values, so they must always grow together.
   */
  static DefaultListModel nameListModel = new DefaultListModel();
  static DefaultListModel valListModel = new DefaultListModel();

  public static ProgressPanel pp;


 void this_ancestorRemoved(AncestorEvent e) {
 }


//***** naviTree[branch]  starts ******//

public void refreshStructTree() {
  structTree.revalidate();
  structTree.repaint();
}


/**
 * This builds the one-key hash for the structure tree. Type 1 and type 2 units are listed. A type
 * 3 unit is only kept in iic and never listed.
 */
Hashtable getSafteHash() {

  Vector safteVect = new Vector();
  Hashtable safteHash = new Hashtable();
  lu = ctlr.getSafteLogicalUnit();

  if (lu != null) {
    for (int i = 0; i < Array.getLength(lu); i++) {
      if (lu[i].getTypeCode() == 1) {
          // The existence flags are only set here, never cleared, so a true value from an earlier
          // call stays true.
          isSafteControllerExist = true;
          if (SAFTE) {
            System.out.println("15367 lu[i]:" + lu[i]);
          }
          safteVect.addElement(lu[i]);
      }
      else if (lu[i].getTypeCode() == 2) {
          isRaidBoardSensorExist = true;
          isSafteControllerExist = true;
          if (SAFTE) {
            System.out.println("15374 lu[i]:" + lu[i].toString());
          }
          safteVect.addElement(lu[i]);
          // If several type 2 units exist, the last one becomes the board.
          board = lu[i];
      }
      else if (lu[i].getTypeCode() == 3) {
          isIicBusControllerExist = true;
          if (SAFTE) {
            System.out.println("15379 lu[i]:" + lu[i]);
          }
          iic = lu[i];
      }
    }
  }
  // The placeholder keeps the branch from being empty, so the tree still shows one child.
  if (safteVect.isEmpty()) {
    safteVect.addElement("No SAF-TE Controller");
  }
  // JTree(Hashtable) hides its root and shows each key as a top node, so setSelectionRow(0)
  // selects "SAF-TE Controllers".
  safteHash.put("SAF-TE Controllers", safteVect);
  if (SAFTE) {
    System.out.println("15383 safteHash:" + safteHash);
  }

  return safteHash;
}

//***** naviTree[branch] ends ******//



//**** SAFTE Controllers starts ****//
private void initSafteBoardSensors() {

  if (board == null) {
  return;
  }

  bdev = board.getDevices();
  for (int i = 0; i < Array.getLength(bdev); i++) {
    String s = bdev[i].getDeviceString();
    switch (bdev[i].getDeviceTypeCode()) {
    case 3: // temperature sensor
      // This is a prefix test: "CPU Temp" goes to cTemp, and every other temperature sensor goes
      // to bTemp.
      if (s.toString().regionMatches(0, "CPU", 0, "CPU".length())) {
        // The cast assumes that devices with type codes 3 and 5 are SAFTESensor objects.
        cTemp = (SAFTESensor) bdev[i];
      }
      else {
        bTemp = (SAFTESensor) bdev[i];
      }
      break;
    case 5: // voltage sensor
      // "+3.45V..." goes to p1 and "+5V..." goes to p2. Any other voltage string, for example
      // "+12V", goes to p3.
      if (s.toString().regionMatches(0, "+3.45V", 0, "+3.45V".length())) {
        p1 = (SAFTESensor) bdev[i];
      }
      else if (s.toString().regionMatches(0, "+5V", 0, "+5V".length())) {
        p2 = (SAFTESensor) bdev[i];
      }
      else {
        p3 = (SAFTESensor) bdev[i];
      }
      break;
    }
  }
  ubp = new UpdateBoardInfoPane(rv);
}

/**
 * This appends one name and one value per board device to the shared list models. It does not
 * clear them first.
 */
private void initBoardInfoLists() {

  if (board == null) {
    return;
  }

  bdev = board.getDevices();
  for (int i = 0; i < Array.getLength(bdev); i++) {
      switch (bdev[i].getDeviceTypeCode()) {
      case 3:
        nameListModel.addElement(bdev[i].getDeviceString());
        // A value of 45 is shown as "45 C". A voltage of 12 is shown as "12 V", and other types
        // get no unit.
        valListModel.addElement(bdev[i].getValue() + " C");
        break;
      case 5:
        nameListModel.addElement(bdev[i].getDeviceString());
        valListModel.addElement(bdev[i].getValue() + " V");
        break;
      default:
        nameListModel.addElement(bdev[i].getDeviceString());
        valListModel.addElement(bdev[i].getValue() + "");
        break;
      }
    }
   ubp = new UpdateBoardInfoPane(rv);
 }

/**********************SAF-TE Controllers ends ****************************/
/******************************************************************/


  final Hashtable createHostIdHash() {
      Vector IdVect = new Vector();
      Hashtable IdHash = new Hashtable();

      // This produces 16 entries, " ID 0" to " ID 15", each with a leading space.
      for (int i=0; i<16; i++) {
          IdVect.addElement(" " + "ID " + i);
      }
      IdHash.put("Host IDs", IdVect);

      return IdHash;
  }

 //*************Controller Name Panel starts****************/
 private void updateResetButton() {
   // the reset button is disabled for controller class 0
   if (ctlr.getControllerClass() == 0) {
     resetBut.setEnabled(false);
   } else {
     resetBut.setEnabled(true);
   }
 }

 private void initSmartCmb() {

   Vector smartVect = new Vector();
   smartVect.addElement("Disabled");
   smartVect.addElement("Detect Only");
   smartVect.addElement("Clone Only");
   smartVect.addElement("Clone&Replace");
   // The list order is the mode index, so entry i must match SMART mode i from the controller.
   smartCmb.setModel(new JComboBox(smartVect).getModel());

   int cnt = GrmFrame.ctlr.getSMARTMode();
   // The mode must be 0 to 3 to match the four entries above.
   smartCmb.setSelectedIndex(cnt);
  }

  //************************************************************************************
  // Create Redundant Controller Panel starts
  //************************************************************************************

  private void initUniqueIdText() {
      uniqueId.setText(Integer.toString(ctlr.getUniqueId()));
  }

  private void initRedModeCmbModel() {
      Vector redVect = new Vector();
      redVect.addElement("Disabled");
      redVect.addElement("Primary");
      redVect.addElement("Secondary");
      redVect.addElement("AutoConfigure");
      // The entry order must match getRedundantCfg values 0 to 3. Any other value falls back to
      // "Disabled".
      redModeCmb.setModel(new JComboBox(redVect).getModel());

      int idx = ctlr.getRedundantCfg();
      if (idx >=0 && idx <= 3)
          redModeCmb.setSelectedIndex(idx);
      else
          redModeCmb.setSelectedIndex(0);
  }

  private void updateRedStatus() {
  int i = ctlr.getPeripheralRedundantStatus();

  switch (i) {
  // Status 0 depends on the configuration: it reads "Disabled" only when redundancy is off, and
  // "Inactive" otherwise.
  case 0x00:
    if (ctlr.getRedundantCfg() == 0) {
      redStatus.setText("Disabled");
    }
    else {
      redStatus.setText("Inactive");
    }
    break;
  case 0x01: redStatus.setText("Scanning"); break;
  case 0x11: redStatus.setText("Detected"); break;
  case 0x12: redStatus.setText("Enabled"); break;
  case 0x3f: redStatus.setText("Controller Failed"); break;
  default:
    redStatus.setText("Unknown");
    break;
  }
 }

  /**
   * This runs in order: confirm, then parse and range-check the unique ID, then store it, then
   * apply redundancy settings only for an ID above 0. The pane is reloaded from the controller
   * afterwards.
   */
  void okBut_red_actionPerformed(ActionEvent e) {
        // This undoes the read-only state that an ALT keypress in uniqueId_keyPressed sets.
        uniqueId.setEditable(true);
        // The dialog is modal, so getResponse returns only after the user answers. Any answer
        // other than YES changes nothing.
        ConfirmDialog pb = new ConfirmDialog(this.f, "Please Confirm", true);
        int resp = pb.getResponse();
        if (resp == JOptionPane.YES_OPTION) {
           int uid = -1;

           try {
                String ui = uniqueId.getText();
                // Non-numeric text throws NumberFormatException and gets the same range warning in
                // the catch below.
                uid = Integer.parseInt(ui);
                // The ID must fit 0 to 65535. For example, 65536 is rejected before anything is
                // sent.
                if (uid < 0 || uid >= 65536) {
                    JOptionPane.showMessageDialog
                      (rv,
                       "Number of controller unique ID should be between 0 and 65535 !",
                                "Warning", JOptionPane.WARNING_MESSAGE);
                                reInitRedPane();
                    return;
                }
                else {
                        // The name string is written with the raw text before the redundancy
                        // check. An ID of 0 is therefore stored even though the redundancy setup
                        // below is refused.
                        ctlr.setControllerString(ctlr.getName(), ui);
                }
            } catch (Exception exp) {
                exp.printStackTrace();
                JOptionPane.showMessageDialog
                    (rv,
                    "Number of controller unique ID should be between 0 and 65535 !",
                               "Warning", JOptionPane.WARNING_MESSAGE);
                reInitRedPane();
                return;
            }

            if (uid > 0) {
                int cfg = redModeCmb.getSelectedIndex();
                int chltype = redChlCmb.getSelectedIndex();
                // A nonzero return code means the controller rejected the settings. The code is
                // shown to the user.
                int rc = ctlr.setRedundantParameter(cfg, chltype);
                if (rc != 0) {
                    JOptionPane.showMessageDialog(rv,"Setup redundant controller failed ! (rc = " + rc + ")","Warning",
                            JOptionPane.WARNING_MESSAGE);
               }
            } else {
                if (uid == 0) {
                    JOptionPane.showMessageDialog(rv,"To setup redundant controller, Controller Unique ID\n should be greater than 0 !", "Warning",	JOptionPane.WARNING_MESSAGE);
                } else
                    JOptionPane.showMessageDialog
                        (rv,
                         "Number of controller unique ID should be between 0 and 65535 !",
                                    "Warning", JOptionPane.WARNING_MESSAGE);
            }
            // This reloads every widget from the controller, so the pane shows stored values
            // whether or not the setup succeeded.
            reInitRedPane();
        }
  }

  void canBut_red_actionPerformed(ActionEvent e) {
    uniqueId.setEditable(true);
    reInitRedPane();
  }


  void initRedChlCmb() {
      Vector redChlVect = new Vector();
      redChlVect.addElement("RS-232");
      redChlVect.addElement("In-Band Bus");
      redChlCmb.setModel(new JComboBox(redChlVect).getModel());

      if (ctlr.getRedundantChannelType()== 0)
         redChlCmb.setSelectedIndex(1);
      else
         redChlCmb.setSelectedIndex(0);
   }


   void reInitRedModeCmb() {
     int idx = ctlr.getRedundantCfg();
     if (idx >= 0 && idx <= 3) {
       redModeCmb.setSelectedIndex(idx);
     }
     else {
       redModeCmb.setSelectedIndex(0);
     }
    }

    void reInitUniqueId() {
        uniqueId.setText(Integer.toString(ctlr.getUniqueId()));
    }

    void reInitRedStatus() {
    }

    void reInitRedChlCmb() {
        if (ctlr.getRedundantChannelType()==0)
            redChlCmb.setSelectedIndex(0);
        else
            redChlCmb.setSelectedIndex(1);
    }

    /**
     * This reloads status, ID, mode and channel from the controller, discarding unsaved edits.
     */
    void reInitRedPane() {
      updateRedStatus();
      reInitUniqueId();
      reInitRedModeCmb();
      reInitRedChlCmb();
    }
  void uniqueId_ancestorRemoved(AncestorEvent e) {

  }

//**********************Ended Redundant Controller Panel**************************//

public void reInitLdPanel(){

  structTree.setModel(new JTree(getLdHash(naviSelNode)).getModel());
  structTree.setSelectionRow(0);
  // The viewport holds a single view, so the old panel is removed before the new one is added.
  contentScrollPane.getViewport().removeAll();
  contentScrollPane.getViewport().add(ldp = new LdPanel(naviSelNode, rv));
  contentScrollPane.revalidate();
  contentScrollPane.repaint();
}

  public void reInitDrvSettingPanel() {
    structTree.revalidate();
    structTree.repaint();
    contentScrollPane.getViewport().removeAll();

    // The panel is built for structSelNode, and the static dsp is replaced.
    contentScrollPane.getViewport().add(dsp = new DrvSettingPanel(structSelNode, rv));
    contentScrollPane.revalidate();
    contentScrollPane.repaint();
  }

  /**
   * This dispatches on the label of naviSelNode, mostly by prefix, to refresh whatever the last
   * Enter in the navigation tree displayed.
   */
  private void refreshTreesForNaviSelection(){
  Object selNode1=naviSelNode;
  Object selNode2=structSelNode;
  if(selNode1.toString().regionMatches(0, "Channel", 0, "Channel".length())){
     structTree.revalidate();
              structTree.repaint();
  if(!structTree.isSelectionEmpty() && selNode2.toString().regionMatches(0, "HDD", 0, "HDD".length())){
   reInitDrvSettingPanel();
    try {
       dsp.DrvSettingTabbedPane.setSelectedComponent(dsp.DrvOpPanel);
           }
       catch (Exception e) {
       }
    }
  }else if(selNode1.toString().equals("All Drives")){
              structTree.revalidate();
              structTree.repaint();
              contTree.revalidate();
              contTree.repaint();
  }else if(selNode1.toString().equals("Logical Drive")){
              structTree.revalidate();
              structTree.repaint();
              cld.avaDrvTree.revalidate();
              cld.avaDrvTree.repaint();
  }else if(selNode1.toString().regionMatches(0,"LD",0,"LD".length())){
            reInitLdPanel();
    // The operation tab is selected first. The sub-tabs below may be absent, and each failed
    // selection is ignored.
    ldp.ldTabbedPane.setSelectedComponent(ldp.opPanel);

    // When several sub-tabs exist, the last one found wins: expPanel over addPanel over rebPanel.
    try {
      ldp.opTabbedPane.setSelectedComponent(ldp.rebPanel);
      }
    catch (Exception e) {
      }
    try {
      ldp.opTabbedPane.setSelectedComponent(ldp.addPanel);
      }
    catch (Exception e) {
      }
    try {
      ldp.opTabbedPane.setSelectedComponent(ldp.expPanel);
      }
    catch (Exception e) {
    }
  }else if(selNode1.toString().equals("Logical Volume")){
              //do nothing
  }else if(selNode1.toString().regionMatches(0,"LV",0, "LV".length())) {
            structTree.revalidate();
            structTree.repaint();
            LvPanel.delLvTree.revalidate();
            LvPanel.delLvTree.repaint();
  }else if(selNode1.toString().equals("All LDs")){
              structTree.revalidate();
              structTree.repaint();
              contTree.revalidate();
              contTree.repaint();
  }else if (((DefaultMutableTreeNode) selNode1).getUserObject() instanceof Device) {
                  structTree.revalidate();
                  structTree.repaint();
  }
  else if (selNode1.toString().regionMatches(0, "Fault Bus", 0,	"Fault Bus".length())) {
    // Device status is re-read from the controller before the trees repaint, so they show current
    // values.
    ctlr.refreshSafteDeviceStatus();
    structTree.revalidate();
    structTree.repaint();
    fb.fbTree.revalidate();
    fb.fbTree.repaint();
    fb.fbTree.setModel(fb.fbTree.getModel());
  }
  else if (selNode1.toString().regionMatches(0, "IIC Bus", 0, "IIC Bus".length())) {
    ctlr.refreshSafteDeviceStatus();
  ib.ibTree.revalidate();
    ib.ibTree.repaint();
    }
  else if (selNode1.toString().regionMatches(0, "SAF-TE Controllers", 0,	"SAF-TE Controllers".length())) {
        structTree.revalidate();
      structTree.repaint();
      if (!structTree.isSelectionEmpty()) {
        // The SAF-TE tree refreshes only when a structure node whose label starts with "SAF-TE" is
        // selected.
        if(selNode2.toString().regionMatches(0, "SAF-TE", 0, "SAF-TE".length())) {
        ctlr.refreshSafteDeviceStatus();
        SaftePanel.safteTree.revalidate();
        SaftePanel.safteTree.repaint();
        }
      }
  }
  else {
    structTree.revalidate();
    structTree.repaint();
    }
}

void newName_keyPressed(KeyEvent e) {
  // Pressing ALT makes the field read-only. Only uniqueId is made editable again, by the OK and
  // Cancel handlers.
  if ((e.getKeyCode()) == e.VK_ALT )
     newName.setEditable(false);
  }

//**********************Begin Controller Password Panel*******************//

void newPwd_keyPressed(KeyEvent e) {
 if ((e.getKeyCode()) == e.VK_ALT )
     newPwd.setEditable(false);
  }

  void expnewPwd_keyPressed(KeyEvent e) {
  if ((e.getKeyCode()) == e.VK_ALT )
       expnewPwd.setEditable(false);
  }

  void verPwd_keyPressed(KeyEvent e) {
  if ((e.getKeyCode()) == e.VK_ALT )
       verPwd.setEditable(false);
  }

  void expverPwd_keyPressed(KeyEvent e) {
  if ((e.getKeyCode()) == e.VK_ALT )
      expverPwd.setEditable(false);
  }


  void uniqueId_keyPressed(KeyEvent e) {
  if ((e.getKeyCode()) == e.VK_ALT )
       uniqueId.setEditable(false);
  }

 //*************Begin branch tree*********//
 void naviTree_keyPressed(KeyEvent e) {
  if ((e.getKeyCode()) == e.VK_ENTER) {
  try {
  // With no selection the path is null. The exception is printed, and the isSelectionEmpty check
  // below skips the rest.
  selNode = naviTree.getSelectionPath().getLastPathComponent();
  naviSelNode = selNode;
  }
  catch(Exception ee) {
  ee.printStackTrace();
  }
  if (!naviTree.isSelectionEmpty()) {
    if (selNode.toString().regionMatches(0, "Channel", 0, "Channel".length())) {
      chl = (Channel) ((DefaultMutableTreeNode) selNode).getUserObject();
      // Channel mode 0 uses the drive channel layout. Every other mode uses the general channel
      // layout.
      if (chl.getMode() == 0) {
        structTree.setModel(new JTree(getDrvChlHash(chl)).getModel());
      }
      else {
        structTree.setModel(new JTree(getChlHash(chl)).getModel());
      }

    structTree.setSelectionRow(0);
    }else if (selNode.toString().regionMatches(0, "SAF-TE Controllers", 0, "SAF-TE Controllers".length())) {
       structTree.setModel(new JTree(getSafteHash()).getModel());
       structTree.setSelectionRow(0);
       contentScrollPane.getViewport().removeAll();
       contentScrollPane.revalidate();
       contentScrollPane.repaint();
    }else if (selNode.toString().equals("All Drives")) {
       structTree.setModel(new JTree(new Vector()).getModel());
       contTree.setModel(new JTree(getAllDrivesHash(selNode)).getModel());
       contTree.setSelectionRow(0);
       contentScrollPane.getViewport().removeAll();
       contentScrollPane.getViewport().add(contTree);
       contentScrollPane.revalidate();
       contentScrollPane.repaint();
    }else if (selNode.toString().equals("Fault Bus")) {
       structTree.setModel(new JTree(new Vector()).getModel());
       contentScrollPane.getViewport().removeAll();
       contentScrollPane.getViewport().add(fb = new FaultBusPanel());
       contentScrollPane.revalidate();
       contentScrollPane.repaint();
    }else if (selNode.toString().equals("IIC Bus")) {
       structTree.setModel(new JTree(new Vector()).getModel());
       contentScrollPane.getViewport().removeAll();
       contentScrollPane.getViewport().add(ib = new IicBusPanel());
       contentScrollPane.revalidate();
       contentScrollPane.repaint();
    }else if (selNode.toString().equals("Logical Drive")) {
       structTree.setModel(new JTree(new Vector()).getModel());
       contentScrollPane.getViewport().removeAll();

    // A null list counts as no logical drives.
    Vector ldVect = ctlr.getLogicalDriveList();
    if (ldVect != null) {
  // At 8 or more logical drives, only a warning is shown and the content pane stays empty.
  if (ldVect.size() >= 8) {
          JOptionPane.showMessageDialog
          (this, "Currently, controller support 8 LDs.", "Warning", JOptionPane.WARNING_MESSAGE);
          }
        else {
      contentScrollPane.getViewport().add(cld = new CreateLdPanel(selNode,rv));
        }
    }
  else {
          contentScrollPane.getViewport().add(cld = new CreateLdPanel(selNode,rv));
        }

       contentScrollPane.revalidate();
       contentScrollPane.repaint();
    }else if (selNode.toString().regionMatches(0, "LD", 0, "LD".length())) {
       ld =  (LogicalDrive) ((DefaultMutableTreeNode) selNode).getUserObject();
  // an invalid LD gets no structure or content
       if (ld.getStatus() == 4) {
      structTree.setModel(new JTree(new Vector()).getModel());
           contentScrollPane.getViewport().removeAll();
           contentScrollPane.revalidate();
           contentScrollPane.repaint();
  }
  else if (ld.getStatus() == 2) {
    structTree.setModel(new JTree(getLdHash(selNode)).getModel());
    structTree.setSelectionRow(0);
    contentScrollPane.getViewport().removeAll();
    contentScrollPane.getViewport().add(pp = new ProgressPanel(selNode, ld, rv));
    contentScrollPane.revalidate();
    contentScrollPane.repaint();
  }else {
    structTree.setModel(new JTree(getLdHash(selNode)).getModel());
    structTree.setSelectionRow(0);
    contentScrollPane.getViewport().removeAll();
           contentScrollPane.getViewport().add(ldp = new LdPanel(selNode, rv));
           contentScrollPane.revalidate();
           contentScrollPane.repaint();
       }
  }else if (selNode.toString().equals("Logical Volume")) {
       structTree.setModel(new JTree(new Vector()).getModel());
       contentScrollPane.getViewport().removeAll();
       contentScrollPane.getViewport().add(clv = new CreateLvPanel(selNode,rv));
       contentScrollPane.revalidate();
       contentScrollPane.repaint();
    }else if (selNode.toString().regionMatches(0, "LV", 0, "LV".length())) {
       structTree.setModel(new JTree(getLvHash(selNode)).getModel());
       structTree.setSelectionRow(0);
       contentScrollPane.getViewport().removeAll();
       contentScrollPane.getViewport().add(new LvPanel(selNode,rv));
       contentScrollPane.revalidate();
       contentScrollPane.repaint();
  }else if (selNode.toString().equals("All LDs")) {
       structTree.setModel(new JTree(new Vector()).getModel());
       contTree.setModel(new JTree(getAllLdsHash(selNode)).getModel());
       contTree.setSelectionRow(0);
       contentScrollPane.getViewport().removeAll();
       contentScrollPane.getViewport().add(contTree);
       contentScrollPane.revalidate();
       contentScrollPane.repaint();

      }
      else if (selNode.toString().equals("Host IDs")) {
          structTree.setModel(new JTree(createHostIdHash()).getModel());
          structTree.setSelectionRow(0);

          // no content panel for host IDs
          contentScrollPane.getViewport().removeAll();
          contentScrollPane.revalidate();
          contentScrollPane.repaint();
      }
      else {
       if (((DefaultMutableTreeNode) selNode).getUserObject() instanceof Device) {
                      structTree.setModel(new JTree(new Vector()).getModel());
           structTree.setSelectionRow(0);
         contentScrollPane.getViewport().removeAll();
               contentScrollPane.getViewport().add(contPanel, null);
      contentScrollPane.revalidate();
      contentScrollPane.repaint();
      // The board info pane is rebuilt only for controller class 1.
      if (ctlr.getControllerClass() == 1) {
        ubp = new UpdateBoardInfoPane(rv);
      }
       }else {
           structTree.setModel(new JTree(new Vector()).getModel());
                    contentScrollPane.getViewport().removeAll();
         contentScrollPane.revalidate();
         contentScrollPane.repaint();
      }
    }
  }
  }
 }


}
