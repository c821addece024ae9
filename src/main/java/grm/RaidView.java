package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.control.SplitPanel;
import com.borland.jbcl.layout.BoxLayout2;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.Disk;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.SAFTEDevice;
import com.quadefen.raidclass.SAFTELogicalUnit;
import com.quadefen.raidclass.SAFTESensor;
import com.quadefen.raidclass.job.job;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import com.quadefen.raidclass.event.DateTime;
import com.quadefen.raidclass.event.RaidEvent;
import java.awt.CardLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import com.quadefen.raidclass.Partition;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;
import com.quadefen.raidclass.extSpec.cfgChannel;
import java.awt.Color;
import javax.swing.ImageIcon;
import java.awt.Font;
import java.lang.reflect.Array;
import com.borland.jbcl.layout.PaneConstraints;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.InternalFrameEvent;
import javax.swing.tree.TreeSelectionModel;
import com.quadefen.raidclass.ChannelSetting;
import com.quadefen.raidclass.LogicalVolume;
import java.util.Enumeration;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import com.quadefen.raidclass.DriveMode;
import java.io.File;
import java.awt.Cursor;

/**
 * Internal frame that also implements Runnable, so it can be handed to a Thread. Its state lives
 * in the fields below, many of them static and shared by all instances.
 */
@SuppressWarnings("serial")
public class RaidView extends JInternalFrame implements Runnable
{ 
    /**
     * Debug and model switches. All start false except OldEnclosure and CheckClosed, which start
     * true.
     */
    boolean loop = false;
    boolean DEBUG_TIME = false;
    boolean SCRUBDEBUG = false;
    boolean SAFTEDEBUG = false;
    boolean EN3DEBUG = false;
    boolean EN3DETAILDEBUG = false;
    boolean test = false;
    boolean DISKSTATUS = false;
    boolean OPENENCLOSURE3 = false;
    boolean T6 = false;
    boolean R6 = false;
    boolean T8 = false;
    boolean R8 = false;
    boolean OldEnclosure = true;
    boolean SAFTE = false;
    /**
     * No initializer, so it starts false.
     */
    boolean Tile;
    boolean CheckClosed = true;
    /**
     * Static, so one value applies to every RaidView.
     */
    public static boolean TowerFlag = false;
    public static boolean RackMountFlag = false;
  /**
   * Field initializers run top to bottom before the constructor body. These helpers therefore get
   * a RaidView whose fields declared further down are still null or zero at that moment, including
   * rv, ctlr and every panel.
   */
  StaticInfo sInfo = new StaticInfo(this);
  DynamicInfo dInfo = new DynamicInfo(this);
  UpdateEventData updateEventData= new UpdateEventData(this);
    ScsiId scsiid = new ScsiId(this);
    ScsiId2 scsiid2 = new ScsiId2(this);
    int baynumber = 0;
    int finalonlinedrive = 0;
    int finalsparedrive = 0;
    int displaydrivescount = 0;
    int ChannelOffset = 0;
    TreePath pViewTp;
    TreePath lViewTp;
    /**
     * No initializer, so these start false until set.
     */
    public boolean isSafteControllerExist;
    public boolean isIicBusControllerExist;
    public boolean isRaidBoardSensorExist;
    SAFTELogicalUnit board;
    public static SAFTELogicalUnit iic;
    /**
     * Unallocated; stays null until an array is assigned.
     */
    SAFTEDevice bdev[];
    public SAFTESensor bTemp;
    public SAFTESensor bTemp1;
    public SAFTESensor cTemp;     //Controller Temperature Sensor
    public SAFTESensor p1;
    public SAFTESensor p2;
    public SAFTESensor p3;
    SAFTELogicalUnit []lu;
    /**
     * Static, so colours stored here by one RaidView are visible to every other.
     */
    public static Hashtable ldColorHash=new Hashtable();
    /**
     * Eight names; any index into this array must stay within 0 to 7.
     */
    public static String []color={"yellow","cyan","light green","blue","orange","purple","green","magenta"};

    /**
     * Static, so a value set while one frame is open persists after it closes and is seen by the
     * next.
     */
    public static boolean downloadOk=false;
    public static boolean yesraidviewclosed=false;
    
    //Expand
    boolean readyexp;
    boolean startexp;
    boolean israidview1;
    boolean israidview2;

    /**
     * Starts at 0; as a long it holds values above Integer.MAX_VALUE.
     */
    public long expsize=0;
    public int exprc;
    int expindex;

  /**
   * Static status flags shared by every instance; isready alone starts true.
   */
  public static boolean isevent=false;
  /**
   * sleeptime is static, so changing it affects every instance that reads it. entrycount starts at
   * 0.
   */
  public static int entrycount;public static int sleeptime=1300;

  public static boolean isready=true;
  public static boolean isbusy=false;
  public static boolean iserror=false;
  boolean islderror=false;

  public static boolean temperature=false;
  public static boolean voltage=false;
  boolean diskerror=false;
  boolean temperatureb=false;
  boolean temperaturec=false;
  boolean temperaturee=false;
  boolean voltage33=false;
  boolean voltage5=false;
  boolean voltage12=false;
  boolean power=false;
  boolean fan0=false;
  boolean fan1=false;
  boolean fan=false;

  boolean diskshow=false;
  boolean powershow=false;
  boolean fan0show=false;
  boolean fan1show=false;
  boolean tempcshow=false;
  boolean tempbshow=false; 
  boolean tempeshow=false;
  boolean vol33show=false;
  boolean vol5show=false;
  boolean vol12show=false;

    //Global Variable
    boolean iscreate=false;
    boolean parityflag=false;
    String ctlrname;
    public static GrmAfterConnect ac;
    LogicalDrive ld;
    LogicalDrive ld1;
    /**
     * Copies the reference held in GrmFrame.ctlr when the frame is built. A later assignment to
     * GrmFrame.ctlr is not seen through this field.
     */
    Device ctlr = GrmFrame.ctlr;
    RaidView rv = this;
    public static StatisticsCache sc;
    /**
     * One job object per RaidView, created along with the frame.
     */
    job jb=new job();
    public static GrmFrame f;
    EvtLog el;
    EvtAllLog eal;
    FaultBusPanel faultbus;

  	/**
  	 * SoftBevelBorder extends BevelBorder, so the RAISED constant applies to both.
  	 */
  	BevelBorder bevel = new BevelBorder(BevelBorder.RAISED);
	SoftBevelBorder softBevel = new SoftBevelBorder(BevelBorder.RAISED);
    /**
     * Each layout object here is meant for one container. BorderLayout keeps per-container slots,
     * so sharing one between two containers mixes up their components.
     */
    BorderLayout borderLayout1 = new BorderLayout();
    SplitPanel raidViewSplitPane = new SplitPanel();
    //JTree
    JScrollPane contentScrollPane = new JScrollPane();
    JScrollPane navigateScrollPane = new JScrollPane();
    JScrollPane structureScrollPane = new JScrollPane();
    public static DefaultTreeModel naviTreeModel;
    /**
     * Static trees are created once per class load and shared by every RaidView. A Swing component
     * has one parent, so adding one of these to a second frame removes it from the first.
     */
    public static JTree naviTree = new JTree(new Vector());
    public static JTree naviTree1 = new JTree(new Vector());
    Object selNode;
    Object selNodeTest;
    /**
     * Starts as a fresh Object rather than null, so calls on it before the first selection do not
     * throw.
     */
    public static Object naviSelNode= new Object();
    public static Object structSelNode= new Object();
    Channel chl;
    public static DefaultTreeModel structTreeModel;
    public static JTree structTree = new JTree(new Vector());
    public static JTree contTree = new JTree(new Vector());
/**
 * Static counters shared across instances; preaft has no initializer and starts at 0.
 */
static int passevts=0;
static int num=0;
static int preaft;

Disk dsk;
/**
 * Eight slots, each null until assigned; an index of 8 or more throws
 * ArrayIndexOutOfBoundsException.
 */
Disk expdisk[]=new Disk[8];

  JLabel jLabeldisk1=new JLabel();
  JLabel jLabeldisk2=new JLabel();
  JLabel jLabeldisk3=new JLabel();
  JLabel jLabeldisk4=new JLabel();
  JLabel jLabeldisk5=new JLabel();
  JLabel jLabeldisk6=new JLabel();
  JLabel jLabeldisk7=new JLabel();
  JLabel jLabeldisk8=new JLabel();

    //UI Panel
    BevelPanel bevelPanelfau = new BevelPanel();
    BorderLayout borderLayoutfau = new BorderLayout();
    BevelPanel contPanel = new BevelPanel();
    JTabbedPane ctlrTabbedPane = new JTabbedPane();
    BevelPanel cachePanel = new BevelPanel();
    BevelPanel hostPanel = new BevelPanel();
    BevelPanel drivePanel = new BevelPanel();
    FlowLayout flowLayout2 = new FlowLayout();
    BevelPanel raidPanel = new BevelPanel();
    BevelPanel ctlrPanel = new BevelPanel();
    GroupBox cacheBox = new GroupBox();
    /**
     * These buttons are mutually exclusive only once added to a ButtonGroup; the groups start
     * empty.
     */
    JRadioButton wbBut = new JRadioButton();
    JRadioButton wtBut = new JRadioButton();
	JRadioButton butsn = new  JRadioButton("Non-RAID");
	JRadioButton butsa = new  JRadioButton("Auto RAID Setup");
	JRadioButton buts0 = new  JRadioButton("RAID 0");
	JRadioButton buts1 = new  JRadioButton("RAID 1");
	JRadioButton buts3 = new  JRadioButton("RAID 3");
	JRadioButton buts5 = new  JRadioButton("RAID 5");
	JRadioButton buts1s = new  JRadioButton("RAID 1+Spare");
	JRadioButton buts3s = new  JRadioButton("RAID 3+Spare");
	JRadioButton buts5s = new  JRadioButton("RAID 5+Spare");
	/**
	 * butsspa and jRadioButtonspa carry the same label but are separate buttons with independent
	 * selection state.
	 */
	JRadioButton butsspa = new JRadioButton("Spare Drive");
	JRadioButton jRadioButtonspa = new JRadioButton("Spare Drive");

    /**
     * Empty until buttons are added.
     */
    ButtonGroup cacheBg = new ButtonGroup();
    ButtonGroup optiBg = new ButtonGroup();
    GroupBox optiBox = new GroupBox();
    JRadioButton ranBut = new JRadioButton();
    JRadioButton seqBut = new JRadioButton();

	ChlSettingPanel csp;
    /**
     * selNode has no initializer, so CreateLdPanel always receives null for it here. rv is already
     * this because it is declared above; moving this line above rv would pass null for both.
     */
    CreateLdPanel cld = new CreateLdPanel(this.selNode,this.rv);
    CreateLvPanel clv;
    public static LdPanel ldp;
    public static DrvSettingPanel dsp;
    public static UpdateBoardInfoPane ubp;
	SaftePanel sp;
    FaultBusPanel fb;
    IicBusPanel ib;
    public static ProgressPanel pp;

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
    /**
     * Plain JTextFields, so typed input shows as entered, unlike newPwd and verPwd, which mask it.
     */
    JTextField expnewPwd= new JTextField();
    JPasswordField verPwd = new JPasswordField();
    JTextField expverPwd= new JTextField();
    JButton contiexp = new JButton("Continue Expand");
    GroupBox groupBox15 = new GroupBox();
    GroupBox expgroupBox15 = new GroupBox();
    GroupBox groupBox16 = new GroupBox();
    JLabel curNameLbl = new JLabel();
    JTextField curName = new JTextField();
    JLabel jLabel11 = new JLabel();
    JTextField newName = new JTextField();
    GroupBox groupBox17 = new GroupBox();
    ButtonGroup downBg = new ButtonGroup();
    JRadioButton downFwBut = new JRadioButton();
    JRadioButton downFwBrBut = new JRadioButton();
    JRadioButton downNvBut = new JRadioButton();
    JRadioButton downBiosBut = new JRadioButton();
    JRadioButton upNvBut = new JRadioButton();
    BevelPanel systemPanel = new BevelPanel();

    BevelPanel parityPanel = new BevelPanel();
    GroupBox groupBox18 = new GroupBox();
    GroupBox groupBoxparity = new GroupBox();
    JLabel cacheLabel = new JLabel();
    JLabel fwLabel = new JLabel();
    JLabel brLabel = new JLabel();
    JLabel snLabel = new JLabel();
    JLabel cpuLabel = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    BevelPanel bevelPanel3 = new BevelPanel();
    BorderLayout borderLayout3 = new BorderLayout();
    FlowLayout flowLayout1 = new FlowLayout();
    FlowLayout flowLayouts1 = new FlowLayout();
    FlowLayout flowLayoutdstac = new FlowLayout();
    FlowLayout flowLayoutdstas = new FlowLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();

    JPanel jPanel119 = new JPanel();
    JPanel jPanel120 = new JPanel();
    JPanel jPanel121 = new JPanel();
    JPanel jPanel122 = new JPanel();
    JPanel jPanel123 = new JPanel();
    JPanel jPanel124 = new JPanel();
    JPanel jPanel125 = new JPanel();
    JPanel jPanel126 = new JPanel();
    JPanel jPanel127 = new JPanel();
    JPanel jPanel128 = new JPanel();
    JPanel jPanel129 = new JPanel();
    JPanel jPanel130 = new JPanel();
    /**
     * Captioned labels alternate with labels created empty. jLabel129 and jLabel130 both start
     * empty.
     */
    JLabel jLabel119 = new JLabel("Total Cache Size:");
    JLabel jLabel120 = new JLabel();
    JLabel jLabel121 = new JLabel("Firmware Version:");
    JLabel jLabel122 = new JLabel();
    JLabel jLabel123 = new JLabel("Bootrecord Version:");
    JLabel jLabel124 = new JLabel();
    JLabel jLabel125 = new JLabel("Serial Number:");
    JLabel jLabel126 = new JLabel();
    JLabel jLabel127 = new JLabel("CPU Type:");
    JLabel jLabel128 = new JLabel();
    JLabel jLabel129 = new JLabel();
    JLabel jLabel130 = new JLabel();
    FlowLayout flowLayout119 = new FlowLayout();
    FlowLayout flowLayout120 = new FlowLayout();
    FlowLayout flowLayout121 = new FlowLayout();
    FlowLayout flowLayout122 = new FlowLayout();
    FlowLayout flowLayout123 = new FlowLayout();
    FlowLayout flowLayout124 = new FlowLayout();
    FlowLayout flowLayout125 = new FlowLayout();
    FlowLayout flowLayout126 = new FlowLayout();
    FlowLayout flowLayout127 = new FlowLayout();
    FlowLayout flowLayout128 = new FlowLayout();
    FlowLayout flowLayout129 = new FlowLayout();
    FlowLayout flowLayout130 = new FlowLayout();
    VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();

    VerticalFlowLayout verticalFlowLayoutInfo2 = new VerticalFlowLayout();
    BorderLayout borderLayout4 = new BorderLayout();
    BevelPanel bevelPanel4 = new BevelPanel();
    FlowLayout flowLayout3 = new FlowLayout();
    JPanel jPanel4 = new JPanel();
    JPanel jPanel5 = new JPanel();
    JPanel jPanel6 = new JPanel();
    BevelPanel bevelPanel5 = new BevelPanel();
    FlowLayout flowLayout5 = new FlowLayout();
    JPanel jPanel8 = new JPanel();
    JPanel jPanel9 = new JPanel();
    BorderLayout borderLayout5 = new BorderLayout();
    BevelPanel bevelPanel6 = new BevelPanel();
    BevelPanel bevelPanel7 = new BevelPanel();
    BevelPanel bevelPanel8 = new BevelPanel();
    BevelPanel bevelPanel9 = new BevelPanel();
    BevelPanel bevelPanel10 = new BevelPanel();
    BevelPanel bevelPanel11 = new BevelPanel();
    BoxLayout2 boxLayout22 = new BoxLayout2();
    BevelPanel bevelPanel12 = new BevelPanel();
    JPanel jPanel10 = new JPanel();
    JPanel jPanel11 = new JPanel();
    JPanel jPanel12 = new JPanel();
    FlowLayout flowLayout6 = new FlowLayout();
    BorderLayout borderLayout6 = new BorderLayout();
    BevelPanel bevelPanel13 = new BevelPanel();
    BevelPanel bevelPanel14 = new BevelPanel();
    BorderLayout borderLayout7 = new BorderLayout();
    BorderLayout borderLayout8 = new BorderLayout();
    BevelPanel bevelPanel15 = new BevelPanel();
    BevelPanel bevelPanel16 = new BevelPanel();
    BoxLayout2 boxLayout213 = new BoxLayout2();
    BevelPanel bevelPanel17 = new BevelPanel();
    BevelPanel bevelPanel18 = new BevelPanel();
    BoxLayout2 boxLayout215 = new BoxLayout2();
    BevelPanel bevelPanel19 = new BevelPanel();
    BoxLayout2 boxLayout216 = new BoxLayout2();
    BoxLayout2 boxLayout217 = new BoxLayout2();
    JPanel jPanel13 = new JPanel();
    JPanel jPanel14 = new JPanel();
    FlowLayout flowLayout10 = new FlowLayout();
    FlowLayout flowLayout11 = new FlowLayout();
    JPanel jPanel15 = new JPanel();
    JPanel jPanel16 = new JPanel();
    FlowLayout flowLayout7 = new FlowLayout();
    BoxLayout2 boxLayout212 = new BoxLayout2();
    FlowLayout flowLayout8 = new FlowLayout();
    BoxLayout2 boxLayout214 = new BoxLayout2();
    JPanel jPanel17 = new JPanel();
    JPanel jPanel18 = new JPanel();
    FlowLayout flowLayout9 = new FlowLayout();
    FlowLayout flowLayout12 = new FlowLayout();
    JPanel jPanel19 = new JPanel();
    JPanel jPanel20 = new JPanel();
    FlowLayout flowLayout13 = new FlowLayout();
    FlowLayout flowLayout14 = new FlowLayout();
    JPanel jPanel21 = new JPanel();
    JPanel jPanel22 = new JPanel();
    FlowLayout flowLayout15 = new FlowLayout();
    FlowLayout flowLayout16 = new FlowLayout();
    BevelPanel bevelPanel20 = new BevelPanel();
    FlowLayout flowLayout17 = new FlowLayout();
    JPanel jPanel23 = new JPanel();
    JPanel jPanel24 = new JPanel();
    JPanel jPanel25 = new JPanel();
    BorderLayout borderLayout9 = new BorderLayout();
    JPanel jPanel26 = new JPanel();
    JPanel jPanel27 = new JPanel();
    FlowLayout flowLayout18 = new FlowLayout();
    FlowLayout flowLayout19 = new FlowLayout();
    BevelPanel bevelPanel21 = new BevelPanel();
    BevelPanel expbevelPanel21 = new BevelPanel();
    FlowLayout flowLayout20 = new FlowLayout();
    JPanel jPanel28 = new JPanel();
    JPanel jPanel29 = new JPanel();
    JPanel jPanel30 = new JPanel();

    JPanel expjPanel28 = new JPanel();
    JPanel expjPanel29 = new JPanel();
    JPanel expjPanel30 = new JPanel();

