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
public class UpdateAddProgress implements Runnable {

    /**
     * Set to stop the running poller. It is static, so it stops whichever instance runs.
     */
    public static boolean ancestorRemoved = false;
    public static Thread progressThread = null;
    LogicalDrive ld;
    JProgressBar bar;
    JLabel label;

    /**
     * Replaces any running add-drive poller: raises ancestorRemoved, waits until the previous
     * thread has ended, clears the flag and starts a new thread.
     */
    public UpdateAddProgress(LogicalDrive ld, JProgressBar bar, JLabel label) {
        this.ld = ld;
        this.bar = bar;
        this.label = label;
        try {
            ancestorRemoved = true;
            while (progressThread != null && progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            ancestorRemoved = false;
            progressThread = new Thread(this);
            progressThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void run() {
        rspCompletedStatus compSts = new rspCompletedStatus();
        try {
            while (!ancestorRemoved) {
                if (ld.getCompletedStatus(compSts) == 0) {
                    // State bit 4 is a running (0x44: paused) drive addition; once it is gone, LD
                    // status 0 (good) means it ended well.
                    if ((compSts.getLdStatus() & 0x10) != 0 || (compSts.getState() & 4) == 0) {
                        if (compSts.getLdStatus() == 0) {
                            bar.setValue(100);
                            label.setText("Add Drive Complete");
                        } else {
                            label.setText("Add Drive stopped");
                        }
                        return;
                    }
                    int total = compSts.getTotalAddDriveCount();
                    int percent = total > 0 ? (int) (100L * compSts.getCompletedAddDriveCount() / total) : 0;
                    bar.setValue(percent);
                    label.setText("Adding Drive: " + percent + "% Complete");
                }
                for (int i = 0; i < 10 && !ancestorRemoved; i++) {
                    Thread.sleep(100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
