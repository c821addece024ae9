package grm;

import static org.junit.Assert.*;

import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.message.IftMessageManager;
import com.quadefen.raidclass.method.ScsiMethod;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;

import standin.StandInAgent;

/**
 * Test helper: the stand-in agent and the program as GrmApplet starts it, driven as a user would,
 * by clicking its buttons and answering its dialogs. A test class that extends it connects once,
 * before its tests.
 */
public class GuiSession {
	public static StandInAgent agent;
	public static GrmFrame frame;
	/** the RAID View and the controller that connectOnce connected to */
	public static RaidView rv;
	public static Device ctlr;

	@BeforeClass
	public static void connectOnce() throws Exception {
		connect();
		rv = GrmFrame.rv;
		ctlr = GrmFrame.ctlr;
	}

	/** starts the stand-in agent and the program, and connects to the controller */
	public static GrmFrame connect() throws Exception {
		start();
		click(frame.menuFileAgent);
		click(dialog("Host IP of the agent"), "OK");
		waitFor(() -> frame.root.getChildCount() == 1);
		login("0000");
		// the first connect configures the enclosure pictures and stores them on the controller
		click(dialog("Power supply fitted"), "OK");
		click(dialog("Drive bays"), "OK");
		waitFor(() -> GrmFrame.rv != null && GrmFrame.rv.isVisible());
		return frame;
	}

	/** starts the stand-in agent and the program */
	public static GrmFrame start() throws Exception {
		agent = new StandInAgent(IftMessageManager.AGENT_PORT);
		agent.start();
		SwingUtilities.invokeAndWait(() -> GrmApplet.main(new String[0]));
		for(Frame f : Frame.getFrames())
			if(f instanceof GrmFrame)
				frame = (GrmFrame)f;
		return frame;
	}

	/** File > Connect on the selected node: the enclosure type, then this controller password */
	public static void login(String password) throws Exception {
		click(frame.menuFileConnect);
		click(dialog("Tower"), "OK");
		JDialog pwd = dialog("Please Input Controller Password");
		onEdt(() -> find(pwd, JPasswordField.class).setText(password));
		click(pwd, "OK");
	}

	/** whether another agent client may lock the controller, that is whether the program let it go */
	public static boolean otherClientCanLock() throws Exception {
		IftMessageManager mm = new IftMessageManager();
		mm.connect("127.0.0.1");
		Device d = (Device)Device.getDeviceList(mm).elementAt(0);
		boolean locked = d.lock(new ScsiMethod()) == 0;
		mm.disconnect(); // the agent lets the lock go with the connection
		return locked;
	}

	public static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** presses a button later on the event thread, as a click does: it may open a modal dialog */
	public static void click(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	public static void click(Container c, String text) throws Exception {
		click(button(c, text));
	}

	public static AbstractButton button(Container c, String text) throws Exception {
		AbstractButton[] found = new AbstractButton[1];
		onEdt(() -> found[0] = (AbstractButton)find(c, x -> x instanceof AbstractButton
			&& text.equals(((AbstractButton)x).getText().trim())));
		assertNotNull("button " + text, found[0]);
		return found[0];
	}

	/** waits for a showing dialog holding a label, button or text with this text in it */
	public static JDialog dialog(String text) throws Exception {
		JDialog[] found = new JDialog[1];
		waitFor(() -> {
			for(Window w : Window.getWindows())
				if(w instanceof JDialog && w.isShowing() && (((JDialog)w).getTitle().contains(text)
					|| find((JDialog)w, x -> text(x).contains(text)) != null)) {
					found[0] = (JDialog)w;
					return true;
				}
			return false;
		});
		return found[0];
	}

	/** the message of a JOptionPane dialog that shows up, which is then closed with OK */
	public static String message() throws Exception {
		return message("");
	}

	/** the message of the JOptionPane holding this text, which is then closed with OK */
	public static String message(String text) throws Exception {
		JDialog d = dialog(text);
		String[] msg = new String[1];
		onEdt(() -> msg[0] = String.valueOf(((JOptionPane)find(d, JOptionPane.class)).getMessage()));
		answer(d, "OK");
		return msg[0];
	}

	/** answers the ConfirmDialog "Are you sure ?" with Yes or No */
	public static void confirm(String answer) throws Exception {
		answer(dialog("Are you sure"), answer);
	}

	/** clicks a dialog's button and waits until it is closed, so that the next dialog looked for is another */
	public static void answer(JDialog d, String button) throws Exception {
		click(d, button);
		waitFor(() -> !d.isShowing());
	}

	/** clicks a button the window shows */
	public static void press(AbstractButton b) {
		assertTrue(b.getText(), b.isShowing());
		click(b);
	}

	public static void tab(JTabbedPane p, String title) throws Exception {
		onEdt(() -> p.setSelectedIndex(p.indexOfTab(title)));
	}

	/** lets the handler under way on the event thread finish */
	public static void settle() throws Exception {
		onEdt(() -> {});
		onEdt(() -> {});
	}

	/** the texts of a tree's nodes, a line each */
	public static String nodes(JTree t) {
		StringBuilder b = new StringBuilder();
		for(Enumeration e = ((DefaultMutableTreeNode)t.getModel().getRoot()).preorderEnumeration();e.hasMoreElements();)
			b.append(e.nextElement()).append('\n');
		return b.toString();
	}

	/** selects the first row of the tree, expanded, whose text starts so, and presses Enter on it */
	public static void enter(JTree t, String text) throws Exception {
		onEdt(() -> {
			for(int r=0;r<t.getRowCount();r++)
				t.expandRow(r);
			for(int r=t.getRowCount()-1;r>=0;r--)
				if(t.getPathForRow(r).getLastPathComponent().toString().startsWith(text))
					t.setSelectionRow(r);
		});
		assertTrue(text, t.getSelectionPath().getLastPathComponent().toString().startsWith(text));
		SwingUtilities.invokeLater(() -> t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
			KeyEvent.VK_ENTER, '\n')));
	}

	static String text(Component c) {
		if(c instanceof JLabel)
			return String.valueOf(((JLabel)c).getText());
		if(c instanceof AbstractButton)
			return String.valueOf(((AbstractButton)c).getText());
		if(c instanceof JTextComponent && !(c instanceof JPasswordField))
			return String.valueOf(((JTextComponent)c).getText());
		return "";
	}

	/** what find looks for (not named Test: the classes that extend GuiSession use JUnit's) */
	public interface Match {
		boolean test(Component c);
	}

	public static Component find(Container root, Match t) {
		for(Component c : all(root))
			if(t.test(c))
				return c;
		return null;
	}

	@SuppressWarnings("unchecked")
	public static <T> T find(Container root, Class<T> type) {
		return (T)find(root, type::isInstance);
	}

	public static List<Component> all(Container root) {
		List<Component> list = new ArrayList<>();
		for(Component c : root.getComponents()) {
			list.add(c);
			if(c instanceof Container)
				list.addAll(all((Container)c));
		}
		return list;
	}

	public interface Condition {
		boolean holds() throws Exception;
	}

	/** waits up to 20 s for the condition, checked on the event thread */
	public static void waitFor(Condition c) throws Exception {
		boolean[] ok = new boolean[1];
		for(int i=0;i<200;i++) {
			onEdt(() -> {
				try {
					ok[0] = c.holds();
				} catch(Exception e) {
					ok[0] = false;
				}
			});
			if(ok[0])
				return;
			Thread.sleep(100);
		}
		fail("timed out");
	}
}
