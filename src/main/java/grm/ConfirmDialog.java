/*
 * jbInit builds the widgets, then the constructor packs, centres and shows the dialog. When modal
 * is true, setVisible blocks, so the constructor returns only after a button handler or the close
 * box has disposed the dialog. The caller can then read getResponse at once. With a prompt, the
 * Yes/OK handler checks the typed password through GrmFrame.ctlr.checkSetPassword, and any
 * non-zero result turns the answer into NO_OPTION.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

/**
 * Modal Yes/No confirmation, shown by the constructor; getResponse() is 0 when confirmed. An
 * optional note line is shown under the question. With a prompt (connect asks "Please Input
 * Controller Password") the dialog asks for the controller password instead, and answers 0 only
 * when the controller accepts it; a wrong password is told to the user and answers NO_OPTION.
 */
public class ConfirmDialog extends JDialog {
    /**
     * YES_OPTION (0) confirmed, NO_OPTION declined, CLOSED_OPTION closed without an answer.
     */
    int response = JOptionPane.CLOSED_OPTION;

    String prompt;

    String note;

    BevelPanel bevelPanel1 = new BevelPanel();

    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

    BevelPanel bevelPanel2 = new BevelPanel();

    FlowLayout flowLayout1 = new FlowLayout();

    JLabel msgLbl = new JLabel();

    JPasswordField pwdField = new JPasswordField(16);

    JLabel noteLbl = new JLabel();

    JButton yesBut = new JButton();

    JButton noBut = new JButton();

    public ConfirmDialog(Frame owner, String title, boolean modal) {
        // Plain Yes/No form, with no password field and no note line.
        this(owner, title, modal, null, null);
    }

    public ConfirmDialog(Frame owner, String title, boolean modal, String prompt, String note) {
        super(owner, title, modal);
        this.prompt = prompt;
        this.note = note;
        // If building the widgets throws, the trace is printed, the dialog is never shown and
        // response stays CLOSED_OPTION.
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
        // The close box disposes the dialog without touching response, which keeps CLOSED_OPTION.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setResizable(false);
        bevelPanel1.setBevelInner(0);
        bevelPanel1.setLayout(verticalFlowLayout1);
        verticalFlowLayout1.setVgap(10);
        msgLbl.setFont(new Font("Dialog", 1, 12));
        noteLbl.setForeground(Color.red);
        bevelPanel2.setBevelInner(0);
        bevelPanel2.setLayout(flowLayout1);
        flowLayout1.setHgap(20);
        yesBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                yesBut_actionPerformed(e);
            }
        });
        noBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                noBut_actionPerformed(e);
            }
        });
        this.getContentPane().add(bevelPanel1, BorderLayout.CENTER);
        this.getContentPane().add(bevelPanel2, BorderLayout.SOUTH);
        // A prompt switches to the password layout: the prompt takes the question's place, a
        // password field follows it, and the buttons read OK and Cancel.
        if (prompt != null) {
            msgLbl.setText(prompt);
            yesBut.setText("OK");
            noBut.setText("Cancel");
            // Enter in the field answers as OK does.
            pwdField.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    yesBut_actionPerformed(e);
                }
            });
            bevelPanel1.add(msgLbl, null);
            bevelPanel1.add(pwdField, null);
        } else {
            msgLbl.setText("Are you sure ?");
            yesBut.setText("Yes");
            noBut.setText("No");
            bevelPanel1.add(msgLbl, null);
        }
        if (note != null) {
            noteLbl.setText(note);
            bevelPanel1.add(noteLbl, null);
        }
        bevelPanel2.add(yesBut, null);
        bevelPanel2.add(noBut, null);
        // Enter presses Yes or OK unless the focused component handles it first.
        this.getRootPane().setDefaultButton(yesBut);
    }

    void yesBut_actionPerformed(ActionEvent e) {
        // YES_OPTION is set first and lowered to NO_OPTION only when a prompted password is
        // rejected; without a prompt no check is made.
        response = JOptionPane.YES_OPTION;
        if (prompt != null
                && GrmFrame.ctlr.checkSetPassword(0, new String(pwdField.getPassword())) != 0) {
            JOptionPane.showMessageDialog(this, "Wrong controller password !", "Warning",
                    JOptionPane.WARNING_MESSAGE);
            response = JOptionPane.NO_OPTION;
        }
        // Disposing ends a modal wait, so the constructor returns with response already set.
        dispose();
    }

    void noBut_actionPerformed(ActionEvent e) {
        response = JOptionPane.NO_OPTION;
        dispose();
    }

    /**
     * Meant to be read after construction; with a modal dialog the value is final by then.
     */
    public int getResponse() {
        return response;
    }
}