    BorderLayout borderLayout10 = new BorderLayout();
    BevelPanel bevelPanel22 = new BevelPanel();
    BevelPanel expbevelPanel22 = new BevelPanel();
    BevelPanel bevelPanel23 = new BevelPanel();
    BevelPanel expbevelPanel23 = new BevelPanel();
    BevelPanel expbevelPanel24 = new BevelPanel();

    FlowLayout flowLayout21 = new FlowLayout();
    FlowLayout flowLayout22 = new FlowLayout();
    FlowLayout flowLayout21exp = new FlowLayout();
    FlowLayout flowLayout22exp = new FlowLayout();
    FlowLayout flowLayout24exp = new FlowLayout();
    BevelPanel bevelPanel24 = new BevelPanel();
    FlowLayout flowLayout23 = new FlowLayout();
    JPanel jPanel31 = new JPanel();
    JPanel jPanel32 = new JPanel();
    JPanel jPanel33 = new JPanel();
    BorderLayout borderLayout11 = new BorderLayout();
    BevelPanel bevelPanel25 = new BevelPanel();
    BevelPanel bevelPanel26 = new BevelPanel();
    BevelPanel bevelPanel27 = new BevelPanel();
    BoxLayout2 boxLayout220 = new BoxLayout2();
    JPanel jPanel34 = new JPanel();
    JPanel jPanel35 = new JPanel();
    JPanel jPanel36 = new JPanel();
    JPanel jPanel37 = new JPanel();

    JPanel jPanelparity1 = new JPanel();
    JPanel jPanelparity2 = new JPanel();
    JPanel jPanelparity3 = new JPanel();
    JPanel jPanelparity4 = new JPanel();
    BorderLayout borderLayout12 = new BorderLayout();
    BorderLayout borderLayoutparity = new BorderLayout();
    BevelPanel bevelPanel28 = new BevelPanel();
    BevelPanel bevelPanel29 = new BevelPanel();
    BevelPanel bevelPanelparity = new BevelPanel();

    FlowLayout flowLayout24 = new FlowLayout();
    FlowLayout flowLayout25 = new FlowLayout();
    FlowLayout flowLayoutparity = new FlowLayout();
    VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();
    VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout();
    VerticalFlowLayout verticalFlowLayoutn = new VerticalFlowLayout();
    BoxLayout2 boxLayout218 = new BoxLayout2();
    BoxLayout2 boxLayouts1 = new BoxLayout2();
    BoxLayout2 boxLayout219 = new BoxLayout2();
    BevelPanel bevelPanel34 = new BevelPanel();
    BevelPanel bevelPanel35 = new BevelPanel();
    BevelPanel bevelPanelmain = new BevelPanel();
    BorderLayout borderLayoutmain = new BorderLayout();
    GridLayout gridLayoutmain = new GridLayout();
    GridBagLayout gridBagLayoutmain = new GridBagLayout();
    BoxLayout2 boxLayoutmain = new BoxLayout2();
    JButton jButtonset = new JButton("Auto RAID Setup");
    JButton jButtonexp = new JButton("RAID");
    JButton jButtonexpan = new JButton("RAID Expansion");
    JButton jButtonfau = new JButton("RAID Delete");
    JButton jButtonsca = new JButton("Scan New Drive");
    BorderLayout borderLayout14 = new BorderLayout();
    BorderLayout borderLayouts1 = new BorderLayout();
    BorderLayout borderLayouts2 = new BorderLayout();
    BorderLayout borderLayouts3 = new BorderLayout();

    BorderLayout borderLayoutdsta1 = new BorderLayout();
    BorderLayout borderLayoutdsta2 = new BorderLayout();
    BorderLayout borderLayoutdsta3 = new BorderLayout();
    BorderLayout borderLayout15 = new BorderLayout();
    FlowLayout flowLayout26 = new FlowLayout();
    FlowLayout flowLayout27 = new FlowLayout();

// This part of the class RaidView holds the field declarations
// for the RaidView window and its constructor, which sets up the frame, the
// status bar labels, the logs and the background thread.
// Members used here but declared in other parts of the class:
//   RaidView rv
//   Object selNode
//   void raidgif()
//   private void finishInit() throws Exception

	FlowLayout flowLayout28 = new FlowLayout();
	BevelPanel bevelPanel37 = new BevelPanel();
	FlowLayout flowLayout4 = new FlowLayout();
	TitledBorder titledBorder1;
	JPanel jPanel38 = new JPanel();
	JPanel jPanel39 = new JPanel();
	JFileChooser chooser;
	JButton canBut = new JButton();
	JButton okBut = new JButton();
	JButton canBut_Host = new JButton();
	JButton okBut_Host = new JButton();
	JButton canBut_Drive = new JButton();
	JButton okBut_Drive = new JButton();
	JButton canBut_Raid = new JButton();
	JButton okBut_Raid = new JButton();
	JButton canBut_Name = new JButton();
	JButton okBut_Name = new JButton();
	JButton canBut_Pwd = new JButton();
	JButton okBut_Pwd = new JButton();
	JButton canBut_Exp = new JButton();
	JButton okBut_Exp = new JButton();
	JButton canBut_Main = new JButton();
	JButton okBut_Main = new JButton();
	JButton beeperBut = new JButton();
	JButton resetBut = new JButton();
	JButton parityBut = new JButton();

	/**
	 * Static adapters are shared by all instances, and a later assignment replaces the adapter for
	 * every RaidView.
	 */
	static MouseAdapter structMa;

	static MouseAdapter naviMa;
	static MouseAdapter butsnMa;

	static MouseAdapter buts0Ma, buts1Ma, buts3Ma, buts5Ma;

	static MouseAdapter buts1sMa, buts3sMa, buts5sMa;

	static MouseAdapter jRadioButtonspaMa, butsspaMa, butsaMa;

	static MouseAdapter evtListMa;

	static MouseAdapter thisMa;
	BevelPanel redPanel = new BevelPanel();
	BorderLayout borderLayout16 = new BorderLayout();
	GroupBox groupBox20 = new GroupBox();
	BevelPanel bevelPanel39 = new BevelPanel();
	FlowLayout flowLayout29 = new FlowLayout();
	JButton okBut_red = new JButton();
	JButton canBut_red = new JButton();
	VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
	BevelPanel bevelPanel40 = new BevelPanel();
	BevelPanel bevelPanel41 = new BevelPanel();
	BoxLayout2 boxLayout224 = new BoxLayout2();
	JLabel jLabel14 = new JLabel();
	JTextField uniqueId = new JTextField();
	BoxLayout2 boxLayout225 = new BoxLayout2();
	JLabel jLabel15 = new JLabel();
	JComboBox redModeCmb = new JComboBox();
	BevelPanel bevelPanel42 = new BevelPanel();
	FlowLayout flowLayout30 = new FlowLayout();
	JLabel jLabel16 = new JLabel();
	JLabel redStatus = new JLabel();
	BevelPanel bevelPanel43 = new BevelPanel();
	BoxLayout2 boxLayout226 = new BoxLayout2();
	JLabel jLabel17 = new JLabel();
	JComboBox redChlCmb = new JComboBox();
	JTabbedPane systemTabbedPane = new JTabbedPane();
	JTabbedPane InformationPanel = new JTabbedPane();

	BevelPanel sysInfoPanel = new BevelPanel();

	BevelPanel driveInfoPanel = new BevelPanel();
	GroupBox groupBoxInfo1 = new GroupBox();

	/**
	 * Titles are given at construction, unlike the untitled GroupBox fields.
	 */
	GroupBox groupBoxInfo11 = new GroupBox("System Information");
	GroupBox groupBoxInfo2 = new GroupBox("Drive Information");
	GroupBox groupBoxInfo3 = new GroupBox("Partition Information");
	JPanel jPanel101 = new JPanel();
	JPanel jPanel102 = new JPanel();
	JPanel jPanel103 = new JPanel();
	JPanel jPanel104 = new JPanel();
	JPanel jPanel105 = new JPanel();
	JPanel jPanel106 = new JPanel();
	JPanel jPanel107 = new JPanel();
	JPanel jPanel108 = new JPanel();

	JLabel jLabel101 = new JLabel();
	JLabel jLabel102 = new JLabel();
	JLabel jLabel103 = new JLabel();
	JLabel jLabel104 = new JLabel();
	JLabel jLabel105 = new JLabel();
	JLabel jLabel106 = new JLabel();
	JLabel jLabel107 = new JLabel();
	JLabel jLabel108 = new JLabel();
	FlowLayout flowLayout101 = new FlowLayout();
	FlowLayout flowLayout102 = new FlowLayout();
	FlowLayout flowLayout103 = new FlowLayout();
	FlowLayout flowLayout104 = new FlowLayout();
	FlowLayout flowLayout105 = new FlowLayout();
	FlowLayout flowLayout106 = new FlowLayout();
	FlowLayout flowLayout107 = new FlowLayout();
	FlowLayout flowLayout108 = new FlowLayout();

	BevelPanel InfoPanel = new BevelPanel();
	BorderLayout borderLayout17 = new BorderLayout();
	JPanel jPanel40 = new JPanel();
	JPanel jPanel41 = new JPanel();
	JPanel jPanel42 = new JPanel();
	JPanel jPanel43 = new JPanel();
	BevelPanel boardInfoPanel = new BevelPanel();
	GroupBox groupBox19 = new GroupBox();

	BorderLayout borderLayout18 = new BorderLayout();

	JPanel jPanel44 = new JPanel();
	JPanel jPanel45 = new JPanel();
	JPanel jPanel46 = new JPanel();
	JPanel jPanel47 = new JPanel();
	BoxLayout2 boxLayout227 = new BoxLayout2();
	VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
	VerticalFlowLayout verticalFlowLayoutparity = new VerticalFlowLayout();
	JPanel jPanel58 = new JPanel();
	JPanel jPanel59 = new JPanel();
	BorderLayout borderLayout19 = new BorderLayout();
	JTabbedPane jTabbedPane1 = new JTabbedPane();
	JPanel jPanel60 = new JPanel();
	JPanel jPanel61 = new JPanel();
	JPanel jPanel62 = new JPanel();
	JPanel jPanel63 = new JPanel();
	JPanel jPanel7 = new JPanel();
	JLabel jLabel23 = new JLabel();
	BevelPanel bevelPanel310 = new BevelPanel();
	JComboBox spinCmb = new JComboBox();
	JLabel jLabel24 = new JLabel();
	BevelPanel bevelPanel311 = new BevelPanel();
	JComboBox psrCmb = new JComboBox();
	GroupBox groupBox8 = new GroupBox();
	BoxLayout2 boxLayout2213 = new BoxLayout2();
	JComboBox normCmb = new JComboBox();
	BoxLayout2 boxLayout29 = new BoxLayout2();
	BevelPanel bevelPanel314 = new BevelPanel();
	JLabel jLabel211 = new JLabel();
	JLabel jLabel212 = new JLabel();
	BoxLayout2 boxLayout2214 = new BoxLayout2();
	JComboBox rebuCmb = new JComboBox();
	BevelPanel bevelPanel315 = new BevelPanel();
	JLabel jLabel213 = new JLabel();
	BoxLayout2 boxLayout2215 = new BoxLayout2();
	JComboBox initCmb = new JComboBox();
	BevelPanel bevelPanel316 = new BevelPanel();
	JLabel jLabel214 = new JLabel();
	BoxLayout2 boxLayout2216 = new BoxLayout2();
	JComboBox rebCmb = new JComboBox();
	BevelPanel bevelPanel317 = new BevelPanel();
	/**
	 * These key adapters are per instance and stay null until assigned; ka5 and ka6, on the static
	 * trees, are static as the trees' mouse adapters above are.
	 */
	KeyAdapter ka1, ka2, ka3, ka4, expka1, expka2;
	static KeyAdapter ka5, ka6;
	JPanel jPanelcone = new JPanel();
	JPanel jPanelconw = new JPanel();
	JPanel jPanelcons = new JPanel();
	JPanel jPanelconn = new JPanel();

	BorderLayout borderLayoutel = new BorderLayout();
	BevelPanel bevelPanelevtlog = new BevelPanel();
	BorderLayout borderLayoutevtlog = new BorderLayout();

	// management tab
	BevelPanel bevelPanelman = new BevelPanel();
	BorderLayout borderLayoutman = new BorderLayout();
	JPanel jPanelmane = new JPanel();
	JPanel jPanelmanw = new JPanel();
	JPanel jPanelmans = new JPanel();
	JPanel jPanelmann = new JPanel();

	JTabbedPane jTabbedPanesys = new JTabbedPane();
	JTabbedPane jTabbedPaneman = new JTabbedPane();

	BevelPanel bevelPanelmanset = new BevelPanel();
	BevelPanel bevelPanelmansys = new BevelPanel();

	JButton jButtonmanset = new JButton();

	JLabel jLabelmansetc = new JLabel();
	JLabel jLabelmansete = new JLabel();
	JLabel jLabelmansetw = new JLabel();
	JLabel jLabelmansets = new JLabel();
	JLabel jLabelmansetn = new JLabel();

	BorderLayout borderLayoutmanset = new BorderLayout();
	BorderLayout borderLayoutmansys = new BorderLayout();
	BoxLayout2 boxLayoutmanset = new BoxLayout2();
	BevelPanel bevelPanelmanexp = new BevelPanel();
	BorderLayout borderLayoutmanexp = new BorderLayout();
	BevelPanel bevelPanelmanpas = new BevelPanel();
	BorderLayout borderLayoutmanpas = new BorderLayout();

	// management-center
	GroupBox groupBoxadmc = new GroupBox();;
	BorderLayout borderLayoutadmc = new BorderLayout();

	// management-south
	BevelPanel statusPanel = new BevelPanel();

	// management-east
	JTabbedPane jTabbedPaneset = new JTabbedPane();
	BevelPanel bevelPaneladm = new BevelPanel();
	BorderLayout borderLayoutadm = new BorderLayout();
	JPanel jPanels1 = new JPanel();
	JPanel jPanels2 = new JPanel();
	JPanel jPanels3 = new JPanel();
	BorderLayout borderLayoutset = new BorderLayout();
	JPanel jPaneladme = new JPanel();
	JPanel jPaneladmw = new JPanel();
	JPanel jPaneladmn = new JPanel();
	JPanel jPaneladms = new JPanel();

	// management - west
	JTextPane jTextPaneman1c = new JTextPane();
	JLabel jLabelman1c = new JLabel();
	JLabel jLabelman1n = new JLabel();
	JLabel jLabelman1s = new JLabel();
	GroupBox statusboxs1 = new GroupBox();
	JLabel jLabels2c = new JLabel();
	JLabel jLabels2n = new JLabel();
	JLabel jLabels2s = new JLabel();
	JLabel jLabels2e = new JLabel();
	JLabel jLabels2w = new JLabel();
	GroupBox statusboxs2 = new GroupBox();
	ButtonGroup butgrps22 = new ButtonGroup();

	GroupBox groupboxman3a = new GroupBox();
	GroupBox groupboxman3n = new GroupBox();
	GroupBox groupboxman3c = new GroupBox();
	GroupBox groupboxman3s = new GroupBox();
	BorderLayout borderLayoutman3n = new BorderLayout();
	BorderLayout borderLayoutman3s = new BorderLayout();
	VerticalFlowLayout verticalFlowLayoutman3n = new VerticalFlowLayout();
	JButton jButtonman3s = new JButton("OK");
	GroupBox statusboxs3 = new GroupBox();
	BorderLayout borderLayoutmans3 = new BorderLayout();
	JButton Front_Back = new JButton("Front<->Back");
	/**
	 * The spaces around the text are part of the button label.
	 */
	JButton okBut_Status = new JButton(" Alarm ");
	JButton canBut_Status = new JButton("Cancel");

	// setting tab west
	GroupBox groupBoxs1 = new GroupBox();
	BevelPanel bevelPanels1 = new BevelPanel();
	BevelPanel bevelPanels2 = new BevelPanel();
	BevelPanel bevelPanelstan = new BevelPanel();
	BevelPanel setbutset = new BevelPanel();
	BevelPanel setbutexp = new BevelPanel();
	BevelPanel setbutpas = new BevelPanel();
	BevelPanel setbutsys = new BevelPanel();
	BorderLayout borderLayoutsetbutset = new BorderLayout();
	BorderLayout borderLayoutsetbutexp = new BorderLayout();
	BorderLayout borderLayoutsetbutpas = new BorderLayout();
	BorderLayout borderLayoutsetbutsys = new BorderLayout();
	BevelPanel dstaPanel = new BevelPanel();
	BevelPanel bevelPaneldstac = new BevelPanel();
	BorderLayout borderLayoutdstac = new BorderLayout();
	BevelPanel bevelPaneldstas = new BevelPanel();
	BorderLayout borderLayoutdstas = new BorderLayout();
	JButton OK_dsta = new JButton(" Alarm ");
	JButton Cancel_dsta = new JButton("Cancel");
	String statusstring;

	/**
	 * Static model shared by all instances. evtList below is bound to it at class load, so adding
	 * to this model updates that list wherever it is shown.
	 */
	public static DefaultListModel evtListModel = new DefaultListModel();
	DefaultListModel defaultlistmodelevt = new DefaultListModel();
	/**
	 * A Swing component has only one parent. Adding this static list to a second RaidView moves it
	 * out of the first.
	 */
	public static JList evtList = new JList(evtListModel);
	Thread evtThread;
	Thread ctlrThread;
	Thread refreshThread;
	Thread tmpThread;
	/**
	 * Per-instance holders for event data; they stay null until assigned.
	 */
	Vector evtVect;
	RaidEvent evt;
	DateTime dt;
	String date;
	String time;

	JScrollPane jPanelevt = new JScrollPane();

	JScrollPane jScrollPaneevt = new JScrollPane();
	BevelPanel evtlogPanel = new BevelPanel();
	BoxLayout2 boxLayoutevtlog = new BoxLayout2();
	JList listevt = new JList();

	/**
	 * This model is separate from defaultlistmodelevt above and from the static evtListModel.
	 * Filling one does not change the others.
	 */
	DefaultListModel defaultListModelevt = new DefaultListModel();
	JLabel jLabelevt = new JLabel();
	JPanel jPanelmsg = new JPanel();
	JLabel jLabelmsg1 = new JLabel();
	JLabel jLabelmsg2 = new JLabel();
	JLabel jLabelmsg3 = new JLabel();

	GroupBox groupboxdsta1 = new GroupBox("Status Figure Display");
	BevelPanel bevelPaneldsta1w = new BevelPanel();
	BevelPanel bevelPaneldsta1e = new BevelPanel();
	BevelPanel bevelPaneldsta1n = new BevelPanel();
	BevelPanel bevelPaneldsta1s = new BevelPanel();
	BevelPanel bevelPaneldsta1c = new BevelPanel();

