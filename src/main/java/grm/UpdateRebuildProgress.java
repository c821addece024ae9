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
public class UpdateRebuildProgress implements Runnable {

    /**
     * Set to stop the running poller. It is static, so it stops whichever instance runs.
     */
    public static boolean ancestorRemoved = false;
    public static Thread progressThread = null;
    LogicalDrive ld;
    JProgressBar bar;
    JLabel label;

    /**
     * Replaces any running rebuild poller: raises ancestorRemoved, waits until the previous
     * thread has ended, clears the flag and starts a new thread.
     */
    public UpdateRebuildProgress(LogicalDrive ld, JProgressBar bar, JLabel label) {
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
                    // LD status 1 is a running rebuild; any other status means it is over, and 0
                    // (good) that it ended well.
                    if (compSts.getLdStatus() != 1) {
                        if (compSts.getLdStatus() == 0) {
                            bar.setValue(100);
                            label.setText("Rebuild Complete");
                        } else {
                            label.setText("Rebuild stopped");
                        }
                        return;
                    }
                    int total = compSts.getTotalRebuildCount();
                    int percent = total > 0 ? (int) (100L * compSts.getCompletedRebuildCount() / total) : 0;
                    bar.setValue(percent);
                    label.setText("Rebuilding: " + percent + "% Complete");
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
