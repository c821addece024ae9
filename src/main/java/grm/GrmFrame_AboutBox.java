/*
 * Builds and shows a modal About box in one step: the constructor lays out the dialog, packs it,
 * centres it on the parent and shows it. The icon and product label take the OEM logo and name
 * only when both were loaded. Otherwise the bundled image and the default product name stay. The
 * OK button, the Enter key and the window's close box all end in cancel, which disposes the
 * dialog.
 */
package grm;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal About box, shown by the constructor: the OEM logo and name when both were loaded (the rule
 * of GrmFrame's title), else the program's icon and default title, with the company text under it.
 */
public class GrmFrame_AboutBox extends JDialog implements ActionListener {
    JPanel panel1 = new JPanel();

    JPanel panel2 = new JPanel();

    JPanel insetsPanel1 = new JPanel();

    JPanel insetsPanel2 = new JPanel();

    JPanel insetsPanel3 = new JPanel();

    JButton button1 = new JButton();

    JLabel imageLabel = new JLabel();

    JLabel label1 = new JLabel();

    JLabel label2 = new JLabel();

    BorderLayout borderLayout1 = new BorderLayout();

    BorderLayout borderLayout2 = new BorderLayout();

    FlowLayout flowLayout1 = new FlowLayout();

    GridLayout gridLayout1 = new GridLayout();

    String product = "RAIDGuide";

    /**
     * The dialog is shown here, so when it is modal the caller's constructor call returns only
     * after the box is closed.
     */
    public GrmFrame_AboutBox(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        // Without this mask processWindowEvent might not receive the closing event, and the close
        // box would bypass cancel.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Packed after jbInit so the size fits the image and labels just set.
        pack();
        setLocationRelativeTo(parent);
        setVisible(true);
    }

    private void jbInit() throws Exception {
        // Either value alone is ignored: a name without a logo still gets the default icon and
        // product text.
        if (GrmFrame.oemname != null && GrmFrame.oemlogo != null) {
            product = GrmFrame.oemname;
            imageLabel.setIcon(GrmFrame.oemlogo);
        } else {
            imageLabel.setIcon(new ImageIcon(Class.forName("grm.GrmFrame_AboutBox").getResource(
                    "about-S.GIF")));
        }
        this.setResizable(false);
        panel1.setLayout(borderLayout1);
        panel2.setLayout(borderLayout2);
        insetsPanel1.setLayout(flowLayout1);
        insetsPanel2.setLayout(flowLayout1);
        insetsPanel2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // Two rows: the product name above the company text.
        gridLayout1.setRows(2);
        gridLayout1.setColumns(1);
        label1.setText(product);
        label2.setText(GrmFrame.company);
        insetsPanel3.setLayout(gridLayout1);
        insetsPanel3.setBorder(BorderFactory.createEmptyBorder(10, 60, 10, 10));
        button1.setText("OK");
        button1.addActionListener(this);
        insetsPanel2.add(imageLabel, null);
        panel2.add(insetsPanel2, BorderLayout.WEST);
        this.getContentPane().add(panel1, null);
        insetsPanel3.add(label1, null);
        insetsPanel3.add(label2, null);
        panel2.add(insetsPanel3, BorderLayout.CENTER);
        insetsPanel1.add(button1, null);
        panel1.add(insetsPanel1, BorderLayout.SOUTH);
        panel1.add(panel2, BorderLayout.NORTH);
        // Pressing Enter triggers OK.
        this.getRootPane().setDefaultButton(button1);
    }

    /**
     * The close box disposes the dialog as OK does, before the default handling runs.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    void cancel() {
        dispose();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == button1) {
            cancel();
        }
    }
}
