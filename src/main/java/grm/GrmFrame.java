/*
 * Main window of a Swing tool that manages a RAID controller. jbInit builds the menus, the
 * toolbar, a status bar of labels and conTree, the tree of connection methods; the handlers open
 * Enclosure, RaidView, EvtLog and statistics internal frames on the desktop pane and tile them.
 * Connecting takes the Method held by the selected conTree node and the Device held by its parent,
 * locks that Device, shows follow-up dialogs, opens the RAID View, and builds Enclosure3 and
 * Enclosure2 according to which files the controller can read. The disconnect, close and exit
 * handlers follow one order: flag each helper thread through its static ancestorRemoved field,
 * lower its sleep value, poll until the thread ends, wait for unlockCheck to return 0, retry
 * unlock until it returns 0, and only then run GrmAfterDisconnect or end the program. Much of the
 * state is public static and shared with other classes: ctlr, conTree, the frame references,
 * isdisconnect and the OEM strings.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.layout.BoxLayout2;
import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.method.Method;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class GrmFrame extends JFrame {
    /**
     * Return code of the most recent ctlr.unlock() call, shared by every disconnect and exit loop;
     * the debug prints after each loop report it.
     */
    int rc1;

    /**
     * Controls the console trace at the start of initOem.
     */
    boolean DBG_FILES = true;

    /**
     * Controls the console traces around the unlockCheck and unlock loops and the agent
     * disconnect.
     */
    boolean UNLCOKDEBUG = true;

    /**
     * Controls the console traces of the lock loop in butConnect_actionPerformed.
     */
    boolean CONNECTDEBUG = true;

    int ChannelNum[] = new int[25];

    boolean SAFTE = false;

    /**
     * Controls the enclosure debug prints in the Customer Config handler and in the file probes
     * during connect.
     */
    boolean ENCDEBUG2 = false;

    String encName;

    String config;

    ImageIcon SlotIconList[][] = new ImageIcon[4][3];

    /**
     * Paths of slot image files in a 4 x 3 grid; raidviewclosed deletes each file that is listed
     * here and then clears its entry.
     */
    String SlotImgFileNmList[][] = new String[4][3];

    boolean POWEREN3 = true;

    boolean FAN1EN3 = true;

    boolean FAN2EN3 = true;

    boolean ENCDEBUG3 = true;

    String encName3;

    String config3;

    /**
     * Set on each connect from whether company starts with "IFT"; it decides which branch shows
     * the enclosure-type dialog.
     */
    public static boolean IFTFlag = false;

    /**
     * The frame itself, so that anonymous listeners can pass the frame where this would mean the
     * listener.
     */
    GrmFrame gf = this;

    /**
     * False, so jbInit calls validate instead of pack and then sizes the frame to the screen.
     */
    boolean packFrame = false;

    JMenuBar menuBar1 = new JMenuBar();

    JMenu menuFile = new JMenu();

    JMenuItem menuFileConnect = new JMenuItem();

    JMenuItem menuFileDisconnect = new JMenuItem();

    JMenuItem menuFileExit = new JMenuItem();

    JMenu menuHelp = new JMenu();

    JMenuItem menuHelpAbout = new JMenuItem();

    JButton menuHelpConfig = new JButton();

    JMenuItem menuHelpContents = new JMenuItem();

    JMenu menuOpen = new JMenu();

    JMenuItem menuOpenEnclosure = new JMenuItem();

    JMenuItem menuOpenRaidView = new JMenuItem();

    JMenuItem menuOpenEventlog = new JMenuItem();

    JMenu menuOpenStatistics = new JMenu();

    JMenuItem menuOpenStatisticsCache = new JMenuItem();

    JMenuItem menuOpenStatisticsRw = new JMenuItem();

    JMenu menuView = new JMenu();

    JMenuItem menuTileInSequence = new JMenuItem();

    JMenuItem menuTileInWindow = new JMenuItem();

    BevelPanel tooBarPanel = new BevelPanel();

    JToolBar toolBar = new JToolBar();

    JButton butTile = new JButton();

    JButton butEnclosure = new JButton();

    JButton butRaidView = new JButton();

    JButton butEvtlog = new JButton();

    JButton butDisconnect = new JButton();

    JButton butEvtFlag = new JButton();

    JButton butConnect = new JButton();

    JButton butStatistics = new JButton();

    /**
     * Method held by the selected conTree node; butConnect_actionPerformed passes it to ctlr.lock.
     */
    Method conMethod;

    /**
     * Controller locked by the last connect. Every disconnect and exit path unlocks it only when
     * it is non-null; raidviewdisconnect and both disconnect handlers then set it to null, so a
     * later call skips the unlock.
     */
    public static Device ctlr;

    /**
     * Root node labelled "Connection View"; treeModel is built on it and conTree shows that model.
     */
    DefaultMutableTreeNode root;

    DefaultTreeModel treeModel;

    public static JTree conTree;

    /**
     * The selection listener registered on this model sets selNode; the model is installed in
     * conTree only after the listener is added.
     */
    DefaultTreeSelectionModel treeSelectionModel = new DefaultTreeSelectionModel();

    GrmTreeCellRenderer grmTreeCellRenderer = new GrmTreeCellRenderer();

    public static JScrollPane conScrollPane = new JScrollPane();

    JDesktopPane desktop = new JDesktopPane();

    BevelPanel statusPanel = new BevelPanel();

    BevelBorder bevel = new BevelBorder(BevelBorder.LOWERED);

    SoftBevelBorder softBevel = new SoftBevelBorder(BevelBorder.LOWERED);

    BoxLayout2 boxLayout21 = new BoxLayout2();

    /**
     * Starts as a plain Object, whose toString matches none of the method names, so connecting
     * before anything is selected does nothing. Afterwards it holds the last component of the
     * newest lead selection path.
     */
    Object selNode = new Object();

    BorderLayout borderLayout1 = new BorderLayout();

    /**
     * Internal frames opened by this window, kept static so the shutdown code and other classes
     * can reach their threads; each open replaces the previous reference.
     */
    public static EvtLog el;

    public static RaidView rv;

    public static StatisticsRw sr;

    public static StatisticsCache sc;

    public static Enclosure en;

    Enclosure2 en2;

    Enclosure3 en3;

    /**
     * Set by afterdisconnect and by the disconnect, close and exit paths;
     * butConnect_actionPerformed clears it before it locks.
     */
    public static boolean isdisconnect = false;

    /**
     * Popup shown from butStatistics with the Cache Hits and Disk R/W items.
     */
    JPopupMenu staPopupMenu = new JPopupMenu();

    JMenuItem mnuCacheHit = new JMenuItem();

    JMenuItem mnuDiskRw = new JMenuItem();

    /**
     * Popup over a RAID View tree node. Its Blink item starts or stops blinkThread on the node
     * that addIfc last selected.
     */
    JPopupMenu miBlink = new JPopupMenu();

    JMenuItem miBlinkItem = new JMenuItem();

    /**
     * Started and stopped only through the Blink item of miBlink.
     */
    BlinkThread blinkThread = new BlinkThread();

    /**
     * When set, any click on a RAID View tree node opens its panel, not only a right click.
     */
    boolean openSub = false;

    /**
     * The tree and node that addIfc last selected.
     */
    JTree ifcTree;

    TreePath ifcPath;

    /**
     * Sub-frames of the RAID View and its closing state; RaidView's closing handler clears them.
     */
    boolean doNotShudown;

    JInternalFrame jInternalFrameRaidView;

    JInternalFrame jInternalFrameRawView;

    JInternalFrame jInternalFrameManager;

    /**
     * The listeners are kept in fields so that each registration can first remove the earlier one;
     * on the first jbInit they are null, and AWT ignores a null listener in removeMouseListener
     * and removeKeyListener.
     */
    MouseAdapter ma1;

    MouseAdapter ma2;

    MouseAdapter ma3;

    MouseAdapter ma4;

    KeyAdapter ka1;

    /**
     * OEM branding filled in by initOem. The title and the About box use oemname only when both
     * oemname and oemlogo are non-null; company is tested on connect.
     */
    public static String oemname = null;

    public static String company = "";

    public static ImageIcon oemlogo = null;

    /**
     * Static counters and flags: each jbInit adds 2 to EnCount and sets both OEM flags. Since
     * EnCount is static, a second GrmFrame raises it to 4.
     */
    public static boolean EnOemT8 = false;

    public static boolean EnOemR8 = false;

    public static boolean EnIFTT8 = false;

    public static boolean EnIFTR8 = false;

    public static int EnCount = 0;

    /**
     * Blanks the status bar labels and the static RaidView labels and resets the RaidView counters
     * to 0. The disconnect handlers call it both before and after their work, so the labels end up
     * blank even if something wrote to them while the disconnect ran.
     */
    public void afterdisconnect() {
        isdisconnect = true;
        RaidView.passevts = 0;
        RaidView.num = 0;

        jLabelGreen.setText(null);
        jLabelGreenT.setText(null);
        jLabelYellow.setText(null);
        jLabelYellowT.setText(null);
        jLabelRed.setText(null);
        jLabelRedT.setText(null);
        jLabelRedErr.setText(null);

        // The RaidView labels are static, so they are cleared even when no RaidView frame is open.
        RaidView.jLabellay001.setIcon(null);
        RaidView.jLabellay002.setIcon(null);
        RaidView.jLabellay003.setIcon(null);
        RaidView.jLabellay004.setIcon(null);
        RaidView.jLabellay005.setIcon(null);
        RaidView.jLabellay006.setIcon(null);

        RaidView.jLabellay897.setIcon(null);
        RaidView.jLabellay898.setIcon(null);
        RaidView.jLabellay899.setIcon(null);
        RaidView.jLabellay902.setIcon(null);

        // Board-info fields go back to "N/A"; the spaces inside each string are part of the
        // displayed text.
        RaidView.jLabeldsta2201.setText("Board Temperature : N/A");
        RaidView.jLabeldsta2204.setText("CPU   Temperature : N/A");
        RaidView.jLabeldsta2202.setText("              3.45   Voltage : N/A");
        RaidView.jLabeldsta2205.setText("                 5   Voltage : N/A");
        RaidView.jLabeldsta2206.setText("                12   Voltage : N/A");
        RaidView.jLabeldsta2203.setText("        Data in Cache :     N/A");

        // Any exception from resetting boardkk is printed and disconnect goes on.
        try {
            UpdateBoardInfoPane.boardkk = 0;
        } catch (Exception ee) {
            ee.printStackTrace();
        }

    }

    // Construct the frame
    public GrmFrame() {
        // Lets processWindowEvent receive window events without a registered WindowListener, so
        // closing the window reaches the exit path.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            // An exception during setup is only printed; the frame may then be partly built and,
            // since setVisible comes last in jbInit, not shown.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Component initialization
    private void jbInit() throws Exception {

        // OEM
        try {
            // Runs before the title is set, so oemname and oemlogo are already known; any
            // exception it throws is printed and setup continues with the default title.
            initOem();
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        // The icon is found next to GrmTreeCellRenderer on the class path. Class.forName throws if
        // that class is missing, which ends jbInit early.
        this.setIconImage(new ImageIcon(Class.forName("grm.GrmTreeCellRenderer")
                .getResource("about-S.GIF")).getImage());

        if (oemname != null && oemlogo != null)
            setTitle(oemname);
        else
            setTitle("RAIDGuide");

        // Two enclosure types are counted. With EnCount above 1, connect shows the enclosure-type
        // dialog even for a company that does not start with "IFT".
        EnCount++;
        EnOemR8 = true;
        EnCount++;
        EnOemT8 = true;
        System.out.println("EnOemT8=" + EnOemT8 + " EnOemR8=" + EnOemR8);

        this.getContentPane().setLayout(borderLayout1);
        menuFile.setText("File");
        menuFile.setMargin(new Insets(2, 2, 2, 10));
        menuFile.setMnemonic(KeyEvent.VK_F);
        menuFileConnect.setMnemonic(KeyEvent.VK_C);
        menuFileConnect.setText("Connect");
        menuFileConnect.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuFileConnect_actionPerformed(e);
            }
        });
        // Disconnect starts disabled; nothing in this class enables it again.
        menuFileDisconnect.setEnabled(false);
        menuFileDisconnect.setMnemonic(KeyEvent.VK_D);
        menuFileDisconnect.setText("Disconnect");
        // afterdisconnect runs on both sides of the disconnect so the status bar is reset before
        // the wait loops and again after unlocking.
        menuFileDisconnect.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                afterdisconnect();
                menuFileDisconnect_actionPerformed(e);
                afterdisconnect();
            }
        });
        menuFileExit.setMnemonic(KeyEvent.VK_E);
        menuFileExit.setText("Exit");
        menuFileExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fileExit_actionPerformed(e);
            }
        });
        menuHelp.setMargin(new Insets(2, 2, 2, 10));
        menuHelp.setMnemonic(KeyEvent.VK_H);
        menuHelp.setText("Help");
        menuHelpContents.setEnabled(false);
        menuHelpContents.setMnemonic(KeyEvent.VK_C);
        menuHelpContents.setText("Contents");
        menuHelpAbout.setMnemonic(KeyEvent.VK_A);
        menuHelpAbout.setText("About...");
        menuHelpAbout.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                helpAbout_actionPerformed(e);
            }
        });
        menuHelpConfig.setPreferredSize(new Dimension(97, 30));
        menuHelpConfig.setMnemonic(KeyEvent.VK_C);
        menuHelpConfig.setText("Customer Config");
        // Each click builds a new Enclosure2, which replaces any en2 created on connect, and opens
        // its configuration.
        menuHelpConfig.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (ENCDEBUG2)
                    System.out.println("492 Config");
                en2 = new Enclosure2(gf);
                en2.butEnclosure_keyClicked(e);
            }
        });
        menuOpen.setMargin(new Insets(2, 2, 2, 10));
        menuOpen.setMnemonic(KeyEvent.VK_O);
        menuOpen.setText("Open");
        menuOpenEnclosure.setMnemonic(KeyEvent.VK_E);
        menuOpenEnclosure.setText("Enclosure");
        menuOpenEnclosure.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuOpenEnclosure_actionPerformed(e);
            }
        });
        menuOpenRaidView.setMnemonic(KeyEvent.VK_R);
        menuOpenRaidView.setText("RAID View");
        menuOpenRaidView.setEnabled(true);
        menuOpenRaidView.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuOpenRaidView_actionPerformed(e);
            }
        });
        menuOpenEventlog.setMnemonic(KeyEvent.VK_L);
        menuOpenEventlog.setText("Event Log");
        menuOpenEventlog.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuOpenEventlog_actionPerformed(e);
            }
        });
        menuOpenStatistics.setMnemonic(KeyEvent.VK_S);
        menuOpenStatistics.setText("Statistics");
        menuOpenStatisticsCache.setMnemonic(KeyEvent.VK_C);
        menuOpenStatisticsCache.setText("Cache Hits");
        menuOpenStatisticsCache.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuOpenStatisticsCache_actionPerformed(e);
            }
        });
        menuOpenStatisticsRw.setMnemonic(KeyEvent.VK_D);
        menuOpenStatisticsRw.setText("Disk R/W");
        menuOpenStatisticsRw.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuOpenStatisticsRw_actionPerformed(e);
            }
        });
        menuView.setMargin(new Insets(2, 2, 2, 10));
        menuView.setMnemonic(KeyEvent.VK_V);
        menuView.setText("View");
        menuTileInSequence.setEnabled(false);
        menuTileInSequence.setMnemonic(KeyEvent.VK_S);
        menuTileInSequence.setText("Tile In-Sequence");
        menuTileInSequence.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuTileInSequence_actionPerformed(e);
            }
        });
        menuTileInWindow.setMnemonic(KeyEvent.VK_W);
        menuTileInWindow.setText("Tile In-Window");
        menuTileInWindow.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuTileInWindow_actionPerformed(e);
            }
        });
        // assign images to the toolbar buttons
        butConnect.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource(
                "net09a-Nb.gif")));
        // The literal "Connect" is also the value that butConnect_actionPerformed compares with
        // ==. Keeping the command on this same literal is what makes its information message
        // appear.
        butConnect.setActionCommand("Connect");
        butDisconnect.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource(
                "net09b-Nb.gif")));
        butEvtlog.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                butEvtlog_actionPerformed(e);
            }
        });
        // This action handler has an empty body; the statistics popup comes from the mouse
        // listener registered below.
        butStatistics.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                butStatistics_actionPerformed(e);
            }
        });
        mnuCacheHit.setMnemonic(KeyEvent.VK_C);
        mnuCacheHit.setText("Cache Hits");
        mnuCacheHit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mnuCacheHit_actionPerformed(e);
            }
        });
        mnuDiskRw.setMnemonic(KeyEvent.VK_D);
        mnuDiskRw.setText("Disk R/W");
        mnuDiskRw.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mnuDiskRw_actionPerformed(e);
            }
        });
        miBlinkItem.setText("Blink");
        miBlinkItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The same item starts the blink and, when clicked again, stops it; see
                // BlinkThread.toggle.
                blinkThread.toggle();
            }
        });
        // set the action listeners
        butStatistics.removeMouseListener(ma1);
        butStatistics.addMouseListener(ma1 = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Both items are enabled again before the popup shows. This undoes the disabling
                // done when a statistics frame was opened from them.
                mnuCacheHit.setEnabled(true);
                mnuDiskRw.setEnabled(true);
                staPopupMenu.show(butStatistics, e.getX(), e.getY());
            }
        });

        // Host IP opens GrmInit through menuFileAgent_actionPerformed.
        menuFileAgent.setMnemonic(KeyEvent.VK_H);
        menuFileAgent.setText("Host IP");
        menuFileAgent.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuFileAgent_actionPerformed(e);
            }
        });
        jPanel1.setPreferredSize(new Dimension(38, 30));
        jPanel1.setLayout(borderLayout3);
        heart.setIconTextGap(0);
        // Style 1 is Font.BOLD; statusBar1 is the last label in the status panel.
        statusBar1.setFont(new Font("Dialog", 1, 18));
        statusPanel.setBevelInner(2);
        statusPanel.setBevelOuter(2);
        butStatistics.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                butStatistics_keyPressed(e);
            }
        });
        // Makes butStatistics the popup's invoker, matching the component passed to show.
        staPopupMenu.setInvoker(butStatistics);
        // sized as the other toolbar buttons; with no icon and no text it would be a sliver
        butStatistics.setMinimumSize(new Dimension(25, 25));
        butStatistics.setToolTipText("Statistics");
        butStatistics.setPreferredSize(new Dimension(25, 25));
        butStatistics.setMargin(new Insets(0, 0, 0, 0));
        butStatistics.setMaximumSize(new Dimension(25, 25));
        tooBarPanel.setMargins(new Insets(2, 0, 0, 0));
        // Items are added in display order; the separators split Connect/Disconnect, Host IP and
        // Exit.
        menuFile.add(menuFileConnect);
        menuFile.add(menuFileDisconnect);
        menuFile.addSeparator();
        menuFile.add(menuFileAgent);
        menuFile.addSeparator();
        menuFile.add(menuFileExit);
        menuHelp.add(menuHelpAbout);
        menuOpen.add(menuOpenRaidView);
        menuOpenStatistics.add(menuOpenStatisticsCache);
        menuOpenStatistics.add(menuOpenStatisticsRw);
        menuView.add(menuTileInWindow);
        // Only File and Help are put on the menu bar here.
        menuBar1.add(menuFile);
        menuBar1.add(menuHelp);
        this.setJMenuBar(menuBar1);
        butConnect.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                butConnect_actionPerformed(e);
            }
        });
        butConnect.setMinimumSize(new Dimension(25, 25));
        butConnect.setToolTipText("Connect");
        butConnect.setPreferredSize(new Dimension(25, 25));
        butConnect.setMargin(new Insets(0, 0, 0, 0));
        butConnect.setMaximumSize(new Dimension(25, 25));
        // The Event Flag button starts hidden; opening the event log or disconnecting hides it
        // again.
        butEvtFlag.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                butEvtFlag_actionPerformed(e);
            }
        });
        butEvtFlag.setMinimumSize(new Dimension(25, 25));
        butEvtFlag.setToolTipText("Event Flag");
        butEvtFlag.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource(
                "flagRG.gif")));
        butEvtFlag.setText("");
        butEvtFlag.setPreferredSize(new Dimension(25, 25));
        butEvtFlag.setMargin(new Insets(0, 0, 0, 0));
        butEvtFlag.setMaximumSize(new Dimension(25, 25));
        // butEvtFlag_actionPerformed also hides it after opening the log and then revalidates the
        // toolbar.
        butEvtFlag.setVisible(false);
        butDisconnect.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // clears the status bar as File > Disconnect does
                afterdisconnect();
                butDisconnect_actionPerformed(e);
                afterdisconnect();
            }
        });
        butDisconnect.setMinimumSize(new Dimension(25, 25));
        butDisconnect.setToolTipText("Disconnect");
        butDisconnect.setPreferredSize(new Dimension(25, 25));
        butDisconnect.setMargin(new Insets(0, 0, 0, 0));
        butDisconnect.setMaximumSize(new Dimension(25, 25));
        butEvtlog.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource(
                "Evtlog.gif")));
        butEvtlog.setMinimumSize(new Dimension(25, 25));
        butEvtlog.setToolTipText("Event Log");
        butEvtlog.setText("");
        butEvtlog.setPreferredSize(new Dimension(25, 25));
        butEvtlog.setMargin(new Insets(0, 0, 0, 0));
        butEvtlog.setMaximumSize(new Dimension(25, 25));
        butRaidView.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                butRaidView_actionPerformed(e);
            }
        });
        butRaidView.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource(
                "Ldrive.gif")));
        butRaidView.setMinimumSize(new Dimension(25, 25));
        butRaidView.setToolTipText("RAID View");
        butRaidView.setText("");
        butRaidView.setPreferredSize(new Dimension(25, 25));
        butRaidView.setMargin(new Insets(0, 0, 0, 0));
        butRaidView.setMaximumSize(new Dimension(25, 25));
        butEnclosure.removeMouseListener(ma3);
        // A double click fires mouseClicked twice: first with click count 1, which opens the
        // Enclosure, then with count 2, which only runs a garbage collection and focuses its drive
        // tree.
        butEnclosure.addMouseListener(ma3 = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    // The synthetic event's command is a new empty String; the enclosure handler
                    // only passes it on to the tile method, which ignores it.
                    butEnclosure_actionPerformed(new ActionEvent(new Object(), 0,
                            new String()));
                }
                if (e.getClickCount() == 2) {
                    System.gc();
                    // allDrvTree is static in Enclosure, so this call expects the Enclosure frame
                    // to have been built by the first click.
                    Enclosure.allDrvTree.grabFocus();
                }
            }
        });
        butEnclosure.setText("");
        butEnclosure.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource(
                "Enclosure.gif")));
        butEnclosure.setMinimumSize(new Dimension(25, 25));
        butEnclosure.setToolTipText("Enclosure");
        butEnclosure.setPreferredSize(new Dimension(25, 25));
        butEnclosure.setMargin(new Insets(0, 0, 0, 0));
        butEnclosure.setMaximumSize(new Dimension(25, 25));
        butTile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                butTile_actionPerformed(e);
            }
        });
        butTile.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("Tile.gif")));
        butTile.setText("");
        butTile.setMinimumSize(new Dimension(25, 25));
        butTile.setToolTipText("Tile");
        butTile.setPreferredSize(new Dimension(25, 25));
        butTile.setMargin(new Insets(0, 0, 0, 0));
        butTile.setMaximumSize(new Dimension(25, 25));
        // The toolbar is fixed in place with no border of its own; the panel's outer bevel and the
        // lowered bevel frame it.
        tooBarPanel.setLayout(borderLayout2);
        tooBarPanel.setBevelOuter(2);
        toolBar.setBorderPainted(false);
        toolBar.setFloatable(false);
        toolBar.setEnabled(false);
        toolBar.setPreferredSize(new Dimension(81, 30));
        // BoxLayout2 lays the toolbar buttons out in a row with no gaps, which together with the
        // fixed 25 x 25 sizes keeps each button square.
        toolBar.setLayout(boxLayout21);
        toolBar.setAlignmentX((float) 0.0);
        toolBar.setBorder(bevel);
        statusPanel.setLayout(flowLayout1);
        // The status bar sits at the bottom of the content pane and conScrollPane in its centre.
        this.getContentPane().add(statusPanel, BorderLayout.SOUTH);
        jLabelGreen.setFont(new Font("Dialog", 1, 18));
        jLabelGreen.setForeground(new Color(0, 180, 0));
        jLabelYellow.setFont(new Font("Dialog", 1, 18));
        jLabelRed.setFont(new Font("Dialog", 1, 18));
        jLabelGreenT.setForeground(Color.black);
        jLabelYellowT.setForeground(Color.orange);
        jLabelRedT.setForeground(new Color(255, 0, 0));
        jLabelRedErr.setForeground(new Color(255, 0, 0));
        // Labels are added left to right in the order they appear; the horizontal gap of 10 pixels
        // separates them.
        flowLayout1.setHgap(10);
        statusPanel.add(jLabelGreen, null);
        statusPanel.add(jLabelGreenT, null);
        statusPanel.add(jLabelYellow, null);
        statusPanel.add(jLabelYellowT, null);
        statusPanel.add(jLabelRed, null);
        statusPanel.add(jLabelRedT, null);
        statusPanel.add(jLabelRedErr, null);
        statusPanel.add(statusBar1, null);
        // Only the root exists when the tree is built; conTree shows whatever nodes are later
        // placed under it.
        root = new DefaultMutableTreeNode("Connection View");
        treeModel = new DefaultTreeModel(root);
        conTree = new JTree(treeModel);
        conTree.setBackground(new Color(220, 255, 255));
        conTree.setCellRenderer(grmTreeCellRenderer);
        // A JTree shows its renderer's tooltips only when registered with the ToolTipManager; the
        // empty tooltip text below also keeps it registered.
        ToolTipManager.sharedInstance().registerComponent(conTree);
        grmTreeCellRenderer.setLabelFor(conTree);
        conTree.setVisibleRowCount(100);
        conTree.setToolTipText("");
        // The selection listener updates selNode for the connect code; its prints only log which
        // method was picked.
        treeSelectionModel.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                try {
                    // When the selection is cleared the new lead path is null; the resulting
                    // exception is swallowed and selNode keeps its previous value.
                    selNode = e.getNewLeadSelectionPath().getLastPathComponent();
                } catch (Exception ex) {
                }
                if (selNode.toString().equals("RS-232")) {
                    System.out.println("RS-232");
                } else if (selNode.toString().equals("In-Band")) {
                    System.out.println("In-Band");
                } else if (selNode.toString().equals("PCI Bus")) {
                    System.out.println("PCI Bus");
                }

            }
        });
        conTree.removeKeyListener(ka1);
        // Enter in conTree connects, just as a double click does.
        conTree.addKeyListener(ka1 = new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                conTree_keyPressed(e);
            }
        });

        // The listener above was attached to treeSelectionModel, so it fires only because that
        // model is installed here.
        conTree.setSelectionModel(treeSelectionModel);
        conTree.removeMouseListener(ma2);
        // A double click on any node tries to connect; the connect handler itself ignores nodes
        // that are not connection methods.
        conTree.addMouseListener(ma2 = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    conTreeDoubleClick_actionPerformed(e);
                }
            }
        });
        desktop.setAutoscrolls(true);
        desktop.setMaximumSize(new Dimension(100, 100));
        desktop.setBorder(softBevel);
        desktop.setBackground(Color.white);
        // GrmDesktopMgr handles activateFrame and resizeFrame for every internal frame on the
        // desktop, including the tiling calls.
        desktop.setDesktopManager(new GrmDesktopMgr());

        conScrollPane.setEnabled(false);
        conScrollPane.setBorder(bevel);
        conScrollPane.setAutoscrolls(true);
        // The tree goes into the scroll pane's viewport so long trees scroll.
        conScrollPane.getViewport().add(conTree, null);
        this.getContentPane().add(conScrollPane, BorderLayout.CENTER);
        tooBarPanel.add(toolBar, BorderLayout.CENTER);
        // Only the Enclosure and Tile buttons are placed on the toolbar here.
        toolBar.add(butEnclosure, null);
        toolBar.add(butTile, null);

        staPopupMenu.add(mnuCacheHit);
        staPopupMenu.add(mnuDiskRw);
        miBlink.add(miBlinkItem);
        // packFrame is false, so the layout is only validated; the size is set explicitly next.
        if (packFrame) {
            this.pack();
        } else {
            this.validate();
        }
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Fills the screen width and leaves 18 pixels at the bottom of the screen height;
        // setVisible ends construction with the frame on screen.
        this.setSize(screenSize.width, screenSize.height - 18);
        this.setLocation(0, 0);
        this.setVisible(true);
    }

    /**
     * Disconnects when the RAID View asks for it: flags every helper thread, waits for the
     * board-info, cache and RaidView refresh threads, releases the controller lock, runs
     * GrmAfterDisconnect and clears ctlr. The polls have no time limit and block the calling
     * thread.
     */
    public void raidviewdisconnect() {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        afterdisconnect();
        // The progress helpers are only flagged through ancestorRemoved; this path does not wait
        // for their threads.
        if (RaidView.pp != null) {
            ProgressPanel.ancestorRemoved = true;
        }

        if (DrvSettingPanel.ucp != null) {
            UpdateCopyReplaceProgress.ancestorRemoved = true;
        }

        if (DrvSettingPanel.urp != null) {
            UpdateCloneReplaceProgress.ancestorRemoved = true;
        }

        if (LdPanel.uap != null) {
            UpdateAddProgress.ancestorRemoved = true;
        }

        if (LdPanel.uep != null) {
            UpdateExpandProgress.ancestorRemoved = true;
        }

        if (LdPanel.urp != null) {
            UpdateRebuildProgress.ancestorRemoved = true;
        }

        // The condition holds whether ubp is set or not, so the board-info thread is flagged on
        // every call. ubpsleep drops to 50, against the 4000 set on connect.
        if (RaidView.ubp != null || RaidView.ubp == null) {
            UpdateBoardInfoPane.ancestorRemoved = true;
            UpdateBoardInfoPane.ubpsleep = 50;
            try {
                // If progressThread is null the isAlive call throws, the outer catch swallows it
                // and the wait is skipped. Otherwise the loop polls every 10 ms with no limit.
                while (UpdateBoardInfoPane.progressThread.isAlive()) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }

        // Flagged on every call, as above; scsleep goes to 0 here, while the close and disconnect
        // handlers use 50.
        if (sc != null || sc == null) {
            StatisticsCache.ancestorRemoved = true;
            StatisticsCache.scsleep = 0;
            StatisticsCache.dirtytime = 50;
            try {
                while (StatisticsCache.cacheThread.isAlive()) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }

        // StatisticsRw is only flagged; this path does not wait for its thread.
        if (sr != null) {
            StatisticsRw.ancestorRemoved = true;
        }

        // Runs on every call. When rv is null, rv.refreshThread throws and the catch skips the
        // wait.
        if (rv != null || rv == null) {
            isdisconnect = true;
            RaidView.sleeptime = 0;
            try {
                while (rv.refreshThread.isAlive()) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }

        if (UNLCOKDEBUG)
            System.out.println("ctlr:" + ctlr);
        if (ctlr != null) {

            // First waits until unlockCheck returns 0, polling every 10 ms with no limit.
            while (ctlr.unlockCheck() != 0) {
                try {
                    Thread.sleep(10);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            if (UNLCOKDEBUG)
                System.out.println("call unlock if != 0");

            // Then unlock is retried every 100 ms until it returns 0; rc1 keeps the final code.
            while ((rc1 = ctlr.unlock()) != 0) {
                if (UNLCOKDEBUG)
                    System.out.println("1097 unlock rc:" + rc1);
                try {
                    Thread.sleep(100);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            if (UNLCOKDEBUG)
                System.out.println("1105 unlock rc:" + rc1);
        }

        // GrmAfterDisconnect runs only after the lock is released; unlike the button path, an
        // exception from it is caught here.
        try {
            new GrmAfterDisconnect(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared so later disconnect or exit paths skip the unlock steps.
        ctlr = null;
        System.out.println("raidviewdisconnect");
        afterdisconnect();
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    // File | Exit action performed
    public void fileExit_actionPerformed1(ActionEvent e) {
        System.out.println("Call exit");
        System.out.println("Call next");
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        if (RaidView.pp != null) {
            ProgressPanel.ancestorRemoved = true;
            // Here the wait is not inside a try, so a null progressThread with pp set would throw
            // out of the method before unlock.
            while (ProgressPanel.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (DrvSettingPanel.ucp != null) {
            UpdateCopyReplaceProgress.ancestorRemoved = true;
            while (UpdateCopyReplaceProgress.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (DrvSettingPanel.urp != null) {
            UpdateCloneReplaceProgress.ancestorRemoved = true;
            while (UpdateCloneReplaceProgress.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (LdPanel.uap != null) {
            UpdateAddProgress.ancestorRemoved = true;
            while (UpdateAddProgress.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (LdPanel.uep != null) {
            UpdateExpandProgress.ancestorRemoved = true;
            while (UpdateExpandProgress.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (LdPanel.urp != null) {
            UpdateRebuildProgress.ancestorRemoved = true;
            while (UpdateRebuildProgress.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (RaidView.ubp != null) {
            UpdateBoardInfoPane.ancestorRemoved = true;
            while (UpdateBoardInfoPane.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (sc != null) {
            StatisticsCache.ancestorRemoved = true;
            while (StatisticsCache.cacheThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (sr != null) {
            StatisticsRw.ancestorRemoved = true;
            while (StatisticsRw.rwThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (ctlr != null && en != null) {
        }
        if (UNLCOKDEBUG)
            System.out.println("ctlr:" + ctlr);
        if (ctlr != null) {

            // Same two-stage release as raidviewdisconnect, here polling every 100 ms.
            while (ctlr.unlockCheck() != 0) {
                try {
                    Thread.sleep(100);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            if (UNLCOKDEBUG)
                System.out.println("call unlock if != 0");

            while ((rc1 = ctlr.unlock()) != 0) {
                if (UNLCOKDEBUG)
                    System.out.println("1227 unlock rc:" + rc1);
                try {
                    Thread.sleep(100);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            if (UNLCOKDEBUG)
                System.out.println("1271 unlock rc:" + rc1);
        }

        if (UNLCOKDEBUG)
            System.out.println("GrmInit.agent:" + GrmInit.agent);
        // The agent is disconnected only after the controller is unlocked.
        if (GrmInit.agent != null)
            GrmInit.agent.disconnect();
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        GrmApplet.myExit();
        if (UNLCOKDEBUG)
            System.out.println("call System.exit");
        // System.exit ends the JVM after GrmApplet.myExit has run.
        System.exit(0);

    }

    // raidviewclose action performed
    public void raidviewclosed() {

        System.out.println("raidviewclosed");
        this.setVisible(false);
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        // first end the other thread, if finished, unlock

        if (en2.backImgFileNm != null) {
            // File.delete returns false for a missing file, and that result is ignored; the name
            // is cleared in either case.
            File file = new File(en2.backImgFileNm);
            file.delete();
            en2.backImgFileNm = null;
        }
        // Walks all 12 cells of the 4 x 3 grid; a null cell means no file was written for that
        // slot.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 3; j++) {
                if (SlotImgFileNmList[i][j] != null) {
                    File file = new File(SlotImgFileNmList[i][j]);
                    file.delete();
                    SlotImgFileNmList[i][j] = null;
                }
            }
        }
        if (en3.backImgFileNm != null) {
            File file = new File(en3.backImgFileNm);
            file.delete();
            en3.backImgFileNm = null;
        }
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 3; j++) {
                // en3 keeps its own 4 x 3 slot list, cleared in the same way.
                if (en3.SlotImgFileNmList[i][j] != null) {
                    File file = new File(en3.SlotImgFileNmList[i][j]);
                    file.delete();
                    en3.SlotImgFileNmList[i][j] = null;
                }
            }
        }
        if (RaidView.pp != null) {
            ProgressPanel.ancestorRemoved = true;
        }

        if (DrvSettingPanel.ucp != null) {
            UpdateCopyReplaceProgress.ancestorRemoved = true;
        }

        if (DrvSettingPanel.urp != null) {
            UpdateCloneReplaceProgress.ancestorRemoved = true;
        }

        if (LdPanel.uap != null) {
            UpdateAddProgress.ancestorRemoved = true;
        }

        if (LdPanel.uep != null) {
            UpdateExpandProgress.ancestorRemoved = true;
        }

        if (LdPanel.urp != null) {
            UpdateRebuildProgress.ancestorRemoved = true;
        }

        // Board-info and cache threads are flagged on every call and waited for at 10 ms polls,
        // each wait skipped if its thread field is null.
        if (RaidView.ubp != null || RaidView.ubp == null) {
            UpdateBoardInfoPane.ancestorRemoved = true;
            UpdateBoardInfoPane.ubpsleep = 50;
            try {
                while (UpdateBoardInfoPane.progressThread.isAlive()) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }

        if (sc != null || sc == null) {
            StatisticsCache.ancestorRemoved = true;
            // 50 for both scsleep and dirtytime here, against 4000 on connect.
            StatisticsCache.scsleep = 50;
            StatisticsCache.dirtytime = 50;
            try {
                while (StatisticsCache.cacheThread.isAlive()) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }

        if (sr != null) {
            StatisticsRw.ancestorRemoved = true;
        }

        if (ctlr != null && en != null) {
        }

        if (rv != null || rv == null) {
            isdisconnect = true;
            // sleeptime 50 here; raidviewdisconnect uses 0 and exit uses 1.
            RaidView.sleeptime = 50;
            try {
                while (rv.refreshThread.isAlive()) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }

        if (UNLCOKDEBUG)
            System.out.println("ctlr:" + ctlr);
        if (ctlr != null) {

            // Two-stage release: wait for unlockCheck to return 0, then retry unlock until it
            // returns 0, both every 10 ms with no limit.
            while (ctlr.unlockCheck() != 0) {
                try {
                    Thread.sleep(10);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            if (UNLCOKDEBUG)
                System.out.println("call unlock if != 0");

            while ((rc1 = ctlr.unlock()) != 0) {
                if (UNLCOKDEBUG)
                    System.out.println("1386 unlock rc:" + rc1);
                try {
                    Thread.sleep(10);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            if (UNLCOKDEBUG)
                System.out.println("1432 unlock rc:" + rc1);
        }

        System.out.println("after unlock");

        if (UNLCOKDEBUG)
            System.out.println("GrmInit.agent:" + GrmInit.agent);

        // The agent is disconnected after the unlock so the controller is released first.
        if (GrmInit.agent != null)
            GrmInit.agent.disconnect();
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        GrmApplet.myExit();
    } // end of raidviewclosed

    /**
     * Exit handler for File > Exit and for window closing. It hides the window at once, then waits
     * only for the ProgressPanel, board-info and RaidView refresh threads, polling every 1 ms.
     * After that it unlocks the controller, disconnects the agent, calls GrmApplet.myExit and ends
     * the JVM.
     */
    public void fileExit_actionPerformed(ActionEvent e) {

        System.out.println("Call exit");
        System.out.println("Call Applet exit");
        // first end the other thread, if finished, unlock
        this.setVisible(false);
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        if (RaidView.pp != null) {
            ProgressPanel.ancestorRemoved = true;
            // This wait is not inside a try; the board-info and refresh waits below are.
            while (ProgressPanel.progressThread.isAlive()) {
                try {
                    Thread.sleep(1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (RaidView.ubp != null || RaidView.ubp == null) {
            UpdateBoardInfoPane.ancestorRemoved = true;
            // Sleep values of 1 let the threads see the flag quickly. Connect sets them back to
            // 1300 and 4000.
            UpdateBoardInfoPane.ubpsleep = 1;
            try {
                while (UpdateBoardInfoPane.progressThread.isAlive()) {
                    try {
                        Thread.sleep(1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }

        if (rv != null || rv == null) {
            isdisconnect = true;
            RaidView.sleeptime = 1;
            try {
                while (rv.refreshThread.isAlive()) {
                    try {
                        Thread.sleep(1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }
        if (UNLCOKDEBUG)
            System.out.println("ctlr:" + ctlr);
        if (ctlr != null) {

            // Same release as the other paths with 1 ms polls; the unlock retries have no limit
            // and no early exit.
            while (ctlr.unlockCheck() != 0) {
                try {
                    Thread.sleep(1);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            if (UNLCOKDEBUG)
                System.out.println("call unlock if != 0");

            while ((rc1 = ctlr.unlock()) != 0) {
                if (UNLCOKDEBUG)
                    System.out.println("1564 unlock rc:" + rc1);
                try {
                    Thread.sleep(1);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            if (UNLCOKDEBUG)
                System.out.println("1612 unlock rc:" + rc1);
        }
        if (UNLCOKDEBUG)
            System.out.println("GrmInit.agent:" + GrmInit.agent);
        if (GrmInit.agent != null)
            GrmInit.agent.disconnect();

        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        GrmApplet.myExit();
        if (UNLCOKDEBUG)
            System.out.println("call System.exit");
        // Ends the process, so nothing after this handler runs.
        System.exit(0);
    }

    // Help | About action performed
    public void helpAbout_actionPerformed(ActionEvent e) {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // The OEM title is used only when both the name and the logo loaded, which matches the
        // window title rule in jbInit.
        if (oemname != null && oemlogo != null) {
            new GrmFrame_AboutBox(gf, "About " + oemname, true);
        } else {
            new GrmFrame_AboutBox(gf, "About RAIDGuide", true);
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    // Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e) {
        // The superclass runs first so registered window listeners still get the event; on
        // closing, the exit path is then entered with a null event, which it does not read.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            fileExit_actionPerformed(null);
        }
    }

    /**
     * Connect flow: restores the thread sleep values, resolves the selected method and its
     * controller, locks it with retries, runs GrmAfterConnect, shows the enclosure-type and
     * password dialogs, then opens the RAID View and builds the enclosures from controller files.
     */
    void butConnect_actionPerformed(ActionEvent e) {

        // Restores the intervals that the disconnect and exit paths lowered to 0, 1 or 50.
        RaidView.sleeptime = 1300;
        UpdateBoardInfoPane.ubpsleep = 4000;
        StatisticsCache.scsleep = 4000;
        StatisticsCache.dirtytime = 4000;
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        conTree.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        // Only these three node texts count as connection methods. The node's user object must be
        // a Method and its parent's a Device; otherwise the casts below throw a
        // ClassCastException.
        if (selNode.toString().equals("RS-232")
                || selNode.toString().equals("In-Band SCSI")
                || selNode.toString().equals("PCI Bus")) {
            System.out.println("Connecting...");
            if (isdisconnect)
                isdisconnect = false;
            // next, get the method and controller
            conMethod = (Method) ((DefaultMutableTreeNode) selNode).getUserObject();
            // The controller is the parent node's user object, so method nodes sit directly under
            // their controller.
            ctlr = (Device) ((DefaultMutableTreeNode) ((DefaultMutableTreeNode) selNode)
                    .getParent()).getUserObject();

            // next, lock the controller
            int cnt = 0;
            int response;
            int rc;
            if (CONNECTDEBUG)
                System.out.println("1639 lock");

            // Lock retries every 100 ms. cnt++ > 60 compares the value before the increment, so
            // the dialog appears on the 62nd straight failure, after 61 sleeps of 100 ms. OK
            // resets cnt for another round; Cancel resets the cursors and returns with nothing
            // locked.
            while ((rc = ctlr.lock(conMethod)) != 0) {
                if (CONNECTDEBUG)
                    System.out.println("1642 lock rc:" + rc);
                try {
                    Thread.sleep(100);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                if (cnt++ > 60) {
                    if (CONNECTDEBUG)
                        System.out.println("1649 lock rc:" + rc);
                    response = JOptionPane
                            .showConfirmDialog(
                                    this,
                                    "Connet to controller failed !\n"
                                            + "Please try again. (rc = " + rc + " )",
                                    "Warning", JOptionPane.OK_CANCEL_OPTION,
                                    JOptionPane.WARNING_MESSAGE);
                    if (response == JOptionPane.CANCEL_OPTION) {
                        conTree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                        return;
                    }
                    cnt = 0;
                }
            }

            if (CONNECTDEBUG)
                System.out.println("1655 lock rc:" + rc);

            // Runs only once lock has returned 0.
            new GrmAfterConnect(this);

            // regionMatches needs at least three characters, so an empty company gives false.
            // Example: company "IFT Corp" sets IFTFlag to true.
            if (company.toString().regionMatches(0, "IFT", 0, 3))
                IFTFlag = true;
            else
                IFTFlag = false;

            System.out.println("Channel size=" + ctlr.getScsiChannelList().size()
                    + " EnCount=" + EnCount + " company=" + company + " IFTFlag="
                    + IFTFlag);

            // With EnCount at 2, as jbInit leaves it, one of these two branches shows the
            // enclosure-type dialog whatever IFTFlag is.
            if (EnCount > 1 && !IFTFlag)
                new OemFlag(this, "Please choose", true, "Type  of  Enclosure",
                        null).getResponse();

            if (IFTFlag)
                new OemFlag(this, "Please choose", true, "Type  of  Enclosure",
                        null).getResponse();

            // A response other than 0 disconnects again, which unlocks the controller; 0 goes on
            // to open the views.
            int option = (new ConfirmDialog(this, "Please Confirm", true,
                    "Please Input Controller Password", null)).getResponse();
            if (option != 0) {
                butDisconnect_actionPerformed(e);
            } else {
                // Opens the RAID View first because rv and its T6, R6, T8 and R8 flags are read
                // just below.
                butRaidView_actionPerformed(e);
                // Each readFile below asks for 4 bytes at offset 0. Only its return code is used:
                // 0 means the file can be read from the controller.
                int bufLen = 4;
                byte dataBuf[] = new byte[bufLen];
                int fileLen[] = new int[1];
                long sn1 = (ctlr.getSerialNo()) & 0x00000000ffffffffL;
                Long.toHexString(sn1);
                String datFileName = null;
                // The flags are tested in order T6, R6, T8, R8, and the first true one picks the
                // file name.
                if (rv.T6)
                    datFileName = "t6b.saf";
                else if (rv.R6)
                    datFileName = "r6b.saf";
                else if (rv.T8)
                    datFileName = "t8b.saf";
                else if (rv.R8)
                    datFileName = "r8b.saf";
                rc = ctlr.readFile(datFileName, 0, bufLen, dataBuf, fileLen);
                if (ENCDEBUG2)
                    System.out.println("1680 rc:" + rc);
                // With no readable .saf file, Enclosure3 is built empty and its configuration is
                // opened; otherwise it is built from the file. rv.Tile records which case
                // occurred.
                if (rc != 0) {
                    rv.Tile = false;
                    en3 = new Enclosure3(gf);
                    en3.Enclosure_Config(e);
                } else {
                    rv.Tile = true;
                    en3 = new Enclosure3(gf, datFileName);
                }
                datFileName = null;
                // The same selection picks the .enc file for Enclosure2. Its probe sets rv.Tile
                // again, so the final value follows the .enc result.
                if (rv.T6)
                    datFileName = "t6f.enc";
                else if (rv.R6)
                    datFileName = "r6f.enc";
                else if (rv.T8)
                    datFileName = "t8f.enc";
                else if (rv.R8)
                    datFileName = "r8f.enc";
                rc = ctlr.readFile(datFileName, 0, bufLen, dataBuf, fileLen);
                if (ENCDEBUG2)
                    System.out.println("1653 rc:" + rc);
                if (rc != 0) {
                    rv.Tile = false;
                    en2 = new Enclosure2(gf);
                    en2.Enclosure_Config(e);
                } else {
                    rv.Tile = true;
                    en2 = new Enclosure2(gf, datFileName);
                }
            }
        } else if (e.getActionCommand() == "Connect") {
            JOptionPane.showMessageDialog(this,
                    "Please choose connection method \"In-Band\" " + "to get connected.",
                    "Information", JOptionPane.INFORMATION_MESSAGE);
        }
        // Cursors are reset on every exit except the Cancel return, which resets them itself.
        conTree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    void menuFileConnect_actionPerformed(ActionEvent e) {
        butConnect_actionPerformed(e);
    }

    void menuFileDisconnect_actionPerformed(ActionEvent e) {
        butDisconnect_actionPerformed(e);
    }

    /**
     * Opens the single Enclosure frame. Its menu item and button are disabled so that a second one
     * is not opened; the frames are then retiled and keyboard focus goes to its drive tree.
     */
    void butEnclosure_actionPerformed(ActionEvent e) {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        menuOpenEnclosure.setEnabled(false);
        butEnclosure.setEnabled(false);
        desktop.add(en = new Enclosure(this));
        desktop.getDesktopManager().activateFrame(en);
        butTile_actionPerformed(e);
        Enclosure.allDrvTree.grabFocus();
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Alternative disconnect that waits, at 100 ms polls, for the thread of each helper that
     * exists before unlocking. Unlike butDisconnect_actionPerformed, its unlock retries have no
     * early exit.
     */
    void butDisconnect_actionPerformed1(ActionEvent e) {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        butEvtFlag.setVisible(false);

        if (RaidView.pp != null) {
            ProgressPanel.ancestorRemoved = true;
            while (ProgressPanel.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (DrvSettingPanel.ucp != null) {
            UpdateCopyReplaceProgress.ancestorRemoved = true;
            while (UpdateCopyReplaceProgress.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (DrvSettingPanel.urp != null) {
            UpdateCloneReplaceProgress.ancestorRemoved = true;
            while (UpdateCloneReplaceProgress.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (LdPanel.uap != null) {
            UpdateAddProgress.ancestorRemoved = true;
            while (UpdateAddProgress.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (LdPanel.uep != null) {
            UpdateExpandProgress.ancestorRemoved = true;
            while (UpdateExpandProgress.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (LdPanel.urp != null) {
            UpdateRebuildProgress.ancestorRemoved = true;
            while (UpdateRebuildProgress.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (RaidView.ubp != null) {
            UpdateBoardInfoPane.ancestorRemoved = true;
            while (UpdateBoardInfoPane.progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (sc != null) {
            StatisticsCache.ancestorRemoved = true;
            while (StatisticsCache.cacheThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (sr != null) {
            StatisticsRw.ancestorRemoved = true;
            while (StatisticsRw.rwThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (UNLCOKDEBUG)
            System.out.println("ctlr:" + ctlr);

        if (ctlr != null) {

            while (ctlr.unlockCheck() != 0) {
                try {
                    Thread.sleep(100);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            if (UNLCOKDEBUG)
                System.out.println("call unlock if != 0");

            while ((rc1 = ctlr.unlock()) != 0) {
                if (UNLCOKDEBUG)
                    System.out.println("1950 unlock rc:" + rc1);
                try {
                    Thread.sleep(100);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            if (UNLCOKDEBUG)
                System.out.println("2000 unlock rc:" + rc1);
        }
        // Runs after the unlock; ctlr is cleared next so later paths skip it.
        new GrmAfterDisconnect(this);
        ctlr = null;
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Main disconnect handler used by the toolbar button, File > Disconnect, a declined password
     * and the RAID View. It flags all helpers, waits at 10 ms polls for the board-info, cache and
     * refresh threads, releases the lock and runs GrmAfterDisconnect.
     */
    void butDisconnect_actionPerformed(ActionEvent e) {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        butEvtFlag.setVisible(false);

        // The progress helpers are only flagged; their threads are not waited for here.
        if (RaidView.pp != null) {
            ProgressPanel.ancestorRemoved = true;
        }

        if (DrvSettingPanel.ucp != null) {
            UpdateCopyReplaceProgress.ancestorRemoved = true;
        }

        if (DrvSettingPanel.urp != null) {
            UpdateCloneReplaceProgress.ancestorRemoved = true;
        }

        if (LdPanel.uap != null) {
            UpdateAddProgress.ancestorRemoved = true;
        }

        if (LdPanel.uep != null) {
            UpdateExpandProgress.ancestorRemoved = true;
        }

        if (LdPanel.urp != null) {
            UpdateRebuildProgress.ancestorRemoved = true;
        }
        // Holds whether ubp is null or not, so the board-info thread is always flagged; a null
        // thread field skips the wait through the swallowed exception.
        if (RaidView.ubp != null || RaidView.ubp == null) {
            UpdateBoardInfoPane.ancestorRemoved = true;
            UpdateBoardInfoPane.ubpsleep = 50;
            try {
                while (UpdateBoardInfoPane.progressThread.isAlive()) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }

        if (sc != null || sc == null) {
            StatisticsCache.ancestorRemoved = true;
            StatisticsCache.scsleep = 50;
            StatisticsCache.dirtytime = 50;
            try {
                while (StatisticsCache.cacheThread.isAlive()) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }

        if (sr != null) {
            StatisticsRw.ancestorRemoved = true;
        }
        // Runs on every call; a null rv or refreshThread skips the wait through the catch.
        if (rv != null || rv == null) {
            isdisconnect = true;
            RaidView.sleeptime = 50;
            try {
                while (rv.refreshThread.isAlive()) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ee) {
            }
        }

        if (UNLCOKDEBUG)
            System.out.println("ctlr:" + ctlr);

        if (ctlr != null) {

            // Waits with no limit until unlockCheck returns 0 before any unlock attempt.
            while (ctlr.unlockCheck() != 0) {
                try {
                    Thread.sleep(10);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            if (UNLCOKDEBUG)
                System.out.println("call unlock if != 0");

            while ((rc1 = ctlr.unlock()) != 0) {
                if (UNLCOKDEBUG)
                    System.out.println("2123 unlock rc:" + rc1);
                // Return code 14 (no session) stops the unlock retries; every other nonzero code
                // is retried every 10 ms with no limit.
                if (rc1 == Device.RC_NO_SESSION) {
                    break;
                }
                try {
                    Thread.sleep(10);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            if (UNLCOKDEBUG)
                System.out.println("2166 unlock rc:" + rc1);

        }
        System.out.println("button_disconnect");
        // GrmAfterDisconnect is not wrapped here, so an exception from it leaves ctlr set and the
        // wait cursor showing.
        new GrmAfterDisconnect(this);
        ctlr = null;
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Opens a new RaidView, fills in the enclosure front when en2 exists, activates it, tiles the
     * desktop and focuses its navigation tree. Any exception in these steps is caught and ignored.
     */
    void butRaidView_actionPerformed(ActionEvent e) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            menuOpenRaidView.setEnabled(false);
            butRaidView.setEnabled(false);
            // rv is replaced by the new frame; connect and addIfc rely on it afterwards.
            desktop.add(rv = new RaidView(this));
            // the enclosure's front, as connect places it (a reopened view has none of its own)
            if (en2 != null)
                rv.updateEnclosure2();
            desktop.getDesktopManager().activateFrame(rv);
            butTile_actionPerformed(e);
            RaidView.naviTree.grabFocus();
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        } catch (Exception ee) {
        }
    }

    /**
     * Opens what a click on a RAID View tree node asks for: the node is selected in its tree and,
     * when open is set, its panel is shown as Enter on it would show it.
     */
    void addIfc(TreePath tp, boolean open) {
        // Chooses the tree by comparing the path's first node by reference with naviTree's root;
        // any other path is treated as belonging to structTree.
        ifcTree = tp.getPathComponent(0) == RaidView.naviTree.getModel().getRoot() ? RaidView.naviTree : RaidView.structTree;
        ifcPath = tp;
        // Selecting the path also records tree and path for BlinkThread, which blinks whatever
        // addIfc chose last.
        ifcTree.setSelectionPath(tp);
        if (open) {
            // A synthetic Enter press with no modifiers, sent straight to the chosen tree's own
            // key handler, so opening follows the same code as the keyboard.
            KeyEvent enter = new KeyEvent(ifcTree, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n');
            if (ifcTree == RaidView.naviTree)
                rv.naviTree_keyPressed(enter);
            else
                rv.structTree_keyPressed(enter);
        }
    }

    /**
     * Blinks the row of the node that addIfc last selected: ControlTimer toggles its selection
     * every half second while RaidView.timeCount is 1. A second toggle, or closing the RAID View,
     * stops it.
     */
    class BlinkThread {
        /**
         * A new Timer is created on each start and cancelled on the next toggle.
         */
        Timer ControlTimer;

        void toggle() {
            // timeCount 1 means a blink is running; this toggle cancels it and resets the count.
            if (RaidView.timeCount == 1) {
                ControlTimer.cancel();
                RaidView.timeCount = 0;
                return;
            }
            // Tree and path are captured now, so later addIfc calls do not move a blink that is
            // already running.
            final JTree tree = ifcTree;
            final TreePath tp = ifcPath;
            RaidView.timeCount = 1;
            // A daemon timer, so a running blink does not keep the JVM alive.
            ControlTimer = new Timer(true);
            // First tick after 500 ms, then every 500 ms; two ticks make one on-off cycle of one
            // second.
            ControlTimer.schedule(new TimerTask() {
                public void run() {
                    // TimerTask runs on the timer's own thread, so the selection change is handed
                    // to the Swing event thread.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (tree.isPathSelected(tp))
                                tree.removeSelectionPath(tp);
                            else
                                tree.addSelectionPath(tp);
                        }
                    });
                }
            }, 500, 500);
        }
    }

    /**
     * Tiles all desktop frames in a grid that is close to square. Known frame types go first, in
     * the order Enclosure, RaidView, StatisticsCache, StatisticsRw, EvtLog; each frame is
     * de-iconified and given an equal cell.
     */
    void butTile_actionPerformed(ActionEvent e) {

        JInternalFrame[] allframes = desktop.getAllFrames();
        JInternalFrame[] af = new JInternalFrame[5];
        int count = allframes.length;
        if (count == 0)
            return;
        // af keeps one slot per type; if two frames have the same type, the later one in
        // getAllFrames wins.
        for (int i = 0; i < count; i++) {
            JInternalFrame subframe = allframes[i];
            if (subframe instanceof Enclosure) {
                af[0] = subframe;
            } else if (subframe instanceof RaidView) {
                af[1] = subframe;
            } else if (subframe instanceof StatisticsCache) {
                af[2] = subframe;
            } else if (subframe instanceof StatisticsRw) {
                af[3] = subframe;
            } else if (subframe instanceof EvtLog) {
                af[4] = subframe;
            } // end if
        } // end for
        // Known frames are copied to the front of allframes in slot order; jk counts how many were
        // copied.
        for (int i = 0, jk = 0; i < 5; i++) {
            if (af[i] != null)
                allframes[jk++] = af[i];
        }
        // Grid example: 5 frames gives sqrt 2, 2 x 2 = 4 < 5 so cols becomes 3, and 2 x 3 = 6
        // covers 5, so 2 rows of 3. For 3 frames: 1 x 1 < 3 gives cols 2, 1 x 2 < 3 gives rows 2,
        // so a 2 x 2 grid.
        int sqrt = (int) Math.sqrt(count);
        int rows = sqrt;
        int cols = sqrt;
        if (rows * cols < count) {
            cols++;
            if (rows * cols < count) {
                rows++;
            }
        }
        Dimension size = desktop.getSize();
        // Integer division; any leftover pixels stay empty at the right and bottom edges.
        int w = size.width / cols;
        int h = size.height / rows;
        int x = 0;
        int y = 0;
        for (int i = 0; i < rows; i++) {
            // The count check stops the last row early, so in the 5-frame case the second row
            // holds two frames.
            for (int j = 0; j < cols && i * cols + j < count; j++) {
                JInternalFrame f = allframes[i * cols + j];
                // An iconified frame is restored first so the resize shows. If the restore is
                // vetoed, the frame is still resized while iconified.
                if (!f.isClosed() && f.isIcon()) {
                    try {
                        f.setIcon(false);
                    } catch (PropertyVetoException ex) {
                    }
                }
                desktop.getDesktopManager().resizeFrame(f, x, y, w, h);
                x += w;
            } // end for j
            y += h;
            x = 0;
        } // end for i
    } // end of butTile_actionPerformed

    // Tile selected action performed
    void butTileSelected() {

        JInternalFrame[] allframes = desktop.getAllFrames();
        JInternalFrame[] af = new JInternalFrame[5];
        int count = allframes.length;
        if (count == 0)
            return;
        for (int i = 0; i < count; i++) {
            JInternalFrame subframe = allframes[i];
            if (subframe instanceof Enclosure) {
                af[0] = subframe;
            } else if (subframe instanceof RaidView) {
                af[1] = subframe;
            } else if (subframe instanceof StatisticsCache) {
                af[2] = subframe;
            } else if (subframe instanceof StatisticsRw) {
                af[3] = subframe;
            } else if (subframe instanceof EvtLog) {
                af[4] = subframe;
            } // end if
        } // end for
        for (int i = 0, jk = 0; i < 5; i++) {
            if (af[i] != null)
                allframes[jk++] = af[i];
        }
        int sqrt = (int) Math.sqrt(count);
        int rows = sqrt;
        int cols = sqrt;
        if (rows * cols < count) {
            cols++;
            if (rows * cols < count) {
                rows++;
            }
        }
        Dimension size = desktop.getSize();
        int w = size.width / cols;
        int h = size.height / rows;
        int x = 0;
        int y = 0;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols && i * cols + j < count; j++) {
                JInternalFrame f = allframes[i * cols + j];
                if (!f.isClosed() && f.isIcon()) {
                    try {
                        f.setIcon(false);
                    } catch (PropertyVetoException ex) {
                    }
                }
                desktop.getDesktopManager().resizeFrame(f, x, y, w, h);
                x += w;
            } // end for j
            y += h;
            x = 0;
        } // end for i
    } // end of butTileSelected

    void menuOpenRaidView_actionPerformed(ActionEvent e) {
        butRaidView_actionPerformed(e);
    }

    /**
     * Opens the event log like the Event Log button, then hides the flag button and revalidates
     * and repaints the toolbar so its layout drops the hidden button.
     */
    void butEvtFlag_actionPerformed(ActionEvent e) {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        menuOpenEventlog.setEnabled(false);
        butEvtlog.setEnabled(false);
        desktop.add(el = new EvtLog(this));
        desktop.getDesktopManager().activateFrame(el);
        butTile_actionPerformed(e);
        butEvtFlag.setVisible(false);
        toolBar.revalidate();
        toolBar.repaint();
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Connects through the same handler with an empty command, so non-method nodes get no message;
     * an exception such as a failed cast is printed and both cursors are reset.
     */
    void conTreeDoubleClick_actionPerformed(MouseEvent evt) {
        try {
            butConnect_actionPerformed(new ActionEvent(new Object(), 0, new String()));
        } catch (Exception e) {
            e.printStackTrace();
            conTree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Opens a new EvtLog, disables its menu item and button, hides the Event Flag and retiles.
     */
    void butEvtlog_actionPerformed(ActionEvent e) {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        butEvtFlag.setVisible(false);
        menuOpenEventlog.setEnabled(false);
        butEvtlog.setEnabled(false);
        desktop.add(el = new EvtLog(this));
        desktop.getDesktopManager().activateFrame(el);
        butTile_actionPerformed(e);
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    void menuOpenEventlog_actionPerformed(ActionEvent e) {
        butEvtlog_actionPerformed(e);
    }

    void butStatistics_actionPerformed(ActionEvent e) {
    }

    void butStatistics_mouseClicked(MouseEvent e) {
        staPopupMenu.show(butStatistics, e.getX(), e.getY());
    }

    void menuOpenEnclosure_actionPerformed(ActionEvent e) {
        butEnclosure_actionPerformed(e);
    }

    /**
     * Opens the cache statistics frame and disables both of its entry points. When Disk R/W is
     * already disabled as well, the Statistics button and menu go too, since nothing is left to
     * open from them.
     */
    void mnuCacheHit_actionPerformed(ActionEvent e) {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        menuOpenStatisticsCache.setEnabled(false);
        mnuCacheHit.setEnabled(false);
        if (!mnuDiskRw.isEnabled()) {
            butStatistics.setEnabled(false);
            menuOpenStatistics.setEnabled(false);
        }
        // A constructor failure is only printed; the activate and tile steps still run.
        try {
            desktop.add(sc = new StatisticsCache(this));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        desktop.getDesktopManager().activateFrame(sc);
        butTile_actionPerformed(e);
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Mirror of the cache handler for disk read/write statistics; it also gives focus to the new
     * frame's adjBut.
     */
    void menuOpenStatisticsRw_actionPerformed(ActionEvent e) {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        menuOpenStatisticsRw.setEnabled(false);
        mnuDiskRw.setEnabled(false);
        if (!mnuCacheHit.isEnabled()) {
            butStatistics.setEnabled(false);
            menuOpenStatistics.setEnabled(false);
        }
        try {
            desktop.add(sr = new StatisticsRw(this));
            sr.adjBut.grabFocus();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        desktop.getDesktopManager().activateFrame(sr);
        butTile_actionPerformed(e);
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    void menuOpenStatisticsCache_actionPerformed(ActionEvent e) {
        mnuCacheHit_actionPerformed(e);
    }

    void mnuDiskRw_actionPerformed(ActionEvent e) {
        menuOpenStatisticsRw_actionPerformed(e);
    }

    JMenuItem menuFileAgent = new JMenuItem();

    JLabel heart = new JLabel();

    BorderLayout borderLayout2 = new BorderLayout();

    JPanel jPanel1 = new JPanel();

    BorderLayout borderLayout3 = new BorderLayout();

    JLabel statusBar1 = new JLabel();

    JLabel statusBar2 = new JLabel();

    /**
     * Status bar labels; afterdisconnect blanks all seven coloured ones.
     */
    JLabel jLabelRed = new JLabel();

    JLabel jLabelYellow = new JLabel();

    JLabel jLabelGreen = new JLabel();

    JLabel jLabelRedT = new JLabel();

    JLabel jLabelRedErr = new JLabel();

    JLabel jLabelYellowT = new JLabel();

    JLabel jLabelGreenT = new JLabel();

    FlowLayout flowLayout1 = new FlowLayout();

    /**
     * Opens GrmInit with this frame as its parent.
     */
    void menuFileAgent_actionPerformed(ActionEvent e) {
        new GrmInit(100, this);
    }

    void menuTileInSequence_actionPerformed(ActionEvent e) {
        butTile_actionPerformed(e);
    }

    void menuTileInWindow_actionPerformed(ActionEvent e) {
        butTile_actionPerformed(e);
    }

    /**
     * Unlike the double-click path, an exception from the connect handler is not caught here.
     */
    void conTree_keyPressed(KeyEvent e) {
        // Enter attempts a connect on the current selection.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
            butConnect_actionPerformed(new ActionEvent(new Object(), 0, new String()));
    }

    void butStatistics_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_SPACE) {
        }

    }

    /**
     * Loads the OEM company text, logo and name from the GrmApplet sources. company stays empty and
     * oemname null when their stream is null or an IOException occurs before they are set.
     */
    void initOem() {
        // Under DBG_FILES this prints a trace line. Exceptions other than IOException, such as
        // from a null URL, reach the catch around initOem in jbInit.
        if (DBG_FILES)
            System.out.println("call initOem");
        int c2;
        InputStream in2;
        int c;
        InputStream in;

        try {
            // The stream is the URL's content; when it is null, company keeps its earlier value.
            in2 = (InputStream) GrmApplet.company.getContent();
            if (in2 != null) {
                company = "";
                // Reads byte by byte until read returns 0 or -1, turning each byte into one char.
                // A zero byte therefore ends the text early; for example the bytes I, F, T, 0, X
                // give "IFT".
                for (c2 = in2.read(); c2 > 0; c2 = in2.read())
                    company += (char) c2;
            }
        } catch (IOException ex1) {
        }

        try {
            // Only the exception matters here: if opening the logo URL throws IOException, both
            // oemlogo and oemname stay unset.
            GrmApplet.oemlogo.getContent();
            oemlogo = new ImageIcon(GrmApplet.oemlogo);
            in = (InputStream) GrmApplet.oemname.getContent();
            // An empty stream still sets oemname to "", which counts as present for the title
            // check in jbInit.
            if (in != null) {
                oemname = "";
                for (c = in.read(); c > 0; c = in.read())
                    oemname += (char) c;
            }

        } catch (IOException ex1) {
        }
    } // end initOem()

} // end of GrmFrame class
