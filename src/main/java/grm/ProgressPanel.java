package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Content panel of a logical drive that is initialising (status 2): its initialisation progress,
 * read from the controller once a second by the panel's own thread until the initialisation is over
 * or ancestorRemoved is set. Same stop protocol as UpdateBoardInfoPane; removing the panel from
 * the content pane stops the thread.
 */
@SuppressWarnings("serial")
public class ProgressPanel extends BevelPanel implements Runnable {

    public static volatile boolean ancestorRemoved = false;
    public static Thread progressThread = null;
    Object node;
    LogicalDrive ld;
    RaidView rv;
    BorderLayout borderLayout1 = new BorderLayout();
    GroupBox groupBox1 = new GroupBox();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    JLabel ldLbl = new JLabel();
    JProgressBar progressBar = new JProgressBar(0, 100);
    JLabel progressLbl = new JLabel();

    /**
     * Replaces any running initialisation poller: raises ancestorRemoved, waits until the previous
     * thread has ended, clears the flag and starts this panel's thread.
     */
    public ProgressPanel(Object node, LogicalDrive ld, RaidView rv) {
        this.node = node;
        this.ld = ld;
        this.rv = rv;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.setBevelInner(0);
        groupBox1.setLabel("Initialization Progress");
        groupBox1.setFont(new Font("Dialog", 1, 12));
        groupBox1.setForeground(Color.blue);
        groupBox1.setLayout(verticalFlowLayout1);
        verticalFlowLayout1.setVgap(10);
        ldLbl.setText(ld + "   " + LdPanel.levelName(ld.getRaidLevel()) + "   (Size: " + ld.getCapacity() + "MB)");
        progressBar.setStringPainted(true);
        progressBar.setPreferredSize(new Dimension(300, 20));
        progressLbl.setFont(new Font("Dialog", 1, 13));
        progressLbl.setForeground(Color.blue);
        progressLbl.setText("Initializing: 0% Complete");
        this.addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent e) {
            }
            public void ancestorMoved(AncestorEvent e) {
            }
            public void ancestorRemoved(AncestorEvent e) {
                this_ancestorRemoved(e);
            }
        });
        this.add(groupBox1, BorderLayout.NORTH);
        groupBox1.add(ldLbl, null);
        groupBox1.add(progressBar, null);
        groupBox1.add(progressLbl, null);
    }

    /**
     * The panel left the content pane: its thread stops.
     */
    void this_ancestorRemoved(AncestorEvent e) {
        ancestorRemoved = true;
    }

    public void run() {
        rspCompletedStatus compSts = new rspCompletedStatus();
        try {
            while (!ancestorRemoved) {
                if (ld.getCompletedStatus(compSts) == 0) {
                    // LD status 2 is a running initialisation; any other status means it is over,
                    // and 0 (good) that it ended well.
                    if (compSts.getLdStatus() != 2) {
                        if (compSts.getLdStatus() == 0) {
                            progressBar.setValue(100);
                            progressLbl.setText("Logical Drive Init. Complete");
                        } else {
                            progressLbl.setText("Logical Drive Init. stopped");
                        }
                        return;
                    }
                    int total = compSts.getTotalInitializingCount();
                    int percent = total > 0 ? (int) (100L * compSts.getCompletedInitializingCount() / total) : 0;
                    progressBar.setValue(percent);
                    progressLbl.setText("Initializing: " + percent + "% Complete");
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
