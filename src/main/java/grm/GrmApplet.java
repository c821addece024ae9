package grm;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Starts the program: the main window, GrmFrame, which shows itself. It also names the OEM files
 * that GrmFrame.initOem reads: the company text, which connect reads too, and the OEM name and
 * logo. The name and the logo are looked up beside the company file; none is shipped, so the window
 * and the About box keep the default title.
 */
public class GrmApplet {
    public static URL company = GrmApplet.class.getResource("company.txt");

    public static URL oemname = oemFile("oemname.txt");

    public static URL oemlogo = oemFile("oemlogo.gif");

    static URL oemFile(String name) {
        try {
            return new URL(company, name);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public static void main(String[] args) {
        new GrmFrame();
    }

    /**
     * Ends the program. GrmFrame calls it once the controller is unlocked and the agent
     * disconnected, also on the RAID View close path, which hides the window without exiting.
     */
    public static void myExit() {
        System.exit(0);
    }
}
