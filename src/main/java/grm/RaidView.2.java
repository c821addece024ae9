package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.BoxLayout2;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.event.DateTime;
import com.quadefen.raidclass.event.RaidEvent;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

// This file is an excerpt of the class RaidView. It holds the field declarations
// for the RaidView window and its constructor, which sets up the frame, the
// status bar labels, the logs and the background thread.
// Members used here but declared in other parts of the class:
//   RaidView rv
//   Object selNode
//   void raidgif()
//   private void finishInit() throws Exception
public class RaidView extends JInternalFrame implements Runnable
{
	/**
	 * Static and shared by all RaidView instances; the constructor reassigns it.
	 */
	public static StatisticsCache sc;

	public static GrmFrame f;

	EvtLog el;

	EvtAllLog eal;

	/**
	 * This initializer runs before the constructor body, so CreateLdPanel receives whatever
	 * selNode and rv hold at field-initialization time. Nothing the constructor assigns later
	 * reaches it.
	 */
	CreateLdPanel cld = new CreateLdPanel(selNode, rv);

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
	 * These key adapters are per instance and stay null until assigned; only the mouse adapters
	 * above are static.
	 */
	KeyAdapter ka1, ka2, ka3, ka4, ka5, ka6, expka1, expka2;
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
	Thread ttt;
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
			ttt = new Thread(this);
			ttt.start();

			finishInit();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
