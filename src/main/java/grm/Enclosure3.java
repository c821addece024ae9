package grm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The back of the enclosure: a picture of its power supply and its two fans, each showing its
 * state as the board sensors report it (GrmFrame.POWEREN3, FAN1EN3, FAN2EN3), in jLayeredPane1,
 * which the RAID View's Front<->Back button shows in place of the front. Its layout is the
 * controller's .saf file, key=value lines:
 *
 * <pre>
 * rack=false     the back of a rack mount (parts side by side) or of a tower (fans above)
 * power=true     which parts are fitted
 * fan1=true
 * fan2=true
 * </pre>
 *
 * When the file is missing, the user sets it (Enclosure_Config) and it is stored on the
 * controller. The pictures are drawn here and written to temporary image files: backImgFileNm,
 * and each part in each state in SlotImgFileNmList / SlotIconList[state][part], with the states
 * of Enclosure2 (OK, -, ERROR, EMPTY for a part not fitted).
 */
public class Enclosure3 {
    static final int POWER = 0, FAN1 = 1, FAN2 = 2;
    static final String PART_NAME[] = {"Power Supply", "Fan 1", "Fan 2"};
    static final String STATE_NAME[] = {"OK", "", "Failed", "Not fitted"};

    GrmFrame gf;
    String backImgFileNm;
    String SlotImgFileNmList[][] = new String[4][3];
    ImageIcon SlotIconList[][] = new ImageIcon[4][3];
    JLayeredPane jLayeredPane1 = new JLayeredPane();
    JLabel backLabel = new JLabel();
    JLabel partLabel[] = {new JLabel(), new JLabel(), new JLabel()};
    /** where each part lies in the picture */
    Rectangle part[] = new Rectangle[3];

    boolean rack;
    boolean fitted[] = new boolean[3];

    JPanel configPanel = new JPanel();
    GridLayout gridLayout1 = new GridLayout(4, 1, 0, 5);
    JCheckBox rackChk = new JCheckBox("Rack mount");
    JCheckBox fittedChk[] = {new JCheckBox("Power supply fitted"), new JCheckBox("Fan 1 fitted"),
            new JCheckBox("Fan 2 fitted")};

