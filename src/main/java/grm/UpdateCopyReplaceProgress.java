package grm;

import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Background poller of a copy and replace, started by DrvSettingPanel (DrvSettingPanel.ucp) for
 * the logical drive that holds the source drive. Once a second it reads the copy counts from the
 * controller and shows them in the drive's operation tab, until the copy is over or
 * ancestorRemoved is set. Same stop protocol as UpdateBoardInfoPane.
 */
public class UpdateCopyReplaceProgress implements Runnable {

    /**
     * Set to stop the running poller. It is static, so it stops whichever instance runs.
     */
    public static boolean ancestorRemoved = false;
    public static Thread progressThread = null;
    LogicalDrive ld;
    JProgressBar bar;
    JLabel label;

    /**
     * Replaces any running copy poller: raises ancestorRemoved, waits until the previous
     * thread has ended, clears the flag and starts a new thread.
     */
    public UpdateCopyReplaceProgress(LogicalDrive ld, JProgressBar bar, JLabel label) {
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
                    // LD status bit 0x10 reports a running copy or clone on a member drive; once it
                    // is gone, LD status 0 (good) means it ended well.
                    if ((compSts.getLdStatus() & 0x10) == 0) {
                        if (compSts.getLdStatus() == 0) {
                            bar.setValue(100);
                            label.setText("Copy and Replace Complete");
                        } else {
                            label.setText("Copy and Replace stopped");
                        }
                        return;
                    }
                    int total = compSts.getTotalCopyOrCloneCount();
                    int percent = total > 0 ? (int) (100L * compSts.getCompletedCopyOrCloneCount() / total) : 0;
                    bar.setValue(percent);
                    label.setText("Copying: " + percent + "% Complete");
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
