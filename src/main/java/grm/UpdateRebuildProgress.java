package grm;

import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Background poller of a logical drive's rebuild, started by LdPanel (LdPanel.urp). Once a second
 * it reads the rebuild counts from the controller and shows them in the rebuild tab, until the
 * rebuild is over or ancestorRemoved is set. Same stop protocol as UpdateBoardInfoPane.
 */
public class UpdateRebuildProgress extends ProgressPoller {

    /**
     * Set to stop the running poller. It is static, so it stops whichever instance runs.
     */
    public static volatile boolean ancestorRemoved = false;
    public static Thread progressThread = null;

    /**
     * Replaces any running rebuild poller: raises ancestorRemoved, waits until the previous
     * thread has ended, clears the flag and starts a new thread.
     */
    public UpdateRebuildProgress(LogicalDrive ld, JProgressBar bar, JLabel label) {
        super(ld, bar, label, "Rebuild", "Rebuilding");
        progressThread = replace(progressThread);
    }

    boolean stopped() {
        return ancestorRemoved;
    }

    void setStopped(boolean stop) {
        ancestorRemoved = stop;
    }

    boolean running(rspCompletedStatus s) {
        // LD status 1 is a running rebuild.
        return s.getLdStatus() == 1;
    }

    int total(rspCompletedStatus s) {
        return s.getTotalRebuildCount();
    }

    int completed(rspCompletedStatus s) {
        return s.getCompletedRebuildCount();
    }
}
