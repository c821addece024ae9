package grm;
import java.awt.Color;
import java.awt.Font;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * <p> Title: GUI for the Raid </p>
 *
 */

public class RaidView extends JInternalFrame implements Runnable {
	boolean CheckClosed = true;
	public static boolean yesraidviewclosed = false; // set once this frame has been closed

	public static boolean isready = true; // for Red_status_led
	public static boolean isbusy = false; // for Yellow_status_led
	public static boolean iserror = false;

	boolean islderror = false;
	boolean diskerror = false;
	boolean temperatureb = false;
	boolean temperaturec = false;
	boolean temperaturee = false;
	boolean voltage33 = false;
	boolean voltage5 = false;
	boolean voltage12 = false;
	boolean power = false;
	boolean fan0 = false;
	boolean fan1 = false;
	boolean fan = false;
	boolean iscreate = false; // for Yellow_status_led
	public static GrmFrame f; // main frame
	static int num = 0;
	JRadioButton butsa = new JRadioButton("Auto RAID Setup");
	JRadioButton buts0 = new JRadioButton("RAID 0");
	JRadioButton buts1 = new JRadioButton("RAID 1");
	JRadioButton buts3 = new JRadioButton("RAID 3");
	JRadioButton buts5 = new JRadioButton("RAID 5");
	JRadioButton butsspa = new JRadioButton("Spare Drive");
	CreateLdPanel cld = new CreateLdPanel(selNode, rv);
	JButton jButtonpre = new JButton("Previous");
	JButton jButtonnex = new JButton("Next");
	JPanel jPaneldsta2104 = new JPanel();
	public static JLabel jLabellay897 = new JLabel();
	public static JLabel jLabellay898 = new JLabel();
	JButton jButton1 = new JButton();

	// enables the RAID level buttons according to the number of drives
	void initbutton() {
		// The drive count in cld.model decides which RAID levels may be offered. With 0 or 1
		// drives everything is disabled and cleared. With 2, only RAID 0, RAID 1 and Auto are
		// offered. With 3 or more, all levels are offered and the spare button is left to the
		// rules below.
		switch (cld.model.getSize()) {
		case 0:
			buts0.setEnabled(false);
			buts1.setEnabled(false);
			buts3.setEnabled(false);
			buts5.setEnabled(false);
			butsspa.setEnabled(false);
			butsa.setEnabled(false);

			buts0.setSelected(false);
			buts1.setSelected(false);
			buts3.setSelected(false);
			buts5.setSelected(false);
			butsspa.setSelected(false);
			butsa.setSelected(false);
			break;
		case 1:
			buts0.setEnabled(false);
			buts1.setEnabled(false);
			buts3.setEnabled(false);
			buts5.setEnabled(false);
			butsspa.setEnabled(false);
			butsa.setEnabled(false);

			buts0.setSelected(false);
			buts1.setSelected(false);
			buts3.setSelected(false);
			buts5.setSelected(false);
			butsspa.setSelected(false);
			butsa.setSelected(false);
			break;
		case 2:
			buts0.setEnabled(true);
			buts1.setEnabled(true);
			buts3.setEnabled(false);
			buts5.setEnabled(false);
			butsspa.setEnabled(false);
			butsa.setEnabled(true);
			buts3.setSelected(false);
			buts5.setSelected(false);

			break;
		case 3:
			buts0.setEnabled(true);
			buts1.setEnabled(true);
			buts3.setEnabled(true);
			buts5.setEnabled(true);
			butsa.setEnabled(true);
			break;
		default:
			buts0.setEnabled(true);
			buts1.setEnabled(true);
			buts3.setEnabled(true);
			buts5.setEnabled(true);
			butsa.setEnabled(true);
			break;
		}
		// Auto and RAID 0 never allow a spare drive, whatever the drive count.
		if (butsa.isSelected()) {
			butsspa.setEnabled(false);
			butsspa.setSelected(false);
		} else if (buts0.isSelected()) {
			switch (cld.model.getSize()) {
			case 0:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 1:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 2:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 3:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			default:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			}
		} else if (buts1.isSelected()) {
			// RAID 1 offers and preselects a spare only for odd counts of 3 or more, so the
			// remaining drives pair up. For example, 5 drives gives a spare, while 4 gives none.
			switch (cld.model.getSize()) {
			case 0:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 1:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 2:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			case 3:
				butsspa.setEnabled(true);
				butsspa.setSelected(true);
				break;
			default:
				if (cld.model.getSize() % 2 == 0) {
					butsspa.setEnabled(false);
					butsspa.setSelected(false);
				} else {
					butsspa.setEnabled(true);
					butsspa.setSelected(true);
				}
				break;
			}
		} else if (buts3.isSelected()) {
			// Counts 0 to 2 cannot reach here, since the first switch already cleared RAID 3 and
			// RAID 5. At 3 or more drives the spare is only enabled, never selected.
			switch (cld.model.getSize()) {
			case 0:
				break;
			case 1:
				break;
			case 2:
				break;
			case 3:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			default:
				butsspa.setEnabled(true);
				break;
			}
		} else if (buts5.isSelected()) {
			switch (cld.model.getSize()) {
			case 0:
				break;
			case 1:
				break;
			case 2:
				break;
			case 3:
				butsspa.setEnabled(false);
				butsspa.setSelected(false);
				break;
			default:
				butsspa.setEnabled(true);
				break;
			}
		}
	}

