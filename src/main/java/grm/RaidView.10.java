package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.control.SplitPanel;
import com.borland.jbcl.layout.BoxLayout2;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.SAFTELogicalUnit;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Internal frame that shows the RAID navigation trees and swaps the content pane to match the node
 * or button chosen. The trees, lists, card index and panel references marked static are shared by
 * all instances.
 */
public class RaidView extends JInternalFrame implements Runnable {
  boolean OPENENCLOSURE3 = false;
  boolean SAFTE = false;
  public static boolean TowerFlag = false;
  public static boolean RackMountFlag = false;

  UpdateEventData updateEventData = new UpdateEventData(this);

  int baynumber = 0;
  TreePath pViewTp;
  TreePath lViewTp;

  LogicalDrive ld;
  /**
   * Copies the controller reference when the frame is created; a later change to GrmFrame.ctlr is
   * not seen here.
   */
  Device ctlr = GrmFrame.ctlr;
  RaidView rv = this;

  public static GrmFrame f;
  JScrollPane contentScrollPane = new JScrollPane();
  public static JTree naviTree = new JTree(new Vector());
  Object selNode;

  public static Object structSelNode = new Object();
  public static JTree structTree = new JTree(new Vector());
  public static JTree contTree = new JTree(new Vector());
  /**
   * Index of the card shown in jPaneldsta2101. It is static, so every RaidView shares one index.
   */
  static int preaft = 0;

  BevelPanel contPanel = new BevelPanel();

  JTabbedPane ctlrTabbedPane = new JTabbedPane();
  /**
   * Field initializers run in order, so rv already refers to this here, but selNode is still null
   * when this first panel is built.
   */
  CreateLdPanel cld = new CreateLdPanel(selNode, rv);
  CreateLvPanel clv;

  public static LdPanel ldp;
  public static DrvSettingPanel dsp;

  public static UpdateBoardInfoPane ubp;
  SaftePanel sp;
  CardLayout cardLayout2101 = new CardLayout();
  JPanel jPaneldsta2101 = new JPanel();

