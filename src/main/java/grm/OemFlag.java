/*
 * Asks for the enclosure type. The constructor builds the dialog, packs it, centres it on the
 * owner and shows it. When modal is true, setVisible blocks until okBut_actionPerformed disposes
 * the dialog, so the flags are already set when the constructor returns. The OK button, Enter and
 * the close box all end in okBut_actionPerformed, which sets both flags from the radio buttons. If
 * jbInit throws, the dialog is never shown, the flags stay as they were and response stays
 * CLOSED_OPTION.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

/**
 * Modal chooser of the type of enclosure, shown by the constructor on connect, before the RAID View
 * is built: Tower or Rack Mount. The choice sets RaidView.TowerFlag and RaidView.RackMountFlag, one
 * of them true, which pick the RAID View's enclosure layout. Closing the dialog takes the choice
 * shown, so a type is always set; the last one is offered first.
 */
public class OemFlag extends JDialog {
    /**
     * okBut_actionPerformed is the only place that changes this, and it sets OK_OPTION.
     */
    int response = JOptionPane.CLOSED_OPTION;

    String message;

    String note;

    BevelPanel bevelPanel1 = new BevelPanel();

    BorderLayout borderLayout1 = new BorderLayout();

    GroupBox groupBox1 = new GroupBox();

    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

    JRadioButton towerBut = new JRadioButton();

    JRadioButton rackBut = new JRadioButton();

    ButtonGroup buttonGroup1 = new ButtonGroup();

    JLabel noteLbl = new JLabel();

    BevelPanel bevelPanel2 = new BevelPanel();

    FlowLayout flowLayout1 = new FlowLayout();

    JButton okBut = new JButton();

    public OemFlag(Frame owner, String title, boolean modal, String message, String note) {
        super(owner, title, modal);
        this.message = message;
        this.note = note;
        try {
            jbInit();
            pack();
            setLocationRelativeTo(owner);
            setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // Closing does not just hide the dialog: the listener below applies the shown choice.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setResizable(false);
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                okBut_actionPerformed(null);
            }
        });
        bevelPanel1.setBevelInner(0);
        bevelPanel1.setLayout(borderLayout1);
        groupBox1.setLayout(verticalFlowLayout1);
        groupBox1.setFont(new Font("Dialog", 1, 12));
        groupBox1.setForeground(Color.blue);
        groupBox1.setLabel(message);
        groupBox1.setPreferredSize(new Dimension(240, 90));
        towerBut.setText("Tower");
        rackBut.setText("Rack Mount");
        buttonGroup1.add(towerBut);
        buttonGroup1.add(rackBut);
        // The current flag preselects a button, so the choice is never empty and the last choice
        // is offered again.
        if (RaidView.RackMountFlag)
            rackBut.setSelected(true);
        else
            towerBut.setSelected(true);
        noteLbl.setForeground(Color.red);
        noteLbl.setText(note);
        bevelPanel2.setBevelInner(0);
        bevelPanel2.setLayout(flowLayout1);
        okBut.setText("OK");
        okBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okBut_actionPerformed(e);
            }
        });
        this.getContentPane().add(bevelPanel1, BorderLayout.CENTER);
        this.getContentPane().add(bevelPanel2, BorderLayout.SOUTH);
        bevelPanel1.add(groupBox1, BorderLayout.CENTER);
        groupBox1.add(towerBut, null);
        groupBox1.add(rackBut, null);
        // A null note adds no label.
        if (note != null)
            bevelPanel1.add(noteLbl, BorderLayout.SOUTH);
        bevelPanel2.add(okBut, null);
        // Enter presses OK.
        this.getRootPane().setDefaultButton(okBut);
    }

    void okBut_actionPerformed(ActionEvent e) {
        // The ButtonGroup has one button preselected, so exactly one is selected and exactly one
        // flag is true.
        RaidView.TowerFlag = towerBut.isSelected();
        RaidView.RackMountFlag = rackBut.isSelected();
        response = JOptionPane.OK_OPTION;
        // dispose ends the modal setVisible call in the constructor.
        dispose();
    }

    public int getResponse() {
        return response;
    }
}
