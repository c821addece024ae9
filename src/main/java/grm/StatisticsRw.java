package grm;

import com.borland.jbcl.control.BevelPanel;
import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.Disk;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Read/write statistics of the drives: for each drive, the reads and writes per second over the
 * last poll interval, as bars. "Adjust" sets the bars' full scale to the largest value now shown.
 * A static thread polls the controller (UpdateBoardInfoPane's protocol: ancestorRemoved stops it,
 * and closing the frame raises it).
 */
public class StatisticsRw extends JInternalFrame implements Runnable {
    public static volatile boolean ancestorRemoved = false;
    public static Thread rwThread = null;
    /**
     * Poll interval in ms.
     */
    static int rwsleep = 4000;

    GrmFrame f;
    /** the drives shown, one row each */
    Vector drives = new Vector();
    JProgressBar readBar[];
    JProgressBar writeBar[];
    int lastCount[][];
    /** the reads and writes per second shown, per drive */
    int rate[][];
    long lastTime;
    int scale = 100;

    BorderLayout borderLayout1 = new BorderLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    JPanel drivePanel = new JPanel();
    BevelPanel bevelPanel1 = new BevelPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    JLabel scaleLabel = new JLabel();
    JButton adjBut = new JButton();

    public StatisticsRw(GrmFrame f) throws Exception {
        this.f = f;
        Vector chlVect = GrmFrame.ctlr.getScsiChannelList();
        for (int j = 0; j < chlVect.size(); j++) {
            Channel chl = (Channel) chlVect.elementAt(j);
            if (chl.getMode() == 0)
                drives.addAll(chl.getScsiDiskList());
        }
        jbInit();
        // Replaces the running poller: raise the flag and wait for its end.
        ancestorRemoved = true;
        while (rwThread != null && rwThread.isAlive())
            Thread.sleep(10);
        ancestorRemoved = false;
        rwThread = new Thread(this);
        rwThread.start();
    }

    private void jbInit() throws Exception {
        this.setClosable(true);
        this.setResizable(true);
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setTitle("Disk R/W");
        this.setSize(new Dimension(400, 300));
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                this_internalFrameClosed(e);
            }
        });
        this.getContentPane().setLayout(borderLayout1);
        this.setVisible(true);
        int n = drives.size();
        readBar = new JProgressBar[n];
        writeBar = new JProgressBar[n];
        lastCount = new int[n][];
        rate = new int[n][2];
        // One row a drive: its name, then its read and write bars.
        drivePanel.setLayout(new GridLayout(n + 1, 3, 10, 5));
        drivePanel.add(new JLabel("Drive"), null);
        drivePanel.add(new JLabel("Reads / s"), null);
        drivePanel.add(new JLabel("Writes / s"), null);
        for (int i = 0; i < n; i++) {
            readBar[i] = new JProgressBar(0, scale);
            readBar[i].setStringPainted(true);
            readBar[i].setString("0");
            readBar[i].setForeground(new Color(0, 180, 0));
            writeBar[i] = new JProgressBar(0, scale);
            writeBar[i].setStringPainted(true);
            writeBar[i].setString("0");
            writeBar[i].setForeground(Color.orange);
            drivePanel.add(new JLabel(drives.elementAt(i).toString()), null);
            drivePanel.add(readBar[i], null);
            drivePanel.add(writeBar[i], null);
        }
        bevelPanel1.setLayout(flowLayout1);
        bevelPanel1.setBevelInner(0);
        flowLayout1.setAlignment(FlowLayout.RIGHT);
        scaleLabel.setText("Full scale : " + scale);
        adjBut.setText("Adjust");
        adjBut.setMnemonic('A');
        adjBut.setToolTipText("fit the bars to the largest value shown");
        adjBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                adjBut_actionPerformed(e);
            }
        });
        this.getContentPane().add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(drivePanel, null);
        this.getContentPane().add(bevelPanel1, BorderLayout.SOUTH);
        bevelPanel1.add(scaleLabel, null);
        bevelPanel1.add(adjBut, null);
    }

    /**
     * Stops the poller and re-enables the items that open this frame.
     */
    void this_internalFrameClosed(InternalFrameEvent e) {
        ancestorRemoved = true;
        f.menuOpenStatisticsRw.setEnabled(true);
        f.mnuDiskRw.setEnabled(true);
        f.butStatistics.setEnabled(true);
        f.menuOpenStatistics.setEnabled(true);
    }

    void adjBut_actionPerformed(ActionEvent e) {
        int max = 1;
        for (int i = 0; i < drives.size(); i++)
            max = Math.max(max, Math.max(rate[i][0], rate[i][1]));
        scale = max;
        scaleLabel.setText("Full scale : " + scale);
        for (int i = 0; i < drives.size(); i++) {
            readBar[i].setMaximum(scale);
            writeBar[i].setMaximum(scale);
        }
    }

    public void run() {
        try {
            while (!ancestorRemoved) {
                updateData();
                // Sleeps in short steps, so a raised flag ends the thread within 50 ms.
                for (int t = 0; t < rwsleep && !ancestorRemoved; t += 50)
                    Thread.sleep(50);
            }
        } catch (Exception e) {
            // A failed poll (no controller any more) ends the thread.
            e.printStackTrace();
        }
    }

    /**
     * One poll: each drive's read and write counts, shown as rates since the last poll. The first
     * poll of a drive only takes its counts.
     */
    void updateData() {
        long now = System.currentTimeMillis();
        long ms = Math.max(1, now - lastTime);
        lastTime = now;
        for (int i = 0; i < drives.size(); i++) {
            int[] count = new int[2];
            if (GrmFrame.ctlr.getDiskStatistics((Disk) drives.elementAt(i), count) != 0)
                continue;
            if (lastCount[i] != null) {
                // int subtraction stays right when a counter wraps.
                rate[i][0] = (int) ((count[0] - lastCount[i][0]) * 1000L / ms);
                rate[i][1] = (int) ((count[1] - lastCount[i][1]) * 1000L / ms);
                show(readBar[i], rate[i][0]);
                show(writeBar[i], rate[i][1]);
            }
            lastCount[i] = count;
        }
    }

    static void show(JProgressBar bar, int perSecond) {
        bar.setValue(perSecond);
        bar.setString(String.valueOf(perSecond));
    }
}
