package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.control.SplitPanel;
import com.borland.jbcl.layout.PaneConstraints;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.Device;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.InternalFrameEvent;
import javax.swing.tree.TreeSelectionModel;

/**
 * Internal frame that shows one RAID controller. It has navigation and structure trees, a tabbed
 * content area, and setup panels for cache, host side, drive side, RAID, expansion, password and
 * maintenance. Most fields are created at construction and wired together in setUpComponents.
 */
public class RaidView extends JInternalFrame implements Runnable {
    boolean OldEnclosure = true;
    /**
     * TowerFlag and RackMountFlag are static and are read only while the layered logo is built.
     * They must be set before setUpComponents runs to affect a new frame, and changing them later
     * does not rebuild an existing one.
     */
    public static boolean TowerFlag = false;
    public static boolean RackMountFlag = false;
    StaticInfo sInfo = new StaticInfo(this);
    ScsiId scsiid = new ScsiId(this);
    ScsiId2 scsiid2 = new ScsiId2(this);
    /**
     * baynumber decides which disk labels and which ID tabs are created, and it is read only
     * during setUpComponents. If it is still 0 at that point, no disk labels are added. 0 % 2 ==
     * 0, so a host type of 2 then gets both fibre ID tabs.
     */
    int baynumber = 0;

    public boolean isSafteControllerExist;
    public boolean isIicBusControllerExist;
    public boolean isRaidBoardSensorExist;
    /**
     * This value is captured when the object is created and read again at 398 from the same shared
     * GrmFrame field.
     */
    Device ctlr = GrmFrame.ctlr;


    /**
     * f is static, so all RaidView instances read and write the same GrmFrame. It must be assigned
     * before the first dialog or close event, because the handlers below dereference it without a
     * null check.
     */
    public static GrmFrame f;

    EvtLog el;
    EvtAllLog eal;
    FaultBusPanel faultbus;

    BorderLayout borderLayout1 = new BorderLayout();
    SplitPanel raidViewSplitPane = new SplitPanel();
    JScrollPane contentScrollPane = new JScrollPane();
    JScrollPane navigateScrollPane = new JScrollPane();
    JScrollPane structureScrollPane = new JScrollPane();
    /**
     * These trees are static and belong to the class, not to one frame. Every RaidView shares
     * them, and the closing handler sets naviTree and structTree to null for all instances at
     * once.
     */
    public static JTree naviTree = new JTree(new java.util.Vector());
    public static JTree structTree = new JTree(new java.util.Vector());
    public static JTree contTree = new JTree(new java.util.Vector());
    JLabel jLabeldisk1 = new JLabel();
    JLabel jLabeldisk2 = new JLabel();
    JLabel jLabeldisk3 = new JLabel();
    JLabel jLabeldisk4 = new JLabel();
    JLabel jLabeldisk5 = new JLabel();
    JLabel jLabeldisk6 = new JLabel();
    JLabel jLabeldisk7 = new JLabel();
    JLabel jLabeldisk8 = new JLabel();
    BevelPanel bevelPanelfau = new BevelPanel();
    BevelPanel contPanel = new BevelPanel();
    JTabbedPane ctlrTabbedPane = new JTabbedPane();
    BevelPanel cachePanel = new BevelPanel();
    BevelPanel hostPanel = new BevelPanel();
    BevelPanel drivePanel = new BevelPanel();
    BevelPanel raidPanel = new BevelPanel();
    BevelPanel ctlrPanel = new BevelPanel();
    GroupBox cacheBox = new GroupBox();
    JRadioButton wbBut = new JRadioButton();
    JRadioButton wtBut = new JRadioButton();
    JRadioButton butsn = new JRadioButton("Non-RAID");
    JRadioButton butsa = new JRadioButton("Auto RAID Setup");
    JRadioButton buts0 = new JRadioButton("RAID 0");
    JRadioButton buts1 = new JRadioButton("RAID 1");
    JRadioButton buts3 = new JRadioButton("RAID 3");
    JRadioButton buts5 = new JRadioButton("RAID 5");
    JRadioButton butsspa = new JRadioButton("Spare Drive");
    ButtonGroup cacheBg = new ButtonGroup();
    ButtonGroup optiBg = new ButtonGroup();
    GroupBox optiBox = new GroupBox();
    JRadioButton ranBut = new JRadioButton();
    JRadioButton seqBut = new JRadioButton();
    GroupBox groupBox2 = new GroupBox();
    JComboBox qCntCmb = new JComboBox();
    JLabel jLabel1 = new JLabel();
    GroupBox groupBox6 = new GroupBox();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel13 = new JLabel();
    BevelPanel bevelPanel38 = new BevelPanel();
    JComboBox smartCmb = new JComboBox();
    JComboBox tagCntCmb = new JComboBox();
    JComboBox delayCmb = new JComboBox();
    JComboBox timeoutCmb = new JComboBox();
    JComboBox drvChkCmb = new JComboBox();
    JComboBox safteCmb = new JComboBox();
    JComboBox swapChkCmb = new JComboBox();
    GroupBox groupBox7 = new GroupBox();
    JLabel jLabel1421 = new JLabel();
    GroupBox groupBox142 = new GroupBox();
    GroupBox groupBox14 = new GroupBox();
    JLabel cacheLbl = new JLabel();
    JLabel fwLbl = new JLabel();
    JLabel brLbl = new JLabel();
    JLabel snLbl = new JLabel();
    JLabel cpuLbl = new JLabel();
    JTabbedPane cTabbedPane = new JTabbedPane();
    BevelPanel namePanel = new BevelPanel();
    BevelPanel pwdPanel = new BevelPanel();
    BevelPanel expPanel = new BevelPanel();
    BevelPanel downloadPanel = new BevelPanel();
    JLabel jLabel9 = new JLabel();
    JLabel expjLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();
    JLabel expjLabel10 = new JLabel();
    JPasswordField newPwd = new JPasswordField();
    JTextField expnewPwd = new JTextField();

