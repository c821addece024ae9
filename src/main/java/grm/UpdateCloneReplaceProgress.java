package grm;

import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Background poller of a clone and replace, started by DrvSettingPanel (DrvSettingPanel.urp) for
 * the logical drive that holds the source drive. Once a second it reads the clone counts from the
 * controller and shows them in the drive's operation tab, until the clone is over or
 * ancestorRemoved is set. Same stop protocol as UpdateBoardInfoPane.
 */
public class UpdateCloneReplaceProgress extends ProgressPoller {

    /**
     * Set to stop the running poller. It is static, so it stops whichever instance runs.
     */
    public static volatile boolean ancestorRemoved = false;
    public static Thread progressThread = null;

    /**
     * Replaces any running clone poller: raises ancestorRemoved, waits until the previous
     * thread has ended, clears the flag and starts a new thread.
     */
    public UpdateCloneReplaceProgress(LogicalDrive ld, JProgressBar bar, JLabel label) {
        super(ld, bar, label, "Clone and Replace", "Cloning");
        progressThread = replace(progressThread);
    }

    boolean stopped() {
        return ancestorRemoved;
    }

    void setStopped(boolean stop) {
        ancestorRemoved = stop;
    }

    boolean running(rspCompletedStatus s) {
        // LD status bit 0x10 is a running clone or copy.
        return (s.getLdStatus() & 0x10) != 0;
    }

    int total(rspCompletedStatus s) {
        return s.getTotalCopyOrCloneCount();
    }

    int completed(rspCompletedStatus s) {
        return s.getCompletedCopyOrCloneCount();
    }
}
