package grm;

import javax.swing.DefaultDesktopManager;

/**
 * Desktop manager of GrmFrame's desktop, through which the internal frames are activated and
 * tiled.
 */
public class GrmDesktopMgr extends DefaultDesktopManager {
    public GrmDesktopMgr() {
    }
}