    /**
     * Builds and wires the whole frame in a fixed order: listeners first, then sizes and layouts,
     * the trees, the panel builders and controller info, and finally the controller-class-specific
     * parts. Later steps read state prepared by earlier ones, so reordering them is risky. Any
     * exception escapes to the caller.
     */
    private void setUpComponents() throws Exception {
        contiexp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int option;
                // A response of 0 means the user confirmed the expansion. Any other value returns
                // here without calling contiexp_actionPerformed.
                option = new ConfirmDialog(f,"Please Confirm",true,null,null).getResponse();
                if(option!=0) return;
                contiexp_actionPerformed(e);
            }
        });

        setbutsys.setBackground(new Color(220, 255, 255));
        setbutpas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setbutpas_actionPerformed(e);
            }
        });

        setbutsys.setPreferredSize(new Dimension(210, 100));
        jButtonpre.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonpre_actionPerformed(e);
            }
        });
        jButtonnex.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonnex_actionPerformed(e);
            }
        });
        jButtonset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonset_actionPerformed(e);
            }
        });
        jButtonexpan.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonexpan_actionPerformed(e);
            }
        });
        // Handler names here do not follow button names. jButtonman3s runs
        // okBut_Status_actionPerformed, and jButtonsca runs okBut_scan_actionPerformed.
        jButtonman3s.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_Status_actionPerformed(e);
            }
        });
        jButtonfau.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonfau_actionPerformed(e);
            }
        });
        jButtonsca.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_scan_actionPerformed(e);
            }
        });
        // okBut_Status, OK_dsta and beeperBut all run beeperBut_actionPerformed, so a change to
        // that handler affects all three buttons.
        okBut_Status.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                beeperBut_actionPerformed(e);
            }
        });
        this.setPreferredSize(new Dimension(132, 664));
        jTextPaneerr.setMinimumSize(new Dimension(220, 220));
        jTextPaneerr.setEditable(false);
        jTabbedPaneman.setPreferredSize(new Dimension(659, 265));
        jLayeredPanelogo.setPreferredSize(new Dimension(150, 200));
        jLayeredPanelogo.setMinimumSize(new Dimension(200, 220));
        groupBox14.setPreferredSize(new Dimension(314, 100));
        ctlrTabbedPane.setPreferredSize(new Dimension(750, 450));
        jPaneldsta210.setMinimumSize(new Dimension(170, 160));
        jPaneldsta210.setLayout(verticalFlowLayout7);
        jPaneldsta2102.setMinimumSize(new Dimension(150, 35));
        jPaneldsta2103.setMinimumSize(new Dimension(150, 40));
        jPaneldsta2103.setToolTipText("Current controller status");
        // GridLayout takes its column count from the row count and the number of children, not
        // from its second argument. The six labels added to jPaneldsta220 give (6 + 6 - 1) / 6 = 1
        // column, so they stack in a single column and the 2 has no effect. Adding a seventh label
        // would make (7 + 5) / 6 = 2 columns.
        jPaneldsta220.setLayout(new java.awt.GridLayout(6, 2, 5, 0));
        jTextPaneman1c.setPreferredSize(new Dimension(195, 220));
        jTextPaneman1c.setMinimumSize(new Dimension(200, 200));
        jTextPaneman1c.setEditable(false);

        jLabels2c.setMaximumSize(new Dimension(32767, 32767));
        jLabels2c.setMinimumSize(new Dimension(1, 1));
        bevelPaneldstas.setPreferredSize(new Dimension(149, 50));
        groupboxdsta3.setMaximumSize(new Dimension(32767, 32767));
        jPaneldsta2101.setMinimumSize(new Dimension(170, 50));
        jPaneldsta2104.setMinimumSize(new Dimension(170, 50));
        jPaneldsta2101.setToolTipText("If there are pending errors, they will be shown over here");
        jPaneldsta2104.setToolTipText("If there are pending errors, they will be shown over here");
        groupboxdsta2.setMaximumSize(new Dimension(500, 500));
        bevelPanels2.setPreferredSize(new Dimension(149, 35));
        bevelPanelmain.setPreferredSize(new Dimension(435, 31));
        groupBoxs1.setPreferredSize(new Dimension(604, 260));
        jLabeldisk1.setBackground(Color.lightGray);
        // Every disk label starts out reading Vacant on a light grey background. Only the labels
        // that 1438 and 1447 add for the current bay number ever appear.
        jLabeldisk1.setText("        Disk1      Vacant");
        jLabeldisk2.setBackground(Color.lightGray);
        jLabeldisk2.setText("        Disk2      Vacant");
        jLabeldisk3.setBackground(Color.lightGray);
        jLabeldisk3.setText("        Disk3      Vacant");
        jLabeldisk4.setBackground(Color.lightGray);
        jLabeldisk4.setText("        Disk4      Vacant");
        jLabeldisk5.setBackground(Color.lightGray);
        jLabeldisk5.setText("        Disk5      Vacant");
        jLabeldisk6.setBackground(Color.lightGray);
        jLabeldisk6.setText("        Disk6      Vacant");
        jLabeldisk7.setBackground(Color.lightGray);
        jLabeldisk7.setText("        Disk7      Vacant");
        jLabeldisk8.setBackground(Color.lightGray);
        jLabeldisk8.setText("        Disk8      Vacant");
        jButton1.setPreferredSize(new Dimension(103, 25));
        jButton1.setText("Clear Status");
        jButton1.setToolTipText("If errors are solved, please press this button");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        jPanel15.setMinimumSize(new Dimension(105, 20));
        jPanel15.setPreferredSize(new Dimension(210, 20));
        jLabel19.setText("jLabel19");
        jLabel20.setText("jLabel20");
        jLabel21.setText("jLabel21");
        jLabel22.setText("jLabel22");
        jLabel29.setText("jLabel29");
        jButtonset.setPreferredSize(new Dimension(125, 25));
        jButtonset.setToolTipText("Configure RAID Level as shown in Available RAID Level window(marked*)");
        okBut_Status.setPreferredSize(new Dimension(109, 25));
        butsn.setPreferredSize(new Dimension(80, 20));
        buts0.setPreferredSize(new Dimension(63, 20));
        buts1.setPreferredSize(new Dimension(63, 20));
        buts3.setPreferredSize(new Dimension(63, 20));
        buts5.setPreferredSize(new Dimension(63, 20));
        butsspa.setPreferredSize(new Dimension(89, 20));
        jButtonman3s.setPreferredSize(new Dimension(89, 25));
        jButtonman3s.setToolTipText("Configure RAID Level as selected above");
        OK_dsta.setPreferredSize(new Dimension(109, 25));
        jButtonpre.setToolTipText("View previous pending error");
        jButtonnex.setToolTipText("View next pending error");
        jButtonexpan.setPreferredSize(new Dimension(123, 25));
        groupBoxInfo2.setMaximumSize(new Dimension(625, 190));
        Front_Back.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Front_Back_actionPerformed(e);
            }
        });

        // Only these five buttons are mutually exclusive. butsn and butsspa stay outside
        // butgrps22, so selecting either one does not clear a selection made here.
        butgrps22.add(butsa);
        butgrps22.add(buts0);
        butgrps22.add(buts1);
        butgrps22.add(buts3);
        butgrps22.add(buts5);

        // The remove-then-add pattern keeps listeners from stacking when setUpComponents runs more
        // than once. The old adapter is removed through the field before the field is replaced
        // with the new one. On the first run the field is still null, and AWT ignores a null
        // listener in removeMouseListener. The same pattern protects every
        // removeXxxListener/addXxxListener pair below.
        butsa.removeMouseListener(butsaMa);
        butsa.addMouseListener(butsaMa = new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                // The hover preview calls NO_RAID first and then reads result.res, so NO_RAID must
                // fill res before it returns. Auto setup previews with level 3, the same arguments
                // as the RAID 3 button. Non-RAID previews with level 0, the same arguments as RAID
                // 0.
                result.NO_RAID(3, sInfo.MinNoOfDrv, sInfo.MaxNoOfDrv, false, false, 0);
                // jLabels2n is cleared on every hover so that only the summary in jLabels2s
                // remains visible.
                jLabels2n.setText("");
                jLabels2s.setText(result.res);
            }
        });
        butsspa.removeMouseListener(butsspaMa);
        butsspa.addMouseListener(butsspaMa = new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                // The spare option computes nothing and always shows the fixed text.
                jLabels2n.setText("");
                jLabels2s.setText("No data");
            }
        });
        butsn.removeMouseListener(butsnMa);
        butsn.addMouseListener(butsnMa = new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                result.NO_RAID(0, sInfo.MinNoOfDrv, sInfo.MaxNoOfDrv, false, false, 0);
                jLabels2n.setText("");
                jLabels2s.setText(result.res);
            }
        });
        buts0.removeMouseListener(buts0Ma);
        buts0.addMouseListener(buts0Ma = new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                result.NO_RAID(0, sInfo.MinNoOfDrv, sInfo.MaxNoOfDrv, false, false, 0);
                jLabels2n.setText("");
                jLabels2s.setText(result.res);
            }
        });
        buts1.removeMouseListener(buts1Ma);
        buts1.addMouseListener(buts1Ma = new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                result.NO_RAID(1, sInfo.MinNoOfDrv, sInfo.MaxNoOfDrv, false, false, 0);
                jLabels2n.setText("");
                jLabels2s.setText(result.res);
            }
        });
        buts3.removeMouseListener(buts3Ma);
        buts3.addMouseListener(buts3Ma = new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                result.NO_RAID(3, sInfo.MinNoOfDrv, sInfo.MaxNoOfDrv, false, false, 0);
                jLabels2n.setText("");
                jLabels2s.setText(result.res);
            }
        });
        buts5.removeMouseListener(buts5Ma);
        buts5.addMouseListener(buts5Ma = new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                result.NO_RAID(5, sInfo.MinNoOfDrv, sInfo.MaxNoOfDrv, false, false, 0);
                jLabels2n.setText("");
                jLabels2s.setText(result.res);
            }
        });
        evtList.getSelectedValue();

        evtList.removeMouseListener(evtListMa);
        evtList.addMouseListener(evtListMa = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Only a double click opens an event, and getSelectedIndex() returning -1 means
                // nothing is selected. The cast on the next line unboxes the selected value, so
                // list entries must be Integer objects. Any other type throws ClassCastException
                // on the double click.
                if (e.getClickCount() == 2) {
                    if (evtList.getSelectedIndex() == -1) {
                        return;
                    }
                    new EventView((int) evtList.getSelectedValue(), f, false);
                }
            }
        });

        bevelPanelstan.setBevelInner(0);
        statusboxs1.setPreferredSize(new Dimension(240, 210));
        statusboxs2.setPreferredSize(new Dimension(240, 140));
        statusboxs3.setPreferredSize(new Dimension(130, 100));
        evtList.setCellRenderer(new GrmListCellRenderer());
        jLabeldstacs1.setAutoscrolls(true);
        bevelPaneldstas.setBevelInner(0);
        bevelPaneldstac.setBevelInner(0);
        dstaPanel.setBevelInner(0);
        groupboxdsta1.setPreferredSize(new Dimension(220, 250));
        groupboxdsta2.setPreferredSize(new Dimension(245, 250));
        groupboxdsta3.setPreferredSize(new Dimension(285, 250));
        titledBorder2 = new TitledBorder("");
        psrCmb.setPreferredSize(new Dimension(160, 24));

        bevelPanel311.setLayout(flowLayout41);
        bevelPanel311.setBevelInner(0);
        jLabel24.setPreferredSize(new Dimension(290, 17));
        jLabel24.setText("Power-Up SCSI Reset : ");
        spinCmb.setPreferredSize(new Dimension(160, 24));
        bevelPanel310.setLayout(flowLayout42);
        bevelPanel310.setBevelInner(0);
        jLabel23.setPreferredSize(new Dimension(290, 17));
        jLabel23.setText("SCSI Motor Spin-Up : ");
        groupBox6.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox6.setForeground(SystemColor.textHighlight);
        groupBox6.setLabel("Drive Side SCSI Parameters");
        contTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        contTree.setBackground(new Color(220, 255, 255));
        // If creating the file chooser throws, only the stack trace is printed, and chooser keeps
        // whatever value it had before.
        try{
            chooser = new JFileChooser();
        }catch(Exception e) {
            e.printStackTrace();
        }

         // All three detection flags start false on every build. Anything that sets them must run
         // after this point to take effect in the checks further down.
         isSafteControllerExist = false;
         isIicBusControllerExist = false;
         isRaidBoardSensorExist = false;
        // The controller is read again here because the field initializer captured GrmFrame.ctlr
        // when the object was created. A controller assigned after construction but before this
        // method runs is picked up at this point. Every getControllerClass() check below uses this
        // value.
        ctlr = GrmFrame.ctlr;
        titledBorder1 = new TitledBorder("");
        setClosable(true);
        setResizable(true);
        // Ldrive.gif is resolved relative to this class's package. If the file is missing,
        // getResource returns null and the icon cannot be built, so the frame setup fails.
        this.setFrameIcon(new ImageIcon(grm.RaidView.class.getResource("Ldrive.gif")));
        this.invalidate();
        this.repaint();
        this.setIconifiable(true);
        this.setAutoscrolls(true);
        this.getContentPane().setLayout(borderLayout1);

        this.setBorder(BorderFactory.createLineBorder(Color.black));
        this.setEnabled(true);
        this.setMaximizable(true);
        // The closing handler detaches this frame from the shared GrmFrame. It clears the three
        // frame references on f and stops the blink timer. It then empties this frame's content.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent e) {

                f.doNotShudown = false;


                try {
                    // These fields on f are plain assignments. The same assignment runs whether or
                    // not the try block fails, so the field always ends up null.
                    f.jInternalFrameRaidView = null;
                } catch (Exception ex) {
                    f.jInternalFrameRaidView = null;
                }

                try {
                    f.jInternalFrameRawView = null;
                } catch (Exception ex) {
                    f.jInternalFrameRawView = null;
                }
                try {
                    f.jInternalFrameManager = null;
                } catch (Exception ex) {
                    f.jInternalFrameManager = null;
                }

                try {
                    // The blink timer is cancelled only when timeCount is exactly 1. Any exception
                    // from the cancel call is swallowed. timeCount is then forced to 0 whether or
                    // not the cancel ran.
                    if (RaidView.timeCount == 1) {
                        f.blinkThread.ControlTimer.cancel();

                    }
                } catch (Exception evt) {
                }
                RaidView.timeCount = 0;
                try{
                    // After this block the split pane, the two scroll panes and the two static
                    // trees are null. The frame cannot be rebuilt in place. naviTree and
                    // structTree are static, so every RaidView sees them as null until they are
                    // assigned again; contTree is left as it was.
                    getContentPane().removeAll();
                    raidViewSplitPane=null;
                    contentScrollPane=null;
                    navigateScrollPane=null;
                    naviTree=null;
                    structTree=null;
                }
                catch(Exception evt1){
                    evt1.printStackTrace();
                }

            }
        });
        // setSize fixes the frame's actual size. The preferred size set at 202 matters only when a
        // layout asks for it.
        this.setSize(new Dimension(705, 454));
        // Only removal from an ancestor triggers work here. Moves and additions are ignored.
        this.addAncestorListener(new javax.swing.event.AncestorListener() {
            public void ancestorMoved(AncestorEvent e) {
            }

            public void ancestorAdded(AncestorEvent e) {
            }

            public void ancestorRemoved(AncestorEvent e) {
                this_ancestorRemoved(e);
            }
        });
        // The frame is made visible before its trees and panels exist. Everything added after this
        // point appears in an already showing frame.
        this.setVisible(true);
        // The trees are initialised before 1317 places naviTree and structTree into their scroll
        // panes. Moving these calls below that point would insert trees that have not been
        // prepared yet.
        initNavigateTree();

        initStructTree();
        initContTree();

        raidViewSplitPane.setGap(1);
        contPanel.setLayout(borderLayout2);
        contPanel.setBackground(new Color(220, 255, 255));
        contPanel.setBevelInner(0);
        bevelPanels2.setBevelInner(0);
        statusboxs1.setLayout(borderLayout26);
        statusboxs1.setFont(new java.awt.Font("Dialog", 1, 12));
        statusboxs1.setForeground(SystemColor.textHighlight);
        statusboxs1.setLabel("Available RAID Levels");
        statusboxs2.setFont(new java.awt.Font("Dialog", 1, 12));
        statusboxs2.setForeground(SystemColor.textHighlight);
        statusboxs2.setLabel("Selected RAID Level");
        statusboxs3.setFont(new java.awt.Font("Dialog", 1, 12));
        statusboxs3.setForeground(SystemColor.textHighlight);
        statusboxs3.setLabel("Setup Menu");
        groupboxdsta2.setLayout(new VerticalFlowLayout());
        bevelPaneldstac.setBevelInner(0);
        bevelPaneldstas.setBevelInner(0);
        groupboxdsta1.setFont(new java.awt.Font("Dialog", 1, 12));
        groupboxdsta1.setForeground(SystemColor.textHighlight);
        groupboxdsta2.setFont(new java.awt.Font("Dialog", 1, 12));
        groupboxdsta2.setForeground(SystemColor.textHighlight);
        groupboxdsta3.setFont(new java.awt.Font("Dialog", 1, 12));
        groupboxdsta3.setForeground(SystemColor.textHighlight);
        groupboxdsta21.setFont(new java.awt.Font("Dialog", 1, 12));
        groupboxdsta21.setForeground(SystemColor.textHighlight);
        groupboxdsta22.setFont(new java.awt.Font("Dialog", 1, 12));
        groupboxdsta22.setForeground(SystemColor.textHighlight);
        cacheBox.setFont(new java.awt.Font("Dialog", 1, 12));
        cacheBox.setForeground(SystemColor.textHighlight);
        cacheBox.setLabel("Caching Policy");
        wbBut.setText("Cache Write Back");
        wtBut.setText("Cache Write Through");
        groupBox2.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox2.setForeground(SystemColor.textHighlight);
        groupBox2.setLabel("Host-side SCSI Parameters");
        groupBox2.setLayout(boxLayout219);
        jLabel1.setPreferredSize(new Dimension(240, 17));
        jLabel1.setText("Maximum Queued I/O Count :");

        cacheLabel.setPreferredSize(new Dimension(160, 17));
        fwLabel.setPreferredSize(new Dimension(160, 17));
        brLabel.setPreferredSize(new Dimension(160, 17));
        snLabel.setPreferredSize(new Dimension(160, 17));
        cpuLabel.setPreferredSize(new Dimension(160, 17));
        cachePanel.setLayout(borderLayout3);

        statusPanel.setLayout(borderLayouts3);
        statusPanel.setBevelInner(0);

        bevelPanel3.setLayout(flowLayout1);
        bevelPanels2.setLayout(flowLayout1);
        bevelPanelstan.setLayout(flowLayout1);
        bevelPanel3.setBevelInner(0);
        dstaPanel.setLayout(borderLayoutdsta1);
        dstaPanel.setBevelInner(0);
        bevelPaneldstac.setLayout(borderLayoutdstac);
        bevelPaneldstas.setLayout(flowLayoutdstas);
        flowLayout1.setHgap(20);
        flowLayoutdstas.setHgap(20);
        jPanel1.setPreferredSize(new Dimension(20, 20));
        jPanel2.setPreferredSize(new Dimension(20, 20));
        jPanel3.setPreferredSize(new Dimension(20, 20));
        hostPanel.setLayout(borderLayout4);
        bevelPanel4.setLayout(flowLayout3);
        flowLayout3.setHgap(20);
        jPanel4.setPreferredSize(new Dimension(20, 20));
        jPanel5.setPreferredSize(new Dimension(20, 20));
        jPanel6.setPreferredSize(new Dimension(20, 20));
        bevelPanel4.setBevelInner(0);
        qCntCmb.setPreferredSize(new Dimension(120, 24));
        bevelPanel5.setLayout(flowLayout5);
        flowLayout5.setHgap(20);
        drivePanel.setLayout(borderLayout5);
        jPanel9.setPreferredSize(new Dimension(20, 20));
        jPanel8.setPreferredSize(new Dimension(20, 20));
        bevelPanel5.setBevelInner(0);
        boxLayout22.setAxis(BoxLayout.Y_AXIS);
        boxLayoutdsta21.setAxis(BoxLayout.Y_AXIS);
        boxLayoutdsta22.setAxis(BoxLayout.Y_AXIS);
        bevelPanel6.setLayout(flowLayout43);
        bevelPanel6.setBevelInner(0);
        bevelPanel7.setLayout(flowLayout44);
        bevelPanel7.setBevelInner(0);
        bevelPanel8.setLayout(flowLayout45);
        bevelPanel8.setBevelInner(0);
        bevelPanel9.setLayout(flowLayout46);
        bevelPanel9.setBevelInner(0);
        bevelPanel10.setLayout(flowLayout47);
        bevelPanel10.setBevelInner(0);
        bevelPanel11.setBevelInner(0);
        bevelPanel11.setLayout(flowLayout48);
        jLabel6.setPreferredSize(new Dimension(290, 17));
        jLabel5.setPreferredSize(new Dimension(290, 17));
        jLabel4.setPreferredSize(new Dimension(290, 17));
        jLabel3.setPreferredSize(new Dimension(290, 17));
        jLabel2.setPreferredSize(new Dimension(290, 17));
        bevelPanel12.setLayout(flowLayout6);
        flowLayout6.setHgap(20);
        raidPanel.setLayout(borderLayout6);
        bevelPanel12.setBevelInner(0);
        ctlrPanel.setLayout(borderLayout19);
        bevelPanel13.setLayout(borderLayout7);
        bevelPanel14.setLayout(borderLayout8);
        bevelPanel13.setBevelInner(0);
        bevelPanel13.setMargins(new Insets(10, 10, 10, 10));
        bevelPanel14.setBevelInner(0);
        bevelPanel14.setMargins(new Insets(10, 10, 10, 10));
        bevelPanel15.setLayout(boxLayout212);
        bevelPanel16.setLayout(boxLayout213);
        bevelPanel17.setLayout(boxLayout214);
        bevelPanel18.setLayout(boxLayout215);
        bevelPanel19.setLayout(boxLayout216);
        boxLayout217.setAxis(BoxLayout.Y_AXIS);
        jPanel14.setLayout(flowLayout10);
        flowLayout10.setAlignment(FlowLayout.LEFT);
        jPanel13.setLayout(flowLayout11);
        flowLayout11.setAlignment(FlowLayout.LEFT);
        jPanel16.setLayout(flowLayout7);
        flowLayout7.setAlignment(FlowLayout.LEFT);
        jPanel15.setLayout(flowLayout8);
        flowLayout8.setAlignment(FlowLayout.LEFT);
        jPanel18.setLayout(flowLayout9);
        flowLayout9.setAlignment(FlowLayout.LEFT);
        jPanel17.setLayout(flowLayout12);
        flowLayout12.setAlignment(FlowLayout.LEFT);
        jPanel19.setLayout(flowLayout13);
        flowLayout13.setAlignment(FlowLayout.LEFT);
        jPanel20.setLayout(flowLayout14);
        flowLayout14.setAlignment(FlowLayout.LEFT);
        jPanel21.setLayout(flowLayout15);
        flowLayout15.setAlignment(FlowLayout.LEFT);
        jPanel22.setLayout(flowLayout16);
        flowLayout16.setAlignment(FlowLayout.LEFT);
        snLbl.setPreferredSize(new Dimension(200, 17));
        cacheLbl.setPreferredSize(new Dimension(200, 17));
        fwLbl.setPreferredSize(new Dimension(200, 17));
        brLbl.setPreferredSize(new Dimension(200, 17));
        cpuLbl.setPreferredSize(new Dimension(200, 17));
        bevelPanel19.setBevelInner(0);
        bevelPanel18.setBevelInner(0);
        bevelPanel17.setBevelInner(0);
        bevelPanel16.setBevelInner(0);
        bevelPanel15.setBevelInner(0);
        bevelPanel20.setLayout(flowLayout17);
        flowLayout17.setHgap(10);
        namePanel.setLayout(borderLayout9);
        bevelPanel20.setBevelInner(0);
        jPanel26.setLayout(flowLayout18);
        jPanel27.setLayout(flowLayout19);
        curNameLbl.setMinimumSize(new Dimension(120, 17));
        curNameLbl.setPreferredSize(new Dimension(160, 17));
        curName.setPreferredSize(new Dimension(160, 21));
        curName.setEditable(false);
        jLabel11.setPreferredSize(new Dimension(160, 17));
        newName.setMinimumSize(new Dimension(120, 21));
        newName.setPreferredSize(new Dimension(160, 21));

        newName.removeKeyListener(ka1);
        // processEvent is emptied and all work is done in keyPressed. keyPressed fires before the
        // typed character reaches the document, so getText() returns the field's content without
        // the key being pressed now. enforceTypO therefore receives the previous text plus the raw
        // key code.
        newName.addKeyListener(ka1 = new KeyAda() {
            public void processEvent(KeyEvent e) {
                ;
            }
            public void keyPressed(KeyEvent e) {
                // The third argument of enforceTypO picks the rule set. The name field passes 6,
                // the password and expansion fields pass 9, and uniqueId passes 11. A new field
                // that should follow the same rules must pass the same value.
                enforceTypO(newName.getText(), e.getKeyCode(), 6);
            }
        });
        bevelPanel21.setLayout(flowLayout20);
        expbevelPanel21.setLayout(new FlowLayout());
        flowLayout20.setHgap(10);
        pwdPanel.setLayout(borderLayout10);
        expPanel.setLayout(new BorderLayout());
        bevelPanel21.setBevelInner(0);
        expbevelPanel21.setBevelInner(0);
        bevelPanel23.setLayout(flowLayout21);
        flowLayout21exp.setAlignment(FlowLayout.LEFT);
        expbevelPanel23.setLayout(flowLayout21exp);
        bevelPanel22.setLayout(flowLayout22);
        flowLayout22exp.setAlignment(FlowLayout.LEFT);
        flowLayout24exp.setAlignment(FlowLayout.LEFT);
        expbevelPanel22.setLayout(flowLayout22exp);
        expbevelPanel24.setLayout(flowLayout24exp);
        bevelPanel22.setBevelInner(0);
        expbevelPanel22.setBevelInner(0);
        expbevelPanel24.setBevelInner(0);
        bevelPanel23.setBevelInner(0);
        expbevelPanel23.setBevelInner(0);
        jLabel10.setPreferredSize(new Dimension(200, 17));
        expjLabel10.setPreferredSize(new Dimension(200, 17));
        verPwd.setPreferredSize(new Dimension(130, 21));
        expverPwd.setPreferredSize(new Dimension(140, 21));
        verPwd.removeKeyListener(ka2);
        verPwd.addKeyListener(ka2 = new KeyAda() {
            public void processEvent(KeyEvent e) {
                ;
            }
            public void keyPressed(KeyEvent e) {
                enforceTypO(verPwd.getText(), e.getKeyCode(), 9);
            }
        });
        expverPwd.removeKeyListener(expka2);
        expverPwd.addKeyListener(expka2 = new KeyAda() {
            public void processEvent(KeyEvent e) {
                ;
            }
            public void keyPressed(KeyEvent e) {
                enforceTypO(expverPwd.getText(), e.getKeyCode(), 9);
            }
        });
        jLabel9.setPreferredSize(new Dimension(200, 17));
        expjLabel9.setPreferredSize(new Dimension(200, 17));
        newPwd.setPreferredSize(new Dimension(130, 21));
        expnewPwd.setPreferredSize(new Dimension(140, 21));
        newPwd.removeKeyListener(ka3);
        newPwd.addKeyListener(ka3 = new KeyAda() {
            public void processEvent(KeyEvent e) {
                ;
            }
            public void keyPressed(KeyEvent e) {
                enforceTypO(newPwd.getText(), e.getKeyCode(), 9);
            }
        });
        expnewPwd.removeKeyListener(expka1);
        expnewPwd.addKeyListener(expka1= new KeyAda() {
            public void processEvent(KeyEvent e) {
                ;
            }
            public void keyPressed(KeyEvent e) {
                enforceTypO(expnewPwd.getText(), e.getKeyCode(), 9);
            }
        });
        bevelPanel24.setLayout(flowLayout23);
        flowLayout23.setHgap(10);
        downloadPanel.setLayout(borderLayout11);
        bevelPanel24.setBevelInner(0);
        boxLayout220.setAxis(BoxLayout.Y_AXIS);
        bevelPanel25.setLayout(flowLayout26);
        bevelPanel26.setLayout(flowLayout27);
        bevelPanel27.setLayout(flowLayout28);
        bevelPanel27.setBevelInner(0);
        bevelPanel26.setBevelInner(0);
        bevelPanel25.setBevelInner(0);
        systemPanel.setLayout(borderLayout12);
        parityPanel.setLayout(borderLayoutparity);
        bevelPanel28.setLayout(flowLayout24);
        bevelPanel29.setLayout(flowLayout25);
        bevelPanelparity.setLayout(flowLayoutparity);
        flowLayout24.setAlignment(FlowLayout.LEFT);
        flowLayout24.setHgap(20);
        flowLayout24.setVgap(10);
        flowLayout25.setAlignment(FlowLayout.LEFT);
        flowLayout25.setHgap(20);
        flowLayout25.setVgap(10);
        flowLayoutparity.setAlignment(FlowLayout.LEFT);
        flowLayoutparity.setHgap(20);
        flowLayoutparity.setVgap(10);
        bevelPanel29.setBevelInner(0);
        bevelPanelparity.setBevelInner(0);
        bevelPanel28.setBevelInner(0);
        flowLayout18.setAlignment(FlowLayout.LEFT);
        flowLayout19.setAlignment(FlowLayout.LEFT);
        flowLayout22.setAlignment(FlowLayout.LEFT);
        flowLayout21.setAlignment(FlowLayout.LEFT);
        boxLayout218.setAxis(BoxLayout.Y_AXIS);
        boxLayout219.setAxis(BoxLayout.Y_AXIS);
        bevelPanel35.setLayout(borderLayout14);
        bevelPanels1.setLayout(borderLayouts1);
        bevelPanel34.setLayout(borderLayout15);
        bevelPanel34.setBevelInner(0);
        bevelPanel35.setBevelInner(0);
        bevelPanels1.setBevelInner(0);
        tagCntCmb.setPreferredSize(new Dimension(160, 24));
        jLabel7.setPreferredSize(new Dimension(290, 17));
        swapChkCmb.setPreferredSize(new Dimension(160, 24));
        safteCmb.setPreferredSize(new Dimension(160, 24));
        drvChkCmb.setPreferredSize(new Dimension(160, 24));
        timeoutCmb.setPreferredSize(new Dimension(160, 24));
        delayCmb.setPreferredSize(new Dimension(160, 24));
        bevelPanel37.setLayout(flowLayout4);
        flowLayout4.setAlignment(FlowLayout.LEFT);
        flowLayout4.setVgap(20);
        bevelPanel37.setBevelInner(0);
        verticalFlowLayout3.setVgap(10);

        ctlrTabbedPane.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
            }
        });
        contentScrollPane.getViewport().setBackground(new Color(220, 255, 255));
        contentScrollPane.setAutoscrolls(true);
        contentScrollPane.setBorder(BorderFactory.createEtchedBorder());
        contentScrollPane.setPreferredSize(new Dimension(4, 524));
        canBut.setMnemonic('C');
        canBut.setText("Cancel");
        canBut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                canBut_actionPerformed(e);
            }
        });
        okBut.setText("    OK    ");
        okBut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_actionPerformed(e);
            }
        });
        Cancel_dsta.setMnemonic('C');
        Cancel_dsta.setText("Cancel");
        Cancel_dsta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
            }
        });
        // The button labelled Alarm uses the same beeper handler as beeperBut and okBut_Status.
        OK_dsta.setText(" Alarm ");
        OK_dsta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                beeperBut_actionPerformed(e);
            }
        });
        canBut_Status.setMnemonic('C');
        canBut_Status.setText("Cancel");
        canBut_Status.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
            }
        });
        canBut_Host.setMnemonic('C');
        canBut_Host.setText("Cancel");
        canBut_Host.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                canBut_Host_actionPerformed(e);
            }
        });
        okBut_Host.setText("    OK    ");
        okBut_Host.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_Host_actionPerformed(e);
            }
        });
        canBut_Drive.setMnemonic('C');
        canBut_Drive.setText("Cancel");
        canBut_Drive.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                canBut_Drive_actionPerformed(e);
            }
        });
        okBut_Drive.setText("    OK    ");
        okBut_Drive.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_Drive_actionPerformed(e);
            }
        });
        canBut_Raid.setMnemonic('C');
        canBut_Raid.setText("Cancel");
        canBut_Raid.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                canBut_Raid_actionPerformed(e);
            }
        });
        okBut_Raid.setText("    OK    ");
        okBut_Raid.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_Raid_actionPerformed(e);
            }
        });
        canBut_Name.setMnemonic('C');
        canBut_Name.setText("Cancel");
        canBut_Name.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                canBut_Name_actionPerformed(e);
            }
        });
        okBut_Name.setText("    OK    ");
        okBut_Name.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_Name_actionPerformed(e);
            }
        });
        canBut_Pwd.setMnemonic('C');
        canBut_Pwd.setText("Cancel");
        canBut_Pwd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                canBut_Pwd_actionPerformed(e);
            }
        });

        canBut_Exp.setMnemonic('C');
        canBut_Exp.setText("Cancel");
        canBut_Exp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                canBut_Exp_actionPerformed(e);
            }
        });

        okBut_Pwd.setText("    OK    ");
        okBut_Pwd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_Pwd_actionPerformed(e);
            }
        });
        okBut_Exp.setText("    OK    ");
        okBut_Exp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_Exp_actionPerformed(e);
            }
        });
        canBut_Main.setMnemonic('C');
        canBut_Main.setText("Cancel");
        canBut_Main.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                canBut_Main_actionPerformed(e);
            }
        });
        okBut_Main.setText("    OK    ");
        okBut_Main.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_Main_actionPerformed(e);
            }
        });
        beeperBut.setMnemonic('B');
        beeperBut.setText("Beeper");
        beeperBut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                beeperBut_actionPerformed(e);
            }
        });
        resetBut.setText(" Reset ");
        resetBut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetBut_actionPerformed(e);
            }
        });
        parityBut.setText(" Scrub ");
        parityBut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                parityBut_actionPerformed(e);
            }
        });
        JLabel jLabel12 = new JLabel();
        jLabel12.setText("Reset Controller");
        JLabel jLabelparity = new JLabel();
        jLabelparity.setText("Bad Block Scrub");
        navigateScrollPane.setPreferredSize(new Dimension(400, 324));
        bevelPanel38.setLayout(flowLayout49);
        bevelPanel38.setBevelInner(0);
        bevelPanel38.setMargins(new Insets(1, 0, 1, 0));
        smartCmb.setPreferredSize(new Dimension(160, 24));
        jLabel8.setPreferredSize(new Dimension(290, 17));
        jLabel8.setText("SMART : ");
        jLabel13.setText("Alarm");
        redPanel.setLayout(borderLayout16);
        groupBox20.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox20.setForeground(SystemColor.textHighlight);
        groupBox20.setLabel("Redundant Controller Settings");
        groupBox20.setLayout(verticalFlowLayout1);
        bevelPanel39.setBevelInner(0);
        bevelPanel39.setLayout(flowLayout29);
        okBut_red.setText("    OK    ");
        okBut_red.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_red_actionPerformed(e);
            }
        });
        canBut_red.setMnemonic('C');
        canBut_red.setText("Cancel");
        canBut_red.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                canBut_red_actionPerformed(e);
            }
        });
        flowLayout29.setHgap(10);
        bevelPanel40.setLayout(boxLayout224);
        bevelPanel40.setBevelInner(0);
        jLabel14.setPreferredSize(new Dimension(320, 17));
        // The 0 to 65535 range is given here only as tooltip text. The key listener below passes
        // the field to enforceTypO with rule set 11.
        jLabel14.setToolTipText("Number of controller unique identifier is between 0 and 65535.");
        jLabel14.setText("Controller Unique Identifier : ");
        uniqueId.setPreferredSize(new Dimension(80, 24));
        uniqueId.setToolTipText("Number of controller unique identifier is between 0 and 65535.");
        uniqueId.setColumns(6);

        uniqueId.removeKeyListener(ka4);
        uniqueId.addKeyListener(ka4 = new KeyAda() {
            public void processEvent(KeyEvent e) {
                ;
            }
            public void keyPressed(KeyEvent e) {
                enforceTypO(uniqueId.getText(), e.getKeyCode(), 11);
            }
        });

        // When uniqueId leaves its container hierarchy, uniqueId_ancestorRemoved runs. The other
        // two ancestor events do nothing.
        uniqueId.addAncestorListener(new javax.swing.event.AncestorListener() {
            public void ancestorMoved(AncestorEvent e) {
            }

            public void ancestorAdded(AncestorEvent e) {
            }

            public void ancestorRemoved(AncestorEvent e) {
                uniqueId_ancestorRemoved(e);
            }
        });
        bevelPanel41.setLayout(boxLayout225);
        bevelPanel41.setBevelInner(0);
        jLabel15.setPreferredSize(new Dimension(320, 17));
        jLabel15.setText("Redundant Controller Configuration : ");
        redModeCmb.setPreferredSize(new Dimension(80, 24));
        bevelPanel42.setBevelInner(0);
        bevelPanel42.setLayout(flowLayout30);
        jLabel16.setFont(new java.awt.Font("Dialog", 1, 14));
        jLabel16.setForeground(Color.blue);
        jLabel16.setText("Redundant Controller Status : ");
        flowLayout30.setHgap(20);
        flowLayout30.setVgap(10);
        redStatus.setFont(new java.awt.Font("Dialog", 1, 14));
        redStatus.setForeground(Color.yellow);
        redStatus.setText("Disabled");
        bevelPanel43.setLayout(boxLayout226);
        jLabel17.setPreferredSize(new Dimension(320, 17));
        jLabel17.setText("Redundant Controller Channel : ");
        redChlCmb.setPreferredSize(new Dimension(80, 24));
        bevelPanel43.setBevelInner(0);
        jPanel39.setBackground(new Color(220, 255, 255));
        jPanel38.setBackground(new Color(220, 255, 255));
        groupBox7.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox7.setForeground(SystemColor.textHighlight);
        groupBoxs1.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBoxs1.setForeground(SystemColor.textHighlight);
        optiBox.setFont(new java.awt.Font("Dialog", 1, 12));
        optiBox.setForeground(SystemColor.textHighlight);
        groupBox14.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox14.setForeground(SystemColor.textHighlight);
        groupBox16.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox16.setForeground(SystemColor.textHighlight);
        verticalFlowLayout5.setVgap(20);
        groupBox15.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox15.setForeground(SystemColor.textHighlight);

        expgroupBox15.setFont(new java.awt.Font("Dialog", 1, 12));
        expgroupBox15.setForeground(SystemColor.textHighlight);
        verticalFlowLayout6.setVgap(20);
        groupBox17.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox17.setForeground(SystemColor.textHighlight);
        groupBox18.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox18.setForeground(SystemColor.textHighlight);
        groupBoxparity.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBoxparity.setForeground(SystemColor.textHighlight);
        verticalFlowLayout1.setVgap(10);
        sysInfoPanel.setLayout(borderLayout17);
        groupBox19.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox19.setForeground(SystemColor.textHighlight);
        groupBox19.setLayout(borderLayout20);
        boardInfoPanel.setLayout(borderLayout18);
        boxLayout227.setAxis(BoxLayout.Y_AXIS);
        cTabbedPane.setPreferredSize(new Dimension(500, 380));
        verticalFlowLayout4.setVgap(10);
        verticalFlowLayoutparity.setVgap(10);
        jPanel58.setBackground(new Color(220, 255, 255));
        jPanel58.setPreferredSize(new Dimension(30, 30));
        jPanel59.setBackground(new Color(220, 255, 255));
        jPanel59.setPreferredSize(new Dimension(30, 30));
        cachePanel.setBevelInner(0);
        hostPanel.setBevelInner(0);
        drivePanel.setBevelInner(0);
        raidPanel.setBevelInner(0);
        ctlrPanel.setBevelInner(0);
        sysInfoPanel.setBevelInner(0);
        namePanel.setBevelInner(0);
        pwdPanel.setBevelInner(0);
        expPanel.setBevelInner(0);
        downloadPanel.setBevelInner(0);
        systemPanel.setBevelInner(0);
        parityPanel.setBevelInner(0);
        boardInfoPanel.setBevelInner(0);
        redPanel.setBevelInner(0);
        naviTree.setBackground(new Color(220, 255, 255));

        // The navigation tree reacts only to F5. Every other key passes through to the tree's
        // default handling.
        naviTree.removeKeyListener(ka5);
        naviTree.addKeyListener(ka5 = new KeyAda() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_F5) {
                    naviTree_F5(e);
                }
            }
        });
        structTree.setBackground(new Color(220, 255, 255));

        // The structure tree reacts only to F5, the same way as the navigation tree.
        structTree.removeKeyListener(ka6);
        structTree.addKeyListener(ka6 = new KeyAda() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_F5) {
                    structTree_F5(e);
                }
            }
        });

        groupBox6.setLayout(boxLayout22);
        jLabel2.setText("Maximum Tag Count :");
        jLabel3.setText("Disk Access Delay  Time(Sec.) :");
        jLabel4.setText("SCSI I/O Timeout(Sec.) :");
        jLabel5.setText("Drive Check Period(Sec.) :");
        jLabel6.setText("SAF-TE Device Check Period(Sec.) :");
        jLabel7.setText("Drive Fail Swap Check Period(Sec.) : ");
        groupBox7.setLabel("Caching Parameters");
        groupBox7.setLayout(boxLayout218);
        groupBoxs1.setLabel("RAID Setup");
        groupBoxs1.setLayout(boxLayouts1);
        groupboxdsta1.setLayout(boxLayoutdsta1);
        groupboxdsta3.setLayout(borderLayoutdsta3);
        groupboxdsta21.setLayout(borderLayoutdsta21);
        groupboxdsta22.setLayout(borderLayoutdsta22);
        bevelPaneldsta1c.setBackground(new Color(255, 255, 255));
        bevelPaneldsta1c.setMargins(new Insets(10, 60, 10, 10));
        bevelPaneldsta1c.setLayout(borderLayoutdsta1c);
        bevelPaneldsta1c.setBevelInner(0);
        bevelPaneldsta1e.setBevelInner(0);
        bevelPaneldsta1w.setBevelInner(0);
        bevelPaneldsta1s.setBevelInner(0);
        bevelPaneldsta1n.setBevelInner(0);
        // Both branches place labels 1 to 6 and 902 on the layered logo. JLayeredPane paints
        // higher layer numbers above lower ones, so 902 is always drawn on top. The 897 to 899
        // labels sit between them when they are present.
        if (OldEnclosure) {
            jLayeredPanelogo.add(jLabellay001, new Integer(1));
            jLayeredPanelogo.add(jLabellay002, new Integer(2));
            jLayeredPanelogo.add(jLabellay003, new Integer(3));
            jLayeredPanelogo.add(jLabellay004, new Integer(4));
            jLayeredPanelogo.add(jLabellay005, new Integer(5));
            jLayeredPanelogo.add(jLabellay006, new Integer(6));
            // The three extra layers are added only for an old enclosure with TowerFlag set,
            // RackMountFlag clear and GrmFrame.IFTFlag set. If any of these fails, the labels are
            // never added to the pane.
            if ((TowerFlag && !RackMountFlag) && (GrmFrame.IFTFlag)) {
                jLayeredPanelogo.add(jLabellay899, new Integer(899));
                jLayeredPanelogo.add(jLabellay898, new Integer(898));
                jLayeredPanelogo.add(jLabellay897, new Integer(897));
            }
            jLayeredPanelogo.add(jLabellay902, new Integer(902));
        } else {
            jLayeredPanelogo.add(jLabellay001, new Integer(1));
            jLayeredPanelogo.add(jLabellay002, new Integer(2));
            jLayeredPanelogo.add(jLabellay003, new Integer(3));
            jLayeredPanelogo.add(jLabellay004, new Integer(4));
            jLayeredPanelogo.add(jLabellay005, new Integer(5));
            jLayeredPanelogo.add(jLabellay006, new Integer(6));
            jLayeredPanelogo.add(jLabellay902, new Integer(902));
        }

        bevelPaneldsta1c.add(jLabeldsta1cc, "Center");
        bevelPaneldsta1n.add(jLabeldsta1cn, "North");
        bevelPaneldsta1s.add(jLabeldsta1cs, "South");
        bevelPaneldsta1e.add(jLabeldsta1ce, "East");
        bevelPaneldsta1w.add(jLabeldsta1cw, "West");
        jButtondsta1cc.setBackground(new Color(255, 255, 255));
        jLabeldsta1cc.setBackground(new Color(255, 255, 255));
        jButtondsta1cc.setAutoscrolls(true);
        jLabeldsta1cc.setAutoscrolls(true);
        groupBox14.setLabel("System Information");
        groupBox14.setLayout(boxLayout217);
        cacheLbl.setText("Total Cache Size ");
        fwLbl.setText("Firmware Version");
        brLbl.setText("Bootrecord Version  ");
        snLbl.setText("Serial Number");
        cpuLbl.setText("CPU Type");
        jLabel9.setText("New Password :");
        expjLabel9.setText("Available Drive(s) :");
        jLabel10.setText("Verify New Password :");
        expjLabel10.setText("Drive(s) to expand :");
        groupBox15.setLabel("Change Password");
        groupBox15.setLayout(verticalFlowLayout6);
        expgroupBox15.setLabel("Expand RAID");
        verticalFlowLayoutn.setVgap(20);
        expgroupBox15.setLayout(verticalFlowLayoutn);
        groupBox16.setLabel("Change Controller Name");
        groupBox16.setLayout(verticalFlowLayout5);
        curNameLbl.setText("Current Name :      ");
        jLabel11.setText("New Name :    ");
        curName.setText("Jordan Avery");
        groupBox17.setLabel("Download/Upload");
        groupBox17.setLayout(boxLayout220);
        downFwBut.setText("Download FW");
        // downFwBut is the only button selected before the group is built at 1312. It therefore
        // stays the group's selection, and Download FW is the default choice.
        downFwBut.setSelected(true);
        downFwBrBut.setText("Download BR/FW");
        downNvBut.setText("Download NVRAM");
        downBiosBut.setText("Download BIOS");
        upNvBut.setText("Upload NVRAM");
        groupBox18.setLabel("System Function");
        groupBox18.setLayout(verticalFlowLayout4);

        groupBoxparity.setLabel("Bad Block Scrub");
        groupBoxparity.setLayout(verticalFlowLayoutparity);


        groupBox8.setLayout(boxLayout29);
        groupBox8.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBox8.setForeground(SystemColor.textHighlight);
        groupBox8.setLabel("Disk Array Parameters");
        normCmb.setPreferredSize(new Dimension(80, 24));
        boxLayout29.setAxis(BoxLayout.Y_AXIS);
        bevelPanel314.setLayout(boxLayout2213);
        bevelPanel314.setBevelInner(0);
        bevelPanel314.setMargins(new Insets(5, 0, 5, 0));
        jLabel211.setPreferredSize(new Dimension(320, 17));
        jLabel211.setText("Write Verify On Normal Drives Access :");
        jLabel212.setText("Write Verify On LD Rebuild : ");
        jLabel212.setPreferredSize(new Dimension(320, 17));
        rebuCmb.setPreferredSize(new Dimension(80, 24));
        bevelPanel315.setMargins(new Insets(5, 0, 5, 0));
        bevelPanel315.setBevelInner(0);
        bevelPanel315.setLayout(boxLayout2214);
        jLabel213.setText("Write Verify On LD Initialization : ");
        jLabel213.setPreferredSize(new Dimension(320, 17));
        initCmb.setPreferredSize(new Dimension(80, 24));
        bevelPanel316.setMargins(new Insets(5, 0, 5, 0));
        bevelPanel316.setBevelInner(0);
        bevelPanel316.setLayout(boxLayout2215);
        jLabel214.setText("LD Rebuild Priority : ");
        jLabel214.setPreferredSize(new Dimension(320, 17));
        rebCmb.setPreferredSize(new Dimension(80, 24));
        bevelPanel317.setMargins(new Insets(5, 0, 5, 0));
        bevelPanel317.setBevelInner(0);
        bevelPanel317.setLayout(boxLayout2216);
        flowLayout41.setAlignment(FlowLayout.LEFT);
        flowLayout42.setAlignment(FlowLayout.LEFT);
        flowLayout43.setAlignment(FlowLayout.LEFT);
        flowLayout44.setAlignment(FlowLayout.LEFT);
        flowLayout45.setAlignment(FlowLayout.LEFT);
        flowLayout46.setAlignment(FlowLayout.LEFT);
        flowLayout47.setAlignment(FlowLayout.LEFT);
        flowLayout48.setAlignment(FlowLayout.LEFT);
        flowLayout49.setAlignment(FlowLayout.LEFT);
        jPanel71.setBackground(new Color(220, 255, 255));
        jPanel68.setBackground(new Color(220, 255, 255));
        jPanel69.setBackground(new Color(220, 255, 255));
        jPanel70.setBackground(new Color(220, 255, 255));
        bevelPanel2.setBevelInner(0);
        bevelPanel2.setLayout(flowLayout50);
        jLabel25.setFont(new java.awt.Font("Dialog", 1, 16));
        jLabel25.setForeground(Color.blue);
        jLabel25.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel25.setText("Introduction");
        jLabel25.setIcon(new ImageIcon(grm.GrmFrame.class.getResource("Ldrive.gif")));
        groupBox1.setLayout(boxLayout21);
        jPanel64.setLayout(borderLayout13);
        jPanel64.setBorder(BorderFactory.createRaisedBevelBorder());
        jPanel64.setPreferredSize(new Dimension(580, 420));
        // The read-only text areas take jPanel1's background so that they blend with the panel
        // instead of looking like input fields.
        intro.setBackground(jPanel1.getBackground());
        intro.setText("Cache (caching policy settings), Host-side (controller settings about host-side), Drive-side (controller settings about drive-side), RAID (rebuild priority, write verify settings), Controller (system info, base-board info, name, passowrd , download, reset, mute beeper, redundant controller)");
        intro.setEditable(false);
        intro.setFont(new java.awt.Font("Dialog", 0, 13));
        jLabel26.setFont(new java.awt.Font("Dialog", 1, 12));
        jLabel26.setPreferredSize(new Dimension(320, 29));
        jLabel26.setText("RAID Controller Configuration");
        raidBut.setToolTipText("Go to Disk Array Controller Configuration Page");
        raidBut.setIcon(new ImageIcon(grm.RaidView.class.getResource("Ctlrh.GIF")));
        raidBut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                raidBut_actionPerformed(e);
            }
        });
        raidBut.setText("Configuration");
        jLabel27.setFont(new java.awt.Font("Dialog", 1, 12));
        jLabel27.setPreferredSize(new Dimension(320, 29));
        jLabel27.setText("Logical Elements of RAID Controller");
        lview.setBackground(jPanel1.getBackground());
        lview.setText("All LDs (view all created logical drives), Logical Volume (create logical volume), LV (view created logical volume), Logical Drive (create logical drive), LD (view created logical drive)");
        lview.setEditable(false);
        lview.setFont(new java.awt.Font("Dialog", 0, 13));
        jLabel28.setFont(new java.awt.Font("Dialog", 1, 12));
        jLabel28.setPreferredSize(new Dimension(320, 29));
        jLabel28.setText("Physical Elements of RAID Controller");
        pview.setBackground(jPanel1.getBackground());
        pview.setText("Drive Channel (drive channel settings, drive info, scan new drive, set spare, clone & replace, copy & replace), Host Channel (host channel settings, LUN table, LUN mappings), Fault Bus (device status, and configuration), All Drives (view all drives)");
        pview.setEditable(false);
        pview.setFont(new java.awt.Font("Dialog", 0, 13));
        boxLayout21.setAxis(BoxLayout.Y_AXIS);
        jPanel67.setLayout(flowLayout54);
        flowLayout54.setAlignment(FlowLayout.LEFT);
        flowLayout54.setHgap(10);
        jPanel66.setLayout(flowLayout51);
        flowLayout51.setAlignment(FlowLayout.LEFT);
        flowLayout51.setHgap(10);
        jPanel65.setLayout(flowLayout52);
        flowLayout52.setAlignment(FlowLayout.LEFT);
        flowLayout52.setHgap(10);
        lviewBut.setText("Logical View");
        lviewBut.setToolTipText("Go to Logical View Introduction Page");
        lviewBut.setHorizontalAlignment(SwingConstants.LEFT);
        lviewBut.setIcon(new ImageIcon(grm.RaidView.class.getResource("think-Nb.gif")));
        lviewBut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                lviewBut_actionPerformed(e);
            }
        });
        pviewBut.setText("Physical View");
        pviewBut.setToolTipText("Go to Physical View Introduction Page");
        pviewBut.setHorizontalAlignment(SwingConstants.LEFT);
        pviewBut.setIcon(new ImageIcon(grm.RaidView.class.getResource("eye.GIF")));
        pviewBut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pviewBut_actionPerformed(e);
            }
        });
        jPanel47.setLayout(flowLayout31);
        jLabel18.setFont(new java.awt.Font("Dialog", 1, 14));
        jLabel18.setForeground(Color.blue);
        jLabel18.setText("Controller Base-board Information");
        bevelPanel1.setLayout(borderLayout22);
        bevelPanel30.setLayout(borderLayout23);
        nameList.setBackground(jPanel1.getBackground());
        // nameList and valList use the same fixed row height of 40 and sit side by side in
        // splitPanel1. Their rows line up only while both heights stay equal.
        nameList.setFixedCellHeight(40);
        nameList.setCellRenderer(new GrmListCellRenderer());
        valList.setBackground(jPanel1.getBackground());
        valList.setFixedCellHeight(40);
        valList.setCellRenderer(new GrmListCellRenderer());
        bevelPanel1.setBevelInner(0);
        bevelPanel30.setBevelInner(0);
        jPanel67.setPreferredSize(new Dimension(540, 39));
        jPanel66.setPreferredSize(new Dimension(540, 39));
        jPanel65.setPreferredSize(new Dimension(540, 39));
        introPane.setLayout(borderLayout24);
        jLabel12.setText("Reset Controller");
        jLabelparity.setText("Bad Block Scrub");
        jTabbedPane1.setPreferredSize(new Dimension(520, 400));
        systemTabbedPane.setPreferredSize(new Dimension(500, 380));
        // Write-back and write-through are mutually exclusive through cacheBg, and the two
        // optimization buttons are mutually exclusive through optiBg.
        cacheBg.add(wbBut);
        cacheBg.add(wtBut);
        optiBox.setLayout(verticalFlowLayout3);
        optiBox.setLabel("Optimization Policy");
        hostPanel.setToolTipText("");
        ranBut.setText("Optimization for Random I/O");
        seqBut.setText("Optimization for Sequential I/O");
        optiBg.add(ranBut);
        optiBg.add(seqBut);
        // The split pane goes into the content pane first, and the panel builders below fill its
        // children afterwards.
        getContentPane().add(raidViewSplitPane, BorderLayout.CENTER);
        buildPanels1();
        buildPanels2();
        buildPanels3();
        buildPanels4();
        buildPanels5();
        buildPanels6();
        buildPanels7();
        buildPanels8();
        buildPanels9();
        // initCtlrInfo runs after the first nine panel builders and before initBoardInfo and
        // buildPanels10. Code that reads sInfo, such as the host-type check at 1564, must stay
        // after this call.
        sInfo.initCtlrInfo();
        initBoardInfo();
        buildPanels10();
        downBg.add(upNvBut);
        // The upload and download buttons form one group, so only one transfer choice can be
        // selected at a time.
        downBg.add(downNvBut);
        downBg.add(downBiosBut);
        downBg.add(downFwBrBut);
        downBg.add(downFwBut);
        navigateScrollPane.getViewport().add(naviTree, null);
        structureScrollPane.getViewport().add(structTree, null);
        // The content scroll pane is the root pane of the split panel and takes half of the space.
        raidViewSplitPane.add(contentScrollPane, new PaneConstraints("contentScrollPane", "contentScrollPane", "Root", 0.5f));
        contentScrollPane.getViewport().add(introPane, null);
        contentScrollPane.getViewport().add(jPanelcone, "East");
        contentScrollPane.getViewport().add(jPanelconw, "West");
        contentScrollPane.getViewport().add(jPanelcons, "South");
        contentScrollPane.getViewport().add(jPanelconn, "North");
        contentScrollPane.getViewport().add(ctlrTabbedPane, "Center");
        introPane.add(jPanel68, "South");
        introPane.add(jPanel69, "West");
        introPane.add(jPanel70, "East");
        introPane.add(jPanel64, "Center");
        jPanel64.add(groupBox1, "Center");
        groupBox1.add(jPanel67, null);
        jPanel67.add(raidBut, null);
        jPanel67.add(jLabel26, null);
        groupBox1.add(intro, null);
        groupBox1.add(jPanel66, null);
        jPanel66.add(lviewBut, null);
        jPanel66.add(jLabel27, null);
        groupBox1.add(lview, null);
        groupBox1.add(jPanel65, null);
        jPanel65.add(pviewBut, null);
        jPanel65.add(jLabel28, null);
        groupBox1.add(pview, null);
        jPanel64.add(bevelPanel2, "North");
        bevelPanel2.add(jLabel25, null);
        jPanel64.add(jPanel72, "West");
        jPanel64.add(jPanel73, "East");
        jPanel64.add(jPanel74, "South");
        introPane.add(jPanel71, "North");
        InfoPanel.setBevelInner(0);
        // el and eal must already be assigned when this line runs, because their jScrollPane2
        // fields are read here. These tabs appear in the order they are added: Status, Setup,
        // Information, Event Log, then Event Log History.
        ctlrTabbedPane.addTab("Status", dstaPanel);
        ctlrTabbedPane.addTab("Setup", bevelPanelman);
        ctlrTabbedPane.addTab("Information", InfoPanel);
        ctlrTabbedPane.addTab("Event Log", el.jScrollPane2);
        ctlrTabbedPane.addTab("Event Log History", eal.jScrollPane2);
        groupBoxInfo1.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBoxInfo1.setForeground(SystemColor.textHighlight);
        groupBoxInfo11.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBoxInfo11.setForeground(SystemColor.textHighlight);
        groupBoxInfo2.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBoxInfo2.setForeground(SystemColor.textHighlight);
        groupBoxInfo2.setPreferredSize(new Dimension(700, 190));
        groupBoxInfo3.setFont(new java.awt.Font("Dialog", 1, 12));
        groupBoxInfo3.setForeground(SystemColor.textHighlight);
        groupBoxInfo1.setLayout(gridLayout1);
        groupBoxInfo2.setLayout(verticalFlowLayoutInfo2);
        // Eight panels with 4 rows give (8 + 3) / 4 = 2 columns. jPanel101 to jPanel108 fill it
        // row by row, two per row.
        groupBoxInfo3.setLayout(new java.awt.GridLayout(4, 2, 5, 0));
        InfoPanel.setLayout(new BorderLayout());
        InfoPanel.setLayout(borderLayout27);
        InfoPanel.add(groupBoxInfo2, "Center");
        InfoPanel.add(groupBoxInfo1, "South");
        groupBoxInfo1.add(groupBoxInfo11, null);
        groupBoxInfo1.add(groupBoxInfo3, null);
        groupBoxInfo3.add(jPanel101, null);
        jPanel101.add(jLabel101, null);
        groupBoxInfo3.add(jPanel102, null);
        jPanel102.add(jLabel102, null);
        groupBoxInfo3.add(jPanel103, null);
        jPanel103.add(jLabel103, null);
        groupBoxInfo3.add(jPanel104, null);
        jPanel104.add(jLabel104, null);
        groupBoxInfo3.add(jPanel105, null);
        jPanel105.add(jLabel105, null);
        groupBoxInfo3.add(jPanel106, null);
        jPanel106.add(jLabel106, null);
        groupBoxInfo3.add(jPanel107, null);
        jPanel107.add(jLabel107, null);
        groupBoxInfo3.add(jPanel108, null);
        jPanel108.add(jLabel108, null);
        groupBoxInfo11.add(jPanel119, null);
        jPanel119.add(jLabel119, null);
        groupBoxInfo11.add(jPanel120, null);
        jPanel120.add(jLabel120, null);
        groupBoxInfo11.add(jPanel121, null);
        jPanel121.add(jLabel121, null);
        groupBoxInfo11.add(jPanel122, null);
        jPanel122.add(jLabel122, null);
        groupBoxInfo11.add(jPanel123, null);
        jPanel123.add(jLabel123, null);
        groupBoxInfo11.add(jPanel124, null);
        jPanel124.add(jLabel124, null);
        groupBoxInfo11.add(jPanel125, null);
        jPanel125.add(jLabel125, null);
        groupBoxInfo11.add(jPanel126, null);
        jPanel126.add(jLabel126, null);
        groupBoxInfo11.add(jPanel127, null);
        jPanel127.add(jLabel127, null);
        groupBoxInfo11.add(jPanel128, null);
        jPanel128.add(jLabel128, null);
        groupBoxInfo11.add(jPanel129, null);
        jPanel129.add(jLabel129, null);
        groupBoxInfo11.add(jPanel130, null);
        jPanel130.add(jLabel130, null);
        // This is set after the twelve panels are already in place, which works because GridLayout
        // arranges children only at layout time. With 12 children and 6 rows the grid gets (12 +
        // 5) / 6 = 2 columns. Each right-aligned panel therefore sits in the left column next to
        // its left-aligned partner. Adding or removing one panel shifts every later pair.
        groupBoxInfo11.setLayout(new java.awt.GridLayout(6, 2, 30, 0));
        jPanel119.setLayout(flowLayout119);
        flowLayout119.setAlignment(FlowLayout.RIGHT);
        jPanel120.setLayout(flowLayout120);
        flowLayout120.setAlignment(FlowLayout.LEFT);
        jPanel121.setLayout(flowLayout121);
        flowLayout121.setAlignment(FlowLayout.RIGHT);
        jPanel122.setLayout(flowLayout122);
        flowLayout122.setAlignment(FlowLayout.LEFT);
        jPanel123.setLayout(flowLayout123);
        flowLayout123.setAlignment(FlowLayout.RIGHT);
        jPanel124.setLayout(flowLayout124);
        flowLayout124.setAlignment(FlowLayout.LEFT);
        jPanel125.setLayout(flowLayout125);
        flowLayout125.setAlignment(FlowLayout.RIGHT);
        jPanel126.setLayout(flowLayout126);
        flowLayout126.setAlignment(FlowLayout.LEFT);
        jPanel127.setLayout(flowLayout127);
        flowLayout127.setAlignment(FlowLayout.RIGHT);
        jPanel128.setLayout(flowLayout128);
        flowLayout128.setAlignment(FlowLayout.LEFT);
        jPanel129.setLayout(flowLayout129);
        flowLayout129.setAlignment(FlowLayout.RIGHT);
        jPanel130.setLayout(flowLayout130);
        flowLayout130.setAlignment(FlowLayout.LEFT);
        // Bay numbers 7 and 8 show six disk labels, and 9 and 10 show all eight. Any other value
        // adds none, which leaves groupBoxInfo2 empty.
        if ((baynumber == 7) || (baynumber == 8)) {
            groupBoxInfo2.add(jLabeldisk1, null);
            groupBoxInfo2.add(jLabeldisk2, null);
            groupBoxInfo2.add(jLabeldisk3, null);
            groupBoxInfo2.add(jLabeldisk4, null);
            groupBoxInfo2.add(jLabeldisk5, null);
            groupBoxInfo2.add(jLabeldisk6, null);

        }
        if ((baynumber == 9) || (baynumber == 10)) {
            groupBoxInfo2.add(jLabeldisk1, null);
            groupBoxInfo2.add(jLabeldisk2, null);
            groupBoxInfo2.add(jLabeldisk3, null);
            groupBoxInfo2.add(jLabeldisk4, null);
            groupBoxInfo2.add(jLabeldisk5, null);
            groupBoxInfo2.add(jLabeldisk6, null);
            groupBoxInfo2.add(jLabeldisk7, null);
            groupBoxInfo2.add(jLabeldisk8, null);
        }
        jPanel101.setLayout(flowLayout101);
        flowLayout101.setAlignment(FlowLayout.LEFT);
        jPanel102.setLayout(flowLayout102);
        flowLayout102.setAlignment(FlowLayout.LEFT);
        jPanel103.setLayout(flowLayout103);
        flowLayout103.setAlignment(FlowLayout.LEFT);
        jPanel104.setLayout(flowLayout104);
        flowLayout104.setAlignment(FlowLayout.LEFT);
        jPanel105.setLayout(flowLayout105);
        flowLayout105.setAlignment(FlowLayout.LEFT);
        jPanel106.setLayout(flowLayout106);
        flowLayout106.setAlignment(FlowLayout.LEFT);
        jPanel107.setLayout(flowLayout107);
        flowLayout107.setAlignment(FlowLayout.LEFT);
        jPanel108.setLayout(flowLayout108);
        flowLayout108.setAlignment(FlowLayout.LEFT);
        dstaPanel.add(bevelPaneldstac, "Center");
        bevelPaneldstac.add(groupboxdsta1, "West");
        bevelPaneldstac.add(groupboxdsta2, "Center");
        jLabeldsta22c.setBackground(new Color(255, 255, 255));
        jLabeldsta22c.setLayout(new CardLayout());

        groupboxdsta22.add(jPaneldsta22, null);
        jLabeldsta21.setBackground(new Color(255, 255, 255));
        groupboxdsta21.setBackground(new Color(255, 255, 255));
        jLabeldsta22.setBackground(new Color(255, 255, 255));
        jLabeldsta2101.setLayout(new BorderLayout());
        jLabeldsta2101.setBackground(new Color(220, 220, 220));
        jPaneldsta2101.setLayout(cardLayout2101);
        jPaneldsta2104.setLayout(new BorderLayout());
        jPaneldsta2101.setPreferredSize(new Dimension(160, 60));
        jPaneldsta2104.setPreferredSize(new Dimension(160, 60));
        jPaneldsta2103.setPreferredSize(new Dimension(160, 45));
        jPaneldsta2102.setPreferredSize(new Dimension(160, 38));

        jPaneldsta2104.add(jLabeldsta2104);

        // jLabel21031 is the only child of jPaneldsta2103, so it fills the status area that has
        // the tooltip set at 214.
        jPaneldsta2103.add(jLabel21031, new BorderLayout());
        jPaneldsta2102.add(jButtonpre, null);
        jPaneldsta2102.add(jButtonnex, null);
        jPaneldsta210.add(jPaneldsta2103, null);
        jPaneldsta210.add(jPaneldsta2104, null);
        jPaneldsta210.add(jPaneldsta2102, null);
        jPaneldsta220.add(jLabeldsta2201, null);
        jPaneldsta220.add(jLabeldsta2204, null);
        jPaneldsta220.add(jLabeldsta2202, null);
        // These labels are added out of numeric order. This sequence is the top-to-bottom order on
        // screen, because the grid has a single column.
        jPaneldsta220.add(jLabeldsta2205, null);
        jPaneldsta220.add(jLabeldsta2206, null);
        jPaneldsta220.add(jLabeldsta2203, null);
        jPaneldsta210.setBackground(new Color(255, 255, 220));
        jPaneldsta220.setBackground(new Color(255, 255, 220));
        jPaneldsta210.setPreferredSize(new Dimension(200, 160));
        jPaneldsta220.setPreferredSize(new Dimension(200, 150));
        groupboxdsta2.add(jPaneldsta210, null);
        groupboxdsta2.add(jPaneldsta220, null);

        evtList.setBackground(new Color(255, 255, 255));
        groupboxdsta22.setPreferredSize(new Dimension(50, 280));

        // jButtondsta211 shares the Logical View button's handler, so both lead to the same place.
        jButtondsta211.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                lviewBut_actionPerformed(e);
            }
        });
        groupboxdsta21.add(jLabeldsta211, null);
        bevelPaneldstac.add(groupboxdsta3, "East");

        errList.setCellRenderer(new GrmListCellRenderer());
        jScrollPaneerr.getViewport().add(errList, null);
        jLabeldsta3c.setLayout(borderLayoutdsta3c);
        jTextPaneerr.setBackground(Color.lightGray);

        groupboxdsta3.add(jScrollPanetext, null);
        jScrollPanetext.getViewport().add(jTextPaneerr, null);
        dstaPanel.add(jPaneldstae, "East");
        dstaPanel.add(jPaneldstaw, "West");
        dstaPanel.add(jPaneldstan, "North");
        dstaPanel.add(bevelPaneldstas, "South");
        bevelPaneldstas.add(Front_Back, null);
        bevelPaneldstas.add(OK_dsta, null);
        bevelPaneldstas.add(jButton1, null);
        bevelPanelevtlog.setLayout(borderLayoutevtlog);
        bevelPanelman.setLayout(borderLayoutman);
        bevelPanelevtlog.setBevelInner(0);
        bevelPanelman.setBevelInner(0);
        bevelPanelmanset.setBevelInner(0);
        bevelPanelmansys.setBevelInner(0);
        bevelPanelmanset.setLayout(borderLayoutmanset);
        bevelPanelmansys.setLayout(borderLayoutmansys);
        jLabelmansetc.setFont(new java.awt.Font("Dialog", 1, 12));
        jLabelmansetc.setBackground(new Color(255, 255, 255));
        jLabelmansetc.setPreferredSize(new Dimension(200, 200));
        bevelPanelman.add(jTabbedPaneman, "Center");
        bevelPanelman.add(jPanelmane, "East");
        bevelPanelman.add(jPanelmanw, "West");
        bevelPanelman.add(jPanelmans, "South");
        bevelPanelman.add(jPanelmann, "North");
        // These tab titles and this order define the Setup tab's inner tabs: Main, RAID Expansion,
        // Password and System Maintenance.
        jTabbedPaneman.add(statusPanel, "Main");
        jTabbedPaneman.add(expPanel, "RAID Expansion");
        jTabbedPaneman.add(pwdPanel, "Password");
        jTabbedPaneman.add(bevelPanelmansys, "System Maintenance");
        bevelPanelmansys.add(jTabbedPanesys, null);
        // The maintenance sub-tabs come in the order Name, Download, Reset and Bad Block Scrub,
        // followed by any ID tabs that 1564 adds.
        jTabbedPanesys.add(namePanel, "Name");
        jTabbedPanesys.add(downloadPanel, "Download");
        jTabbedPanesys.add(systemPanel, "Reset");
        jTabbedPanesys.add(parityPanel, "Bad Block Scrub");

        // Host type 1 adds one SCSI ID tab and host type 2 adds fibre ID tabs. Any other value
        // adds neither. HostType is read here, after sInfo.initCtlrInfo() has run earlier in this
        // method.
        if (sInfo.HostType == 1)
            jTabbedPanesys.add(scsiid, "Set SCSI ID");
        else if (sInfo.HostType == 2) {
            // An even bay number gets two fibre ID tabs backed by scsiid and scsiid2, and an odd
            // one gets a single tab backed by scsiid. For example, bay 10 gives two tabs and bay 9
            // gives one.
            if (baynumber%2 == 0){
                jTabbedPanesys.add(scsiid, "Set Fibre#1 ID");
                jTabbedPanesys.add(scsiid2, "Set Fibre#2 ID");
            }else{
                jTabbedPanesys.add(scsiid, "Set Fibre ID");
            }
        }

        jButtonmanset.setMaximumSize(new Dimension(100, 100));
        jButtonmanset.setMargin(new Insets(10, 10, 10, 10));
        // The fault bus panel is created here and stored in faultbus in the same expression. The
        // field stays null until this line runs.
        bevelPanelfau.add(faultbus = new FaultBusPanel());
        bevelPaneladm.setLayout(borderLayoutadm);
        groupBoxadmc.setLayout(borderLayoutadmc);
        setbutset.setLayout(borderLayoutsetbutset);
        jTabbedPaneset.setLayout(borderLayoutset);
        bevelPaneladm.setBevelInner(0);
        jTabbedPaneset.setMinimumSize(new Dimension(300, 200));
        bevelPaneladm.add(jTabbedPaneset, "Center");
        bevelPaneladm.add(jPaneladme, "East");
        bevelPaneladm.add(jPaneladmw, "West");
        bevelPaneladm.add(jPaneladmn, "North");
        bevelPaneladm.add(jPaneladms, "South");
        jTabbedPaneset.add(setbutset, "RAID Setup");

        statusPanel.add(groupBoxs1, "Center");
        groupBoxs1.add(bevelPanels1, null);
        bevelPanelmain.setBevelInner(0);
        bevelPanelmain.setLayout(new java.awt.FlowLayout());
        bevelPanelmain.add(jButtonset, null);
        jTextPaneman1c.setBackground(Color.lightGray);
        statusboxs1.add(jTextPaneman1c, "Center");
        statusboxs1.add(jLabelman1n, "North");
        statusboxs1.add(jLabelman1s, "East");
        bevelPanels1.add(statusboxs1, "West");
        bevelPanels1.add(statusboxs3, "Center");
        bevelPanels1.add(statusboxs2, "East");
        jLabels2s.setFont(new java.awt.Font("Dialog", 1, 15));
        jLabels2s.setForeground(new Color(0, 0, 255));
        statusboxs2.add(jLabels2c, null);
        statusboxs2.add(jLabels2n, null);
        statusboxs2.add(jLabels2w, null);
        statusboxs2.add(jLabels2s, null);
        statusboxs2.add(jLabels2e, null);
        groupboxman3a.setLayout(new VerticalFlowLayout());
        groupboxman3n.setLayout(verticalFlowLayoutman3n);
        groupboxman3c.setLayout(new VerticalFlowLayout());
        statusboxs3.setLayout(borderLayoutmans3);
        statusboxs3.add(groupboxman3a, "North");
        statusboxs3.add(groupboxman3n, "Center");
        statusboxs3.add(jButtonman3s, "South");
        groupboxman3a.setLabel("Auto setup");
        butsa.setToolTipText("Configure RAID Level as shown in Available RAID Levels window(marked *)");
        groupboxman3a.add(butsa, null);
        groupboxman3n.setLabel("Manual setup");
        groupboxman3n.add(buts0, null);
        groupboxman3n.add(buts1, null);
        groupboxman3n.add(buts3, null);
        groupboxman3n.add(buts5, null);
        groupboxman3n.add(butsspa, null);
        bevelPanels2.add(okBut_Status, null);
        statusPanel.add(jPanels1, "West");
        statusPanel.add(jPanels2, "East");
        bevelPanelstan.add(setbutset, null);
        bevelPanelstan.add(setbutexp, null);
        bevelPanelstan.add(setbutpas, null);
        bevelPanelstan.add(setbutsys, null);
        evtlogPanel.setLayout(boxLayoutevtlog);
        evtlogPanel.setBevelInner(0);
        evtlogPanel.setMargins(new Insets(10, 10, 10, 10));
        jScrollPaneevt.setPreferredSize(new Dimension(100, 100));
        evtlogPanel.setBackground(new Color(255, 255, 220));
        jScrollPaneevt.getViewport().add(evtList, "Center");
        cachePanel.add(groupBox7, "Center");
        groupBox7.add(bevelPanel35, null);
        bevelPanel35.add(cacheBox, "Center");
        cacheBox.add(wbBut, null);
        cacheBox.add(wtBut, null);
        groupBox7.add(bevelPanel34, null);
        bevelPanel34.add(optiBox, "Center");
        optiBox.add(ranBut, null);
        optiBox.add(seqBut, null);
        cachePanel.add(bevelPanel3, "South");
        bevelPanel3.add(okBut, null);
        cachePanel.add(jPanel1, "North");
        cachePanel.add(jPanel2, "West");
        cachePanel.add(jPanel3, "East");
        hostPanel.add(groupBox2, "Center");
        groupBox2.add(bevelPanel37, null);
        bevelPanel37.add(jLabel1, null);
        bevelPanel37.add(qCntCmb, null);
        hostPanel.add(bevelPanel4, "South");
        bevelPanel4.add(okBut_Host, null);
        hostPanel.add(jPanel4, "West");
        hostPanel.add(jPanel5, "East");
        hostPanel.add(jPanel6, "North");
        // The host panel is finished before buildPanels11 runs, and the drive panel is assembled
        // after it.
        buildPanels11();
        drivePanel.add(bevelPanel5, "South");
        bevelPanel5.add(okBut_Drive, null);
        drivePanel.add(jPanel8, "West");
        drivePanel.add(jPanel9, "East");
        drivePanel.add(groupBox6, "Center");
        groupBox6.add(bevelPanel311, null);
        bevelPanel311.add(jLabel24, null);
        // Each combo box is filled by its init method before it is placed in its row. The same
        // order is used for rebCmb, initCmb, rebuCmb and normCmb below.
        initPsrCmb();
        bevelPanel311.add(psrCmb, null);
        groupBox6.add(bevelPanel310, null);
        bevelPanel310.add(jLabel23, null);
        initSpinCmb();
        bevelPanel310.add(spinCmb, null);
        groupBox6.add(bevelPanel6, null);
        bevelPanel6.add(jLabel2, null);
        bevelPanel6.add(tagCntCmb, null);
        groupBox6.add(bevelPanel7, null);
        bevelPanel7.add(jLabel3, null);
        bevelPanel7.add(delayCmb, null);
        groupBox6.add(bevelPanel8, null);
        bevelPanel8.add(jLabel4, null);
        bevelPanel8.add(timeoutCmb, null);
        groupBox6.add(bevelPanel9, null);
        bevelPanel9.add(jLabel5, null);
        bevelPanel9.add(drvChkCmb, null);
        groupBox6.add(bevelPanel10, null);
        bevelPanel10.add(jLabel6, null);
        bevelPanel10.add(safteCmb, null);
        groupBox6.add(bevelPanel11, null);
        bevelPanel11.add(jLabel7, null);
        bevelPanel11.add(swapChkCmb, null);

        groupBox6.add(bevelPanel38, null);
        bevelPanel38.add(jLabel8, null);
        bevelPanel38.add(smartCmb, null);

        drivePanel.add(jPanel7, "North");
        raidPanel.add(bevelPanel12, "South");
        bevelPanel12.add(okBut_Raid, null);
        raidPanel.add(jPanel10, "North");
        raidPanel.add(jPanel11, "West");
        raidPanel.add(jPanel12, "East");
        raidPanel.add(groupBox8, "Center");
        groupBox8.add(bevelPanel317, null);
        bevelPanel317.add(jLabel214, null);
        initRebCmb();
        bevelPanel317.add(rebCmb, null);
        groupBox8.add(bevelPanel316, null);
        bevelPanel316.add(jLabel213, null);
        initInitCmb();
        bevelPanel316.add(initCmb, null);
        groupBox8.add(bevelPanel315, null);
        bevelPanel315.add(jLabel212, null);
        initRebuCmb();
        bevelPanel315.add(rebuCmb, null);
        groupBox8.add(bevelPanel314, null);
        bevelPanel314.add(jLabel211, null);
        initNormCmb();
        bevelPanel314.add(normCmb, null);
        // A second board-info pass runs only when isRaidBoardSensorExist has become true since it
        // was reset at 397. Otherwise the call at 1310 is the only one.
        if (isRaidBoardSensorExist) {
            initBoardInfo();
        }
        boardInfoPanel.add(groupBox19, "Center");
        groupBox19.add(splitPanel1, "Center");
        // bevelPanel1 becomes the first pane of splitPanel1. bevelPanel30 is then placed to its
        // right at half of its width, so names are on the left and values on the right.
        splitPanel1.add(bevelPanel1, new PaneConstraints("bevelPanel1", null, null, 0.5f));
        bevelPanel1.add(nameList, "Center");
        splitPanel1.add(bevelPanel30, new PaneConstraints("bevelPanel30", "bevelPanel1", "Right", 0.5f));
        bevelPanel30.add(valList, "Center");
        bevelPanel30.add(jLabelinfo, "North");
        groupBox19.add(jPanel48, "South");
        groupBox19.add(jPanel49, "West");
        groupBox19.add(jPanel50, "East");
        groupBox19.add(jPanel51, "North");
        boardInfoPanel.add(jPanel44, "South");
        boardInfoPanel.add(jPanel45, "West");
        boardInfoPanel.add(jPanel46, "East");
        boardInfoPanel.add(jPanel47, "North");
        jPanel47.add(jLabel18, null);
        buildPanels12();
        buildPanels13();
        ctlrPanel.add(jTabbedPane1, "Center");
        jTabbedPane1.add(bevelPanel13, "Information");
        bevelPanel13.add(systemTabbedPane, "Center");
        jTabbedPane1.add(bevelPanel14, "Operation");
        bevelPanel14.add(cTabbedPane, "Center");
        namePanel.add(groupBox16, "Center");
        groupBox16.add(jPanel26, null);
        jPanel26.add(curNameLbl, null);
        jPanel26.add(curName, null);
        groupBox16.add(jPanel27, null);
        jPanel27.add(jLabel11, null);
        jPanel27.add(newName, null);
        namePanel.add(bevelPanel20, "South");
        bevelPanel20.add(okBut_Name, null);
        namePanel.add(jPanel23, "North");
        namePanel.add(jPanel24, "East");
        namePanel.add(jPanel25, "West");
        pwdPanel.add(groupBox15, "Center");
        expPanel.add(expgroupBox15, "Center");

        groupBox15.add(bevelPanel22, null);
        expgroupBox15.add(expbevelPanel22,null);

        bevelPanel22.add(jLabel9, null);
        bevelPanel22.add(newPwd, null);
        expbevelPanel22.add(expjLabel9,null);
        expbevelPanel22.add(expnewPwd,null);

        groupBox15.add(bevelPanel23, null);
        expgroupBox15.add(expbevelPanel23, null);

        bevelPanel23.add(jLabel10, null);
        bevelPanel23.add(verPwd, null);
        expbevelPanel23.add(expjLabel10, null);
        expbevelPanel23.add(expverPwd, null);

        expgroupBox15.add(expbevelPanel24, null);

        contiexp.setPreferredSize(new Dimension(150, 25));
        expbevelPanel24.add(contiexp, null);

        pwdPanel.add(bevelPanel21, "South");
        expPanel.add(expbevelPanel21, "South");
        bevelPanel21.add(okBut_Pwd, null);
        expbevelPanel21.add(okBut_Exp, null);

        pwdPanel.add(jPanel28, "North");
        pwdPanel.add(jPanel29, "East");
        pwdPanel.add(jPanel30, "West");

        expPanel.add(expjPanel28, "North");
        expPanel.add(expjPanel29, "East");
        expPanel.add(expjPanel30, "West");

        downloadPanel.add(groupBox17, "Center");
        groupBox17.add(bevelPanel25, null);
        bevelPanel25.add(downFwBut, null);
        bevelPanel25.add(downFwBrBut, null);
        groupBox17.add(bevelPanel26, null);
        bevelPanel26.add(downNvBut, null);
        bevelPanel26.add(upNvBut, null);
        groupBox17.add(bevelPanel27, null);
        bevelPanel27.add(downBiosBut, null);
        downloadPanel.add(jPanel31, "North");
        downloadPanel.add(jPanel32, "East");
        downloadPanel.add(jPanel33, "West");
        downloadPanel.add(bevelPanel24, "South");
        bevelPanel24.add(okBut_Main, null);
        systemPanel.add(groupBox18, "Center");
        parityPanel.add(groupBoxparity,"Center");
        bevelPanel28.add(beeperBut, null);
        bevelPanel28.add(jLabel13, null);
        groupBox18.add(bevelPanel29, null);
        bevelPanel29.add(resetBut, null);
        bevelPanel29.add(jLabel12, null);
        groupBoxparity.add(bevelPanelparity,null);
        bevelPanelparity.add(parityBut, null);
        bevelPanelparity.add(jLabelparity, null);
        systemPanel.add(jPanel34, "North");
        systemPanel.add(jPanel35, "West");
        systemPanel.add(jPanel36, "South");
        systemPanel.add(jPanel37, "East");

        parityPanel.add(jPanelparity1, "North");
        parityPanel.add(jPanelparity2, "West");
        parityPanel.add(jPanelparity3, "South");
        parityPanel.add(jPanelparity4, "East");

        ctlrPanel.add(jPanel60, "South");
        ctlrPanel.add(jPanel61, "West");
        ctlrPanel.add(jPanel62, "East");
        ctlrPanel.add(jPanel63, "North");
        groupBox14.setMaximumSize(new Dimension(100, 100));
        groupBox142.setPreferredSize(new Dimension(100, 100));
        groupBox142.setLabel("142");
        jLabel1421.setText("1421");
        groupBox142.add(jLabel1421, null);
        sysInfoPanel.add(groupBox14, null);
        groupBox14.add(bevelPanel15, null);
        bevelPanel15.add(jPanel15, null);
        jPanel15.add(cacheLbl, null);
        bevelPanel15.add(jPanel16, null);
        jPanel16.add(cacheLabel, null);
        groupBox14.add(bevelPanel16, null);
        bevelPanel16.add(jPanel14, null);
        jPanel14.add(fwLbl, null);
        bevelPanel16.add(jPanel13, null);
        jPanel13.add(fwLabel, null);
        groupBox14.add(bevelPanel17, null);
        bevelPanel17.add(jPanel18, null);
        jPanel18.add(brLbl, null);
        bevelPanel17.add(jPanel17, null);
        jPanel17.add(brLabel, null);
        groupBox14.add(bevelPanel18, null);
        bevelPanel18.add(jPanel20, null);
        jPanel20.add(snLbl, null);
        bevelPanel18.add(jPanel19, null);
        jPanel19.add(snLabel, null);
        groupBox14.add(bevelPanel19, null);
        bevelPanel19.add(jPanel22, null);
        jPanel22.add(cpuLbl, null);
        bevelPanel19.add(jPanel21, null);
        jPanel21.add(cpuLabel, null);
        sysInfoPanel.add(jPanel40, "South");
        sysInfoPanel.add(jPanel41, "West");
        sysInfoPanel.add(jPanel42, "East");
        sysInfoPanel.add(jPanel43, "North");
        // controller class 1: redundant controller
        if (ctlr.getControllerClass() == 1) {
            cTabbedPane.add(redPanel, "Redundant");
        }
        redPanel.add(groupBox20, "Center");
        groupBox20.add(bevelPanel40, null);
        bevelPanel40.add(jLabel14, null);

        // Only a controller of class 1 gets a unique id, a redundant status and the Redundant tab.
        // The rest of redPanel is still built for every controller, but it is shown only when the
        // tab was added above.
        if (ctlr.getControllerClass() == 1) {
            initUniqueId();
        }
        bevelPanel40.add(uniqueId, null);
        groupBox20.add(bevelPanel41, null);
        bevelPanel41.add(jLabel15, null);
        // The mode and channel combo boxes are filled for every controller class, unlike the
        // unique id and status above.
        initRedModeCmb();
        bevelPanel41.add(redModeCmb, null);
        groupBox20.add(bevelPanel43, null);
        bevelPanel43.add(jLabel17, null);
        initRedChlCmb();
        bevelPanel43.add(redChlCmb, null);
        redPanel.add(bevelPanel39, "South");
        bevelPanel39.add(okBut_red, null);
        redPanel.add(bevelPanel42, "North");
        bevelPanel42.add(jLabel16, null);
        if (ctlr.getControllerClass() == 1) {
            initRedStatus();
        }
        bevelPanel42.add(redStatus, null);
        contPanel.add(jPanel38, "South");
        contPanel.add(jPanel58, "West");
        contPanel.add(jPanel59, "East");
        contPanel.add(jPanel39, "North");
        buildPanels14();
        // This must stay last so that it runs after every redundant-controller component has been
        // created and placed.
        if (ctlr.getControllerClass() == 1) {
            reInitRedPane();
        }
    }
}