	FlowLayout flowLayoutdsta1w = new FlowLayout();
	FlowLayout flowLayoutdsta1e = new FlowLayout();
	FlowLayout flowLayoutdsta1s = new FlowLayout();
	FlowLayout flowLayoutdsta1n = new FlowLayout();
	FlowLayout flowLayoutdsta1c = new FlowLayout();
	BorderLayout borderLayoutdsta1w = new BorderLayout();
	BorderLayout borderLayoutdsta1e = new BorderLayout();
	BorderLayout borderLayoutdsta1n = new BorderLayout();
	BorderLayout borderLayoutdsta1s = new BorderLayout();
	BorderLayout borderLayoutdsta1c = new BorderLayout();

	JButton jButtondsta1cc = new JButton();
	JLabel jLabeldsta21 = new JLabel();
	JLabel jLabeldsta22 = new JLabel();

	/**
	 * Static labels shared by every instance and reachable from outside the class. Like evtList,
	 * each can be displayed in only one container at a time.
	 */
	public static JLabel jLabeldsta2101 = new JLabel();
	public static JLabel jLabeldsta2102 = new JLabel();
	public static JLabel jLabeldsta2103 = new JLabel();
	/**
	 * Each status label shows N/A until its text is replaced.
	 */
	public static JLabel jLabeldsta2201 = new JLabel("Board Temperature : N/A");
	public static JLabel jLabeldsta2204 = new JLabel("CPU   Temperature : N/A");
	/**
	 * The leading spaces are part of the label text. Any setText on these labels replaces that
	 * padding too, so new text must carry its own.
	 */
	public static JLabel jLabeldsta2202 = new JLabel("               3.3   Voltage : N/A");
	public static JLabel jLabeldsta2205 = new JLabel("                 5   Voltage : N/A");
	public static JLabel jLabeldsta2206 = new JLabel("                12   Voltage : N/A");
	public static JLabel jLabeldsta2203 = new JLabel("          Data in Cache:     N/A");
	JButton jButtonpre = new JButton("Previous");
	JButton jButtonnex = new JButton("Next");

	CardLayout cardLayout2101 = new CardLayout();
	JLabel jLabel21031 = new JLabel();
	JPanel jPaneldsta2101 = new JPanel();
	JLabel jLabeldsta2104 = new JLabel();
	JPanel jPaneldsta2104 = new JPanel();
	JPanel jPaneldsta2103 = new JPanel();
	JPanel jPaneldsta2102 = new JPanel();
	JPanel jPaneldsta210 = new JPanel();
	JPanel jPaneldsta220 = new JPanel();
	FlowLayout flowlayout220 = new FlowLayout();
	GroupBox groupboxdsta2 = new GroupBox("Current Status");
	BorderLayout borderLayoutdsta3c = new BorderLayout();
	JLabel jLabeldsta3c = new JLabel();
	JTextPane jTextPaneerr = new JTextPane();
	JScrollPane jScrollPanetext = new JScrollPane();
	GroupBox groupboxdsta3 = new GroupBox("Error Correction Procedure");

	DefaultListModel defaultlistmodelerr = new DefaultListModel();
	/**
	 * errList is bound to defaultlistmodelerr when the field is initialized, so entries added to
	 * that model appear in this list.
	 */
	JList errList = new JList(defaultlistmodelerr);
	JScrollPane jScrollPaneerr = new JScrollPane();
	public static JLabel jLabeldsta211 = new JLabel();
	JPanel groupboxdsta21 = new JPanel();

	GroupBox groupboxdsta22 = new GroupBox();
	public static JPanel jPaneldsta22 = new JPanel();

	JLabel jLabeldsta22c = new JLabel();

	JList jListdstacs1 = new JList();
	JLabel jLabeldstacs1 = new JLabel();

	/**
	 * These labels start with fixed text "2" to "4"; jLabeldstacs1 starts empty.
	 */
	JLabel jLabeldstacs2 = new JLabel("2");

	JLabel jLabeldstacs3 = new JLabel("3");

	JLabel jLabeldstacs4 = new JLabel("4");

	JPanel jPaneldstae = new JPanel();

	JPanel jPaneldstaw = new JPanel();

	JPanel jPaneldstan = new JPanel();

	BorderLayout borderLayoutdsta21 = new BorderLayout();

	BorderLayout borderLayoutdsta22 = new BorderLayout();

	JPanel jPaneldsta2s = new JPanel();
	BoxLayout2 boxLayoutdsta1 = new BoxLayout2();

	BoxLayout2 boxLayoutdsta2 = new BoxLayout2();

	BoxLayout2 boxLayoutdsta3 = new BoxLayout2();

	BoxLayout2 boxLayoutdsta21 = new BoxLayout2();

	BoxLayout2 boxLayoutdsta22 = new BoxLayout2();

	JButton jButtondsta211 = new JButton();

	JLabel jLabeldsta1cc = new JLabel();

	JLabel jLabeldsta1cn = new JLabel();

	JLabel jLabeldsta1cs = new JLabel();

	JLabel jLabeldsta1ce = new JLabel();

	JLabel jLabeldsta1cw = new JLabel();

	JLabel jLabelinfo = new JLabel();
	public static JLabel jLabellay001 = new JLabel();
	public static JLabel jLabellay002 = new JLabel();
	public static JLabel jLabellay003 = new JLabel();
	public static JLabel jLabellay004 = new JLabel();
	public static JLabel jLabellay005 = new JLabel();
	public static JLabel jLabellay006 = new JLabel();
	public static JLabel jLabellay897 = new JLabel();
	public static JLabel jLabellay898 = new JLabel();
	public static JLabel jLabellay899 = new JLabel();
	public static JLabel jLabellay902 = new JLabel();

	BorderLayout borderLayoutlogo = new BorderLayout();

	JLayeredPane jLayeredPanelogo = new JLayeredPane();
	JLayeredPane jLayeredPanemsg = new JLayeredPane();
	TitledBorder titledBorder2;

	public RaidView(GrmFrame gFrame) {
		try {
			// Clearing and then setting the selection forces a real change to selected even if the
			// frame already counts as selected. A vetoed change is only printed, and construction
			// continues.
			this.setSelected(false);
			this.setSelected(true);
		} catch (Exception eg) {
			eg.printStackTrace();
		}
		// f is static and is replaced by every new RaidView. It sits outside the try, so a null
		// gFrame throws at the next line and the constructor fails.
		f = gFrame;
		// These legend texts are written onto the shared frame each time a RaidView is built.
		f.jLabelGreenT.setText("Power On");
		f.jLabelYellowT.setText("Controller Busy");
		f.jLabelRedT.setText("Error Happening");

		// One exception anywhere in this block skips every later step. If raidgif() throws, for
		// example, the logs, the cache, the thread and finishInit() are all skipped. The
		// constructor still returns normally, leaving a partly built window.
		try {
			// Runs first in this block, so a failure here also prevents the logs, the thread and
			// finishInit().
			cld.initCreateParams();

			raidgif();
			// The event logs and the statistics cache all take the frame assigned just above, so f
			// must be set before this point.
			el = new EvtLog(f);
			eal = new EvtAllLog(f);
			// sc is static, so each new RaidView replaces the cache that every other instance
			// reads through RaidView.sc.
			sc = new StatisticsCache(f);

			// run() is started on this object before finishInit() runs and before the constructor
			// returns. Anything finishInit() sets may still be unset when the thread first reads
			// it. el, eal and sc are assigned before start(), so the thread sees them.
			refreshThread = new Thread(this);
			refreshThread.start();

			finishInit();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the window's contents, then loads the controller's current settings into the controls
	 * that otherwise only their OK and Cancel buttons load.
	 */
	private void finishInit() throws Exception {
		setUpComponents();
		initCacheOperation();
		initQCntCmb();
		initSwapChkCmb();
		initSafteCmb();
		initDrvChkCmb();
		initTimeoutCmb();
		initDelayCmb();
		initTagCntCmb();
		initSmartCmb();
		initCtlrName();
		updateResetButton();
	}


/**
 * Internal frame that reports the first logical drive of the controller: its level and state, up
 * to eight partition sizes as LUN labels, and the progress of expansion, scanning, rebuilding or
 * initializing.
 */

    /**
     * Lists the RAID levels that the drive count in cld.model allows. In auto setup only one level
     * is shown: RAID0 for two drives and RAID5 for three or more, which matches the images chosen
     * in raidgif.
     */
    void Howmanydrives ()
    {
         switch (cld.model.getSize())
       {
                   case 0: jTextPaneman1c.setText("No available drives");    break;
                   case 1: jTextPaneman1c.setText("1 Drive:" + "\n\n" + "No available RAID");    break;
                   case 2: if(this.butsa.isSelected()==true)   jTextPaneman1c.setText("2 Drives:" + "\n\n" + "RAID0");  else jTextPaneman1c.setText("2 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1" + "\n\n");    break;
                   case 3: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("3 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("3 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1+Spare" + "\n" + "RAID3" + "\n" + "RAID5" + "\n\n");   break;
                   case 4: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("4 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("4 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");   break;
                   case 5: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("5 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("5 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1+Spare" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");   break;
                   case 6: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("6 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("6 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");   break;
                   case 7: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("7 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("7 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1+Spare" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");   break;
                   case 8: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("8 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("8 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");   break;
                   // Covers nine drives and up. Even counts list RAID1 and odd counts list
                   // RAID1+Spare, the same pattern as cases 2 to 8.
                   default: if (cld.model.getSize() % 2 == 0)
                            {
                                 if(this.butsa.isSelected()==true)  jTextPaneman1c.setText(">3 Drives(Even):" + "\n\n" + "RAID5"); else jTextPaneman1c.setText(">3 Drives(Even):" + "\n\n" + "RAID0" + "\n" + "RAID1" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");
                            }
                            else
                            {
                                 if(this.butsa.isSelected()==true)  jTextPaneman1c.setText(">3 Drives(Odd):" + "\n\n" + "RAID5");else jTextPaneman1c.setText(">3 Drives(Odd):" + "\n\n" + "RAID0" + "\n" + "RAID1+Spare" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");
                            }
                            break;
        }
    }

    /**
     * Polls the controller and redraws the status, LUN and progress labels from the first logical
     * drive. Statuses 0 to 2 are drawn blue and clear islderror. Any other status is drawn red and
     * sets it.
     */
    private void refreshLdStatus()
    {
        int lastp = 0;
        boolean ancestorRemoved=true;
        rspCompletedStatus compSts = new rspCompletedStatus();

        // Polls first so the list read below reflects the controller's current state.
        ctlr.pollingAndUpdateLogicalDrive();
        Vector v = ctlr.getLogicalDriveList();
         // With no logical drive, all eight LUN labels are reset and ld is cleared before the
         // method returns.
         if (v==null || v.size()==0){
            ld = null;
            this.jLabellay902.setForeground(Color.red);
            islderror = true;
            jLabellay902.setText("        No RAID Config");
            jLabel101.setText("LUN0:   None");
            jLabel102.setText("LUN1:   None");
            jLabel103.setText("LUN2:   None");
            jLabel104.setText("LUN3:   None");
            jLabel105.setText("LUN4:   None");
            jLabel106.setText("LUN5:   None");
            jLabel107.setText("LUN6:   None");
            jLabel108.setText("LUN7:   None");
            contiexp.setEnabled(false);
            return;
      }
      // Only the first logical drive is ever shown. Any others are ignored.
      ld = (LogicalDrive) v.elementAt(0);
      ctlr.pollingAndUpdateLogicalDrive();
      if(ld.getStatus() == 0 || ld.getStatus() == 1 || ld.getStatus() == 2 )
      {
          this.jLabellay902.setForeground(Color.blue);
          islderror = false;
      }
      else
      {
          this.jLabellay902.setForeground(Color.red);
          islderror = true;
      }
      // Disabled by default. It is re-enabled only for status 0 with levels 3, 4, 6, 7, 8 or 9,
      // and it can be disabled again by the completion checks below.
      parityBut.setEnabled(false);
       switch (ld.getStatus()) {
        case 0:
               // Level codes as labelled here: 1 Non RAID, 2 RAID 0, 3 RAID 1, 4 RAID 3, 6 RAID 5,
               // and 7 to 9 the spare variants. Code 5 and unknown codes show No RAID Config.
               switch (ld.getRaidLevel()) {
            	case 1:
                       jLabellay902.setText(" Non RAID"+"(Size: "+ld.getCapacity()+"MB)");
                       break;
               case 2:
                       jLabellay902.setText(" RAID 0"+"  (Size: "+ld.getCapacity()+"MB)");
                       break;
            	case 3:
                       parityBut.setEnabled(true);
                       jLabellay902.setText(" RAID 1"+"  (Size: "+ld.getCapacity()+"MB)");

                       break;
               case 4:
                       parityBut.setEnabled(true);
                       jLabellay902.setText(" RAID 3"+"  (Size: "+ld.getCapacity()+"MB)");

                       break;
               case 6:
                       parityBut.setEnabled(true);
                       jLabellay902.setText(" RAID 5"+"  (Size: "+ld.getCapacity()+"MB)");

                       break;
               case 7:
                       parityBut.setEnabled(true);
                       // The spare variants append the capacity straight after the name, without
                       // the "(Size: ... MB)" wrapper used above.
                       jLabellay902.setText(" RAID 1+Spare"+ld.getCapacity()+"");

                       break;
               case 8:
                       parityBut.setEnabled(true);
                       jLabellay902.setText(" RAID 3+Spare"+ld.getCapacity()+"");

                       break;
               case 9:
                       parityBut.setEnabled(true);
                       jLabellay902.setText(" RAID 5+Spare"+ld.getCapacity()+"");

                       break;

               default:
                       jLabellay902.setText("     No RAID Config");
                       break;
               }
               break;
        // Only levels 1 to 4 and 6 have a case in this status and the ones below. Levels 7 to 9
        // show No RAID Config.
        case 1:
               switch (ld.getRaidLevel()){
            	case 1:
                       jLabellay902.setText("      Non RAID" +"   Rebuilding");
                       break;
            case 2:
                       jLabellay902.setText("      RAID 0"+"   Rebuilding");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Rebuilding");
                       break;
               case 4:
                       jLabellay902.setText("      RAID 3"+"   Rebuilding");
                       break;
               case 6:
                       jLabellay902.setText("      RAID 5"+"   Rebuilding");
                       break;

               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
               }
               break;
        case 2:
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("      Non RAID"+"   Initializing");
                       break;
               case 2:
                       jLabellay902.setText("      RAID 0"+"   Initializing");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Initializing");
                       break;
               case 4:
                       jLabellay902.setText("      RAID 3"+"   Initializing");
                       break;
            	case 6:
                       jLabellay902.setText("      RAID 5"+"   Initializing");
                       break;

               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
               }
               break;
        // Every status from 3 up disables Continue Expand. For statuses 0 to 2 its state is set
        // only by the completion checks at the end of the method.
        case 3 :
                this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("      Non RAID"+"   Failed");
                       break;
               case 2:
                       jLabellay902.setText("      RAID 0"+"   Failed");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Failed");
                       break;
            	case 4:
                       jLabellay902.setText("      RAID 3"+"   Failed");
                       break;
            	case 6:
                       jLabellay902.setText("      RAID 5"+"   Failed");
                       break;
               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
               }
               break;
        case 4 :
                this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("      Non RAID"+"   Incomplete");
                       break;
               case 2:
                       jLabellay902.setText("      RAID 0"+"   Incomplete");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Incomplete");
                       break;
               case 4:
                       jLabellay902.setText("      RAID 3"+"   Incomplete");
                       break;
               case 6:
                       jLabellay902.setText("      RAID 5"+"   Incomplete");
                       break;
               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
            	}
               break;
        case 5 :
                this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("      Non RAID"+"   Invalid");
                       break;
               case 2:
                       jLabellay902.setText("      RAID 0"+"   Invalid");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Invalid");
                       break;
            	case 4:
                       jLabellay902.setText("      RAID 3"+"   Invalid");
                       break;
            	case 6:
                       jLabellay902.setText("      RAID 5"+"   Invalid");
                       break;
               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
            }
               break;
        // Status 6 shows the same Incomplete text as status 4, with different leading spaces.
        case 6:
                this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("       Non RAID"+"   Incomplete");
                       break;
               case 2:
                       jLabellay902.setText("       RAID 0"+"   Incomplete");
                       break;
            	case 3:
                       jLabellay902.setText("       RAID 1"+"   Incomplete");
                       break;
               case 4:
                       jLabellay902.setText("       RAID 3"+"   Incomplete");
                       break;
               case 6:
                       jLabellay902.setText("       RAID 5"+"   Incomplete");
                       break;

               default:
                       jLabellay902.setText("       No RAID Config");
                       break;
               }
               break;
        case 7:
                this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("      Non RAID"+"   Drive Missing");
                       break;
               case 2:
                       jLabellay902.setText("      RAID 0"+"   Drive Missing");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Drive Missing");
                       break;
               case 4:
                       jLabellay902.setText("      RAID 3"+"   Drive Missing");
                       break;
               case 6:
                       jLabellay902.setText("      RAID 5"+"   Drive Missing");
                       break;

               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
               }
               break;
        // Any status above 7 is reported as Failed.
        default:
            	this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("         Non RAID"+"   Failed");
                       break;
               case 2:
                       jLabellay902.setText("         RAID 0"+"   Failed");
                       break;
               case 3:
                       jLabellay902.setText("         RAID 1"+"   Failed");
                       break;
               case 4:
                       jLabellay902.setText("         RAID 3"+"   Failed");
                       break;
               case 6:
                       jLabellay902.setText("         RAID 5"+"   Failed");
                       break;
               default:
                       jLabellay902.setText("         No RAID Config");
                       break;
                }
               break;
          }

          // The return value is not used here. Only the state is checked: state 1, shown below as
          // scanning, keeps the parity button disabled even when the level enabled it.
          int sts = ld.getCompletedStatus(compSts);
          if (compSts.getState() == 1) parityBut.setEnabled(false);
          // Partitions beyond the eighth have no label and are skipped by the default branch.
          Partition[] p=this.ld.getPartition(false);
          if (p != null)
          {
            lastp = java.lang.reflect.Array.getLength(p);
            for (int ci=0; ci<lastp; ci++)
            {
                 switch (ci){
                     case 0: jLabel101.setText("LUN0:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                      case 1: jLabel102.setText("LUN1:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     case 2: jLabel103.setText("LUN2:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     case 3: jLabel104.setText("LUN3:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                      case 4: jLabel105.setText("LUN4:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     case 5: jLabel106.setText("LUN5:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     case 6: jLabel107.setText("LUN6:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     case 7: jLabel108.setText("LUN7:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     default:   break;
                 }
            }

            // Fills the unused labels with None so sizes from an earlier poll do not linger. For
            // example, with 3 partitions LUN3 to LUN7 read None.
            if(lastp < 8)
                for (int c=lastp; c<8; c++)
                {
                        switch(c){
                               case 0: jLabel101.setText("LUN0:" +"   None");    break;
                                case 1: jLabel102.setText("LUN1:   None");    break;
                               case 2: jLabel103.setText("LUN2:   None");    break;
                               case 3: jLabel104.setText("LUN3:   None");    break;
                                case 4: jLabel105.setText("LUN4:   None");    break;
                               case 5: jLabel106.setText("LUN5:   None");    break;
                               case 6: jLabel107.setText("LUN6:   None");    break;
                               case 7: jLabel108.setText("LUN7:   None");    break;
                               default:   break;
                           }
                }
          }
          else {
             jLabel101.setText("LUN0:   None");
             jLabel102.setText("LUN1:   None");
             jLabel103.setText("LUN2:   None");
             jLabel104.setText("LUN3:   None");
             jLabel105.setText("LUN4:   None");
             jLabel106.setText("LUN5:   None");
             jLabel107.setText("LUN6:   None");
             jLabel108.setText("LUN7:   None");
          }

                // Queries again. The progress label is updated only when the call returns 0.
                // Otherwise jLabel21031 keeps its previous text.
                sts = ld.getCompletedStatus(compSts);
                if (sts == 0)
                  switch (compSts.getLdStatus()){
                  case 0:{
                            int state = compSts.getState();
                            // states 4 and 68 report an expansion in progress
                            if(state == 4 || state == 68)
                        {
                                this.contiexp.setEnabled(true);
                                iscreate=true;
                                float total = compSts.getTotalAddDriveCount();
                                float comp = compSts.getCompletedAddDriveCount();
                                // Float division truncated toward zero. For example, 3 of 8 gives
                                // 37.5, shown as 37. If total is 0, 0/0 gives NaN, which casts to
                                // 0, and a positive count over 0 gives Infinity, which casts to
                                // Integer.MAX_VALUE.
                                int percent = (int)(comp/total*100);
                                 this.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 13));
                                this.jLabel21031.setForeground(new java.awt.Color(0,0, 255));
                                this.jLabel21031.setText("Expanding: "+percent +"% Complete");
                           }
                            else if (state == 1){
                                parityBut.setEnabled(false);
                                contiexp.setEnabled(false);
                                iscreate=true;
                                float total = compSts.getTotalRebuildCount();
                                       float comp = compSts.getCompletedRebuildCount();
                                       int percent = (int)(comp/total*100);
                                       this.f.jLabelYellow.setForeground(java.awt.Color.orange);
                                        this.f.jLabelYellowT.setForeground(java.awt.Color.black);
                                        this.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 13));
                                        this.jLabel21031.setForeground(new java.awt.Color(0,0, 255));
                                        this.jLabel21031.setText("Scanning: "+percent +"% Complete");
                                          try{
                                                   // Blocks the calling thread for one second on every
                                                   // refresh while scanning. An interrupt is swallowed.
                                                   Thread.sleep(1000);
                                               }catch (Exception ep){}
                            }else {
                                // Any other state means no operation is in progress, so iscreate
                                // is cleared.
                                this.contiexp.setEnabled(false);
                                iscreate=false;
                            }
                            // This break sits inside the case 0 block, so case 0 never falls
                            // through into the rebuild case.
                            break;
                        }
                  // Rebuild progress uses the same truncating percentage as above, with the same
                  // results when the total is 0.
                  case 1: {
                                  iscreate=true;
                                  float total = compSts.getTotalRebuildCount();
                                  float comp = compSts.getCompletedRebuildCount();
                                  int percent = (int)(comp/total*100);
                                 this.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 13));
                                 this.jLabel21031.setForeground(new java.awt.Color(0,0, 255));
                                 this.jLabel21031.setText("Rebuilding: "+percent +"% Complete");
                          }
                          break;
                          case 2: {
                                        iscreate=true;
                                       float total = compSts.getTotalInitializingCount();
                                       float comp = compSts.getCompletedInitializingCount();
                                       int percent = (int)(comp/total*100);
                                       this.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 13));
                                       this.jLabel21031.setForeground(new java.awt.Color(0,0, 255));
                                       this.jLabel21031.setText("Initializing: "+percent +"% Complete");
                          } break;

                      default:  break;
                  }
    }

     /**
      * Clears every level button except butsa. Callers that need auto setup cleared must do that
      * themselves.
      */
     void buttonfalse()
     {
                butsn.setSelected(false);
                buts0.setSelected(false);
                buts1.setSelected(false);
                buts3.setSelected(false);
                buts5.setSelected(false);
                butsspa.setSelected(false);
     }

     /**
      * Updates the level image and caption. In auto setup the choice depends only on drive count:
      * none for 0 or 1, RAID 0 for 2, RAID 5 for 3 or more. Otherwise the first selected of RAID
      * 0, 1, 3 and 5 wins. With Non-RAID, Spare Drive or nothing selected, the previous image and
      * caption stay.
      */
     void raidgif()
     {
         try
         {
            if(butsa.isSelected())
             {
                 switch (cld.model.getSize())
                 {
                         case 0:
                                  jLabels2c.setIcon(null);
                                  jLabels2s.setText("");
                                  break;
                         case 1:
                                  jLabels2c.setIcon(null);
                                  jLabels2s.setText("");
                                  break;
                         case 2:
                                  // Resources are resolved relative to grm.GrmFrame, so the gif
                                  // files must sit in that class's package.
                                  jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid0.gif")));
                                 jLabels2s.setText("RAID 0");
                                 break;
                         default:
                                 jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid5.gif")));
                                 jLabels2s.setText("RAID 5");
                                 break;
                 }
             }
             else
             {
                if(buts0.isSelected()) {
                    jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid0.gif")));
                    jLabels2s.setText("RAID 0");
                }
                else
                if(buts1.isSelected()) {
                    jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid1.gif")));
                    jLabels2s.setText("RAID 1");
                }
                else
                if(buts3.isSelected()){
                    jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid3.gif")));
                    jLabels2s.setText("RAID 3");
                }
                else
                 if(buts5.isSelected()){
                    jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid5.gif")));
                    jLabels2s.setText("RAID 5");
                }
            }
         }
         catch(Throwable x)
         {
             // Any Throwable, including ClassNotFoundException from Class.forName, is passed to
             // rethrow and thrown from there.
             throw rethrow(x);
         }

     }

     /**
      * Lets a method without a throws clause pass any Throwable on: an Error is thrown here, a
      * RuntimeException is returned as it is and any other Throwable is returned wrapped in one.
      */
     static RuntimeException rethrow(Throwable x)
     {
         if (x instanceof Error) throw (Error) x;
         if (x instanceof RuntimeException) return (RuntimeException) x;
         return new RuntimeException(x);
     }

     /**
      * Picks the default selection from the drive count. With fewer than two drives, every level
      * button and auto setup are cleared, though butsn is left as it was. With two or more, auto
      * setup is selected and the other buttons keep their state.
      */
     void entrybutton()
    {
        switch (cld.model.getSize())
        {
             case 0:
                     buts0.setSelected(false);
                     buts1.setSelected(false);
                     buts3.setSelected(false);
                     buts5.setSelected(false);
                     butsspa.setSelected(false);
                     butsa.setSelected(false);
                     break;
             case 1:
                     buts0.setSelected(false);
                     buts1.setSelected(false);
                     buts3.setSelected(false);
                     buts5.setSelected(false);
                     butsspa.setSelected(false);
                     butsa.setSelected(false);
                      break;

             default:     butsa.setSelected(true);  break;

        }



    }
    

