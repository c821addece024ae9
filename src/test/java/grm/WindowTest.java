/*
 * Works on one connected frame in name order, because later tests count and reuse the internal
 * frames that the first one opens. Frames are opened by dispatched mouse clicks, toolbar buttons
 * and menu items, and laid out by the Tile button and menu item. The RAID View is closed and
 * replaced by a new instance, and the last test exits the program under a security manager that
 * turns the first System.exit into an exception. frame() finds an open internal frame by type, and
 * the waits use it.
 */
package grm;

import static grm.GuiSession.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.security.Permission;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The connected window: the toolbar and the Open and View menus open and tile the internal frames,
 * the RAID View closes and opens again, and File > Exit ends the program.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WindowTest {
	static GrmFrame f;

	@BeforeClass
	public static void connectToTheController() throws Exception {
		f = connect();
	}

	/**
	 * Returns the first internal frame of the type, or null while none is open, so wait conditions
	 * can test it for null.
	 */
	static JInternalFrame frame(Class<?> type) {
		for(JInternalFrame j : f.desktop.getAllFrames())
			if(type.isInstance(j))
				return j;
		return null;
	}

	/** a mouse click, which the Enclosure and Statistics buttons listen to */
	static void mouseClick(JComponent c) throws Exception {
		// Dispatched on the event thread straight to the component at (5, 5) with button 1, a
		// single click.
		onEdt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
			0, 5, 5, 1, false, MouseEvent.BUTTON1)));
	}

	@Test
	public void a_toolbarAndOpenMenuOpenTheirFrames() throws Exception {
		mouseClick(f.butEnclosure);
		waitFor(() -> frame(Enclosure.class) != null && !f.butEnclosure.isEnabled());
		mouseClick(f.butStatistics);
		waitFor(() -> f.staPopupMenu.isShowing());
		click(f.mnuCacheHit);
		waitFor(() -> frame(StatisticsCache.class) != null);
		// The statistics popup is hidden before the next menu item is clicked.
		onEdt(() -> f.staPopupMenu.setVisible(false));
		click(f.menuOpenStatisticsRw);
		waitFor(() -> frame(StatisticsRw.class) != null && !f.butStatistics.isEnabled());
		click(f.butEvtlog);
		waitFor(() -> frame(EvtLog.class) != null && !f.menuOpenEventlog.isEnabled());
	}

	@Test
	public void b_tileLaysTheFramesOutInAGrid() throws Exception {
		// Five frames: the four that the first test opened, plus one more already on the desktop.
		waitFor(() -> f.desktop.getAllFrames().length == 5);
		Rectangle[] tiled = new Rectangle[1];
		onEdt(() -> {
			// The frame is moved out of its grid place first, so the bounds read afterwards show
			// tiling put it back.
			frame(Enclosure.class).setBounds(10, 10, 100, 100);
			f.butTile.doClick();
			tiled[0] = frame(Enclosure.class).getBounds();
		});
		// A grid of three columns and two rows. For a 900 by 600 desktop, w = 300 and h = 300, so
		// Enclosure is expected at (0, 0, 300, 300) and EvtLog at (300, 300, 300, 300).
		int w = f.desktop.getWidth() / 3, h = f.desktop.getHeight() / 2;
		assertEquals(new Rectangle(0, 0, w, h), tiled[0]);
		onEdt(() -> {
			frame(EvtLog.class).setBounds(10, 10, 100, 100);
			f.menuTileInWindow.doClick();
			tiled[0] = frame(EvtLog.class).getBounds();
		});
		assertEquals(new Rectangle(w, h, w, h), tiled[0]);
	}

	@Test
	public void c_raidViewClosesAndOpensAgain() throws Exception {
		// The closed view is kept, so the wait below requires a new RaidView instance.
		RaidView closed = GrmFrame.rv;
		onEdt(() -> closed.doDefaultCloseAction());
		waitFor(() -> f.menuOpenRaidView.isEnabled() && f.butRaidView.isEnabled());
		click(f.menuOpenRaidView);
		waitFor(() -> GrmFrame.rv != closed && GrmFrame.rv.isShowing());
		assertTrue(RaidView.naviTree.isShowing());
		assertFalse(f.butRaidView.isEnabled());
		// the reopened view shows the enclosure's front, and its trees open their pages
		assertSame(GrmFrame.rv.groupboxdsta1, f.en2.jLayeredPane1.getParent());
		enter(RaidView.naviTree, "Logical Drive");
		waitFor(() -> GrmFrame.rv.contentScrollPane.getViewport().getView() instanceof CreateLdPanel);
	}

	@Test
	public void d_exitUnlocksTheControllerAndEndsTheProgram() throws Exception {
		// -1 means no exit has been seen yet. The first checkExit records the status and throws,
		// and later exits pass. The empty checkPermission allows everything else, including
		// removing this manager in the finally block.
		int[] status = { -1 };
		// File > Exit ends the JVM: the first exit is caught here instead
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int s) {
				if(status[0] == -1) {
					status[0] = s;
					throw new SecurityException("exit " + s);
				}
			}
		});
		try {
			click(f.menuFileExit);
			waitFor(() -> status[0] == 0);
		} finally {
			System.setSecurityManager(null);
		}
		// After the exit the frame is hidden and the controller lock is free for another client.
		assertFalse(f.isVisible());
		assertTrue(otherClientCanLock());
	}
}
