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

/**
 * Internal frame that also implements Runnable, so it can be handed to a Thread. Its state lives
 * in the fields below, many of them static and shared by all instances.
 */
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
}
