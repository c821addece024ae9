package grm;
import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.Disk;
import com.quadefen.raidclass.LogicalDrive;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.Vector;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class RaidView extends javax.swing.JInternalFrame implements Runnable {

    /**
     * Static and shared by all RaidView instances; closing lowers it to 50.
     */
    public static int sleeptime = 1300;
    public static boolean iserror = false;
    
    LogicalDrive ld;
    Device ctlr = GrmFrame.ctlr;
    RaidView rv = this;
    public static StatisticsCache sc;
    public static GrmFrame f;
    JScrollPane contentScrollPane = new JScrollPane();
    Object selNode;
    
    static int num = 0;
    Disk[] expdisk = new Disk[8];
    JRadioButton butsa = new JRadioButton("Auto RAID Setup");
    /**
     * selNode is still null here, so this first panel is built with a null node; the manual button
     * later replaces cld with a new panel.
     */
    CreateLdPanel cld = new CreateLdPanel(selNode, rv);
    public static UpdateBoardInfoPane ubp;
    public static ProgressPanel pp;
    public static JLabel jLabeldsta2201 = new JLabel("Board Temperature : N/A");
    
    void contiexp_actionPerformed(ActionEvent e) {
        int tt = ld.addScsiDrives(null);
        System.out.println("0921 rc: " + tt);
    }

    void setbutpas_actionPerformed(ActionEvent e) {
        try {
            this.setSelected(true);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        contentScrollPane.getViewport().add(new PhysicalViewPanel(), null);
        contentScrollPane.revalidate();
    }

    void jButtonset_actionPerformed(ActionEvent e) {
        ctlr.getLogicalDriveList();
        cld.okBut_create_actionPerformed1(e);
        this.raidgif();
    }

    void jButtonman3s_actionPerformed(ActionEvent e) {
        contentScrollPane.getViewport().removeAll();
        // Reassigning cld means later Auto and Status actions act on this new panel.
        contentScrollPane.getViewport().add(cld = new CreateLdPanel(selNode, rv));
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
    }

    void jButtonexpan_actionPerformed(ActionEvent e) {

        // Only RAID levels 4 and 6 are expanded; any other level is reported by its number and
        // nothing is sent.
        if ((ld.getRaidLevel() == 4) || (ld.getRaidLevel() == 6)) {
            int rc = ld.addScsiDrives(expdisk);
            if (rc != 0) {
                JOptionPane.showMessageDialog(this, "Expand logical drive failed ! (rc = " + rc + ")", "Warning", JOptionPane.WARNING_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this, "Expand logical drive OK !", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(this, ld.getRaidLevel() + " can't expand !", "Warning", JOptionPane.WARNING_MESSAGE);
        }
        
    }

    void jButtonfau_actionPerformed(ActionEvent e) {
        Vector v = ctlr.getLogicalDriveList();
        
        // An empty list returns without any message.
        if (v.size() == 0)
        {
            return;
        }
        
        // Always targets the first logical drive in the list, whatever the user selected.
        ld = (LogicalDrive) v.elementAt(0);
        
        if (ld != null) {
            int rc = GrmFrame.ctlr.deleteLogicalDrive(ld);
            if (rc != 0) {
                JOptionPane.showMessageDialog(this, "Delete Logical Drive failed !\n rc = " + rc, "Error", JOptionPane.ERROR_MESSAGE);
            } else {
                // The colour table is rebuilt only when deletion returns 0.
                initLdColorHash();
            }
        } else {
            JOptionPane.showMessageDialog(this, "Logical drive to delete is NULL !", "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    void okBut_Status_actionPerformed(ActionEvent e) {
        // Both paths refresh the logical drive list first; the radio button only picks which
        // create method runs.
        if (butsa.isSelected()) {
            ctlr.getLogicalDriveList();
            cld.okBut_create_actionPerformed1(e);
            this.raidgif();
        } else {
            ctlr.getLogicalDriveList();
            cld.okBut_create_actionPerformed(e);
            this.raidgif();
        }
    }

    void jButton1_actionPerformed(ActionEvent e) {
        ConfirmDialog dialog = new ConfirmDialog(f, "Please Confirm", true);
        int option = dialog.getResponse();
        // Confirming clears the shared error state and resets the temperature label to black.
        if (option == JOptionPane.YES_OPTION) {
            jLabeldsta2201.setForeground(new Color(0, 0, 0));
            num = 0;
            iserror = false;
            
            try {
                // Any exception here, including a vetoed selection change, is ignored.
                Thread.sleep(1000);
                this.setSelected(false);
                this.setSelected(true);
            } catch (Exception exc) {
            }
        }
    }
    
    //关闭窗口时调用，停止界面刷新的线程，以及有进度条窗口的线程
    public void raidviewclosed1() {
        // Closing sets each progress thread's static stop flag, so every open instance of those
        // panels is told to stop, not just this frame's.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (pp != null) {
            ProgressPanel.ancestorRemoved = true;
        }
        if (DrvSettingPanel.ucp != null) {
            UpdateCopyReplaceProgress.ancestorRemoved = true;
        }
        if (DrvSettingPanel.urp != null) {
            UpdateCloneReplaceProgress.ancestorRemoved = true;
        }
        if (LdPanel.uap != null) {
            UpdateAddProgress.ancestorRemoved = true;
        }
        if (LdPanel.uep != null) {
            UpdateExpandProgress.ancestorRemoved = true;
        }
        if (LdPanel.urp != null) {
            UpdateRebuildProgress.ancestorRemoved = true;
        }
        // This block runs whether or not ubp is set; it blocks the calling thread, polling every
        // 10 ms, until UpdateBoardInfoPane.progressThread has ended.
        if (ubp != null || ubp == null) {
            UpdateBoardInfoPane.ancestorRemoved = true;
            UpdateBoardInfoPane.ubpsleep = 50;
            while (UpdateBoardInfoPane.progressThread.isAlive()) {
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs whatever sc holds and waits, polling every 10 ms, until StatisticsCache.cacheThread
        // has ended.
        if (sc != null || sc == null) {
            StatisticsCache.ancestorRemoved = true;
            StatisticsCache.scsleep = 50;
            while (StatisticsCache.cacheThread.isAlive()) {
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // rv is this frame; the wait lasts until its own ttt thread is no longer alive, after
        // isdisconnect is raised and sleeptime dropped to 50.
        if (rv != null || rv == null) {
            GrmFrame.isdisconnect = true;
            sleeptime = 50;
            while (rv.ttt.isAlive()) {
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void Front_Back_actionPerformed(ActionEvent e) {
        boolean SCROLLDEBUG = false;
        // When the en2 pane is showing, the view switches to en3, and otherwise back to en2.
        if (f.en2.jLayeredPane1.isDisplayable()) {
            if (SCROLLDEBUG) {
                System.out.println("f.POWEREN3: " + f.POWEREN3);
                System.out.println("f.FAN1EN3: " + f.FAN1EN3);
                System.out.println("f.FAN2EN3: " + f.FAN2EN3);
            }
            this.updateEnclosure3();
        } else {
            if (SCROLLDEBUG) {
                System.out.println("f.POWEREN3: " + f.POWEREN3);
                System.out.println("f.FAN1EN3: " + f.FAN1EN3);
                System.out.println("f.FAN2EN3: " + f.FAN2EN3);
            }
            this.updateEnclosure2();
        }
    }

    void updateEnclosure2() {
        try {
            GrmFrame.rv.groupboxdsta1.removeAll();
            GrmFrame.rv.groupboxdsta1.add(f.en2.jLayeredPane1, BorderLayout.CENTER);
            f.en2.updateData();

            GrmFrame.rv.groupboxdsta1.invalidate();
            GrmFrame.rv.groupboxdsta1.repaint();
        } catch (Exception e) {
        }
    }

    void updateEnclosure3() {
        try {
            GrmFrame.rv.groupboxdsta1.removeAll();
            f.en3.updateData();
            GrmFrame.rv.groupboxdsta1.invalidate();
            GrmFrame.rv.groupboxdsta1.repaint();

            GrmFrame.rv.groupboxdsta1.add(f.en3.jLayeredPane1, BorderLayout.CENTER);


        } catch (Exception e) {
        }
    }
}
