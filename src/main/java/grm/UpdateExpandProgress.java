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
public class UpdateExpandProgress implements Runnable {

    /**
     * Set to stop the running poller. It is static, so it stops whichever instance runs.
     */
    public static boolean ancestorRemoved = false;
    public static Thread progressThread = null;
    LogicalDrive ld;
    JProgressBar bar;
    JLabel label;

    /**
     * Replaces any running expand poller: raises ancestorRemoved, waits until the previous
     * thread has ended, clears the flag and starts a new thread.
     */
    public UpdateExpandProgress(LogicalDrive ld, JProgressBar bar, JLabel label) {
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
                    // State bit 2 is a running expansion (LD status 0x10 reports a copy or clone
                    // instead); once it is gone, LD status 0 (good) means it ended well.
                    if ((compSts.getLdStatus() & 0x10) != 0 || (compSts.getState() & 2) == 0) {
                        if (compSts.getLdStatus() == 0) {
                            bar.setValue(100);
                            label.setText("LD Expand Complete");
                        } else {
                            label.setText("LD Expand stopped");
                        }
                        return;
                    }
                    int total = compSts.getTotalExpandCount();
                    int percent = total > 0 ? (int) (100L * compSts.getCompletedExpandCount() / total) : 0;
                    bar.setValue(percent);
                    label.setText("Expanding: " + percent + "% Complete");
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