  void jButtonpre_actionPerformed(ActionEvent e) {
    cardLayout2101.previous(jPaneldsta2101);
    System.out.println("pre preaft  :  "+preaft);

    // preaft follows the card CardLayout shows, and previous() wraps from the first card to the
    // last, so the index wraps the same way. With no cards, preaft is left unchanged.
    if(jPaneldsta2101.getComponentCount() > 0)
       {
        if(preaft > 0 )
          {
           preaft--;
           // Branches are tried in order and only the first match runs; when none matches, no
           // error icon is updated. With IFTFlag true the choice is by bay count and tower or rack
           // layout. With IFTFlag false the GrmFrame OEM flags are also accepted in place of a bay
           // count, so baynumber 0 can still reach the last two branches. Keep this chain
           // identical in all four copies.
           if(((baynumber == 7) || (baynumber == 8)) && (TowerFlag == true) && (RackMountFlag == false) && (GrmFrame.IFTFlag == true))
            {
            updateEventData.ErrorIcon(preaft);
            }
           else if(((baynumber == 9) || (baynumber == 10)) && (TowerFlag == true) && (RackMountFlag == false) && (GrmFrame.IFTFlag == true))  // t8
            {
            updateEventData.ErrorIconIFTT8(preaft);
            }
           else if(((baynumber == 7) || (baynumber == 8)) && (TowerFlag == false) && (RackMountFlag == true) && (GrmFrame.IFTFlag == true))  // r6
            {
            updateEventData.ErrorIconIFTR6(preaft);
            }
           else if(((baynumber == 9) || (baynumber == 10)) && (TowerFlag == false) && (RackMountFlag == true) && (GrmFrame.IFTFlag == true))  // r8
            {
            updateEventData.ErrorIconIFTR8(preaft);
            }
           else if (((((baynumber == 9) || (baynumber == 10)) && (TowerFlag == true) && (RackMountFlag == false)) || ((GrmFrame.EnOemT8 == true) && (GrmFrame.EnOemR8 == false))) && (GrmFrame.IFTFlag == false))
            {
            updateEventData.ErrorIcon8(preaft);
            }
           else if (((((baynumber == 9) || (baynumber == 10)) && (TowerFlag == false) && (RackMountFlag == true)) || ((GrmFrame.EnOemT8 == false) && (GrmFrame.EnOemR8 == true))) && (GrmFrame.IFTFlag == false))
            {
            updateEventData.ErrorIconr8(preaft);
            }
          }
       else
         {
           // Wrap-around: from card 0 with 5 cards, previous() shows the last card, so preaft
           // becomes 4.
           preaft = jPaneldsta2101.getComponentCount()-1;
           if(((baynumber == 7) || (baynumber == 8)) && (TowerFlag == true) && (RackMountFlag == false) && (GrmFrame.IFTFlag == true))
            {
            updateEventData.ErrorIcon(preaft);
            }
           else if(((baynumber == 9) || (baynumber == 10)) && (TowerFlag == true) && (RackMountFlag == false) && (GrmFrame.IFTFlag == true))  // t8
            {
            updateEventData.ErrorIconIFTT8(preaft);
            }
           else if(((baynumber == 7) || (baynumber == 8)) && (TowerFlag == false) && (RackMountFlag == true) && (GrmFrame.IFTFlag == true))  // r6
            {
            updateEventData.ErrorIconIFTR6(preaft);
            }
           else if(((baynumber == 9) || (baynumber == 10)) && (TowerFlag == false) && (RackMountFlag == true) && (GrmFrame.IFTFlag == true))  // r8
            {
            updateEventData.ErrorIconIFTR8(preaft);
            }
           else if (((((baynumber == 9) || (baynumber == 10)) && (TowerFlag == true) && (RackMountFlag == false)) || ((GrmFrame.EnOemT8 == true) && (GrmFrame.EnOemR8 == false))) && (GrmFrame.IFTFlag == false))
            {
            updateEventData.ErrorIcon8(preaft);
            }
           else if (((((baynumber == 9) || (baynumber == 10)) && (TowerFlag == false) && (RackMountFlag == true)) || ((GrmFrame.EnOemT8 == false) && (GrmFrame.EnOemR8 == true))) && (GrmFrame.IFTFlag == false))
            {
            updateEventData.ErrorIconr8(preaft);
            }
         }
       }
  }


void jButtonnex_actionPerformed(ActionEvent e) {
    cardLayout2101.next(jPaneldsta2101);

     System.out.println("pre preaft  :  "+preaft);
   if(jPaneldsta2101.getComponentCount() > 0)
     {
      int temp = jPaneldsta2101.getComponentCount() ;

     // next() wraps from the last card to the first, so preaft resets to 0 there; with 5 cards,
     // index 4 goes to 0.
     if(preaft < jPaneldsta2101.getComponentCount()-1)
       {
        preaft++;
        if(((baynumber == 7) || (baynumber == 8)) && (TowerFlag == true) && (RackMountFlag == false) && (GrmFrame.IFTFlag == true))
            {
            updateEventData.ErrorIcon(preaft);
            }
        else if(((baynumber == 9) || (baynumber == 10)) && (TowerFlag == true) && (RackMountFlag == false) && (GrmFrame.IFTFlag == true))  // t8
            {
            updateEventData.ErrorIconIFTT8(preaft);
            }
        else if(((baynumber == 7) || (baynumber == 8)) && (TowerFlag == false) && (RackMountFlag == true) && (GrmFrame.IFTFlag == true))  // r6
            {
            updateEventData.ErrorIconIFTR6(preaft);
            }
        else if(((baynumber == 9) || (baynumber == 10)) && (TowerFlag == false) && (RackMountFlag == true) && (GrmFrame.IFTFlag == true))  // r8
            {
            updateEventData.ErrorIconIFTR8(preaft);
            }
        else if (((((baynumber == 9) || (baynumber == 10)) && (TowerFlag == true) && (RackMountFlag == false)) || ((GrmFrame.EnOemT8 == true) && (GrmFrame.EnOemR8 == false))) && (GrmFrame.IFTFlag == false))
            {
            updateEventData.ErrorIcon8(preaft);
            }
        else if (((((baynumber == 9) || (baynumber == 10)) && (TowerFlag == false) && (RackMountFlag == true)) || ((GrmFrame.EnOemT8 == false) && (GrmFrame.EnOemR8 == true))) && (GrmFrame.IFTFlag == false))
            {
            updateEventData.ErrorIconr8(preaft);
            }
       }
     else
      {
       preaft = 0;
       temp = jPaneldsta2101.getComponentCount()-1;
       if(((baynumber == 7) || (baynumber == 8)) && (TowerFlag == true) && (RackMountFlag == false) && (GrmFrame.IFTFlag == true))
            {
            updateEventData.ErrorIcon(preaft);
            }
       else if(((baynumber == 9) || (baynumber == 10)) && (TowerFlag == true) && (RackMountFlag == false) && (GrmFrame.IFTFlag == true))  // t8
            {
            updateEventData.ErrorIconIFTT8(preaft);
            }
       else if(((baynumber == 7) || (baynumber == 8)) && (TowerFlag == false) && (RackMountFlag == true) && (GrmFrame.IFTFlag == true))  // r6
            {
            updateEventData.ErrorIconIFTR6(preaft);
            }
       else if(((baynumber == 9) || (baynumber == 10)) && (TowerFlag == false) && (RackMountFlag == true) && (GrmFrame.IFTFlag == true))  // r8
            {
            updateEventData.ErrorIconIFTR8(preaft);
            }
       else if (((((baynumber == 9) || (baynumber == 10)) && (TowerFlag == true) && (RackMountFlag == false)) || ((GrmFrame.EnOemT8 == true) && (GrmFrame.EnOemR8 == false))) && (GrmFrame.IFTFlag == false))
            {
            updateEventData.ErrorIcon8(preaft);
            }
       else if (((((baynumber == 9) || (baynumber == 10)) && (TowerFlag == false) && (RackMountFlag == true)) || ((GrmFrame.EnOemT8 == false) && (GrmFrame.EnOemR8 == true))) && (GrmFrame.IFTFlag == false))
            {
            updateEventData.ErrorIconr8(preaft);
            }
      }
     }
  }

