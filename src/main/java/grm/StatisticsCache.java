package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Cache-hit statistics of the controller: the share of reads and writes served from the cache, and
 * the data held in the cache that is not yet written to the drives. One static thread polls the
 * controller for the newest StatisticsCache, whether or not it is shown: the RAID View keeps one
 * off the desktop for iscache, its busy lamp, and for its "Data in Cache" label. The thread follows
 * UpdateBoardInfoPane's protocol (ancestorRemoved stops it).
 */
public class StatisticsCache extends JInternalFrame implements Runnable {
    public static volatile boolean ancestorRemoved = false;
    public static Thread cacheThread = null;
    /**
     * Poll interval in ms; while the cache holds unwritten data it is dirtytime instead.
     */
    public static int scsleep = 4000;
    public static int dirtytime = 4000;
    /**
     * Whether the cache holds data not yet written to the drives, as of the last poll. There is one
     * controller and one poller, so the flag is shared by every instance.
     */
    public static boolean iscache = false;

    GrmFrame f;
    BorderLayout borderLayout1 = new BorderLayout();
    BevelPanel bevelPanel1 = new BevelPanel();
    GridLayout gridLayout1 = new GridLayout(3, 1, 0, 10);
    GroupBox readGroupBox = new GroupBox("Read");
    GroupBox writeGroupBox = new GroupBox("Write");
    GroupBox dirtyGroupBox = new GroupBox("Cache");
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
    JProgressBar readBar = new JProgressBar(0, 100);
    JProgressBar writeBar = new JProgressBar(0, 100);
    JLabel readLabel = new JLabel("Cache Hits : N/A");
    JLabel writeLabel = new JLabel("Cache Hits : N/A");
    JLabel dirtyLabel = new JLabel("Data in Cache : N/A");

    public StatisticsCache(GrmFrame f) throws Exception {
        this.f = f;
        jbInit();
        // Replaces the running poller: raise the flag and wait for its end.
        ancestorRemoved = true;
        while (cacheThread != null && cacheThread.isAlive())
            Thread.sleep(10);
        ancestorRemoved = false;
        cacheThread = new Thread(this);
        cacheThread.start();
    }

    private void jbInit() throws Exception {
        this.setClosable(true);
        this.setResizable(true);
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setTitle("Cache Hits");
        this.setSize(new Dimension(300, 300));
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                this_internalFrameClosed(e);
            }
        });
        this.getContentPane().setLayout(borderLayout1);
        this.setVisible(true);
        bevelPanel1.setLayout(gridLayout1);
        bevelPanel1.setBevelInner(0);
        bevelPanel1.setMargins(new Insets(10, 10, 10, 10));
        readGroupBox.setLayout(verticalFlowLayout1);
        writeGroupBox.setLayout(verticalFlowLayout2);
        dirtyGroupBox.setLayout(verticalFlowLayout3);
        readGroupBox.setFont(new Font("Dialog", 1, 12));
        readGroupBox.setForeground(SystemColor.textHighlight);
        writeGroupBox.setFont(new Font("Dialog", 1, 12));
        writeGroupBox.setForeground(SystemColor.textHighlight);
        dirtyGroupBox.setFont(new Font("Dialog", 1, 12));
        dirtyGroupBox.setForeground(SystemColor.textHighlight);
        readBar.setStringPainted(true);
        readBar.setForeground(new Color(0, 180, 0));
        readBar.setPreferredSize(new Dimension(220, 20));
        writeBar.setStringPainted(true);
        writeBar.setForeground(new Color(0, 180, 0));
        writeBar.setPreferredSize(new Dimension(220, 20));
        this.getContentPane().add(bevelPanel1, BorderLayout.CENTER);
        bevelPanel1.add(readGroupBox, null);
        bevelPanel1.add(writeGroupBox, null);
        bevelPanel1.add(dirtyGroupBox, null);
        readGroupBox.add(readBar, null);
        readGroupBox.add(readLabel, null);
        writeGroupBox.add(writeBar, null);
        writeGroupBox.add(writeLabel, null);
        dirtyGroupBox.add(dirtyLabel, null);
    }

    /**
     * Re-enables the items that open this frame. The poller goes on for the RAID View.
     */
    void this_internalFrameClosed(InternalFrameEvent e) {
        f.menuOpenStatisticsCache.setEnabled(true);
        f.mnuCacheHit.setEnabled(true);
        f.butStatistics.setEnabled(true);
        f.menuOpenStatistics.setEnabled(true);
    }

    public void run() {
        try {
            while (!ancestorRemoved) {
                updateData();
                // Sleeps in short steps, so a raised flag ends the thread within 50 ms.
                int sleep = iscache ? dirtytime : scsleep;
                for (int t = 0; t < sleep && !ancestorRemoved; t += 50)
                    Thread.sleep(Math.min(50, sleep - t));
            }
        } catch (Exception e) {
            // A failed poll (no controller any more) ends the thread.
            e.printStackTrace();
        }
    }

    /**
     * One poll: the hit shares since the controller started, and the unwritten data in the cache.
     */
    void updateData() {
        int[] stat = new int[5];
        if (GrmFrame.ctlr.getCacheStatistics(stat) != 0)
            return;
        showHits(readBar, readLabel, stat[0], stat[1]);
        showHits(writeBar, writeLabel, stat[2], stat[3]);
        iscache = stat[4] > 0;
        dirtyLabel.setText("Data in Cache : " + stat[4] + " MB");
        RaidView.jLabeldsta2203.setText("        Data in Cache :     " + stat[4] + " MB");
    }

    static void showHits(JProgressBar bar, JLabel label, int count, int hits) {
        // The counts are 32-bit and may have wrapped; they are taken as unsigned.
        long c = count & 0xFFFFFFFFL;
        long h = hits & 0xFFFFFFFFL;
        bar.setValue(c == 0 ? 0 : (int) (h * 100 / c));
        label.setText("Cache Hits : " + h + " of " + c);
    }
}
