package grm;

import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Background poller of a logical drive's expansion, started by LdPanel (LdPanel.uep). Once a
 * second it reads the expand counts from the controller and shows them in the expand tab, until
 * the expansion is over or ancestorRemoved is set. Same stop protocol as UpdateBoardInfoPane.
 */
public class UpdateExpandProgress extends ProgressPoller {

    /**
     * Set to stop the running poller. It is static, so it stops whichever instance runs.
     */
    public static volatile boolean ancestorRemoved = false;
    public static Thread progressThread = null;

    /**
     * Replaces any running expand poller: raises ancestorRemoved, waits until the previous
     * thread has ended, clears the flag and starts a new thread.
     */
    public UpdateExpandProgress(LogicalDrive ld, JProgressBar bar, JLabel label) {
        super(ld, bar, label, "LD Expand", "Expanding");
        progressThread = replace(progressThread);
    }

    boolean stopped() {
        return ancestorRemoved;
    }

    void setStopped(boolean stop) {
        ancestorRemoved = stop;
    }

    boolean running(rspCompletedStatus s) {
        // State bit 2 is a running expansion.
        return (s.getLdStatus() & 0x10) == 0 && (s.getState() & 2) != 0;
    }

    int total(rspCompletedStatus s) {
        return s.getTotalExpandCount();
    }

    int completed(rspCompletedStatus s) {
        return s.getCompletedExpandCount();
    }
}
