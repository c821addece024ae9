/*
 * Shows one event in a dialog: its date, time, severity and full text. The constructor takes the
 * event at the given index from GrmAfterConnect.evtVect, then builds the dialog with jbInit, packs
 * it, centres it on the owner and shows it. The Close button and the window's close box both
 * dispose of it.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.quadefen.raidclass.event.DateTime;
import com.quadefen.raidclass.event.RaidEvent;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The details of one event of RaidView's event list. The list is rebuilt from
 * GrmAfterConnect.evtVect in the same order, so list index i is the vector's event i. Shows itself.
 */
public class EventView extends JDialog {
  /**
   * Zero-based position in evtVect, while the title and group label show index + 1, so index 0
   * reads as "Event 1".
   */
  int index;
  RaidEvent evt;

  BevelPanel bevelPanel1 = new BevelPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  GroupBox groupBox1 = new GroupBox();
  GridLayout gridLayout1 = new GridLayout(3, 2, 10, 5);
  JLabel dateLbl = new JLabel("Date :");
  JLabel date = new JLabel();
  JLabel timeLbl = new JLabel("Time :");
  JLabel time = new JLabel();
  JLabel sevLbl = new JLabel("Severity :");
  JLabel sev = new JLabel();
  GroupBox groupBox2 = new GroupBox();
  BorderLayout borderLayout2 = new BorderLayout();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea descText = new JTextArea();
  BevelPanel bevelPanel2 = new BevelPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  JButton closeBut = new JButton();

  public EventView(int index, Frame owner, boolean modal) {
    super(owner, "Event " + (index + 1), modal);
    this.index = index;
    try {
      // The event must be fetched before jbInit, which reads it. An index outside the vector makes
      // elementAt throw; the catch prints it, and no dialog is ever shown.
      evt = (RaidEvent) GrmAfterConnect.evtVect.elementAt(index);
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
    DateTime dt = evt.getDateTime();
    date.setText(pad(dt.getMonth()) + "/" + pad(dt.getDay()) + "/" + dt.getYear());
    // Hour, minute and second are each padded to two digits, so 9, 5 and 30 give "09:05:30".
    time.setText(pad(dt.getHour()) + ":" + pad(dt.getMinute()) + ":" + pad(dt.getSecond()));
    sev.setText(severityText(evt.getSeverity()));
    descText.setText(evt.toString());
    descText.setEditable(false);
    descText.setLineWrap(true);
    descText.setWrapStyleWord(true);
    // Giving the read-only text area the panel's background makes it look like a label, not an
    // input field.
    descText.setBackground(bevelPanel1.getBackground());
    // The fixed viewport size keeps pack from stretching the dialog to fit a long description;
    // longer text word-wraps and scrolls.
    jScrollPane1.setPreferredSize(new Dimension(360, 90));
    jScrollPane1.setBorder(null);
    groupBox1.setLabel("Event " + (index + 1));
    groupBox1.setLayout(gridLayout1);
    groupBox2.setLabel("Description");
    groupBox2.setLayout(borderLayout2);
    bevelPanel1.setBevelInner(0);
    bevelPanel1.setLayout(borderLayout1);
    bevelPanel2.setBevelInner(0);
    bevelPanel2.setLayout(flowLayout1);
    flowLayout1.setAlignment(FlowLayout.RIGHT);
    closeBut.setText(" Close ");
    closeBut.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        closeBut_actionPerformed(e);
      }
    });
    // Closing by the window frame releases the dialog just as the Close button's dispose does.
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    this.getContentPane().add(bevelPanel1, BorderLayout.CENTER);
    bevelPanel1.add(groupBox1, BorderLayout.NORTH);
    groupBox1.add(dateLbl, null);
    groupBox1.add(date, null);
    groupBox1.add(timeLbl, null);
    groupBox1.add(time, null);
    groupBox1.add(sevLbl, null);
    groupBox1.add(sev, null);
    bevelPanel1.add(groupBox2, BorderLayout.CENTER);
    groupBox2.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(descText, null);
    bevelPanel1.add(bevelPanel2, BorderLayout.SOUTH);
    bevelPanel2.add(closeBut, null);
  }

  /**
   * Two digits, as the event logs show dates and times.
   */
  static String pad(int v) {
    // Only values below 10 get a leading zero: 7 gives "07", while 12 and 123 stay as they are.
    return (v < 10 ? "0" : "") + v;
  }

  /**
   * 1 notification, 2 warning, 3 alert (the N/W/A of EvtAllLog.evtString); other values as numbers.
   */
  static String severityText(int severity) {
    switch (severity) {
    case 1: return "Notification";
    case 2: return "Warning";
    case 3: return "Alert";
    // Any value other than 1 to 3 is shown as its plain number, so 0 shows as "0".
    default: return String.valueOf(severity);
    }
  }

  void closeBut_actionPerformed(ActionEvent e) {
    dispose();
  }
}
