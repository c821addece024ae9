package grm;

import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * The loop of the Update...Progress pollers: once a second it reads the logical drive's completed
 * status and shows the operation's counts on a bar and a label, until the operation is no longer
 * reported ("... Complete" when the logical drive is good again, else "... stopped") or the
 * poller's ancestorRemoved is set.
 */
abstract class ProgressPoller implements Runnable {
    LogicalDrive ld;
    JProgressBar bar;
    JLabel label;
    String operation;
    String doing;

    ProgressPoller(LogicalDrive ld, JProgressBar bar, JLabel label, String operation, String doing) {
        this.ld = ld;
        this.bar = bar;
        this.label = label;
        this.operation = operation;
        this.doing = doing;
    }

    /** the poller's own static ancestorRemoved */
    abstract boolean stopped();

    abstract void setStopped(boolean stop);

    /**
     * Replaces the running poller of this kind: raises its ancestorRemoved, waits until the
     * previous thread has ended, clears the flag and starts this poller's thread.
     * @return the new thread, for the poller's static progressThread
     */
    Thread replace(Thread previous) {
        setStopped(true);
        while (previous != null && previous.isAlive()) {
            try {
                Thread.sleep(100);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        setStopped(false);
        Thread thread = new Thread(this);
        thread.start();
        return thread;
    }

    abstract boolean running(rspCompletedStatus s);

    abstract int total(rspCompletedStatus s);

    abstract int completed(rspCompletedStatus s);

    public void run() {
        rspCompletedStatus compSts = new rspCompletedStatus();
        try {
            while (!stopped()) {
                if (ld.getCompletedStatus(compSts) == 0) {
                    if (!running(compSts)) {
                        if (compSts.getLdStatus() == 0) {
                            bar.setValue(100);
                            label.setText(operation + " Complete");
                        } else {
                            label.setText(operation + " stopped");
                        }
                        return;
                    }
                    int total = total(compSts);
                    int percent = total > 0 ? (int) (100L * completed(compSts) / total) : 0;
                    bar.setValue(percent);
                    label.setText(doing + ": " + percent + "% Complete");
                }
                for (int i = 0; i < 10 && !stopped(); i++) {
                    Thread.sleep(100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
