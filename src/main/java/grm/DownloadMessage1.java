package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.quadefen.raidclass.Device;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Modal dialog that carries out a maintenance transfer on GrmFrame.ctlr while showing what it is
 * doing, and closes when done: the boot record and firmware download, the BIOS download, the NVRAM
 * download and the NVRAM upload to a local file, each where its path argument is not null, in that
 * order, stopping at the first failure; with every path null it resets the controller. The
 * constructor returns once the work is over (the dialog is modal), with the result in rc.
 */
public class DownloadMessage1 extends JDialog {
  /**
   * Result of the last transfer: 0 done, else the controller's return code, RC_FILE_ERROR, or -1
   * when the work could not be carried out to its end.
   */
  public static int rc = 0;
  /**
   * The local file could not be read or written (3, as the command builders report an IOException).
   */
  static final int RC_FILE_ERROR = 3;

  String bootrecord;
  String firmware;
  String bios;
  String nvramDownload;
  String nvramUpload;

  BevelPanel bevelPanel1 = new BevelPanel();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  JLabel msgLbl = new JLabel();
  JLabel waitLbl = new JLabel();
  JProgressBar progressBar = new JProgressBar();

  public DownloadMessage1(Frame owner, String title, boolean modal, String bootrecord, String firmware,
                          String bios, String nvramDownload, String nvramUpload) {
    super(owner, title, modal);
    this.bootrecord = bootrecord;
    this.firmware = firmware;
    this.bios = bios;
    this.nvramDownload = nvramDownload;
    this.nvramUpload = nvramUpload;
    // not carried out, until the work is over
    rc = -1;
    try {
      jbInit();
      pack();
      setLocationRelativeTo(owner);
      setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    bevelPanel1.setBevelInner(0);
    bevelPanel1.setLayout(verticalFlowLayout1);
    verticalFlowLayout1.setVgap(15);
    msgLbl.setPreferredSize(new Dimension(360, 17));
    msgLbl.setText(getTitle() + " ...");
    waitLbl.setText("Please wait until the operation is finished.");
    progressBar.setPreferredSize(new Dimension(360, 18));
    progressBar.setIndeterminate(true);
    // the dialog closes itself when the work is over
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    // the work starts once the dialog is up, so its end can always close it
    this.addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e) {
        this_windowOpened(e);
      }
    });
    this.getContentPane().add(bevelPanel1, BorderLayout.CENTER);
    bevelPanel1.add(msgLbl, null);
    bevelPanel1.add(progressBar, null);
    bevelPanel1.add(waitLbl, null);
  }

  void this_windowOpened(WindowEvent e) {
    new Thread() {
      public void run() {
        try {
          rc = transfer();
        }
        catch (IOException ex) {
          ex.printStackTrace();
          rc = RC_FILE_ERROR;
        }
        finally {
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              dispose();
            }
          });
        }
      }
    }.start();
  }

  /**
   * Runs on the worker thread.
   */
  int transfer() throws IOException {
    Device ctlr = GrmFrame.ctlr;
    int r = 0;
    if (bootrecord == null && firmware == null && bios == null && nvramDownload == null
        && nvramUpload == null) {
      showStep("Resetting controller ...");
      return ctlr.reset();
    }
    if (bootrecord != null || firmware != null) {
      byte[] br = (bootrecord == null) ? null : read(bootrecord);
      byte[] fw = (firmware == null) ? null : read(firmware);
      showStep(br == null ? "Downloading firmware ..." : fw == null ? "Downloading bootrecord ..."
           : "Downloading bootrecord and firmware ...");
      r = ctlr.downloadFirmware(br, fw);
    }
    if (r == 0 && bios != null) {
      byte[] b = read(bios);
      showStep("Downloading BIOS ...");
      r = ctlr.downloadBios(b);
    }
    if (r == 0 && nvramDownload != null) {
      byte[] nv = read(nvramDownload);
      showStep("Downloading NVRAM ...");
      r = ctlr.downloadNvram(nv);
    }
    if (r == 0 && nvramUpload != null) {
      showStep("Uploading NVRAM ...");
      byte[][] holder = new byte[1][];
      r = ctlr.uploadNvram(holder);
      if (r == 0) {
        showStep("Writing " + nvramUpload + " ...");
        Files.write(new File(nvramUpload).toPath(), holder[0]);
      }
    }
    return r;
  }

  byte[] read(String path) throws IOException {
    showStep("Reading " + path + " ...");
    return Files.readAllBytes(new File(path).toPath());
  }

  /**
   * Shows the current step; called from the worker thread.
   */
  void showStep(final String step) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        msgLbl.setText(step);
      }
    });
  }
}