  /**
   * Enter on a selected node replaces the content pane with the panel for that node, chosen from
   * the node's text. The tests run in order and regionMatches here is a case-sensitive prefix
   * match, so a longer prefix must come before a shorter one it contains.
   */
  void structTree_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER && !structTree.isSelectionEmpty() ) {
      // If reading the selection fails, the trace is printed and selNode keeps its previous value
      // for the checks below.
      try { selNode = structTree.getSelectionPath().getLastPathComponent();
          structSelNode = selNode;
      } catch(Exception ee) {
      ee.printStackTrace();
      }
      if (SAFTE) System.out.println("15699 selNode:"+selNode);
      // The pane keeps showing whatever panel it had before.
      if (selNode.toString().regionMatches(0, "Channel", 0, 7)) {
        // channel nodes have no content panel
      } else if (selNode.toString().regionMatches(0, "HDD", 0, 3)) {
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.getViewport().add(dsp = new DrvSettingPanel(selNode, rv));
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
      } else if (selNode.toString().regionMatches(0, "No Drive", 0, 8)) {
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.getViewport().add(new DrvSettingPanel(selNode, rv));
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
      } else if (selNode.toString().equals("Logical Drive")) {
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.getViewport().add(cld = new CreateLdPanel(selNode, rv));
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
      } else if (selNode.toString().equals("Logical Volume")) {
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.getViewport().add(clv = new CreateLvPanel(selNode, rv));
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
      } else if (selNode.toString().regionMatches(0, "LD", 0, 2)) {
        ld = (LogicalDrive)((DefaultMutableTreeNode)selNode).getUserObject();
        // Status 2 shows ProgressPanel instead of LdPanel; the shared ldp is replaced only on the
        // LdPanel path.
        if(ld.getStatus() == 2) {
          contentScrollPane.getViewport().removeAll();

          contentScrollPane.getViewport().add(new ProgressPanel(selNode, ld, rv));
          contentScrollPane.revalidate();
          contentScrollPane.repaint();
        } else {
          contentScrollPane.getViewport().removeAll();
          contentScrollPane.getViewport().add(ldp = new LdPanel(selNode, rv));
          contentScrollPane.revalidate();
          contentScrollPane.repaint();
        }
      }
      else if (selNode.toString().regionMatches(0, "LV", 0, 2)) {
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.getViewport().add(new LvPanel(selNode, rv));
        contentScrollPane.revalidate();
        contentScrollPane.repaint();

      }
      else if (((DefaultMutableTreeNode)selNode).getUserObject() instanceof SAFTELogicalUnit) {
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.getViewport().add(sp = new SaftePanel(selNode));
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
        if (OPENENCLOSURE3) {
          int bufLen = 4;
          byte []dataBuf = new byte[bufLen];
          int []fileLen = new int[1];
          // Masking keeps the serial an unsigned 32-bit value so the hex name has no sign
          // extension: serial -1 gives ffffffff and file sffffffff.saf; serial 0x1A2B gives
          // s1a2b.saf, lowercase with no leading zeros.
          long sn = ctlr.getSerialNo() & 0xFFFFFFFFl;
          String  snstr      = Long.toHexString(sn);
          String datFileName = "s" + snstr +".saf";
          // Only the first four bytes are read; rc 0 opens Enclosure3 with the file name, and any
          // other rc opens it without one.
          int rc=ctlr.readFile(datFileName, 0, bufLen, dataBuf, fileLen);
          System.out.println("RaidView 15794 rc:"+rc);
          if (rc!=0) {
            // Tile is set before Enclosure3 is created, so it already holds its value while the
            // new window is built.
            rv.Tile = false;
            new Enclosure3(f);
          } else {
            rv.Tile = true;
            new Enclosure3(f, datFileName);
          }
        }
      } else if (selNode.toString().regionMatches(0, "ID", 0, 2) || selNode.toString().regionMatches(0, " ID", 0, 3)) {
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.getViewport().add(new LunMapPanel(selNode));
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
      }

      else if (selNode.toString().regionMatches(0, "All Drives", 0, 10)) {
        // The temporary JTree only builds a model; contTree takes that model and selects its first
        // row.
        contTree.setModel(new JTree(hashtableFor(selNode)).getModel());
        contTree.setSelectionRow(0);
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.getViewport().add(contTree);
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
      }
      else {
        // Any other node leaves the content pane empty.
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
      }
    }
  }

  FlowLayout flowLayout41 = new FlowLayout();
  FlowLayout flowLayout42 = new FlowLayout();
  FlowLayout flowLayout43 = new FlowLayout();
  FlowLayout flowLayout44 = new FlowLayout();
  FlowLayout flowLayout45 = new FlowLayout();
  FlowLayout flowLayout46 = new FlowLayout();
  FlowLayout flowLayout47 = new FlowLayout();
  FlowLayout flowLayout48 = new FlowLayout();
  FlowLayout flowLayout49 = new FlowLayout();

  JPanel jPanel68 = new JPanel();
  JPanel jPanel69 = new JPanel();
  JPanel jPanel70 = new JPanel();
  JPanel jPanel71 = new JPanel();

  BevelPanel bevelPanel2 = new BevelPanel();
  GroupBox groupBox1 = new GroupBox();
  JPanel jPanel72 = new JPanel();
  JPanel jPanel73 = new JPanel();
  JPanel jPanel74 = new JPanel();
  JLabel jLabel25 = new JLabel();
  FlowLayout flowLayout50 = new FlowLayout();

  JPanel jPanel64 = new JPanel();
  BorderLayout borderLayout13 = new BorderLayout();
  JTextPane intro = new JTextPane();

  JLabel jLabel26 = new JLabel();
  JButton raidBut = new JButton();
  JLabel jLabel27 = new JLabel();
  JTextPane lview = new JTextPane();
  JLabel jLabel28 = new JLabel();
  JTextPane pview = new JTextPane();

  BoxLayout2 boxLayout21 = new BoxLayout2();
  JPanel jPanel65 = new JPanel();
  JPanel jPanel66 = new JPanel();
  JPanel jPanel67 = new JPanel();
  FlowLayout flowLayout54 = new FlowLayout();
  FlowLayout flowLayout51 = new FlowLayout();
  FlowLayout flowLayout52 = new FlowLayout();

  JButton lviewBut = new JButton();
  JButton pviewBut = new JButton();
  BorderLayout borderLayout20 = new BorderLayout();
  FlowLayout flowLayout31 = new FlowLayout();
  JLabel jLabel18 = new JLabel();
  SplitPanel splitPanel1 = new SplitPanel();
  BevelPanel bevelPanel1 = new BevelPanel();
  BevelPanel bevelPanel30 = new BevelPanel();
  BorderLayout borderLayout22 = new BorderLayout();
  static DefaultListModel nameListModel = new DefaultListModel();
  public static JList nameList = new JList(nameListModel);
  BorderLayout borderLayout23 = new BorderLayout();
  static DefaultListModel valListModel = new DefaultListModel();
  public static JList valList = new JList(valListModel);
  JPanel jPanel48 = new JPanel();
  JPanel jPanel49 = new JPanel();
  JPanel jPanel50 = new JPanel();
  JPanel jPanel51 = new JPanel();
  JPanel introPane = new JPanel();
  BorderLayout borderLayout24 = new BorderLayout();
  JLabel jLabel12 = new JLabel();
  JLabel jLabelparity = new JLabel();
  BorderLayout borderLayout21 = new BorderLayout();
  BorderLayout borderLayout25 = new BorderLayout();
  VerticalFlowLayout verticalFlowLayout7 = new VerticalFlowLayout();
  VerticalFlowLayout verticalFlowLayout8 = new VerticalFlowLayout();
  BorderLayout borderLayout26 = new BorderLayout();

  void ctlrTabbedPane_mouseClicked(MouseEvent e) {
  }

  void raidBut_actionPerformed(ActionEvent e) {
   try{
     // setSelected can be vetoed with PropertyVetoException; the frame then stays unselected and
     // the rest still runs.
     setSelected(true);
    } catch(Exception exp) {
      exp.printStackTrace();
    }
    naviTree.setSelectionRow(0);
    raidBut.setCursor(new Cursor(Cursor.WAIT_CURSOR));
//------------------
    structTree.setModel(new JTree(new Vector()).getModel());
    structTree.setSelectionRow(0);
//------------------
    contentScrollPane.getViewport().removeAll();
    contentScrollPane.getViewport().add(contPanel, null);
    contentScrollPane.getViewport().add(ctlrTabbedPane, BorderLayout.CENTER);
    contentScrollPane.revalidate();
    contentScrollPane.repaint();
    // UpdateBoardInfoPane is created, and kept in the shared static ubp, only for controller class
    // 1.
    if (ctlr.getControllerClass() == 1)
      ubp = new UpdateBoardInfoPane(rv);
    raidBut.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
  void lviewBut_actionPerformed(ActionEvent e) {
    try{
     setSelected(true);
    } catch(Exception exp) {
      exp.printStackTrace();
    }
//------------------
    structTree.setModel(new JTree(new Vector()).getModel());
    structTree.setSelectionRow(0);
//------------------
    contentScrollPane.getViewport().removeAll();
    contentScrollPane.getViewport().add(new LogicalViewPanel(), null);
    contentScrollPane.revalidate();
    contentScrollPane.repaint();
    // Selects and expands the saved logical-view path so the navigation tree matches the panel
    // just shown.
    naviTree.setSelectionPath(lViewTp);
    naviTree.expandPath(lViewTp);
  }
  void pviewBut_actionPerformed(ActionEvent e) {
   try{
     setSelected(true);
    } catch(Exception exp) {
      exp.printStackTrace();
    }

//------------------
    structTree.setModel(new JTree(new Vector()).getModel());
    structTree.setSelectionRow(0);
//------------------
    contentScrollPane.getViewport().removeAll();
    contentScrollPane.getViewport().add(new PhysicalViewPanel(), null);
    contentScrollPane.revalidate();
    contentScrollPane.repaint();
    // Selects and expands the saved physical-view path so the navigation tree matches the panel
    // just shown.
    naviTree.setSelectionPath(pViewTp);
    naviTree.expandPath(pViewTp);
  }
  JLabel jLabeldisknull1 = new JLabel();
  JLabel jLabeldisknull2 = new JLabel();
  JLabel jLabeldisknull3 = new JLabel();
  JLabel jLabeldisknull4 = new JLabel();
  JButton jButton1 = new JButton();
  JLabel jLabel19 = new JLabel();
  JLabel jLabel20 = new JLabel();
  VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  JLabel jLabel21 = new JLabel();
  JLabel jLabel22 = new JLabel();
  JLabel jLabel29 = new JLabel();
  BorderLayout borderLayout27 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
}