    /**
     * The back with the default layout of the enclosure type; Enclosure_Config lets the user change
     * and store it.
     */
    public Enclosure3(GrmFrame gf) {
        this.gf = gf;
        try {
            jbInit();
            apply(null, defaults());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back as the controller's file safFileName lays it out, or with the default layout when
     * the file can't be read.
     */
    public Enclosure3(GrmFrame gf, String safFileName) {
        this.gf = gf;
        try {
            jbInit();
            try {
                apply(safFileName, Enclosure2.readConfig(safFileName));
            } catch (Exception e) {
                e.printStackTrace();
                apply(null, defaults());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        configPanel.setLayout(gridLayout1);
        configPanel.add(rackChk, null);
        for (int i = 0; i < 3; i++) {
            configPanel.add(fittedChk[i], null);
            partLabel[i].setHorizontalAlignment(JLabel.CENTER);
        }
        jLayeredPane1.setPreferredSize(new Dimension(200, 220));
    }

    /** a rack's back when the user chose a rack mount (RaidView.RackMountFlag), else a tower's */
    String defaults() {
        boolean r = RaidView.RackMountFlag && !RaidView.TowerFlag;
        return "rack=" + r + "\npower=true\nfan1=true\nfan2=true\n";
    }

    /**
     * Takes a layout text: its values, GrmFrame's configuration and new pictures.
     */
    void apply(String safFileName, String text) throws Exception {
        Properties p = new Properties();
        p.load(new StringReader(text));
        rack = Boolean.parseBoolean(p.getProperty("rack", "false").trim());
        fitted[POWER] = Boolean.parseBoolean(p.getProperty("power", "true").trim());
        fitted[FAN1] = Boolean.parseBoolean(p.getProperty("fan1", "true").trim());
        fitted[FAN2] = Boolean.parseBoolean(p.getProperty("fan2", "true").trim());
        if (safFileName != null)
            gf.encName3 = safFileName;
        gf.config3 = text;
        if (gf.ENCDEBUG3)
            System.out.println("Enclosure3 " + gf.encName3 + ":\n" + text);
        build();
        updateData();
    }

    /**
     * Draws the enclosure's back and each part in each state, writes them to temporary image files
     * and lays the picture and one label a part into jLayeredPane1.
     */
    void build() throws IOException {
        int w, h;
        if (rack) {
            w = 230;
            h = 90;
            part[POWER] = new Rectangle(12, 24, 92, 56);
            part[FAN1] = new Rectangle(122, 32, 40, 40);
            part[FAN2] = new Rectangle(176, 32, 40, 40);
        } else {
            w = 120;
            h = 190;
            part[FAN1] = new Rectangle(14, 30, 40, 40);
            part[FAN2] = new Rectangle(66, 30, 40, 40);
            part[POWER] = new Rectangle(14, 116, 92, 56);
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(200, 200, 200));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.darkGray);
        g.drawRect(0, 0, w - 1, h - 1);
        g.setColor(Color.black);
        g.drawString("Back", Enclosure2.MARGIN, 16);
        g.dispose();
        backImgFileNm = Enclosure2.writeImage(img, "en3", backImgFileNm);
        backLabel.setIcon(new ImageIcon(backImgFileNm));
        backLabel.setBounds(0, 0, w, h);

        jLayeredPane1.removeAll();
        jLayeredPane1.add(backLabel, Integer.valueOf(0));
        for (int i = 0; i < 3; i++) {
            for (int s = 0; s < 4; s++) {
                if (s == Enclosure2.SPARE)
                    continue;
                SlotImgFileNmList[s][i] = Enclosure2.writeImage(partImage(i, s), "part",
                        SlotImgFileNmList[s][i]);
                SlotIconList[s][i] = new ImageIcon(SlotImgFileNmList[s][i]);
            }
            partLabel[i].setBounds(part[i]);
            jLayeredPane1.add(partLabel[i], Integer.valueOf(1));
        }
        jLayeredPane1.setPreferredSize(new Dimension(w, h));
        jLayeredPane1.revalidate();
        jLayeredPane1.repaint();
    }

    /** a power supply with its socket, or a fan with its blades, in the colour of the state */
    BufferedImage partImage(int i, int state) {
        int w = part[i].width;
        int h = part[i].height;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(200, 200, 200));
        g.fillRect(0, 0, w, h);
        if (state == Enclosure2.EMPTY) {
            // a blank cover plate
            g.setColor(new Color(160, 160, 160));
            g.fillRect(0, 0, w, h);
            g.setColor(Color.darkGray);
            g.drawRect(0, 0, w - 1, h - 1);
        } else if (i == POWER) {
            g.setColor(Enclosure2.STATE_COLOR[state]);
            g.fillRect(0, 0, w, h);
            g.setColor(Color.black);
            g.drawRect(0, 0, w - 1, h - 1);
            g.setColor(Color.white);
            g.fillRect(8, h / 2 - 8, 22, 16);
            g.setColor(Color.black);
            g.fillRect(14, h / 2 - 3, 3, 6);
            g.fillRect(21, h / 2 - 3, 3, 6);
        } else {
            g.setColor(Enclosure2.STATE_COLOR[state]);
            g.fillOval(0, 0, w - 1, h - 1);
            g.setColor(Color.black);
            g.drawOval(0, 0, w - 1, h - 1);
            g.drawLine(w / 2, 4, w / 2, h - 5);
            g.drawLine(4, h / 2, w - 5, h / 2);
        }
        g.dispose();
        return img;
    }

    /**
     * Shows each part in its state: fitted parts by GrmFrame's power and fan flags.
     */
    public void updateData() throws Exception {
        boolean ok[] = {gf.POWEREN3, gf.FAN1EN3, gf.FAN2EN3};
        for (int i = 0; i < 3; i++) {
            int s = !fitted[i] ? Enclosure2.EMPTY : ok[i] ? Enclosure2.OK : Enclosure2.ERROR;
            partLabel[i].setIcon(SlotIconList[s][i]);
            partLabel[i].setToolTipText(PART_NAME[i] + " : " + STATE_NAME[s]);
        }
        jLayeredPane1.repaint();
    }

    /**
     * Asks the user for the layout, stores it on the controller and shows it.
     */
    public void Enclosure_Config(ActionEvent e) {
        rackChk.setSelected(rack);
        for (int i = 0; i < 3; i++)
            fittedChk[i].setSelected(fitted[i]);
        if (JOptionPane.showConfirmDialog(gf, configPanel, "Enclosure Back",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
            return;
        String text = "rack=" + rackChk.isSelected() + "\npower=" + fittedChk[POWER].isSelected()
                + "\nfan1=" + fittedChk[FAN1].isSelected() + "\nfan2=" + fittedChk[FAN2].isSelected()
                + "\n";
        // Stored only while connected (the file is the controller's), under the name GrmFrame or
        // RaidView looks for.
        String name = GrmFrame.ctlr != null ? Enclosure2.fileName("b.saf", ".saf") : null;
        try {
            apply(name, text);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (name != null)
            Enclosure2.storeConfig(gf, name, text);
    }
}