/**
 * <p> Title: GUI for the Raid </p>
 *
 */

	JButton jButton1 = new JButton();

	// enables the RAID level buttons according to the number of drives
	void initbutton() {
		// The drive count in cld.model decides which RAID levels may be offered. With 0 or 1
		// drives everything is disabled and cleared. With 2, only RAID 0, RAID 1 and Auto are
		// offered. With 3 or more, all levels are offered and the spare button is left to the
		// rules below.
		switch (cld.model.getSize()) {
		case 0:
			buts0.setEnabled(false);
			buts1.setEnabled(false);
			buts3.setEnabled(false);
			buts5.setEnabled(false);
			butsspa.setEnabled(false);
			butsa.setEnabled(false);

			buts0.setSelected(false);
			buts1.setSelected(false);
			buts3.setSelected(false);
			buts5.setSelected(false);
			butsspa.setSelected(false);
			butsa.setSelected(false);
			break;
		case 1:
			buts0.setEnabled(false);
			buts1.setEnabled(false);
			buts3.setEnabled(false);
			buts5.setEnabled(false);
			butsspa.setEnabled(false);
			butsa.setEnabled(false);

			buts0.setSelected(false);
			buts1.setSelected(false);
			buts3.setSelected(false);
			buts5.setSelected(false);
			butsspa.setSelected(false);
			butsa.setSelected(false);
			break;
		case 2:
			buts0.setEnabled(true);
			buts1.setEnabled(true);
			buts3.setEnabled(false);
			buts5.setEnabled(false);
			butsspa.setEnabled(false);
			butsa.setEnabled(true);
			buts3.setSelected(false);
			buts5.setSelected(false);

			break;
		case 3:
			buts0.setEnabled(true);
			buts1.setEnabled(true);
			buts3.setEnabled(true);
			buts5.setEnabled(true);
			butsa.setEnabled(true);
			break;
		default:
			buts0.setEnabled(true);
			buts1.setEnabled(true);
			buts3.setEnabled(true);
			buts5.setEnabled(true);
			butsa.setEnabled(true);
			break;
		}
		// Auto and RAID 0 never allow a spare drive, whatever the drive count.
		if (butsa.isSelected()) {
			butsspa.setEnabled(false);
			butsspa.setSelected(false);
		} else if (buts0.isSelected()) {
			switch (cld.model.getSize()) {
			case 0:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 1:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 2:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 3:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			default:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			}
		} else if (buts1.isSelected()) {
			// RAID 1 offers and preselects a spare only for odd counts of 3 or more, so the
			// remaining drives pair up. For example, 5 drives gives a spare, while 4 gives none.
			switch (cld.model.getSize()) {
			case 0:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 1:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 2:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 3:
				butsspa.setEnabled(true);
				butsspa.setSelected(true);
				break;
			default:
				if (cld.model.getSize() % 2 == 0) {
					butsspa.setEnabled(false);
					butsspa.setSelected(false);
				} else {
					butsspa.setEnabled(true);
					butsspa.setSelected(true);
				}
				break;
			}
		} else if (buts3.isSelected()) {
			// Counts 0 to 2 cannot reach here, since the first switch already cleared RAID 3 and
			// RAID 5. At 3 or more drives the spare is only enabled, never selected.
			switch (cld.model.getSize()) {
			case 0:
				break;
			case 1:
				break;
			case 2:
				break;
			case 3:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			default:
				butsspa.setEnabled(true);
				break;
			}
		} else if (buts5.isSelected()) {
			switch (cld.model.getSize()) {
			case 0:
				break;
			case 1:
				break;
			case 2:
				break;
			case 3:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			default:
				butsspa.setEnabled(true);
				break;
			}
		}
	}

	/**
	 * Any non-negative num locks the navigation buttons. Only a negative num unlocks them.
	 */
	void numnotzero() {
		if (num >= 0) {
			if (iserror || diskerror || islderror || temperatureb
					|| temperaturec || temperaturee || voltage33 || voltage5
					|| voltage12 || power || fan0 || fan1 || fan) {
				jPaneldsta2104.setToolTipText(null);
			} else {
				jPaneldsta2104
						.setToolTipText("If there are pending errors, they will be shown over here");
			}
			jButtonpre.setEnabled(false);
			jButtonnex.setEnabled(false);
			jButton1.setEnabled(false);
		} else {
			jButtonpre.setEnabled(true);
			jButtonnex.setEnabled(true);
			jButton1.setEnabled(true);
		}

		// iserror is part of this test, so once it is true this method keeps it true. Only code
		// elsewhere can clear it.
		if ((num >= 0)
				&& (iserror == false && diskerror == false
						&& islderror == false && temperatureb == false
						&& temperaturec == false && temperaturee == false
						&& voltage33 == false && voltage5 == false
						&& voltage12 == false && power == false
						&& fan0 == false && fan1 == false && fan == false)) {
			isready = true;
			iserror = false;
			// A clean check also resets num to 0.
			num = 0;
		} else {
			isready = false;
			iserror = true;
			f.jLabelRed.setForeground(Color.red);
			f.jLabelRed.setText("o");
			f.jLabelRedT.setForeground(Color.black);
			jLabellay897.setForeground(Color.red);
			jLabellay897.setText("o");
		}
	}

	void allclosed() {
		// CheckClosed gates the static flag, which is shared by every RaidView.
		if (CheckClosed && this.isClosed()) {
			yesraidviewclosed = true;
		}
	}

	void yesready() {
		f.jLabelGreenT.setForeground(Color.black);
	}

	void yesbusy() {
		f.jLabelYellowT.setForeground(Color.black);
	}

	void yeserror() {
		f.jLabelRedT.setForeground(Color.black);
	}

	void isreadybusyerror() {
		// The ready and busy flags are static, so every view drives the same status labels in f.
		if (isready == true) { // for Red Led
			f.jLabelRed.setForeground(Color.gray);
			f.jLabelRedT.setForeground(Color.gray);
			f.jLabelRed.setText("o");
		} else {
			// White marks an active lamp and gray an inactive one.
			f.jLabelRed.setForeground(new Color(255, 255, 255));
			f.jLabelRedT.setForeground(Color.black);
			f.jLabelRed.setText("o");
		}
		if (isbusy == true || iscreate == true) { // for Yellow Led
			f.jLabelYellow.setForeground(new Color(255, 255, 255));
			f.jLabelYellowT.setForeground(Color.black);
			f.jLabelYellow.setText("o");
		} else {
			f.jLabelYellow.setForeground(Color.gray);
			f.jLabelYellowT.setForeground(Color.gray);
			f.jLabelYellow.setText("o");
		}
	}

	void DataInCache() {
	}

	void smallstatus() {
		// Style 1 is Font.BOLD.
		jLabellay898.setFont(new java.awt.Font("Dialog", 1, 7));
		jLabellay897.setFont(new java.awt.Font("Dialog", 1, 7));
		jLabellay898.setForeground(new Color(255, 255, 255));
		jLabellay897.setForeground(new Color(255, 255, 255));
		jLabellay898.setText("o");
		jLabellay897.setText("o");
	}

	
	public void run() {
		boolean refevt = false;
		
		jLabellay899.setFont(new Font("Dialog", 1, 7));
		jLabellay899.setForeground(new Color(0,180,0));
		jLabellay899.setText("o");  
		f.jLabelGreen.setText("o");  

		try {
			/* initial figure */
			yesraidviewclosed = false;
			israidview1 = true;
			israidview2 = true;
			// entrycount is static, so starting a second view resets the pass count shared by all
			// views.
			entrycount = 0;

			/* initial others*/
			baynumber = ctlr.getScsiChannelList().size();
			
			System.out.println("baynumber="+baynumber);
			System.out.println("TowerFlag="+TowerFlag);
			System.out.println("RackMountFlag="+RackMountFlag);
			
			// Only 9- or 10-channel controllers get the smaller 10-point bold font. Other bay
			// counts keep the default label fonts.
			if((baynumber ==9)||(baynumber ==10)){

			jLabeldisk1.setFont(new Font("Dialog", 1, 10));
			jLabeldisk2.setFont(new Font("Dialog", 1, 10));
			jLabeldisk3.setFont(new Font("Dialog", 1, 10));
			jLabeldisk4.setFont(new Font("Dialog", 1, 10));
			jLabeldisk5.setFont(new Font("Dialog", 1, 10));
			jLabeldisk6.setFont(new Font("Dialog", 1, 10));
			jLabeldisk7.setFont(new Font("Dialog", 1, 10));
			jLabeldisk8.setFont(new Font("Dialog", 1, 10));

			jLabel101.setFont(new Font("Dialog", 1, 10));
			jLabel102.setFont(new Font("Dialog", 1, 10));
			jLabel103.setFont(new Font("Dialog", 1, 10));
			jLabel104.setFont(new Font("Dialog", 1, 10));
			jLabel105.setFont(new Font("Dialog", 1, 10));
			jLabel106.setFont(new Font("Dialog", 1, 10));
			jLabel107.setFont(new Font("Dialog", 1, 10));
			jLabel108.setFont(new Font("Dialog", 1, 10));

			jLabel119.setFont(new Font("Dialog", 1, 10));
			jLabel120.setFont(new Font("Dialog", 1, 10));
			jLabel121.setFont(new Font("Dialog", 1, 10));
			jLabel122.setFont(new Font("Dialog", 1, 10));
			jLabel123.setFont(new Font("Dialog", 1, 10));
			jLabel124.setFont(new Font("Dialog", 1, 10));
			jLabel125.setFont(new Font("Dialog", 1, 10));
			jLabel126.setFont(new Font("Dialog", 1, 10));
			jLabel127.setFont(new Font("Dialog", 1, 10));
			jLabel128.setFont(new Font("Dialog", 1, 10));
			jLabel129.setFont(new Font("Dialog", 1, 10));
			jLabel130.setFont(new Font("Dialog", 1, 10));
			}
		
			// The first matching branch wins, so at most one of T6, T8, R6 and R8 becomes true.
			// The IFT branches need IFTFlag plus exactly one of TowerFlag or RackMountFlag. The
			// OEM branches also match on EnOemT8 or EnOemR8 alone, whatever the bay count. When
			// nothing matches, no layout flag is set.
			if ((baynumber == 7 || baynumber == 8)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag){ 
					T6 = true;
					System.out.println("POST IFTT6");
								
			}else if((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag){
					T8 = true;
					System.out.println("IFT 8 bays Tower");
								
			}else if((baynumber == 7 || baynumber == 8)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag){
					R6 = true;
					System.out.println("IFTR6");
								
			}else if((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag){
					R8 = true;
					System.out.println("IFT 8 RACK");
					
			}else if((((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag)||
					(GrmFrame.EnOemT8&&(!GrmFrame.EnOemR8)))&&!GrmFrame.IFTFlag){
					T8 = true;
					System.out.println("POST OEMT8");
					
			}else if((((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag)||
					(!GrmFrame.EnOemT8&&GrmFrame.EnOemR8))&&!GrmFrame.IFTFlag){
					System.out.println("POST OEMR8");
					R8 = true;
			}
				// These three status dots use the same place in every layout.
				jLabellay899.setBounds(60, 54, 8, 8);
				jLabellay898.setBounds(60, 59, 8, 8);
				jLabellay897.setBounds(60, 64, 8, 8);
			
			jLabellay902.setFont(new Font("Dialog", 1,  14)); 
			jLabellay902.setForeground(Color.blue); 
			jLabellay902.setBounds(0, 8, 200, 30);
			
			jLabellay001.setToolTipText("Status of hard drive is OK");
			jLabellay002.setToolTipText("Hard drive is a spare drive");
			jLabellay003.setToolTipText("Something wrong happened to hard drive");
						
			// The IFT branches here do not test baynumber, unlike the layout choice above.
			if(TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag){
				jLabellay001.setBounds(0, 288+7, 59, 16);
				jLabellay002.setBounds(61, 288+7, 59, 16);
				jLabellay003.setBounds(122, 288+7, 59, 16);
				
				jLabellay004.setBounds(0, 279, 59, 16);
				jLabellay005.setBounds(61, 279, 59, 16);
				jLabellay006.setBounds(122, 279, 59, 16);
			}else if(!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag){
				jLabellay001.setBounds(5, 288+7, 43, 12);
				jLabellay002.setBounds(71, 288+7, 43, 12);
				jLabellay003.setBounds(133, 288+7, 43, 12);
				
				jLabellay004.setBounds(0, 279, 59, 16);
				jLabellay005.setBounds(61, 279, 59, 16);
				jLabellay006.setBounds(125, 279, 59, 16);
			}else if((((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag)||
					(GrmFrame.EnOemT8&&(!GrmFrame.EnOemR8)))&&!GrmFrame.IFTFlag){
				jLabellay001.setBounds(0, 295, 59, 16);
				jLabellay002.setBounds(61, 295, 59, 16);
				jLabellay003.setBounds(122, 295, 59, 16);
				
				jLabellay004.setBounds(0, 279, 59, 16);
				jLabellay005.setBounds(61, 279, 59, 16);
				jLabellay006.setBounds(122, 279, 59, 16);
				
			}else if((((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag)||
					(!GrmFrame.EnOemT8&&GrmFrame.EnOemR8))&&!GrmFrame.IFTFlag){
				 // The OEM rack layout uses narrow, tall bounds (12 x 43) instead of the 59 x 16
				 // used elsewhere.
				 jLabellay001.setBounds(20, 252, 12, 43);
				 jLabellay002.setBounds(81, 252, 12, 43);
				 jLabellay003.setBounds(145, 252, 12, 43);
				
				 jLabellay004.setBounds(0, 234, 59, 16);
				 jLabellay005.setBounds(56, 234, 59, 16);
				 jLabellay006.setBounds(122, 234, 59, 16);
			}
			
			jLabellay004.setForeground(Color.black); 
			jLabellay004.setText("      OK     ");
			jLabellay005.setForeground(Color.black); 
			jLabellay005.setText("     Spare   ");
			jLabellay006.setForeground(Color.black); 
			jLabellay006.setText("     Error   ");
			//avoid the event data read before raidview is created
			el.syncevent();
			el.evtVect.clear();
			eal.getPastEvent();
			
			for (;;) {
				if(DEBUG_TIME)
					System.out.println("Total Start:"+UpdateBoardInfoPane.DEBUG_Count);
				if(EN3DETAILDEBUG){
					System.out.println("f.POWEREN3:"+f.POWEREN3);
					System.out.println("f.FAN1EN3:"+f.FAN1EN3);
					System.out.println("f.FAN2EN3:"+f.FAN2EN3);
				}
				
				if(loop){
					System.out.println("loop");
				}
				
				
				// The pause is 200 ms while iscreate is set, otherwise 1300 ms. A pass has three
				// pauses, so a normal pass waits about 3 x 1300 = 3900 ms plus its work.
				if(iscreate){
					sleeptime = 200;
				}else{
					sleeptime = 1300;
				}
				entrycount++;
				// The first three passes after run() starts do not pause, so the view fills in
				// right away.
				if (entrycount <=3){
				
					sleeptime = 0;
				}
				
				
				// This runs only on the fifth pass. Later passes never reach it again, because
				// entrycount only grows.
				if (entrycount ==5){
					entrybutton();
					raidgif();
				}
				// Disconnecting ends this thread for good. Reconnecting needs a new run().
				if(GrmFrame.isdisconnect ==true)
					return;
				
				f.statusBar1.setText(null);
				
				refreshLdStatus();


				smallstatus();
				
				isreadybusyerror();
				
				allclosed();  // for raidview close
				
				// The repaint happens on both sides of the pause, so the frame is redrawn after
				// the update and again after the wait. When israidview2 is false, this pass skips
				// the pause.
				if(israidview2){
					// Paint errors are swallowed here so one failed repaint does not end the
					// polling thread.
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
					Thread.sleep(sleeptime);
					
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
					
				}
				allclosed();   // for raidview close
						
				
				// This chain must match the one at the top of run(). A configuration that fits
				// none of the branches gets no event-data update.
				if((baynumber == 7 || baynumber == 8)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag){
					updateEventData.updateEvtData();
				}else if((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag)
					updateEventData.updateEvtDataIFTT8();
				else if((baynumber == 7 || baynumber == 8)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag)
					updateEventData.updateEvtDataIFTR6();
				else if((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag)
					updateEventData.updateEvtDataIFTR8();
				else if((((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag)||
							GrmFrame.EnOemT8&&(!GrmFrame.EnOemR8))&&!GrmFrame.IFTFlag)
								updateEventData.updateEvtData8();
				else if((((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag)||
							!GrmFrame.EnOemT8&&GrmFrame.EnOemR8)&&!GrmFrame.IFTFlag)
						updateEventData.updateEvtDatar8();
				cld.alldrives();
				initbutton();
				Howmanydrives();

				raidgif();
				
				if(israidview2){
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
					Thread.sleep(sleeptime);
					
										
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
				}
				allclosed();  // for raidview close
				numnotzero();

				
				// This uses the same branch order as the event-data chain above, so the logo drawn
				// matches the layout chosen at start-up.
				if((baynumber == 7 || baynumber == 8)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag){
					dInfo.mktlogo();
				}else if((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag)
					dInfo.mktlogoIFTT8();
				else if((baynumber == 7 || baynumber == 8)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag)
					dInfo.mktlogoIFTR6();
				else if((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag)
					dInfo.mktlogoIFTR8();
				else if((((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag)||
						  GrmFrame.EnOemT8&&(!GrmFrame.EnOemR8))&&!GrmFrame.IFTFlag)
							dInfo.mktlogo8();
				else if((((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag)||
						  !GrmFrame.EnOemT8&&GrmFrame.EnOemR8)&&!GrmFrame.IFTFlag)
					dInfo.mktlogor8();
				groupBoxInfo2.validate();
				groupBoxInfo2.repaint();
				numnotzero();
						////for event log
				if(isevent){
					el.updateData1();
					eal.updateData();
					isevent = false;
					refevt = true;
				
				}
		
				// A null sc is caught and ignored here. The busy indicators are only switched on
				// in this loop, never switched back off.
				try{
                	if(sc.iscache == true){
                		isbusy = true;
                		f.jLabelYellow.setForeground(Color.orange);;
                		f.jLabelYellowT.setForeground(Color.black);
                		jLabellay898.setForeground(Color.orange);
                	
                	}
                
                }catch(Exception e){
                	
                }
				
				if(israidview2){
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
					Thread.sleep(sleeptime); 
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
				}
				allclosed();  // for raidview close
								
				// Disconnect is checked again here because this pass has already slept up to three
				// times.
				if(GrmFrame.isdisconnect ==true)
					return;
				// israidview2 is turned back on only if israidview1 was still set at this point.
				// israidview1 is then re-armed for the next pass.
				if(israidview1){
					israidview2 = true;
				}
				israidview1 = true;
				// A full collection is requested once per pass, about every four seconds at the
				// normal pause.
				System.gc();
				
				
				if(DEBUG_TIME)
					System.out.println("Total End:"+UpdateBoardInfoPane.DEBUG_Count);
							
			} // end of infinite loop!!
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	} //end of run()

	
	/**
	 * i is always 0, so the label changes only when bdev has at least one element. An empty bdev
	 * leaves it as it was.
	 */
	public void updateBoardInfo() {
		int i = 0;
		if (i < Array.getLength(bdev)) {
			jButtonexp.setText("Exp");
		}
		
	}
  

/**
 * Internal frame that shows one RAID controller. It has navigation and structure trees, a tabbed
 * content area, and setup panels for cache, host side, drive side, RAID, expansion, password and
 * maintenance. Most fields are created at construction and wired together in setUpComponents.
 */

    /**
     * 1 while GrmFrame's blinkThread runs; closing the frame then cancels its timer.
     */
    static int timeCount;
    /**
     * Text that the RAID level buttons of the Setup tab show while the mouse is over them.
     */
    RaidLevelText result = new RaidLevelText();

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
        // that the bay-number checks below add to groupBoxInfo2 ever appear.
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
                // nothing is selected. The event is opened by its index in the list.
                if (e.getClickCount() == 2) {
                    if (evtList.getSelectedIndex() == -1) {
                        return;
                    }
                    new EventView(evtList.getSelectedIndex(), f, false);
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
                    // After this block the split pane and the two scroll panes are null. The frame
                    // cannot be rebuilt in place. The static trees stay for the RaidView that
                    // Open > RAID View builds next.
                    getContentPane().removeAll();
                    raidViewSplitPane=null;
                    contentScrollPane=null;
                    navigateScrollPane=null;
                }
                catch(Exception evt1){
                    evt1.printStackTrace();
                }

            }

            public void internalFrameClosed(InternalFrameEvent e) {
                this_internalFrameClosed(e);
            }
        });
        // setSize fixes the frame's actual size. The preferred size set above matters only when a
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
        // The trees are initialised before naviTree and structTree are placed into their scroll
        // panes further down. Moving these calls below that point would insert trees that have not
        // been prepared yet.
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

        // The navigation tree reacts to F5 (refresh) and Enter (open the selected node). Every
        // other key passes through to the tree's default handling.
        naviTree.removeKeyListener(ka5);
        naviTree.addKeyListener(ka5 = new KeyAda() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_F5) {
                    refreshTreesForNaviSelection();
                }
                naviTree_keyPressed(e);
            }
        });
        structTree.setBackground(new Color(220, 255, 255));

        // The structure tree reacts to F5 and Enter, the same way as the navigation tree.
        structTree.removeKeyListener(ka6);
        structTree.addKeyListener(ka6 = new KeyAda() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_F5) {
                    structTree_F5(e);
                }
                structTree_keyPressed(e);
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
        // downFwBut is the only button selected before downBg is built further down. It therefore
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
        // The split pane goes into the content pane first. Its root, the content scroll pane, is
        // added below, and addTreePanes then places the two trees beside it.
        getContentPane().add(raidViewSplitPane, BorderLayout.CENTER);
        addInformationTabs();
        addStatusFigure();
        addErrorList();
        addNonRaidButton();
        // initCtlrInfo runs after the panel builders above and before initSafteBoardSensors and
        // addBeeperRow. Code that reads sInfo, such as the host-type check that adds the ID tabs,
        // must stay after this call.
        sInfo.initCtlrInfo();
        initSafteBoardSensors();
        addBeeperRow();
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
        // the tooltip set above.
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
        // Password and System Maintenance, then the controller settings: Cache, Host-side,
        // Drive-side, RAID and Controller.
        jTabbedPaneman.add(statusPanel, "Main");
        jTabbedPaneman.add(expPanel, "RAID Expansion");
        jTabbedPaneman.add(pwdPanel, "Password");
        jTabbedPaneman.add(bevelPanelmansys, "System Maintenance");
        addCacheTab();
        addHostSideTab();
        addDriveSideTab();
        addRaidTab();
        addControllerTab();
        bevelPanelmansys.add(jTabbedPanesys, null);
        // The maintenance sub-tabs come in the order Name, Download, Reset and Bad Block Scrub,
        // followed by any ID tabs that the host-type check below adds.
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
        bevelPanelmain.add(jButtonexpan, null);
        bevelPanelmain.add(jButtonfau, null);
        bevelPanelmain.add(jButtonsca, null);
        statusPanel.add(bevelPanelmain, "North");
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
        // The host panel is finished before addTreePanes runs, and the drive panel is assembled
        // after it.
        addTreePanes();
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
        // The board's name and value lists are filled only when isRaidBoardSensorExist has become
        // true since this method reset it; initSafteBoardSensors, called above, has read its
        // sensors.
        if (isRaidBoardSensorExist) {
            initBoardInfoLists();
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
        addEventListAndButtonRows();
        addSettingsCancelButtons();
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
            initUniqueIdText();
        }
        bevelPanel40.add(uniqueId, null);
        groupBox20.add(bevelPanel41, null);
        bevelPanel41.add(jLabel15, null);
        // The mode and channel combo boxes are filled for every controller class, unlike the
        // unique id and status above.
        initRedModeCmbModel();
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
            updateRedStatus();
        }
        bevelPanel42.add(redStatus, null);
        contPanel.add(jPanel38, "South");
        contPanel.add(jPanel58, "West");
        contPanel.add(jPanel59, "East");
        contPanel.add(jPanel39, "North");
        addMaintenanceCancelButtons();
        // This must stay last so that it runs after every redundant-controller component has been
        // created and placed.
        if (ctlr.getControllerClass() == 1) {
            reInitRedPane();
        }
    }

    /**
     * The Setup tab gets the controller's settings after its own pages, the cache settings first.
     */
    private void addCacheTab() {
        jTabbedPaneman.addTab("Cache", cachePanel);
    }

    private void addHostSideTab() {
        jTabbedPaneman.addTab("Host-side", hostPanel);
    }

    private void addDriveSideTab() {
        jTabbedPaneman.addTab("Drive-side", drivePanel);
    }

    private void addRaidTab() {
        jTabbedPaneman.addTab("RAID", raidPanel);
    }

    private void addControllerTab() {
        jTabbedPaneman.addTab("Controller", ctlrPanel);
    }

    /**
     * Controller > Information: the system information and the base-board sensor lists.
     */
    private void addInformationTabs() {
        systemTabbedPane.addTab("System Information", sysInfoPanel);
        systemTabbedPane.addTab("Base-board Information", boardInfoPanel);
    }

    /**
     * Status > Status Figure Display shows the layered status picture until an enclosure view
     * replaces it (updateEnclosure2/3).
     */
    private void addStatusFigure() {
        groupboxdsta1.add(jLayeredPanelogo, null);
    }

    /**
     * Status > Error Correction Procedure: the error list above the repair text.
     */
    private void addErrorList() {
        groupboxdsta3.add(jScrollPaneerr, "North");
    }

    /**
     * Setup > Main > Manual setup: Non-RAID comes before the level buttons.
     */
    private void addNonRaidButton() {
        groupboxman3n.add(butsn, null);
    }

    /**
     * Setup > System Maintenance > Reset: the beeper row comes before Reset.
     */
    private void addBeeperRow() {
        groupBox18.add(bevelPanel28, null);
    }

    /**
     * The navigation tree takes the left of the split pane, the structure tree the lower half of
     * that side. The content pane is already the root.
     */
    private void addTreePanes() {
        raidViewSplitPane.add(navigateScrollPane, new PaneConstraints("navigateScrollPane", "contentScrollPane", "Left", 0.3f));
        raidViewSplitPane.add(structureScrollPane, new PaneConstraints("structureScrollPane", "navigateScrollPane", "Bottom", 0.5f));
    }

    /**
     * Status: the event list runs under the three status boxes, the pending-error cards that
     * Previous and Next step through sit just above those buttons, and Cancel joins the button
     * row. Setup > Main gets its button row.
     */
    private void addEventListAndButtonRows() {
        evtlogPanel.add(jScrollPaneevt, null);
        bevelPanelevtlog.add(evtlogPanel, "Center");
        bevelPaneldstac.add(bevelPanelevtlog, "South");
        jPaneldsta210.add(jPaneldsta2101, null, 2);
        // the box grows by the cards' height, so Previous and Next stay in it, side by side as
        // today's wider buttons fit
        jPaneldsta210.setPreferredSize(new Dimension(200, 230));
        jPaneldsta2102.setPreferredSize(new Dimension(190, 38));
        bevelPaneldstas.add(Cancel_dsta, null);
        statusPanel.add(bevelPanels2, "South");
        bevelPanels2.add(canBut_Status, null);
    }

    /**
     * Cancel goes beside OK on the cache, host-side, drive-side and RAID pages.
     */
    private void addSettingsCancelButtons() {
        bevelPanel3.add(canBut, null);
        bevelPanel4.add(canBut_Host, null);
        bevelPanel5.add(canBut_Drive, null);
        bevelPanel12.add(canBut_Raid, null);
    }

    /**
     * Cancel goes beside OK on the name, password, expansion, download and redundant pages.
     */
    private void addMaintenanceCancelButtons() {
        bevelPanel20.add(canBut_Name, null);
        bevelPanel21.add(canBut_Pwd, null);
        expbevelPanel21.add(canBut_Exp, null);
        bevelPanel24.add(canBut_Main, null);
        bevelPanel39.add(canBut_red, null);
    }

    /**
     * Describes a RAID level for the "Selected RAID Level" box: the level and the number of drives
     * a logical drive of that level takes.
     */
    static class RaidLevelText {
        String res = "";

        /**
         * Sets res for level (0, 1, 3 or 5) on a controller that takes min to max drives per
         * logical drive. RAID 0 and 1 need at least two drives, RAID 3 and 5 three, and spare adds
         * one kept as a spare. auto marks the automatic setup; drives, when above 0, is the number
         * of free drives.
         */
        void NO_RAID(int level, int min, int max, boolean spare, boolean auto, int drives) {
            int least = Math.max(min, level < 3 ? 2 : 3) + (spare ? 1 : 0);
            res = (auto ? "Auto " : "") + "RAID " + level + (spare ? "+Spare" : "") + ": " + least + "-" + max + " drives"
                    + (drives > 0 ? " (" + drives + " free)" : "");
        }
    }


  void this_internalFrameClosed(InternalFrameEvent e) {
    f.menuOpenRaidView.setEnabled(true);
    f.butRaidView.setEnabled(true);
  }

  void okBut_scan_actionPerformed(ActionEvent e) {
    int newdrive = 0;
    Vector chlVect;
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
  final Hashtable getAllDrvsHash(Object node) //"All Drives": channels in mode 0 with their disks
  {
    Vector chlVect;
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


  private void initStructTree() {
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

  private void initContTree() {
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

  final Hashtable getChlHash(Channel ch) //channel with its primary and secondary IDs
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
    Vector lvVect = ctlr.getLogicalVolumeList();
    Hashtable logHash = new Hashtable();
    Hashtable viewHash = new Hashtable();
    Hashtable cHash = new Hashtable();
    logHash.put("Logical Drive", ldVect);
    logHash.put("Logical Volume", lvVect);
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
  final Hashtable getAllLdsHash(Object node) //all logical drives with their member disks per channel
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

  final Hashtable getLvHash(Object node) {
    Hashtable lvHash = new Hashtable();
    // The node must hold a LogicalVolume, or the cast throws ClassCastException.
    LogicalVolume lv = (LogicalVolume) ( (DefaultMutableTreeNode) node).
        getUserObject();
    lvHash.put(lv, lv.getLogicalDriveList());
    return lvHash;
  }

  private void initWriteCacheButs() {
    if (GrmFrame.ctlr.isWriteBackCache()) {
      wbBut.setSelected(true);
      wtBut.setSelected(false);
    }
    else {
      wbBut.setSelected(false);
      wtBut.setSelected(true);
    }
  }

  private void initOptimizationButs() {
    if (GrmFrame.ctlr.isSequentialOptimized()) {
      ranBut.setSelected(false);
      seqBut.setSelected(true);
    }
    else {
      ranBut.setSelected(true);
      seqBut.setSelected(false);
    }
  }

  private void initQCntCmb() {
    Vector qCntVect = new Vector();
    qCntVect.addElement("Auto");
    // Offers "Auto" plus 2^0..2^10, that is 1 to 1024. A count of 0 maps to "Auto". A count that
    // is not a power of two in that range matches no entry, so the selection stays where it was.
    for (int i = 0; i <= 10; i++) {
      qCntVect.addElement(String.valueOf( (int)Math.pow(2, i)));
    }
    qCntCmb.setModel(new JComboBox(qCntVect).getModel());
    int cnt = GrmFrame.ctlr.getQueuedIoCount(cfgChannel.CURRENT);
    if (cnt != 0) {
      qCntCmb.setSelectedItem(String.valueOf(cnt));
    }
    else {
      qCntCmb.setSelectedItem("Auto");
    }
  }

  private void initSpinCmb() {
    Vector spinVect = new Vector();
    spinVect.addElement("Disabled");
    spinVect.addElement("Enabled");
    spinCmb.setModel(new JComboBox(spinVect).getModel());
    if (ctlr.getScsiMotorSpinUp()) spinCmb.setSelectedIndex(1);
    else spinCmb.setSelectedIndex(0);
  }

  private void initPsrCmb() {
    Vector psrVect = new Vector();
    psrVect.addElement("Disabled");
    psrVect.addElement("Enabled");
    psrCmb.setModel(new JComboBox(psrVect).getModel());
    if (ctlr.getPowerUpReset()) psrCmb.setSelectedIndex(1);
    else psrCmb.setSelectedIndex(0);
  }

  private void initTagCntCmb() {
    Vector tagVect = new Vector();
    tagVect.addElement("Disable");
    // Offers "Disable" plus 1 to 128 (2^0..2^7); a count of 0 maps to "Disable".
    for (int i = 0; i <= 7; i++) {
      tagVect.addElement(String.valueOf( (int)Math.pow(2, i)));
    }
    tagCntCmb.setModel(new JComboBox(tagVect).getModel());
    int cnt = GrmFrame.ctlr.getTagCount(cfgChannel.CURRENT);
    if (cnt != 0) {
      tagCntCmb.setSelectedItem(String.valueOf(cnt));
    }
    else {
      tagCntCmb.setSelectedItem("Disable");
    }
  }

  private void initDelayCmb() {
    Vector delayVect = new Vector();
    delayVect.addElement("No Delay");
    // Offers 5 to 75 in steps of 5; a latency of 0 maps to "No Delay".
    for (int i = 1; i <= 15; i++) {
      delayVect.addElement(String.valueOf(5 * i));
    }
    delayCmb.setModel(new JComboBox(delayVect).getModel());
    int cnt = GrmFrame.ctlr.getDiskAccessLatency(cfgChannel.CURRENT);
    if (cnt != 0) {
      delayCmb.setSelectedItem(String.valueOf(cnt));
    }
    else {
      delayCmb.setSelectedItem("No Delay");
    }
  }

  private void initTimeoutCmb() {
    Vector toVect = new Vector();
    // The list is filled after the model is created from it. The model keeps this Vector, so the
    // entries still show and index 0 exists when selected below.
    timeoutCmb.setModel(new JComboBox(toVect).getModel());
    // The controller reports milliseconds; dividing by 1000 gives seconds as a float. For example,
    // 4000 becomes "4.0" and 500 becomes "0.5", matching the entries below. A value with no
    // matching entry leaves the selection unchanged.
    float cnt = (float) GrmFrame.ctlr.getScsiIoTimeout(cfgChannel.CURRENT) /
        1000;
    float def = (float) GrmFrame.ctlr.getScsiIoTimeout(cfgChannel.DEFAULT) /
        1000;
    toVect.addElement("Default(" + String.valueOf(def) + ")");
    toVect.addElement("0.5");
    toVect.addElement("1.0");
    toVect.addElement("2.0");
    toVect.addElement("4.0");
    toVect.addElement("6.0");
    toVect.addElement("8.0");
    toVect.addElement("10.0");
    // When the current value equals the default from getScsiIoTimeout, the "Default(...)" entry
    // is chosen instead of a number.
    if (cnt == def) {
      timeoutCmb.setSelectedIndex(0);
    }
    else {
      String s = String.valueOf(cnt);
      timeoutCmb.setSelectedItem(s);
    }
  }

  private void initDrvChkCmb() {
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
    float cnt = (float) GrmFrame.ctlr.getDriveCheckPeriod(cfgChannel.CURRENT) /
        1000;
    if (cnt == 0)
      drvChkCmb.setSelectedItem("Disabled");
    else
      drvChkCmb.setSelectedItem(String.valueOf(cnt));
  }

  private void initSafteCmb() {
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
    float cnt = (float) GrmFrame.ctlr.getSAFTEPollingPeriod(cfgChannel.CURRENT) /
        1000;
    if (cnt == 0)
      safteCmb.setSelectedItem("Disabled");
    else
      safteCmb.setSelectedItem(String.valueOf(cnt));
  }

  private void initSwapChkCmb() {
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
    int cnt = ctlr.getAutoSwapCheckPeriod(cfgChannel.CURRENT);
    if (cnt == 0)
      swapChkCmb.setSelectedItem("Disabled");
    else
      swapChkCmb.setSelectedItem(String.valueOf(cnt));
  }

  private void initCtlrName() {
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

  private void initRebCmb() {
    Vector rebVect = new Vector();
    rebVect.addElement("Low");
    rebVect.addElement("Normal");
    rebVect.addElement("Improved");
    rebVect.addElement("High");
    rebCmb.setModel(new JComboBox(rebVect).getModel());
    // The priority is used directly as the index of Low/Normal/Improved/High, so it must be 0 to
    // 3. Any other value makes setSelectedIndex throw IllegalArgumentException.
    rebCmb.setSelectedIndex(ctlr.getRebuildPriority(cfgChannel.CURRENT));
  }

  private void initInitCmb() {
    Vector initVect = new Vector();
    initVect.addElement("Disabled");
    initVect.addElement("Enabled");
    initCmb.setModel(new JComboBox(initVect).getModel());
    if (ctlr.isWriteVerifyOnInitializationWrite()) initCmb.setSelectedIndex(1);
    else initCmb.setSelectedIndex(0);
  }

  private void initRebuCmb() {
    Vector rebuVect = new Vector();
    rebuVect.addElement("Disabled");
    rebuVect.addElement("Enabled");
    rebuCmb.setModel(new JComboBox(rebuVect).getModel());
    if (ctlr.isWriteVerifyOnRebuildWrite()) rebuCmb.setSelectedIndex(1);
    else rebuCmb.setSelectedIndex(0);
  }

  private void initNormCmb() {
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
        for (i = 0; i < BYTE_NUM; i++)
          System.out.println("p1[" + i + "]: " + String.valueOf(respBuf[i]));
      }
    }
  }

/**
 * Internal frame for one controller's settings. It runs as a Runnable so a separate thread can
 * prepare expansion candidates while the event handlers wait on the readyexp flag.
 */

    /**
     * Expands the current logical drive by the number of candidate drives typed into expverPwd.
     * Every path clears that field, and every path after startexp is set ends with startexp false
     * again.
     */
    void okBut_Exp_actionPerformed(ActionEvent e)
    {

        if (ld == null)
        {
            startexp = false;
            JOptionPane.showMessageDialog(this,"There is no RAID existed !",
                                          "Warning",
                                          JOptionPane.WARNING_MESSAGE);
            expverPwd.setText(null);
            return;
        }
        else if (ld.getStatus() != 0)
        {
            startexp = false;
            JOptionPane.showMessageDialog(this, "RAID Status is not good !",
                                          "Warning",
                                          JOptionPane.WARNING_MESSAGE);
            expverPwd.setText(null);
            return;
        }
        else
        {
            // Busy-waits in 20 ms steps until readyexp is set. When this runs on the event thread,
            // the UI is frozen meanwhile.
            while (readyexp == false)
            {
                try
                {
                    Thread.sleep(20);
                }
                catch (Exception eg)
                {
                    eg.printStackTrace();
                }
            }
            // Set before the RAID level check, so the level rejection below must clear it again.
            startexp =true;
        }

        long expno = 0;
        // Only RAID level codes 2, 4 and 6 are accepted for expansion. Every other value is
        // rejected here.
        if ( !((ld.getRaidLevel() == 2) || (ld.getRaidLevel() == 4) ||(ld.getRaidLevel() == 6)))
        {
            startexp =false;

            JOptionPane.showMessageDialog(this,"This RAID Level can't expand !",
                                          "Warning",
                                          JOptionPane.WARNING_MESSAGE);
            expverPwd.setText(null);

            return;
        }
        try{
            // Empty or non-numeric text is swallowed and leaves expno at 0, which then takes the
            // "Invalid drive(s)" branch.
            expno = Long.parseLong(expverPwd.getText());
        }
        catch (Exception e1)
        {}
        // The count must be between 1 and expindex. For example, with expindex 3, inputs 1 to 3
        // proceed and 4 is rejected.
        if (expno > 0 && expno <= expindex)
        {
            // Each added drive must be at least the current per-drive share. For example, capacity
            // 3000 over 3 online drives gives a minimum of 1000.
            long mincapacity = ld.getCapacity()/finalonlinedrive;
            int option=new ConfirmDialog(f,"Please Confirm",true,null,"RAID will expand!").getResponse();
            // 0 is the confirm response. Any other response skips the expansion and only resets
            // the state.
            if (option==0)
            {
                // Each branch copies the first expno candidates into an exactly sized array. Every
                // copied drive is size-checked before addScsiDrives is called, so one small drive
                // aborts the whole request and nothing is added.
                if (expno==1)
                {
                    Disk[] expdisk1=new Disk[1];
                    expdisk1[0]=expdisk[0];
                    for (int i=0;i<1;i++)
                    {
                        if (expdisk1[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                          JOptionPane.WARNING_MESSAGE);

                            expverPwd.setText(null);
                            return;
                        }
                    }
                    this.exprc=ld.addScsiDrives(expdisk1);
                }
                if (expno==2) 
                {
                    Disk[] expdisk2=new Disk[2];
                    expdisk2[0]=expdisk[0];
                    expdisk2[1]=expdisk[1];
                    for (int i=0;i<2;i++)
                    {
                        if (expdisk2[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                           JOptionPane.WARNING_MESSAGE);

                            expverPwd.setText(null);

                            return;
                        }
                    }
                    exprc=ld.addScsiDrives(expdisk2);
                }
                if (expno == 3)
                {
                    Disk[] expdisk3=new Disk[3];
                    expdisk3[0]=expdisk[0];
                    expdisk3[1]=expdisk[1];
                    expdisk3[2]=expdisk[2];
                    for(int i=0;i<3;i++)
                    {
                        if (expdisk3[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                           JOptionPane.WARNING_MESSAGE);

                            expverPwd.setText(null);

                            return;
                        }
                    }
                    this.exprc=ld.addScsiDrives(expdisk3);
                }
                if (expno == 4)
                {
                    Disk[] expdisk4=new Disk[4];
                    expdisk4[0]=expdisk[0];
                    expdisk4[1]=expdisk[1];
                    expdisk4[2]=expdisk[2];
                    expdisk4[3]=expdisk[3];
                    for(int i=0;i<4;i++)
                    {
                        if (expdisk4[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                          JOptionPane.WARNING_MESSAGE);

                            expverPwd.setText(null);

                            return;
                        }
                    }
                    this.exprc=ld.addScsiDrives(expdisk4);
                }
                if (expno == 5)
                {
                    Disk[] expdisk5= new Disk[5];
                    expdisk5[0]=expdisk[0];
                    expdisk5[1]=expdisk[1];
                    expdisk5[2]=expdisk[2];
                    expdisk5[3]=expdisk[3];
                    expdisk5[4]=expdisk[4];
                    for(int i=0;i<5;i++){
                        if (expdisk5[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                          JOptionPane.WARNING_MESSAGE);


                            expverPwd.setText(null);

                            return;
                        }
                    }
                    this.exprc=ld.addScsiDrives(expdisk5);
                }
                if (expno == 6)
                {
                    Disk[] expdisk6= new Disk[6];
                    expdisk6[0]=expdisk[0];
                    expdisk6[1]=expdisk[1];
                    expdisk6[2]=expdisk[2];
                    expdisk6[3]=expdisk[3];
                    expdisk6[4]=expdisk[4];
                    expdisk6[5]=expdisk[5];
                    for(int i=0;i<6;i++)
                    {
                        if (expdisk6[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                          JOptionPane.WARNING_MESSAGE);

                            expverPwd.setText(null);

                            return;
                        }
                    }
                    this.exprc=ld.addScsiDrives(expdisk6);
                }

                // Cleared before the result dialog so the flag is already false while the user
                // reads the message.
                startexp =false;
                // Nonzero is the controller's failure code, shown as is. On success the frame
                // switches to the drive status tab.
                if (exprc != 0)
                {
                    JOptionPane.showMessageDialog(this,
                                                  "Expand logical drive failed ! (rc = " +
                                                  String.valueOf(exprc) + ")",
                                                  "Warning",
                                                  JOptionPane.WARNING_MESSAGE);
                }
                else
                {
                	//Switch to the drive status panel
                    ctlrTabbedPane.setSelectedComponent(dstaPanel);
                }
                expverPwd.setText(null);


            }

            else
            {
                startexp =false;
                expverPwd.setText(null);
            }
        }

        else
        {
            startexp =false;
            JOptionPane.showMessageDialog(this,
                                          "Invalid drive(s) to expand !",
                                          "Warning",
                                          JOptionPane.WARNING_MESSAGE);
            expverPwd.setText(null);
        }
    }

    /**
     * Sets the controller password after confirmation. Input must be exactly 4 characters or
     * empty, and both password fields are cleared on every exit.
     */
    void okBut_Pwd_actionPerformed(ActionEvent e)
    {
        newPwd.setEditable(true);
        verPwd.setEditable(true);
        // getPassword returns a char array, so getLength gives its character count. A 3- or
        // 5-character entry is refused before any dialog asks for confirmation.
        if(Array.getLength(newPwd.getPassword()) != 4 && Array.getLength(newPwd.getPassword()) != 0) {
            JOptionPane.showMessageDialog(this,
                                          "Please input exactely 4 numbers or don't input !",
                                          "ERROR",
                                          JOptionPane.ERROR_MESSAGE);
            clearPwdFields();
            return;
        }
        

        int option=new ConfirmDialog(f,"Please Confirm",true,null,
                                    "*Be sure to keep controller password safely.").getResponse() ;
        if (option==0)
        {
            // The new password and its verification must match exactly before anything is sent to
            // the controller.
            if (new String(newPwd.getPassword()).compareTo(new String(verPwd.getPassword()))== 0)
            {
                // The upper limit comes from the controller, with index 1 used for the password.
                if(Array.getLength(newPwd.getPassword()) > ctlr.getMaximumLength(1)) {
                    JOptionPane.showMessageDialog(this,
                                                  "Total number of characters in Password and Controller Name fields\n" +
                                                  " CANNOT be greater than " + String.valueOf(16) + " !",
                                                  "Warning",
                                                  JOptionPane.WARNING_MESSAGE);
                    this.clearPwdFields();
                    return;
                }

                // A return code of 0 means success. Any other value is reported only as a failure,
                // without the code.
                int rc=ctlr.checkSetPassword(1,new String(newPwd.getPassword()));

                if(rc == 0) {
                    JOptionPane.showMessageDialog(this,
                                                  "Password setting successfully.",
                                                  "Information",
                                                  JOptionPane.INFORMATION_MESSAGE);
                }else {
                    JOptionPane.showMessageDialog(this,
                                                  "Password setting failed !",
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
                
            }
            else
            {
                JOptionPane.showMessageDialog(this,
                                              "Please verify your password again !",
                                              "Warning",
                                              JOptionPane.WARNING_MESSAGE);
            }
        }
        
        this.clearPwdFields();
    }

    
    void initCacheOperation() {
        initWriteCacheButs();
        initOptimizationButs();
    }

    public void updateData()
    {
        repaintNaviTree();
        refreshStructTree();
    }


    private void showAllDrivesTree() {

        // Rebuilds the content tree from the currently selected node and selects its first row.
        // The viewport is then emptied and refilled so only this tree is shown.
        contTree.setModel(new JTree(getAllDrvsHash(selNode)).getModel());
        contTree.setSelectionRow(0);
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.getViewport().add(contTree);
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
    }

 
    

    /**
     * Host settings are written only after confirmation. The combo item "Auto" is sent as 0, and
     * every other item must be numeric text or parseInt throws NumberFormatException.
     */
    void okBut_Host_actionPerformed(ActionEvent e) {
    
        int option=new ConfirmDialog(f,"Please Confirm",true,null,
                "*Operation will take effect only after controller reset.").getResponse();
        if (option!=0) {
            return;
        }
        
        String s;
        s=(String)qCntCmb.getSelectedItem();
        if(s.equals("Auto")) {
            ctlr.setHostParameter(0);
        }else{
            ctlr.setHostParameter(Integer.parseInt(s));
        }
        
        initQCntCmb();
    } 

    void canBut_Host_actionPerformed(ActionEvent e) {
        initQCntCmb();
    }

    
       /**
        * Sends all drive-side settings in one call after confirmation, then reloads the controls.
        */
       void okBut_Drive_actionPerformed(ActionEvent e) {
        
        int psr,spinUp,smart,latency,tagCnt,ioTimeout,chkIdx,pollIdx,swapIdx;
        String delay,tagc;

        int option=new ConfirmDialog(f,"Please Confirm",true,null,
                "*Operation will take effect only after controller reset.").getResponse();
        if (option!=0) {
            return;
        }
        
        // Combo index 1 maps to 1 and any other index maps to 2. spinCmb below uses the same
        // mapping.
        if(psrCmb.getSelectedIndex()==1) {
            psr=1;
        }else{
            psr=2;
        }
        
        if(spinCmb.getSelectedIndex()==1) {
            spinUp=1;
        }else{
            spinUp=2;
        }

        smart=smartCmb.getSelectedIndex();

        delay=(String)delayCmb.getSelectedItem();
        // "No Delay" is sent as 0, and every other item must parse as an integer. "Disable" for
        // the tag count works the same way.
        if(delay.equals("No Delay")) {
            latency=0;
        }else{
            latency=Integer.parseInt(delay);
        }

        tagc=(String)tagCntCmb.getSelectedItem();
        if(tagc.equals("Disable")) {
            tagCnt=0;
        }else {
            tagCnt=Integer.parseInt(tagc);
        }

        ioTimeout=timeoutCmb.getSelectedIndex();
        
        chkIdx=drvChkCmb.getSelectedIndex();
        
        pollIdx=safteCmb.getSelectedIndex();
        
        swapIdx=swapChkCmb.getSelectedIndex();
    
        // The argument order must match setDriveParameter. Several values are raw combo indexes,
        // so the combo item order is part of this contract.
        ctlr.setDriveParameter(new DriveMode(spinUp,psr,smart),latency,tagCnt,ioTimeout,
                                                                chkIdx,pollIdx,swapIdx);
        
        initSpinCmb();
        initPsrCmb();
        initDelayCmb();
        initTagCntCmb();
        initTimeoutCmb();
        initDrvChkCmb();
        initSafteCmb();
        initSwapChkCmb();
        initSmartCmb();
    }
    
    void canBut_Drive_actionPerformed(ActionEvent e) {
        initSpinCmb();
        initPsrCmb();
        initDelayCmb();
        initTagCntCmb();
        initTimeoutCmb();
        initDrvChkCmb();
        initSafteCmb();
        initSwapChkCmb();
        initSmartCmb();
    }


    /**
     * Sends the rebuild priority and three write-verify flags after confirmation.
     */
    void okBut_Raid_actionPerformed(ActionEvent e) {

        int rp;
        int [] wv = new int[3];

        int option=new ConfirmDialog(f,"Please Confirm",true,null,
                "*Operation will take effect only after controller reset.").getResponse();
        if (option!=0) {
            return;
        }

        // The rebuild priority is sent as the raw combo index.
        rp = rebCmb.getSelectedIndex();

        // Flag order is initialization, rebuild, then normal. In each, index 1 maps to 1 and any
        // other index maps to 2.
        if(initCmb.getSelectedIndex()==1) {
            wv[0]=1;
        }else{
            wv[0]=2;
        }

        if(rebuCmb.getSelectedIndex()==1) {
            wv[1]=1;
        }else{
            wv[1]=2;
        }

        if(normCmb.getSelectedIndex()==1) {
            wv[2]=1;
        }else{
            wv[2]=2;
        }

        ctlr.setRaidParameter(rp,wv);
    }


    void canBut_Raid_actionPerformed(ActionEvent e) {
        initRebCmb();
        initInitCmb();
        initRebuCmb();
        initNormCmb();
    }

    /**
     * Renames the controller after confirmation. The limit comes from the controller, with index 0
     * used for the name.
     */
    void okBut_Name_actionPerformed(ActionEvent e) {

        newName.setEditable(true);

        int option=new ConfirmDialog(f,"Please Confirm",true).getResponse();
        if (option==0) {
            if(newName.getText().length() > ctlr.getMaximumLength(0)) {
                JOptionPane.showMessageDialog(this,
                                              "Total number of characters in Password and Controller Name fields\n" +
                                              " CANNOT be greater than " + String.valueOf(16) + " !",
                                              "Warning",
                                              JOptionPane.WARNING_MESSAGE);
                initCtlrName();
                return;
            }

            ctlr.setControllerString(newName.getText(),null);
            
        }
        initCtlrName();
    }

    void canBut_Name_actionPerformed(ActionEvent e) {
        newName.setEditable(true);
        initCtlrName();
    }

    void canBut_Pwd_actionPerformed(ActionEvent e) {
        newPwd.setEditable(true);
        verPwd.setEditable(true);
        clearPwdFields();
    }

    void canBut_Exp_actionPerformed(ActionEvent e) {
        
    }

    /**
     * Runs the selected download or upload after confirmation. Each branch asks for a file, then
     * hands the path to a DownloadMessage1 in its own argument slot.
     */
    void okBut_Main_actionPerformed(ActionEvent e) {

        int rc = new ConfirmDialog(f,"Please Confirm",true,null,
                "*Operation will take effect only after controller reset.").getResponse();
        if(rc != 0) {
            return;
        }

        if(downFwBut.isSelected()) {
            // This local File hides the static field f, so the dialog owner below is named as
            // RaidView.f.
            File f;
            chooser.setDialogTitle("Download Firmware");
            int option=chooser.showOpenDialog(this);
            if(option == JFileChooser.APPROVE_OPTION) {
                f= chooser.getSelectedFile();
                if (f == null || !f.isFile()) {
                    return;
                }
                String s=f.getAbsolutePath();
                // The command wait time is raised to 4 only around the firmware-only download and
                // set back to 2 afterwards.
                GrmInit.agent.setCmdWaitTime(4);
                // The result is read from the static DownloadMessage1.rc right after construction.
                // The constructor must therefore not return before the transfer has set that
                // value.
                new DownloadMessage1(RaidView.f,"Download Firmware",true,null,s,null,null,null);
                GrmInit.agent.setCmdWaitTime(2);
                if(DownloadMessage1.rc == 0) {
                    // A controller class other than 0 is offered an immediate reset through the
                    // reset handler, called with a synthetic event. Class 0 is told to restart the
                    // computer instead.
                    if(ctlr.getControllerClass() != 0) {
                       JOptionPane.showMessageDialog(this,
                                                     "You may reset controller to make configuration\n" +
                                                     " to take effect now. Or, do it later.",
                                                     "Information",
                                                     JOptionPane.INFORMATION_MESSAGE);
                        
                        resetBut_actionPerformed(new ActionEvent(new Object(),
                                                                 0,
                                                                 new String()));
                        
                    }else{
                        JOptionPane.showMessageDialog(this,
                                                      "You may restart your computer to make download \n" +
                                                      "firmware take effect. Or, do it later.",
                                                      "Information",
                                                      JOptionPane.INFORMATION_MESSAGE);
                    }
                    
                }else {
                    JOptionPane.showMessageDialog(this,
                                                  "Download firmware failed ! \n" +
                                                  "Return Code = " + String.valueOf(DownloadMessage1.rc),
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }

        }else if(downFwBrBut.isSelected()) {
            File f1;
            chooser.setDialogTitle("Download Bootrecord");
            int option=chooser.showOpenDialog(this);
            // This notice appears after the bootrecord chooser has closed, even when it was
            // cancelled.
            JOptionPane.showMessageDialog(this,
                                          "The Following File please select 'Firmware' File",
                                          "Information",
                                          JOptionPane.INFORMATION_MESSAGE);
            if(option == JFileChooser.APPROVE_OPTION) {
                f1= chooser.getSelectedFile();
                if (f1 == null || !f1.isFile()) {
                    return;
                }
                String s1=f1.getAbsolutePath();
                chooser.setDialogTitle("Download Firmware");
                // A second chooser selects the firmware file. Cancelling it, or choosing something
                // that is not a file, aborts with nothing sent.
                int option1=chooser.showOpenDialog(this);

                if(option1 == JFileChooser.APPROVE_OPTION) {
                    File f2= chooser.getSelectedFile();
                    if (f2 == null || !f2.isFile()) {
                        return;
                    }
                    String s2=f2.getAbsolutePath();
                    
                    // The bootrecord path goes in the fourth argument and the firmware path in the
                    // fifth, the only call that fills two slots.
                    new DownloadMessage1(RaidView.f,"Download Firmware & Bootrecord",true,s1,s2,null,null,null);

                    if(DownloadMessage1.rc == 0){
                        if(ctlr.getControllerClass() != 0) {
                            JOptionPane.showMessageDialog(this,
                                                          "You may reset controller to make configuration\n" +
                                                          " to take effect now. Or, do it later.",
                                                          "Information",
                                                          JOptionPane.INFORMATION_MESSAGE);
                            
                            resetBut_actionPerformed(new ActionEvent(new Object(),
                                                                     0,
                                                                     new String()));
                        }else{
                            JOptionPane.showMessageDialog(this,
                                                          "You may restart your computer to make download \n" +
                                                          "firmware with bootrecord take effect. Or, do it later.",
                                                          "Information",
                                                          JOptionPane.INFORMATION_MESSAGE);

                        }
                    }else{
                        JOptionPane.showMessageDialog(this,"Download firmware & bootrecord failed !\n" +
                                                      "Return Code = " + String.valueOf(DownloadMessage1.rc),
                                                      "Error",JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
            
        }else if(downBiosBut.isSelected()) {
            File f;
            chooser.setDialogTitle("Download BIOS");
            int option=chooser.showOpenDialog(this);
            if(option == JFileChooser.APPROVE_OPTION) {
                f= chooser.getSelectedFile();
                if (f == null || !f.isFile()) {
                    return;
                }
                String s=f.getAbsolutePath();
                new DownloadMessage1(RaidView.f,"Download BIOS",true,null,null,s,null,null);

                if(DownloadMessage1.rc == 0) {
                    if(ctlr.getControllerClass() != 0) {
                       JOptionPane.showMessageDialog(this,
                                                     "You may reset controller to make configuration\n" +
                                                     " to take effect now. Or, do it later.",
                                                     "Information",
                                                     JOptionPane.INFORMATION_MESSAGE);
                        
                        resetBut_actionPerformed(new ActionEvent(new Object(),
                                                                 0,
                                                                 new String()));
                        
                    }else{
                        JOptionPane.showMessageDialog(this,
                                                      "You may restart your computer to make download \n" +
                                                      "BIOS take effect. Or, do it later.",
                                                      "Information",
                                                      JOptionPane.INFORMATION_MESSAGE);
                    }
                    
                }else {
                    JOptionPane.showMessageDialog(this,
                                                  "Download BIOS failed ! \n" +
                                                  " Return Code = " + String.valueOf(DownloadMessage1.rc),
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }
            
        }else if(downNvBut.isSelected()) {
            File f;
            chooser.setDialogTitle("Download NVRAM");
            int option=chooser.showOpenDialog(this);
            if(option == JFileChooser.APPROVE_OPTION) {
                f= chooser.getSelectedFile();
                if (f == null || !f.isFile()) {
                    return;
                }
                String s=f.getAbsolutePath();
                new DownloadMessage1(RaidView.f,"Download BIOS",true,null,null,null,s,null);

                if(DownloadMessage1.rc == 0) {
                    if(ctlr.getControllerClass() != 0) {
                       JOptionPane.showMessageDialog(this,
                                                     "You may reset controller to make configuration\n" +
                                                     " to take effect now. Or, do it later.",
                                                     "Information",
                                                     JOptionPane.INFORMATION_MESSAGE);
                        
                        resetBut_actionPerformed(new ActionEvent(new Object(),
                                                                 0,
                                                                 new String()));
                        
                    }else{
                        JOptionPane.showMessageDialog(this,
                                                      "You may restart your computer to make download \n" +
                                                      "NVRAM take effect. Or, do it later.",
                                                      "Information",
                                                      JOptionPane.INFORMATION_MESSAGE);
                    }
                    
                }else {
                    JOptionPane.showMessageDialog(this,
                                                  "Download NVRAM failed ! \n" +
                                                  " Return Code = " + String.valueOf(DownloadMessage1.rc),
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }

        }else if(upNvBut.isSelected()) {
            File f;
            chooser.setDialogTitle("Upload NVRAM");
            // This uses a save dialog because the target may not exist yet, so only null is
            // checked, not isFile.
            int option=chooser.showSaveDialog(this);
            if(option == JFileChooser.APPROVE_OPTION) {
                f= chooser.getSelectedFile();
                if (f == null) {
                    return;
                }
                String s=f.getAbsolutePath();

                new DownloadMessage1(RaidView.f,"Download BIOS",true,null,null,null,null,s);

                if(DownloadMessage1.rc == 0) {
                    JOptionPane.showMessageDialog(this,
                                                  "Upload NVRAM successfully !",
                                                  "Information",
                                                  JOptionPane.INFORMATION_MESSAGE);

                    
                }else {
                    JOptionPane.showMessageDialog(this,
                                                  "Upload NVRAM failed ! \n" +
                                                  " Return Code = " + String.valueOf(DownloadMessage1.rc),
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
                

            }
        }
    }

    void canBut_Main_actionPerformed(ActionEvent e) {
        
    }

    /**
     * Clears both password fields. It is called on every exit from the password handlers.
     */
    private void clearPwdFields() {
        this.newPwd.setText("");
        this.verPwd.setText("");
    }
    
    /**
     * Enables the update options for controller class 0 or 1, and other classes keep their current
     * states. Whatever the class, the NVRAM buttons end disabled and firmware download ends
     * selected.
     */
    private void initDownloadButs() {

        switch(ctlr.getControllerClass())
        {
        case 0: 
            downFwBut.setEnabled(true);
            downFwBrBut.setEnabled(true);
            downBiosBut.setEnabled(true);
            downNvBut.setEnabled(false);
            upNvBut.setEnabled(false);
            break;

        case 1:
            downFwBut.setEnabled(true);
            downFwBrBut.setEnabled(true);
            downBiosBut.setEnabled(false);
            downNvBut.setEnabled(true);
            upNvBut.setEnabled(true);
            break;

        default:
            break;
        }
        
        downNvBut.setEnabled(false);
        upNvBut.setEnabled(false);
        downFwBut.setSelected(true);
    }
    
    void okBut_actionPerformed(ActionEvent e) {
    
        int wb,ran;
        
        int option=new ConfirmDialog(f,"Please Confirm",true,null,
                "*Operation will take effect only after controller reset.").getResponse();
        if (option!=0) {
            return;
        }
        
        // Write-back selected sends 1, otherwise 2.
        if(wbBut.isSelected()) {
            wb=1;
        }else{
            wb=2;
        }
        
        // The mapping is inverted compared with wb: a selected ranBut sends 2, otherwise 1.
        if(ranBut.isSelected()) {
            ran=2;
        }else{
            ran=1;
        }
        
        ctlr.setCacheParameter(wb,ran);
        // Reloads the cache controls from the controller after the write.
        initCacheOperation();
    } 

    void canBut_actionPerformed(ActionEvent e) {
        initCacheOperation();
    }


    /**
     * Gives each logical drive a colour by its position in the controller's list. This assumes at
     * most eight drives, the length of color.
     */
    public static void initLdColorHash() {
        int i = 0;
        Enumeration e;
        Vector ldVect = GrmFrame.ctlr.getLogicalDriveList();
        e = ldVect.elements();
        while(e.hasMoreElements()) {
            ldColorHash.put(e.nextElement(), color[i]);
            i++;
        }
    }

    private void repaintNaviTree() {
        naviTree.revalidate();
        naviTree.repaint();
    }

    /**
     * Revalidates and repaints the shared static navigation tree without changing its model.
     */
    public void refreshNaviTree() {
        naviTree.revalidate();
        naviTree.repaint();
    }


  /**
   * These two static models are parallel lists: entry i of the names belongs to entry i of the
   * values, so they must always grow together.
   */
  static DefaultListModel nameListModel = new DefaultListModel();
  static DefaultListModel valListModel = new DefaultListModel();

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
      if (s.regionMatches(0, "CPU", 0, "CPU".length())) {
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
      if (s.regionMatches(0, "+3.45V", 0, "+3.45V".length())) {
        p1 = (SAFTESensor) bdev[i];
      }
      else if (s.regionMatches(0, "+5V", 0, "+5V".length())) {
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
         redChlCmb.setSelectedIndex(0);
      else
         redChlCmb.setSelectedIndex(1);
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

  /**
   * F5 in the structure tree refreshes what the last Enter in the trees displayed, as in the
   * navigation tree.
   */
  void structTree_F5(KeyEvent e) {
    refreshTreesForNaviSelection();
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
       contTree.setModel(new JTree(getAllDrvsHash(selNode)).getModel());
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
      // the introduction pages, which select these nodes when they open
      else if (selNode.toString().equals("Logical View")) {
          lviewBut_actionPerformed(null);
      }
      else if (selNode.toString().equals("Physical View")) {
          pviewBut_actionPerformed(null);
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
               contPanel.add(ctlrTabbedPane, BorderLayout.CENTER);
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



/**
 * Internal frame that shows the RAID navigation trees and swaps the content pane to match the node
 * or button chosen. The trees, lists, card index and panel references marked static are shared by
 * all instances.
 */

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
        contTree.setModel(new JTree(getAllDrvsHash(selNode)).getModel());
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
  public static JList nameList = new JList(nameListModel);
  BorderLayout borderLayout23 = new BorderLayout();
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
  JLabel jLabel19 = new JLabel();
  JLabel jLabel20 = new JLabel();
  VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  JLabel jLabel21 = new JLabel();
  JLabel jLabel22 = new JLabel();
  JLabel jLabel29 = new JLabel();
  BorderLayout borderLayout27 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();

/**
 * Internal frame that also implements Runnable. The part here turns alarm text, found in the
 * string form of a panel's first component, into a short display message.
 */

	/**
	 * An error card of jPaneldsta2101. The card tests (ChangeErrMessage, CardRemove, the ErrorIcon
	 * variants) look for the error text at fixed offsets of a card's toString(), where the JLabel of
	 * the JDK the code was written for had it; today's JLabel has it further on, so a card gives its
	 * text, after its three leading spaces, at offset 220.
	 */
	static class ErrCard extends JLabel {
		ErrCard(String text) {
			super(text);
		}

		public String toString() {
			return String.format("%-217s", getClass().getName() + "[text=") + getText();
		}
	}

	// Looks for a known alarm text at one of several offsets in the first component's string form
	// and returns a short message for it, or an empty string when none matches.
	public String ChangeErrMessage() {
		String errstring = new String();

		// Each alarm text is tried at twelve fixed offsets (220, 223, 227-230, 232, 235-237, 239,
		// 244), because its position in the component's toString() output is not fixed. Text
		// starting at any other offset is never recognized. For example, "IDE Drive Failed" at
		// index 230 matches, but at index 231 it falls through every branch, and the method
		// returns "". regionMatches is case-sensitive. It returns false rather than throwing when
		// offset plus length runs past the end of the string, so a short string simply matches
		// nothing.
		if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "IDE Drive Failed", 0, 16)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "IDE Drive Failed", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "IDE Drive Failed", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "IDE Drive Failed", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "IDE Drive Failed", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "IDE Drive Failed", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "IDE Drive Failed", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "IDE Drive Failed", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "IDE Drive Failed", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "IDE Drive Failed", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "IDE Drive Failed", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "IDE Drive Failed", 0,16)) {
			errstring = "IDE Drive Failed";
		} else if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "Fan Failure(Fan1", 0, 16)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "Fan Failure(Fan1", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "Fan Failure(Fan1", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "Fan Failure(Fan1", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "Fan Failure(Fan1", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "Fan Failure(Fan1", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "Fan Failure(Fan1", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "Fan Failure(Fan1", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "Fan Failure(Fan1", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "Fan Failure(Fan1", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "Fan Failure(Fan1", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "Fan Failure(Fan1", 0,16)) {
			// Only the first 16 characters, "Fan Failure(Fan1", are compared. The closing
			// parenthesis is added to the message here.
			errstring = "Fan Failure(Fan1)";
		} else if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "Fan Failure(Fan2", 0,16)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "Fan Failure(Fan2", 0,16)) {
			errstring = "Fan Failure(Fan2)";
		} else if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "Fan Failure()", 0, 13)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "Fan Failure()", 0,13)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "Fan Failure()", 0,13)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "Fan Failure()", 0,13)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "Fan Failure()", 0,13)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "Fan Failure()", 0,13)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "Fan Failure()", 0,13)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "Fan Failure()", 0,13)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "Fan Failure()", 0,13)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "Fan Failure()", 0,13)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "Fan Failure()", 0,13)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "Fan Failure()", 0,13)) {
			errstring = "Fan Failure";
		} else if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "Temperature Alter(Board", 0, 23)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "Temperature Alter(Board", 0,23)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "Temperature Alter(Board", 0,23)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "Temperature Alter(Board", 0,23)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "Temperature Alter(Board", 0,23)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "Temperature Alter(Board", 0,23)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "Temperature Alter(Board", 0,23)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "Temperature Alter(Board", 0,23)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "Temperature Alter(Board", 0,23)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "Temperature Alter(Board", 0,23)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "Temperature Alter(Board", 0,23)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "Temperature Alter(Board", 0,23)) {
			errstring = "Temperature Alter(Board)";
		} else if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "Temperature Alter(CPU", 0, 21)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "Temperature Alter(CPU", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "Temperature Alter(CPU", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "Temperature Alter(CPU", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "Temperature Alter(CPU", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "Temperature Alter(CPU", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "Temperature Alter(CPU", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "Temperature Alter(CPU", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "Temperature Alter(CPU", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "Temperature Alter(CPU", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "Temperature Alter(CPU", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "Temperature Alter(CPU", 0,21)) {
			errstring = "Temperature Alter(CPU)";
		} else if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "Temperature Alter()", 0, 19)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "Temperature Alter()", 0,19)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "Temperature Alter()", 0,19)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "Temperature Alter()", 0,19)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "Temperature Alter()", 0,19)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "Temperature Alter()", 0,19)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "Temperature Alter()", 0,19)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "Temperature Alter()", 0,19)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "Temperature Alter()", 0,19)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "Temperature Alter()", 0,19)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "Temperature Alter()", 0,19)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "Temperature Alter()", 0,19)) {
			// The matched text "Temperature Alter()" is reported as "Temperature
			// Alter(Enclosure)". Unlike most branches, the returned message differs from the text
			// searched for.
			errstring = "Temperature Alter(Enclosure)";
		} else if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "Power Source Unstable", 0, 21)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "Power Source Unstable", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "Power Source Unstable", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "Power Source Unstable", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "Power Source Unstable", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "Power Source Unstable", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "Power Source Unstable", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "Power Source Unstable", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "Power Source Unstable", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "Power Source Unstable", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "Power Source Unstable", 0,21)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "Power Source Unstable", 0,21)) {
			errstring = "Power Source Unstable";
		} else if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "UPS AC Power Loss", 0, 17)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "UPS AC Power Loss", 0,17)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "UPS AC Power Loss", 0,17)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "UPS AC Power Loss", 0,17)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "UPS AC Power Loss", 0,17)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "UPS AC Power Loss", 0,17)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "UPS AC Power Loss", 0,17)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "UPS AC Power Loss", 0,17)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "UPS AC Power Loss", 0,17)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "UPS AC Power Loss", 0,17)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "UPS AC Power Loss", 0,17)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "UPS AC Power Loss", 0,17)) {
			errstring = "UPS AC Power Loss";
		} else if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "Rebuild Failed", 0, 14)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "Rebuild Failed", 0,14)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "Rebuild Failed", 0,14)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "Rebuild Failed", 0,14)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "Rebuild Failed", 0,14)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "Rebuild Failed", 0,14)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "Rebuild Failed", 0,14)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "Rebuild Failed", 0,14)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "Rebuild Failed", 0,14)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "Rebuild Failed", 0,14)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "Rebuild Failed", 0,14)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "Rebuild Failed", 0,14)) {
			errstring = "Rebuild Failed";
		} else if (jPaneldsta2101.getComponent(0).toString().regionMatches(232, "Logical Drive Init. Failed", 0, 26)||jPaneldsta2101.getComponent(0).toString().regionMatches(228, "Logical Drive Init. Failed", 0,26)||jPaneldsta2101.getComponent(0).toString().regionMatches(235, "Logical Drive Init. Failed", 0,26)||jPaneldsta2101.getComponent(0).toString().regionMatches(223, "Logical Drive Init. Failed", 0,26)||jPaneldsta2101.getComponent(0).toString().regionMatches(230, "Logical Drive Init. Failed", 0,26)||jPaneldsta2101.getComponent(0).toString().regionMatches(220, "Logical Drive Init. Failed", 0,26)||jPaneldsta2101.getComponent(0).toString().regionMatches(227, "Logical Drive Init. Failed", 0,26)||jPaneldsta2101.getComponent(0).toString().regionMatches(237, "Logical Drive Init. Failed", 0,26)||jPaneldsta2101.getComponent(0).toString().regionMatches(244, "Logical Drive Init. Failed", 0,26)||jPaneldsta2101.getComponent(0).toString().regionMatches(229, "Logical Drive Init. Failed", 0,26)||jPaneldsta2101.getComponent(0).toString().regionMatches(236, "Logical Drive Init. Failed", 0,26)||jPaneldsta2101.getComponent(0).toString().regionMatches(239, "Logical Drive Init. Failed", 0,26)) {
			// A match on the 26-character "Logical Drive Init. Failed" is reported in the shorter
			// form "Init. Failed".
			errstring = "Init. Failed";
		}
		return errstring;
	}


