package grm;

import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Background poller of the drives being added to a logical drive, started by LdPanel
 * (LdPanel.uap). Once a second it reads the add-drive counts from the controller and shows them in
 * the add-drive tab, until the addition is over or ancestorRemoved is set. Same stop protocol as
 * UpdateBoardInfoPane.
 */
public class UpdateAddProgress extends ProgressPoller {

    /**
     * Set to stop the running poller. It is static, so it stops whichever instance runs.
     */
    public static volatile boolean ancestorRemoved = false;
    public static Thread progressThread = null;

    /**
     * Replaces any running add-drive poller: raises ancestorRemoved, waits until the previous
     * thread has ended, clears the flag and starts a new thread.
     */
    public UpdateAddProgress(LogicalDrive ld, JProgressBar bar, JLabel label) {
        super(ld, bar, label, "Add Drive", "Adding Drive");
        progressThread = replace(progressThread);
    }

    boolean stopped() {
        return ancestorRemoved;
    }

    void setStopped(boolean stop) {
        ancestorRemoved = stop;
    }

    boolean running(rspCompletedStatus s) {
        // State bit 4 is a running (0x44: paused) drive addition.
        return (s.getLdStatus() & 0x10) == 0 && (s.getState() & 4) != 0;
    }

    int total(rspCompletedStatus s) {
        return s.getTotalAddDriveCount();
    }

    int completed(rspCompletedStatus s) {
        return s.getCompletedAddDriveCount();
    }
}