	/**
	 * Any non-negative num locks the navigation buttons. Only a negative num unlocks them.
	 */
	void numnotzero() {
		if (num >= 0) {
			if (iserror || diskerror || islderror || temperatureb
					|| temperaturec || temperaturee || voltage33 || voltage5
					|| voltage12 || power || fan0 || fan1 || fan) {
				jPaneldsta2104.setToolTipText(null);
			} else {
				jPaneldsta2104
						.setToolTipText("If there are pending errors, they will be shown over here");
			}
			jButtonpre.setEnabled(false);
			jButtonnex.setEnabled(false);
			jButton1.setEnabled(false);
		} else {
			jButtonpre.setEnabled(true);
			jButtonnex.setEnabled(true);
			jButton1.setEnabled(true);
		}

		// iserror is part of this test, so once it is true this method keeps it true. Only code
		// elsewhere can clear it.
		if ((num >= 0)
				&& (iserror == false && diskerror == false
						&& islderror == false && temperatureb == false
						&& temperaturec == false && temperaturee == false
						&& voltage33 == false && voltage5 == false
						&& voltage12 == false && power == false
						&& fan0 == false && fan1 == false && fan == false)) {
			isready = true;
			iserror = false;
			// A clean check also resets num to 0.
			num = 0;
		} else {
			isready = false;
			iserror = true;
			f.jLabelRed.setForeground(Color.red);
			f.jLabelRed.setText("o");
			f.jLabelRedT.setForeground(Color.black);
			jLabellay897.setForeground(Color.red);
			jLabellay897.setText("o");
		}
	}

	void allclosed() {
		// CheckClosed gates the static flag, which is shared by every RaidView.
		if (CheckClosed && this.isClosed()) {
			yesraidviewclosed = true;
		}
	}

	void yesready() {
		f.jLabelGreenT.setForeground(Color.black);
	}

	void yesbusy() {
		f.jLabelYellowT.setForeground(Color.black);
	}

	void yeserror() {
		f.jLabelRedT.setForeground(Color.black);
	}

	void isreadybusyerror() {
		// The ready and busy flags are static, so every view drives the same status labels in f.
		if (isready == true) { // for Red Led
			f.jLabelRed.setForeground(Color.gray);
			f.jLabelRedT.setForeground(Color.gray);
			f.jLabelRed.setText("o");
		} else {
			// White marks an active lamp and gray an inactive one.
			f.jLabelRed.setForeground(new Color(255, 255, 255));
			f.jLabelRedT.setForeground(Color.black);
			f.jLabelRed.setText("o");
		}
		if (isbusy == true || iscreate == true) { // for Yellow Led
			f.jLabelYellow.setForeground(new Color(255, 255, 255));
			f.jLabelYellowT.setForeground(Color.black);
			f.jLabelYellow.setText("o");
		} else {
			f.jLabelYellow.setForeground(Color.gray);
			f.jLabelYellowT.setForeground(Color.gray);
			f.jLabelYellow.setText("o");
		}
	}

	void DataInCache() {
	}

	void smallstatus() {
		// Style 1 is Font.BOLD.
		jLabellay898.setFont(new java.awt.Font("Dialog", 1, 7));
		jLabellay897.setFont(new java.awt.Font("Dialog", 1, 7));
		jLabellay898.setForeground(new Color(255, 255, 255));
		jLabellay897.setForeground(new Color(255, 255, 255));
		jLabellay898.setText("o");
		jLabellay897.setText("o");
	}
}