/**
 * Internal frame that shows RAID events and a panel of failure cards. evtListModel and f are
 * static, so every RaidView instance shares the same event list and the same GrmFrame.
 */

    /**
     * Removes the first failure card in jPaneldsta2101 that the recovery event
     * at the given list index clears, then reselects the frame to refresh it.
     * @param cardindex The index of the event in evtListModel.
     */
    void CardRemove(int cardindex)
    {
         // Branches are tested top to bottom and only the first matching event prefix runs. The
         // Fan1 and Fan2 tests must stay above the plain "Fan Back On-line" test, because that
         // 16-character prefix also matches "Fan Back On-line(Fan1" and "Fan Back On-line(Fan2"
         // events. cardindex must satisfy 0 <= cardindex < evtListModel.size(), or elementAt
         // throws before any branch runs.
         if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                          "Fan Back On-line(Fan1", 0, 21))
         {
             // The flag is set and updateEnclosure3() runs before the card search. Both happen
             // even when no matching card is on the panel.
             f.FAN1EN3 = true;
         // The label text is only a tag for the trace line. The trace shows the flag value just
         // assigned.
         if(EN3DEBUG)
         System.out.println(String.valueOf("18143 f.FAN1EN3:").concat(String.valueOf(f.FAN1EN3)));
         updateEnclosure3();
         // At most one card is removed per call. If the same failure was carded twice, each
         // recovery event clears one of them.
         for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // The failure text is looked for at each of these twelve offsets within the
                // component's toString(). A card is matched only if the text starts exactly at one
                // of them. Each count argument equals its literal's length (16 for "Fan
                // Failure(Fan1"), so the whole literal must match case-sensitively. Changing a
                // literal means changing its count too. regionMatches returns false instead of
                // throwing when offset plus count runs past the end, so a short string simply
                // fails to match. For example, at offset 244 the string needs at least 260
                // characters.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Fan Failure(Fan1", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Fan Failure(Fan1", 0, 16))
                {
                    // Removing by index shifts every later card down by one. The break below stops
                    // the loop before it could use a stale index or skip the card that moved into
                    // slot i.
                    jPaneldsta2101.remove(i);
                    // Counted only when a card is actually removed. A recovery event with no
                    // matching card leaves num unchanged.
                    num++;
                    try
                    {
                        // Toggling selection off and on is the only redisplay step after remove();
                        // this method makes no revalidate or repaint call. setSelected can be
                        // vetoed with an exception. The exception is swallowed, so the card stays
                        // removed even if the frame is not reselected.
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    // Required after remove(i): it limits the call to a single card and avoids
                    // iterating over shifted indices.
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Fan Back On-line(Fan2", 0,
                                               21))
         {
            // Same steps as the Fan1 branch, applied to FAN2EN3 and "Fan Failure(Fan2" cards.
            f.FAN2EN3 = true;
         if(EN3DEBUG)
         System.out.println(String.valueOf("18269 f.FAN2EN3:").concat(String.valueOf(f.FAN2EN3)));  
         updateEnclosure3();
         // Removes only the first matching Fan2 card, for the same index-shift reason as the Fan1
         // loop.
         for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // Same twelve offsets as the Fan1 search, with a 16-character literal.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Fan Failure(Fan2", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Fan Failure(Fan2", 0, 16))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Fan Back On-line", 0,
                                               16))
         {
             // Reached only by "Fan Back On-line" events that do not start with the Fan1 or Fan2
             // forms above. This branch sets no flag and does not call updateEnclosure3(). It
             // clears only a card reading "Fan Failure()" with empty parentheses.
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // The 13-character count covers the whole literal including "()", so a card naming
                // a fan inside the parentheses does not match here.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Fan Failure()", 0, 13) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Fan Failure()", 0, 13))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Temperature Back to Normal(Board",
                                               0, 32))
         {

                // None of the temperature branches set a GrmFrame flag or call updateEnclosure3().
                // They only remove one matching card.
                for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
                {
                    // The match is a prefix of 23 characters, "Temperature Alter(Board", so any
                    // board name after the parenthesis is ignored. A recovery for one board can
                    // therefore clear the first alert card of any board.
                    if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                          "Temperature Alter(Board",
                                                          0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                     "Temperature Alter(Board",
                                                                     0, 23) ||
                        jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                     "Temperature Alter(Board",
                                                                     0, 23))
                    {
                        jPaneldsta2101.remove(i);
                        num++;
                        try
                        {
                            this.setSelected(false);
                            this.setSelected(true);
                        }
                        catch (Exception e)
                        {
                            
                        }
                        break;
                    
                    }
                }
            
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Temperature Back to Normal(CPU",
                                               0, 30))
         {
             // CPU temperature recovery. It removes the first card whose text starts with the
             // 21-character "Temperature Alter(CPU" at one of the twelve offsets.
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // As with the board case, text after "(CPU" is not compared.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Temperature Alter(CPU", 0,
                                                      21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Temperature Alter(CPU",
                                                                 0, 21))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Temperature Back to Normal()",
                                               0, 28))
         {
             // Handles only the event form with empty parentheses, a 28-character prefix. It
             // clears only a "Temperature Alter()" card, compared over all 19 characters.
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Temperature Alter()", 0,
                                                      19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Temperature Alter()",
                                                                 0, 19) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Temperature Alter()",
                                                                 0, 19))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Power Supply Back On-line", 0,
                                               25))
         {
            // Power-supply recovery is the only non-fan branch that sets a GrmFrame flag and
            // refreshes the enclosure. Both happen before the card search and whether or not a
            // card is found.
            f.POWEREN3 = true;
         // The tag text in this trace repeats the Fan1 one. Only the printed flag name tells the
         // two apart.
         if(EN3DEBUG)
         System.out.println(String.valueOf("18143 f.POWEREN3:").concat(String.valueOf(f.POWEREN3)));            
         // Runs after POWEREN3 is already true.
         updateEnclosure3();
         for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // The recovery event and the card it clears use different wording. "Power Supply
                // Back On-line" removes a card starting with "Power Source Unstable", compared
                // over 21 characters.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Power Source Unstable", 0,
                                                      21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Power Source Unstable",
                                                                 0, 21) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Power Source Unstable",
                                                                 0, 21))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "UPS AC Power Back On", 0, 20))
         {
             // Sets no flag. It removes only the first card starting with the 17-character "UPS AC
             // Power Loss".
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "UPS AC Power Loss", 0,
                                                      17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "UPS AC Power Loss",
                                                                 0, 17) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "UPS AC Power Loss",
                                                                 0, 17))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(18,
                                               "Scan IDE Drive/Device Successful",
                                               0, 32) ||
                  evtListModel.elementAt(cardindex).toString().regionMatches(19,
                                                               "Scan IDE Drive/Device Successful",
                                                               0, 32))
         {
             // Unlike the other branches, this event text is matched at offset 18 or 19 rather
             // than at 0. A "Scan IDE Drive/Device Successful" message at any other position falls
             // through to the later tests.
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                // Clears the first card starting with the 16-character "IDE Drive Failed" at one
                // of the twelve card offsets.
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "IDE Drive Failed", 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "IDE Drive Failed",
                                                                 0, 16) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "IDE Drive Failed",
                                                                 0, 16))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                                               "Rebuild Commenced",
                                                               0, 17) ||
                  evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                                               "Rebuild Complete",
                                                               0, 16))
         {
             // Rebuild commenced or rebuild complete enters here. Each removes the first "Rebuild
             // Failed" card, compared over 14 characters. Logical drive init events go to the
             // branch below.
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Rebuild Failed", 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Rebuild Failed",
                                                                 0, 14) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Rebuild Failed",
                                                                 0, 14))
                {
                    // Same single-card removal, counter and selection toggle as the other
                    // branches.
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
         else if (evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                               "Logical Drive Init. Commenced",
                                               0, 29) ||
                  evtListModel.elementAt(cardindex).toString().regionMatches(0,
                                                               "Logical Drive Init. Complete",
                                                               0, 28))
         {
             for (int i = 0; i < jPaneldsta2101.getComponentCount(); i++)
         {
                
                
                if (jPaneldsta2101.getComponent(i).toString().regionMatches(232,
                                                      "Logical Drive Init. Failed",
                                                      0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(228,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(235,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(223,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(230,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(220,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(227,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(237,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(244,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(229,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(236,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26) ||
                    jPaneldsta2101.getComponent(i).toString().regionMatches(239,
                                                                 "Logical Drive Init. Failed",
                                                                 0, 26))
                {
                    jPaneldsta2101.remove(i);
                    num++;
                    try
                    {
                        this.setSelected(false);
                        this.setSelected(true);
                    }
                    catch (Exception e)
                    {
                        
                    }
                    break;
                }
            }
        }
        }


    void contiexp_actionPerformed(ActionEvent e) {
        int rc = ld.addScsiDrives(null);
        System.out.println("0921 rc: " + rc);
    }

    void setbutpas_actionPerformed(ActionEvent e) {
        try {
            this.setSelected(true);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        contentScrollPane.getViewport().add(new PhysicalViewPanel(), null);
        contentScrollPane.revalidate();
    }

    void jButtonset_actionPerformed(ActionEvent e) {
        ctlr.getLogicalDriveList();
        cld.okBut_create_actionPerformed1(e);
        this.raidgif();
    }

    void jButtonman3s_actionPerformed(ActionEvent e) {
        contentScrollPane.getViewport().removeAll();
        // Reassigning cld means later Auto and Status actions act on this new panel.
        contentScrollPane.getViewport().add(cld = new CreateLdPanel(selNode, rv));
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
    }

    void jButtonexpan_actionPerformed(ActionEvent e) {

        // Only RAID levels 4 and 6 are expanded; any other level is reported by its number and
        // nothing is sent.
        if ((ld.getRaidLevel() == 4) || (ld.getRaidLevel() == 6)) {
            int rc = ld.addScsiDrives(expdisk);
            if (rc != 0) {
                JOptionPane.showMessageDialog(this, "Expand logical drive failed ! (rc = " + rc + ")", "Warning", JOptionPane.WARNING_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this, "Expand logical drive OK !", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(this, ld.getRaidLevel() + " can't expand !", "Warning", JOptionPane.WARNING_MESSAGE);
        }
        
    }

    void jButtonfau_actionPerformed(ActionEvent e) {
        Vector v = ctlr.getLogicalDriveList();
        
        // An empty list returns without any message.
        if (v.size() == 0)
        {
            return;
        }
        
        // Always targets the first logical drive in the list, whatever the user selected.
        ld = (LogicalDrive) v.elementAt(0);
        
        if (ld != null) {
            int rc = GrmFrame.ctlr.deleteLogicalDrive(ld);
            if (rc != 0) {
                JOptionPane.showMessageDialog(this, "Delete Logical Drive failed !\n rc = " + rc, "Error", JOptionPane.ERROR_MESSAGE);
            } else {
                // The colour table and the navigation tree are rebuilt only when deletion returns 0.
                initLdColorHash();
                initNavigateTree();
            }
        } else {
            JOptionPane.showMessageDialog(this, "Logical drive to delete is NULL !", "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    void okBut_Status_actionPerformed(ActionEvent e) {
        // Both paths refresh the logical drive list first; the radio button only picks which
        // create method runs.
        if (butsa.isSelected()) {
            ctlr.getLogicalDriveList();
            cld.okBut_create_actionPerformed1(e);
            this.raidgif();
        } else {
            ctlr.getLogicalDriveList();
            cld.okBut_create_actionPerformed(e);
            this.raidgif();
        }
    }

    void jButton1_actionPerformed(ActionEvent e) {
        ConfirmDialog dialog = new ConfirmDialog(f, "Please Confirm", true);
        int option = dialog.getResponse();
        // Confirming clears the shared error state and resets the temperature label to black.
        if (option == JOptionPane.YES_OPTION) {
            jLabeldsta2201.setForeground(new Color(0, 0, 0));
            num = 0;
            iserror = false;
            
            try {
                // Any exception here, including a vetoed selection change, is ignored.
                Thread.sleep(1000);
                this.setSelected(false);
                this.setSelected(true);
            } catch (Exception exc) {
            }
        }
    }
    
    //关闭窗口时调用，停止界面刷新的线程，以及有进度条窗口的线程
    public void raidviewclosed1() {
        // Closing sets each progress thread's static stop flag, so every open instance of those
        // panels is told to stop, not just this frame's.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (pp != null) {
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
        // This block runs whether or not ubp is set; it blocks the calling thread, polling every
        // 10 ms, until UpdateBoardInfoPane.progressThread has ended.
        if (ubp != null || ubp == null) {
            UpdateBoardInfoPane.ancestorRemoved = true;
            UpdateBoardInfoPane.ubpsleep = 50;
            while (UpdateBoardInfoPane.progressThread.isAlive()) {
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs whatever sc holds and waits, polling every 10 ms, until StatisticsCache.cacheThread
        // has ended.
        if (sc != null || sc == null) {
            StatisticsCache.ancestorRemoved = true;
            StatisticsCache.scsleep = 50;
            while (StatisticsCache.cacheThread.isAlive()) {
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // rv is this frame; the wait lasts until its own refreshThread is no longer alive, after
        // isdisconnect is raised and sleeptime dropped to 50.
        if (rv != null || rv == null) {
            GrmFrame.isdisconnect = true;
            sleeptime = 50;
            while (rv.refreshThread.isAlive()) {
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void Front_Back_actionPerformed(ActionEvent e) {
        boolean SCROLLDEBUG = false;
        // When the en2 pane is showing, the view switches to en3, and otherwise back to en2.
        if (f.en2.jLayeredPane1.isDisplayable()) {
            if (SCROLLDEBUG) {
                System.out.println("f.POWEREN3: " + f.POWEREN3);
                System.out.println("f.FAN1EN3: " + f.FAN1EN3);
                System.out.println("f.FAN2EN3: " + f.FAN2EN3);
            }
            this.updateEnclosure3();
        } else {
            if (SCROLLDEBUG) {
                System.out.println("f.POWEREN3: " + f.POWEREN3);
                System.out.println("f.FAN1EN3: " + f.FAN1EN3);
                System.out.println("f.FAN2EN3: " + f.FAN2EN3);
            }
            this.updateEnclosure2();
        }
    }

    void updateEnclosure2() {
        try {
            GrmFrame.rv.groupboxdsta1.removeAll();
            GrmFrame.rv.groupboxdsta1.add(f.en2.jLayeredPane1, BorderLayout.CENTER);
            f.en2.updateData();

            GrmFrame.rv.groupboxdsta1.invalidate();
            GrmFrame.rv.groupboxdsta1.repaint();
        } catch (Exception e) {
        }
    }

    void updateEnclosure3() {
        try {
            GrmFrame.rv.groupboxdsta1.removeAll();
            f.en3.updateData();
            GrmFrame.rv.groupboxdsta1.invalidate();
            GrmFrame.rv.groupboxdsta1.repaint();

            GrmFrame.rv.groupboxdsta1.add(f.en3.jLayeredPane1, BorderLayout.CENTER);
            GrmFrame.rv.groupboxdsta1.revalidate();


        } catch (Exception e) {
        }
    }
}
