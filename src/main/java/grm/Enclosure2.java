package grm;

import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.Disk;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The front of the enclosure: a picture of its drive bays, each showing the state of the drive in
 * it (jLayeredPane1, shown in the RAID View's "Status Figure Display"). Its layout is the
 * controller's .enc file, a small text of key=value lines:
 *
 * <pre>
 * bays=6            number of drive bays, 1 to 24
 * rows=6            rows and columns of the bays; bay 1 is top left, then along the row
 * columns=1
 * tray=0            how the trays lie: 0 horizontal (tower), 1 flat (rack), 2 upright (rack)
 * channels=2 3 4 5 6 7   the drive channel of each bay, bay 1 first
 * </pre>
 *
 * When the file is missing, the user sets the layout (Enclosure_Config) and it is stored on the
 * controller. The channel map becomes GrmFrame.ChannelNum (ChannelNum[bay] = channel), by which
 * the disk labels and the event logs name a drive's bay. The pictures are drawn here and written
 * to temporary image files: backImgFileNm, and the tray of each state in
 * GrmFrame.SlotImgFileNmList / SlotIconList[state][tray].
 */
public class Enclosure2 {
    /** states of a bay: the first index of GrmFrame.SlotIconList (the legend's OK, Spare, Error) */
    static final int OK = 0, SPARE = 1, ERROR = 2, EMPTY = 3;
    static final String STATE_NAME[] = {"OK", "Spare", "Error", "No drive"};
    static final Color STATE_COLOR[] = {new Color(0, 180, 0), new Color(70, 130, 220), Color.red,
            new Color(64, 64, 64)};
    /** tray sizes by shape, the second index (as RaidView's legend labels lie) */
    static final int TRAY_W[] = {59, 43, 12};
    static final int TRAY_H[] = {16, 12, 43};
    static final int GAP = 6, MARGIN = 12, TITLE = 24;

    GrmFrame gf;
    String backImgFileNm;
    JLayeredPane jLayeredPane1 = new JLayeredPane();
    JLabel backLabel = new JLabel();
    JLabel slotLabel[] = new JLabel[0];

    int bays;
    int rows;
    int columns;
    int tray;
    int channels[];

    JPanel configPanel = new JPanel();
    GridLayout gridLayout1 = new GridLayout(5, 2, 10, 5);
    JTextField baysField = new JTextField();
    JTextField rowsField = new JTextField();
    JTextField columnsField = new JTextField();
    JComboBox trayCmb = new JComboBox(new String[] {"Horizontal", "Flat", "Upright"});
    JTextField channelsField = new JTextField();

    /**
     * The front with the layout in use, or with the default layout of the enclosure type when the
     * connection has none yet; Enclosure_Config lets the user change and store it.
     */
    public Enclosure2(GrmFrame gf) {
        this.gf = gf;
        try {
            jbInit();
            apply(null, layoutInUse());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The front as the controller's file encFileName lays it out, or with the layout in use when
     * the file can't be read or is no layout.
     */
    public Enclosure2(GrmFrame gf, String encFileName) {
        this.gf = gf;
        try {
            jbInit();
            try {
                apply(encFileName, readConfig(encFileName));
            } catch (Exception e) {
                e.printStackTrace();
                apply(null, layoutInUse());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        configPanel.setLayout(gridLayout1);
        configPanel.add(new JLabel("Drive bays :"), null);
        configPanel.add(baysField, null);
        configPanel.add(new JLabel("Rows :"), null);
        configPanel.add(rowsField, null);
        configPanel.add(new JLabel("Columns :"), null);
        configPanel.add(columnsField, null);
        configPanel.add(new JLabel("Trays :"), null);
        configPanel.add(trayCmb, null);
        configPanel.add(new JLabel("Channel of each bay :"), null);
        configPanel.add(channelsField, null);
        // The picture is not in a layout, so the pane gives its own size.
        jLayeredPane1.setPreferredSize(new Dimension(200, 220));
    }

    /** the layout in use, or the default layout when the connection has none yet */
    String layoutInUse() {
        return gf.config != null ? gf.config : defaults();
    }

    /**
     * The default layout of the enclosure type the user chose (RaidView.TowerFlag / RackMountFlag)
     * and of the controller's channel count, as RaidView tells the types apart: 8 bays with 9 or 10
     * channels, else 6; a tower stacks horizontal trays, a 6-bay rack has 2 rows of 3 flat trays
     * and an 8-bay rack one row of upright trays. Each bay's channel follows the firmware's rule
     * (bay = channel on firmware 1.1x and 1.21, else channel - 1).
     */
    String defaults() {
        int chls = GrmFrame.ctlr != null ? GrmFrame.ctlr.getScsiChannelList().size() : 0;
        boolean eight = chls == 9 || chls == 10;
        boolean rack = RaidView.RackMountFlag && !RaidView.TowerFlag;
        int n = eight ? 8 : 6;
        String chl = "";
        for (int bay = 1; bay <= n; bay++)
            chl += (oldFirmware() ? bay : bay + 1) + " ";
        if (!rack)
            return "bays=" + n + "\nrows=" + n + "\ncolumns=1\ntray=0\nchannels=" + chl + "\n";
        if (!eight)
            return "bays=6\nrows=2\ncolumns=3\ntray=1\nchannels=" + chl + "\n";
        return "bays=8\nrows=1\ncolumns=8\ntray=2\nchannels=" + chl + "\n";
    }

    static boolean oldFirmware() {
        return GrmFrame.ctlr != null
                && (GrmFrame.ctlr.getFwVersion().toString().regionMatches(0, "1.1", 0, 3)
                || GrmFrame.ctlr.getFwVersion().toString().regionMatches(0, "1.21", 0, 4));
    }

    /**
     * Reads a layout text into bays, rows, columns, tray and channels.
     * @throws Exception when a value is missing, or the bays are not 1 to 24, do not fit the rows
     * and columns or have not one channel each; the layout in use is then kept
     */
    void parse(String text) throws Exception {
        Properties p = new Properties();
        p.load(new StringReader(text));
        int n = Integer.parseInt(p.getProperty("bays").trim());
        int r = Integer.parseInt(p.getProperty("rows").trim());
        int c = Integer.parseInt(p.getProperty("columns").trim());
        int t = Integer.parseInt(p.getProperty("tray").trim());
        StringTokenizer st = new StringTokenizer(p.getProperty("channels"));
        int chl[] = new int[st.countTokens()];
        for (int i = 0; i < chl.length; i++)
            chl[i] = Integer.parseInt(st.nextToken());
        if (n < 1 || n > 24 || r * c < n || t < 0 || t > 2 || chl.length != n)
            throw new IOException("bad enclosure layout: " + text);
        bays = n;
        rows = r;
        columns = c;
        tray = t;
        channels = chl;
    }

    /**
     * Takes a layout text: its values, GrmFrame's channel map and configuration, new pictures, and
     * shows the front in the RAID View.
     */
    void apply(String encFileName, String text) throws Exception {
        parse(text);
        for (int i = 0; i < 25; i++)
            gf.ChannelNum[i] = (i >= 1 && i <= bays) ? channels[i - 1] : 0;
        if (encFileName != null)
            gf.encName = encFileName;
        gf.config = text;
        RaidView rv = GrmFrame.rv;
        GrmFrame.EnIFTT8 = GrmFrame.IFTFlag && rv != null && rv.T8;
        GrmFrame.EnIFTR8 = GrmFrame.IFTFlag && rv != null && rv.R8;
        if (gf.ENCDEBUG2)
            System.out.println("Enclosure2 " + gf.encName + ":\n" + text);
        build();
        if (GrmFrame.ctlr != null)
            updateData();
        if (rv != null) {
            rv.groupboxdsta1.removeAll();
            rv.groupboxdsta1.add(jLayeredPane1, BorderLayout.CENTER);
            rv.groupboxdsta1.revalidate();
            rv.groupboxdsta1.repaint();
        }
    }

    /** the upper left corner of a bay (0 = bay 1) in the picture */
    int bayX(int i) {
        return MARGIN + (i % columns) * (TRAY_W[tray] + GAP);
    }

    int bayY(int i) {
        return TITLE + (i / columns) * (TRAY_H[tray] + GAP);
    }

    /**
     * Draws the enclosure with its empty bays and the tray of each state, writes them to
     * temporary image files and lays the picture and one label a bay into jLayeredPane1.
     */
    void build() throws IOException {
        int w = 2 * MARGIN + columns * (TRAY_W[tray] + GAP) - GAP;
        int h = TITLE + rows * (TRAY_H[tray] + GAP) - GAP + MARGIN;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(200, 200, 200));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.darkGray);
        g.drawRect(0, 0, w - 1, h - 1);
        g.setColor(Color.black);
        g.drawString("Front", MARGIN, 16);
        for (int i = 0; i < bays; i++) {
            g.setColor(Color.black);
            g.fillRect(bayX(i) - 1, bayY(i) - 1, TRAY_W[tray] + 2, TRAY_H[tray] + 2);
        }
        g.dispose();
        backImgFileNm = writeImage(img, "en2", backImgFileNm);
        backLabel.setIcon(new ImageIcon(backImgFileNm));
        backLabel.setBounds(0, 0, w, h);

        for (int s = 0; s < 4; s++) {
            gf.SlotImgFileNmList[s][tray] = writeImage(trayImage(s), "slot",
                    gf.SlotImgFileNmList[s][tray]);
            gf.SlotIconList[s][tray] = new ImageIcon(gf.SlotImgFileNmList[s][tray]);
        }

        jLayeredPane1.removeAll();
        jLayeredPane1.add(backLabel, Integer.valueOf(0));
        slotLabel = new JLabel[bays];
        for (int i = 0; i < bays; i++) {
            slotLabel[i] = new JLabel(gf.SlotIconList[EMPTY][tray]);
            slotLabel[i].setBounds(bayX(i), bayY(i), TRAY_W[tray], TRAY_H[tray]);
            jLayeredPane1.add(slotLabel[i], Integer.valueOf(1));
        }
        jLayeredPane1.setPreferredSize(new Dimension(w, h));
        jLayeredPane1.revalidate();
        jLayeredPane1.repaint();
    }

    /** a drive tray of the state, with its handle; an empty bay stays dark */
    BufferedImage trayImage(int state) {
        int w = TRAY_W[tray];
        int h = TRAY_H[tray];
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(STATE_COLOR[state]);
        g.fillRect(0, 0, w, h);
        if (state != EMPTY) {
            g.setColor(Color.black);
            g.drawRect(0, 0, w - 1, h - 1);
            g.setColor(Color.white);
            if (w > h)
                g.fillRect(w - 8, 3, 4, h - 6);
            else
                g.fillRect(3, h - 8, w - 6, 4);
        }
        g.dispose();
        return img;
    }

    /**
     * Writes a picture to a new temporary file, deleting the one it replaces.
     * @return the new file's path
     */
    static String writeImage(BufferedImage img, String prefix, String old) throws IOException {
        if (old != null)
            new File(old).delete();
        File file = File.createTempFile(prefix, ".png");
        file.deleteOnExit();
        ImageIO.write(img, "png", file);
        return file.getPath();
    }

    /**
     * Shows in each bay the state of the drive in it, found through the channel map.
     */
    public void updateData() throws Exception {
        int state[] = new int[bays + 1];
        String tip[] = new String[bays + 1];
        for (int bay = 1; bay <= bays; bay++) {
            state[bay] = EMPTY;
            tip[bay] = "Disk " + bay + " : " + STATE_NAME[EMPTY];
        }
        boolean old = oldFirmware();
        Vector chlVect = GrmFrame.ctlr.getScsiChannelList();
        for (int j = 0; j < chlVect.size(); j++) {
            Vector dskVect = ((Channel) chlVect.elementAt(j)).getScsiDeviceList(-1);
            for (int k = 0; k < dskVect.size(); k++) {
                Disk dsk = (Disk) dskVect.elementAt(k);
                int chl = dsk.getPhysicalChannelId();
                int bay = old ? chl : chl - 1;
                for (int i = 0; i < 25; i++)
                    if (gf.ChannelNum[i] == chl) {
                        bay = i;
                        break;
                    }
                if (bay < 1 || bay > bays)
                    continue;
                state[bay] = stateOf(dsk.getStatus());
                tip[bay] = "Disk " + bay + " : " + Enclosure.driveStatus(dsk.getStatus())
                        + "  " + dsk.getSize() + "MB";
            }
        }
        for (int bay = 1; bay <= bays; bay++) {
            slotLabel[bay - 1].setIcon(gf.SlotIconList[state[bay]][tray]);
            slotLabel[bay - 1].setToolTipText(tip[bay]);
        }
        jLayeredPane1.repaint();
    }

    /** the bay state of a drive status: spare 0, 2, 3, 9; failed 0x3f, 0xfc-0xff; else in use */
    static int stateOf(int status) {
        switch (status) {
            case 0x00:
            case 0x02:
            case 0x03:
            case 0x09:
                return SPARE;
            case 0x3F:
            case 0xFC:
            case 0xFD:
            case 0xFE:
            case 0xFF:
                return ERROR;
            default:
                return OK;
        }
    }

    /**
     * The "Customer Config" button: changes the layout in use, which the constructor applied.
     */
    public void butEnclosure_keyClicked(ActionEvent e) {
        Enclosure_Config(e);
    }

    /**
     * Asks the user for the layout, stores it on the controller and shows it.
     */
    public void Enclosure_Config(ActionEvent e) {
        baysField.setText(String.valueOf(bays));
        rowsField.setText(String.valueOf(rows));
        columnsField.setText(String.valueOf(columns));
        trayCmb.setSelectedIndex(tray);
        String chl = "";
        for (int i = 0; i < bays; i++)
            chl += channels[i] + " ";
        channelsField.setText(chl);
        for (;;) {
            if (JOptionPane.showConfirmDialog(gf, configPanel, "Enclosure Front",
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
                return;
            String text = "bays=" + baysField.getText().trim() + "\nrows=" + rowsField.getText().trim()
                    + "\ncolumns=" + columnsField.getText().trim() + "\ntray="
                    + trayCmb.getSelectedIndex() + "\nchannels=" + channelsField.getText().trim() + "\n";
            try {
                parse(text);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(gf, "Please give 1 to 24 bays, enough rows and columns"
                        + " for them, and one channel for each bay.", "Enclosure Front",
                        JOptionPane.WARNING_MESSAGE);
                continue;
            }
            // Stored only while connected (the file is the controller's), under the name GrmFrame
            // looks for.
            String name = GrmFrame.ctlr != null ? fileName("f.enc", null) : null;
            try {
                apply(name, text);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (name != null)
                storeConfig(gf, name, text);
            return;
        }
    }

    /**
     * The controller-side name of the file of the enclosure type RaidView found ("t6" + end, ...),
     * as GrmFrame looks for it; for another type, "s" + the controller's serial number in hex +
     * serialEnd, the name RaidView looks for, or null when serialEnd is.
     */
    static String fileName(String end, String serialEnd) {
        RaidView rv = GrmFrame.rv;
        if (rv != null && rv.T6)
            return "t6" + end;
        if (rv != null && rv.R6)
            return "r6" + end;
        if (rv != null && rv.T8)
            return "t8" + end;
        if (rv != null && rv.R8)
            return "r8" + end;
        if (serialEnd == null)
            return null;
        return "s" + Long.toHexString(GrmFrame.ctlr.getSerialNo() & 0xFFFFFFFFL) + serialEnd;
    }

    /**
     * The text of a file on the controller, or null when it can't be read.
     */
    static String readConfig(String name) throws IOException {
        byte head[] = new byte[4];
        int fileLen[] = new int[1];
        if (GrmFrame.ctlr.readFile(name, 0, head.length, head, fileLen) != 0)
            return null;
        byte buf[] = new byte[fileLen[0]];
        if (GrmFrame.ctlr.readFile(name, 0, buf.length, buf, fileLen) != 0)
            return null;
        return new String(buf, "ISO-8859-1");
    }

    /**
     * Stores a layout text on the controller; a failure is told to the user.
     */
    static void storeConfig(GrmFrame gf, String name, String text) {
        try {
            int rc = GrmFrame.ctlr.writeFile(name, text.getBytes("ISO-8859-1"));
            if (rc != 0)
                JOptionPane.showMessageDialog(gf, "The layout could not be stored on the controller."
                        + " Return Code : " + rc, "Enclosure", JOptionPane.WARNING_MESSAGE);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
