package grm;

import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key adapter for RaidView's text fields and trees. A subclass checks each key in keyPressed with
 * enforceTypO; the character that a refused key then types is dropped here, with a beep.
 */
public class KeyAda extends KeyAdapter {

    /**
     * The rule and verdict of the last enforceTypO call, made while the key went down.
     */
    int rule;
    boolean reject;

    /**
     * Hook run for every typed key before it is checked.
     */
    public void processEvent(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
        processEvent(e);
        char c = e.getKeyChar();
        if (Character.isISOControl(c)) {
            return;
        }
        if (reject || (rule == 9 || rule == 11) && !Character.isDigit(c)) {
            e.consume();
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Decides whether the key may add to text. Rule 6 is the controller name, no longer than the
     * controller takes; rule 9 a password or drive count, at most 4 digits; rule 11 the
     * controller unique ID, a number from 0 to 65535. Keys that type nothing always pass.
     */
    public void enforceTypO(String text, int keyCode, int rule) {
        this.rule = rule;
        String t = text == null ? "" : text;
        int digit = keyCode >= KeyEvent.VK_NUMPAD0 && keyCode <= KeyEvent.VK_NUMPAD9 ? keyCode - KeyEvent.VK_NUMPAD0
                : keyCode >= KeyEvent.VK_0 && keyCode <= KeyEvent.VK_9 ? keyCode - KeyEvent.VK_0 : -1;
        switch (rule) {
        case 6:
            reject = t.length() >= GrmFrame.ctlr.getMaximumLength(0);
            break;
        case 9:
            reject = digit < 0 || t.length() >= 4;
            break;
        case 11:
            try {
                reject = digit < 0 || t.length() >= 5 || Integer.parseInt(t + digit) > 65535;
            } catch (NumberFormatException ex) {
                reject = true;
            }
            break;
        default:
            reject = false;
        }
    }
}
