package grm;
import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.LogicalDrive;
import com.quadefen.raidclass.Partition;
import com.quadefen.raidclass.extSpec.rspCompletedStatus;
import java.awt.Color;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;

/**
 * Internal frame that reports the first logical drive of the controller: its level and state, up
 * to eight partition sizes as LUN labels, and the progress of expansion, scanning, rebuilding or
 * initializing.
 */
public class RaidView extends javax.swing.JInternalFrame implements Runnable

{
     boolean islderror = false;
    boolean iscreate = false;
    LogicalDrive ld;
    Device ctlr = GrmFrame.ctlr;
    /**
     * Static and read in the scanning branch of refreshLdStatus, so it must be assigned before
     * that branch runs.
     */
    public static GrmFrame f;
	JRadioButton butsn = new JRadioButton("Non-RAID");
	JRadioButton butsa = new JRadioButton("Auto RAID Setup");
	JRadioButton buts0 = new JRadioButton("RAID 0");
	JRadioButton buts1 = new JRadioButton("RAID 1");
	JRadioButton buts3 = new JRadioButton("RAID 3");
	JRadioButton buts5 = new JRadioButton("RAID 5");
	JRadioButton butsspa = new JRadioButton("Spare Drive");
        CreateLdPanel cld = new CreateLdPanel(selNode,rv);
     JButton contiexp = new JButton("Continue Expand");
    JButton parityBut = new JButton();

    JLabel jLabel101 = new JLabel();
    JLabel jLabel102 = new JLabel();
    JLabel jLabel103 = new JLabel();
    JLabel jLabel104 = new JLabel();
    JLabel jLabel105 = new JLabel();
    JLabel jLabel106 = new JLabel();
    JLabel jLabel107 = new JLabel();
    JLabel jLabel108 = new JLabel();
     JTextPane jTextPaneman1c = new JTextPane();
     JLabel jLabels2c = new JLabel();
    JLabel jLabels2s = new JLabel();
    JLabel jLabel21031 = new JLabel();
    /**
     * Static, so every RaidView instance writes to this one shared label.
     */
    public static JLabel jLabellay902 = new JLabel();

    /**
     * Lists the RAID levels that the drive count in cld.model allows. In auto setup only one level
     * is shown: RAID0 for two drives and RAID5 for three or more, which matches the images chosen
     * in raidgif.
     */
    void Howmanydrives ()
    {
         switch (cld.model.getSize())
       {
                   case 0: jTextPaneman1c.setText("No available drives");    break;
                   case 1: jTextPaneman1c.setText("1 Drive:" + "\n\n" + "No available RAID");    break;
                   case 2: if(this.butsa.isSelected()==true)   jTextPaneman1c.setText("2 Drives:" + "\n\n" + "RAID0");  else jTextPaneman1c.setText("2 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1" + "\n\n");    break;
                   case 3: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("3 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("3 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1+Spare" + "\n" + "RAID3" + "\n" + "RAID5" + "\n\n");   break;
                   case 4: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("4 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("4 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");   break;
                   case 5: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("5 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("5 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1+Spare" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");   break;
                   case 6: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("6 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("6 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");   break;
                   case 7: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("7 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("7 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1+Spare" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");   break;
                   case 8: if(this.butsa.isSelected()==true)  jTextPaneman1c.setText("8 Drives:" + "\n\n" + "RAID5");  else jTextPaneman1c.setText("8 Drives:" + "\n\n" + "RAID0" + "\n" + "RAID1" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");   break;
                   // Covers nine drives and up. Even counts list RAID1 and odd counts list
                   // RAID1+Spare, the same pattern as cases 2 to 8.
                   default: if (cld.model.getSize() % 2 == 0)
                            {
                                 if(this.butsa.isSelected()==true)  jTextPaneman1c.setText(">3 Drives(Even):" + "\n\n" + "RAID5"); else jTextPaneman1c.setText(">3 Drives(Even):" + "\n\n" + "RAID0" + "\n" + "RAID1" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");
                            }
                            else
                            {
                                 if(this.butsa.isSelected()==true)  jTextPaneman1c.setText(">3 Drives(Odd):" + "\n\n" + "RAID5");else jTextPaneman1c.setText(">3 Drives(Odd):" + "\n\n" + "RAID0" + "\n" + "RAID1+Spare" + "\n" + "RAID3" + "\n" + "RAID3+Spare" + "\n" + "RAID5" +"\n" + "RAID5+Spare" + "\n\n");
                            }
                            break;
        }
    }

    /**
     * Polls the controller and redraws the status, LUN and progress labels from the first logical
     * drive. Statuses 0 to 2 are drawn blue and clear islderror. Any other status is drawn red and
     * sets it.
     */
    private void refreshLdStatus()
    {
        int lastp = 0;
        boolean ancestorRemoved=true;
        rspCompletedStatus compSts = new rspCompletedStatus();

        // Polls first so the list read below reflects the controller's current state.
        ctlr.pollingAndUpdateLogicalDrive();
        Vector v = ctlr.getLogicalDriveList();
         // With no logical drive, all eight LUN labels are reset and the method returns before ld
         // is touched, so ld keeps whatever it held before.
         if (v==null || v.size()==0){
            this.jLabellay902.setForeground(Color.red);
            islderror = true;
            jLabellay902.setText("        No RAID Config");
            jLabel101.setText("LUN0:   None");
            jLabel102.setText("LUN1:   None");
            jLabel103.setText("LUN2:   None");
            jLabel104.setText("LUN3:   None");
            jLabel105.setText("LUN4:   None");
            jLabel106.setText("LUN5:   None");
            jLabel107.setText("LUN6:   None");
            jLabel108.setText("LUN7:   None");
            contiexp.setEnabled(false);
            return;
      }
      // Only the first logical drive is ever shown. Any others are ignored.
      ld = (LogicalDrive) v.elementAt(0);
      ctlr.pollingAndUpdateLogicalDrive();
      if(ld.getStatus() == 0 || ld.getStatus() == 1 || ld.getStatus() == 2 )
      {
          this.jLabellay902.setForeground(Color.blue);
          islderror = false;
      }
      else
      {
          this.jLabellay902.setForeground(Color.red);
          islderror = true;
      }
      // Disabled by default. It is re-enabled only for status 0 with levels 3, 4, 6, 7, 8 or 9,
      // and it can be disabled again by the completion checks below.
      parityBut.setEnabled(false);
       switch (ld.getStatus()) {
        case 0:
               // Level codes as labelled here: 1 Non RAID, 2 RAID 0, 3 RAID 1, 4 RAID 3, 6 RAID 5,
               // and 7 to 9 the spare variants. Code 5 and unknown codes show No RAID Config.
               switch (ld.getRaidLevel()) {
            	case 1:
                       jLabellay902.setText(" Non RAID"+"(Size: "+ld.getCapacity()+"MB)");
                       break;
               case 2:
                       jLabellay902.setText(" RAID 0"+"  (Size: "+ld.getCapacity()+"MB)");
                       break;
            	case 3:
                       parityBut.setEnabled(true);
                       jLabellay902.setText(" RAID 1"+"  (Size: "+ld.getCapacity()+"MB)");

                       break;
               case 4:
                       parityBut.setEnabled(true);
                       jLabellay902.setText(" RAID 3"+"  (Size: "+ld.getCapacity()+"MB)");

                       break;
               case 6:
                       parityBut.setEnabled(true);
                       jLabellay902.setText(" RAID 5"+"  (Size: "+ld.getCapacity()+"MB)");

                       break;
               case 7:
                       parityBut.setEnabled(true);
                       // The spare variants append the capacity straight after the name, without
                       // the "(Size: ... MB)" wrapper used above.
                       jLabellay902.setText(" RAID 1+Spare"+ld.getCapacity()+"");

                       break;
               case 8:
                       parityBut.setEnabled(true);
                       jLabellay902.setText(" RAID 3+Spare"+ld.getCapacity()+"");

                       break;
               case 9:
                       parityBut.setEnabled(true);
                       jLabellay902.setText(" RAID 5+Spare"+ld.getCapacity()+"");

                       break;

               default:
                       jLabellay902.setText("     No RAID Config");
                       break;
               }
               break;
        // Only levels 1 to 4 and 6 have a case in this status and the ones below. Levels 7 to 9
        // show No RAID Config.
        case 1:
               switch (ld.getRaidLevel()){
            	case 1:
                       jLabellay902.setText("      Non RAID" +"   Rebuilding");
                       break;
            case 2:
                       jLabellay902.setText("      RAID 0"+"   Rebuilding");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Rebuilding");
                       break;
               case 4:
                       jLabellay902.setText("      RAID 3"+"   Rebuilding");
                       break;
               case 6:
                       jLabellay902.setText("      RAID 5"+"   Rebuilding");
                       break;

               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
               }
               break;
        case 2:
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("      Non RAID"+"   Initializing");
                       break;
               case 2:
                       jLabellay902.setText("      RAID 0"+"   Initializing");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Initializing");
                       break;
               case 4:
                       jLabellay902.setText("      RAID 3"+"   Initializing");
                       break;
            	case 6:
                       jLabellay902.setText("      RAID 5"+"   Initializing");
                       break;

               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
               }
               break;
        // Every status from 3 up disables Continue Expand. For statuses 0 to 2 its state is set
        // only by the completion checks at the end of the method.
        case 3 :
                this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("      Non RAID"+"   Failed");
                       break;
               case 2:
                       jLabellay902.setText("      RAID 0"+"   Failed");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Failed");
                       break;
            	case 4:
                       jLabellay902.setText("      RAID 3"+"   Failed");
                       break;
            	case 6:
                       jLabellay902.setText("      RAID 5"+"   Failed");
                       break;
               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
               }
               break;
        case 4 :
                this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("      Non RAID"+"   Incomplete");
                       break;
               case 2:
                       jLabellay902.setText("      RAID 0"+"   Incomplete");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Incomplete");
                       break;
               case 4:
                       jLabellay902.setText("      RAID 3"+"   Incomplete");
                       break;
               case 6:
                       jLabellay902.setText("      RAID 5"+"   Incomplete");
                       break;
               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
            	}
               break;
        case 5 :
                this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("      Non RAID"+"   Invalid");
                       break;
               case 2:
                       jLabellay902.setText("      RAID 0"+"   Invalid");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Invalid");
                       break;
            	case 4:
                       jLabellay902.setText("      RAID 3"+"   Invalid");
                       break;
            	case 6:
                       jLabellay902.setText("      RAID 5"+"   Invalid");
                       break;
               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
            }
               break;
        // Status 6 shows the same Incomplete text as status 4, with different leading spaces.
        case 6:
                this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("       Non RAID"+"   Incomplete");
                       break;
               case 2:
                       jLabellay902.setText("       RAID 0"+"   Incomplete");
                       break;
            	case 3:
                       jLabellay902.setText("       RAID 1"+"   Incomplete");
                       break;
               case 4:
                       jLabellay902.setText("       RAID 3"+"   Incomplete");
                       break;
               case 6:
                       jLabellay902.setText("       RAID 5"+"   Incomplete");
                       break;

               default:
                       jLabellay902.setText("       No RAID Config");
                       break;
               }
               break;
        case 7:
                this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("      Non RAID"+"   Drive Missing");
                       break;
               case 2:
                       jLabellay902.setText("      RAID 0"+"   Drive Missing");
                       break;
            	case 3:
                       jLabellay902.setText("      RAID 1"+"   Drive Missing");
                       break;
               case 4:
                       jLabellay902.setText("      RAID 3"+"   Drive Missing");
                       break;
               case 6:
                       jLabellay902.setText("      RAID 5"+"   Drive Missing");
                       break;

               default:
                       jLabellay902.setText("      No RAID Config");
                       break;
               }
               break;
        // Any status above 7 is reported as Failed.
        default:
            	this.contiexp.setEnabled(false);
               switch (ld.getRaidLevel()){
               case 1:
                       jLabellay902.setText("         Non RAID"+"   Failed");
                       break;
               case 2:
                       jLabellay902.setText("         RAID 0"+"   Failed");
                       break;
               case 3:
                       jLabellay902.setText("         RAID 1"+"   Failed");
                       break;
               case 4:
                       jLabellay902.setText("         RAID 3"+"   Failed");
                       break;
               case 6:
                       jLabellay902.setText("         RAID 5"+"   Failed");
                       break;
               default:
                       jLabellay902.setText("         No RAID Config");
                       break;
                }
               break;
          }

          // The return value is not used here. Only the state is checked: state 1, shown below as
          // scanning, keeps the parity button disabled even when the level enabled it.
          int sts = ld.getCompletedStatus(compSts);
          if (compSts.getState() == 1) parityBut.setEnabled(false);
          // Partitions beyond the eighth have no label and are skipped by the default branch.
          Partition[] p=this.ld.getPartition(false);
          if (p != null)
          {
            lastp = java.lang.reflect.Array.getLength(p);
            for (int ci=0; ci<lastp; ci++)
            {
                 switch (ci){
                     case 0: jLabel101.setText("LUN0:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                      case 1: jLabel102.setText("LUN1:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     case 2: jLabel103.setText("LUN2:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     case 3: jLabel104.setText("LUN3:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                      case 4: jLabel105.setText("LUN4:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     case 5: jLabel106.setText("LUN5:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     case 6: jLabel107.setText("LUN6:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     case 7: jLabel108.setText("LUN7:   "+(Integer.toString(p[ci].getSize()))+" MB");    break;
                     default:   break;
                 }
            }

            // Fills the unused labels with None so sizes from an earlier poll do not linger. For
            // example, with 3 partitions LUN3 to LUN7 read None.
            if(lastp < 8)
                for (int c=lastp; c<8; c++)
                {
                        switch(c){
                               case 0: jLabel101.setText("LUN0:" +"   None");    break;
                                case 1: jLabel102.setText("LUN1:   None");    break;
                               case 2: jLabel103.setText("LUN2:   None");    break;
                               case 3: jLabel104.setText("LUN3:   None");    break;
                                case 4: jLabel105.setText("LUN4:   None");    break;
                               case 5: jLabel106.setText("LUN5:   None");    break;
                               case 6: jLabel107.setText("LUN6:   None");    break;
                               case 7: jLabel108.setText("LUN7:   None");    break;
                               default:   break;
                           }
                }
          }
          else {
             jLabel101.setText("LUN0:   None");
             jLabel102.setText("LUN1:   None");
             jLabel103.setText("LUN2:   None");
             jLabel104.setText("LUN3:   None");
             jLabel105.setText("LUN4:   None");
             jLabel106.setText("LUN5:   None");
             jLabel107.setText("LUN6:   None");
             jLabel108.setText("LUN7:   None");
          }

                // Queries again. The progress label is updated only when the call returns 0.
                // Otherwise jLabel21031 keeps its previous text.
                sts = ld.getCompletedStatus(compSts);
                if (sts == 0)
                  switch (compSts.getLdStatus()){
                  case 0:{
                            int state = compSts.getState();
                            // states 4 and 68 report an expansion in progress
                            if(state == 4 || state == 68)
                        {
                                this.contiexp.setEnabled(true);
                                iscreate=true;
                                float total = compSts.getTotalAddDriveCount();
                                float comp = compSts.getCompletedAddDriveCount();
                                // Float division truncated toward zero. For example, 3 of 8 gives
                                // 37.5, shown as 37. If total is 0, 0/0 gives NaN, which casts to
                                // 0, and a positive count over 0 gives Infinity, which casts to
                                // Integer.MAX_VALUE.
                                int percent = (int)(comp/total*100);
                                 this.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 13));
                                this.jLabel21031.setForeground(new java.awt.Color(0,0, 255));
                                this.jLabel21031.setText("Expanding: "+percent +"% Complete");
                           }
                            else if (state == 1){
                                parityBut.setEnabled(false);
                                contiexp.setEnabled(false);
                                iscreate=true;
                                float total = compSts.getTotalRebuildCount();
                                       float comp = compSts.getCompletedRebuildCount();
                                       int percent = (int)(comp/total*100);
                                       this.f.jLabelYellow.setForeground(java.awt.Color.orange);
                                        this.f.jLabelYellowT.setForeground(java.awt.Color.black);
                                        this.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 13));
                                        this.jLabel21031.setForeground(new java.awt.Color(0,0, 255));
                                        this.jLabel21031.setText("Scanning: "+percent +"% Complete");
                                          try{
                                                   // Blocks the calling thread for one second on every
                                                   // refresh while scanning. An interrupt is swallowed.
                                                   Thread.sleep(1000);
                                               }catch (Exception ep){}
                            }else {
                                // Any other state means no operation is in progress, so iscreate
                                // is cleared.
                                this.contiexp.setEnabled(false);
                                iscreate=false;
                            }
                            // This break sits inside the case 0 block, so case 0 never falls
                            // through into the rebuild case.
                            break;
                        }
                  // Rebuild progress uses the same truncating percentage as above, with the same
                  // results when the total is 0.
                  case 1: {
                                  iscreate=true;
                                  float total = compSts.getTotalRebuildCount();
                                  float comp = compSts.getCompletedRebuildCount();
                                  int percent = (int)(comp/total*100);
                                 this.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 13));
                                 this.jLabel21031.setForeground(new java.awt.Color(0,0, 255));
                                 this.jLabel21031.setText("Rebuilding: "+percent +"% Complete");
                          }
                          break;
                          case 2: {
                                        iscreate=true;
                                       float total = compSts.getTotalInitializingCount();
                                       float comp = compSts.getCompletedInitializingCount();
                                       int percent = (int)(comp/total*100);
                                       this.jLabel21031.setFont(new java.awt.Font("Dialog", 1, 13));
                                       this.jLabel21031.setForeground(new java.awt.Color(0,0, 255));
                                       this.jLabel21031.setText("Initializing: "+percent +"% Complete");
                          } break;

                      default:  break;
                  }
    }

     /**
      * Clears every level button except butsa. Callers that need auto setup cleared must do that
      * themselves.
      */
     void buttonfalse()
     {
                butsn.setSelected(false);
                buts0.setSelected(false);
                buts1.setSelected(false);
                buts3.setSelected(false);
                buts5.setSelected(false);
                butsspa.setSelected(false);
     }

     /**
      * Updates the level image and caption. In auto setup the choice depends only on drive count:
      * none for 0 or 1, RAID 0 for 2, RAID 5 for 3 or more. Otherwise the first selected of RAID
      * 0, 1, 3 and 5 wins. With Non-RAID, Spare Drive or nothing selected, the previous image and
      * caption stay.
      */
     void raidgif()
     {
         try
         {
            if(butsa.isSelected())
             {
                 switch (cld.model.getSize())
                 {
                         case 0:
                                  jLabels2c.setIcon(null);
                                  jLabels2s.setText("");
                                  break;
                         case 1:
                                  jLabels2c.setIcon(null);
                                  jLabels2s.setText("");
                                  break;
                         case 2:
                                  // Resources are resolved relative to grm.GrmFrame, so the gif
                                  // files must sit in that class's package.
                                  jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid0.gif")));
                                 jLabels2s.setText("RAID 0");
                                 break;
                         default:
                                 jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid5.gif")));
                                 jLabels2s.setText("RAID 5");
                                 break;
                 }
             }
             else
             {
                if(buts0.isSelected()) {
                    jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid0.gif")));
                    jLabels2s.setText("RAID 0");
                }
                else
                if(buts1.isSelected()) {
                    jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid1.gif")));
                    jLabels2s.setText("RAID 1");
                }
                else
                if(buts3.isSelected()){
                    jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid3.gif")));
                    jLabels2s.setText("RAID 3");
                }
                else
                 if(buts5.isSelected()){
                    jLabels2c.setIcon(new ImageIcon(Class.forName("grm.GrmFrame").getResource("kelvinraid5.gif")));
                    jLabels2s.setText("RAID 5");
                }
            }
         }
         catch(Throwable x)
         {
             // Any Throwable, including ClassNotFoundException from Class.forName, is passed to
             // rethrow$ and thrown from there.
             throw rethrow$(x);
         }

     }

     /**
      * Picks the default selection from the drive count. With fewer than two drives, every level
      * button and auto setup are cleared, though butsn is left as it was. With two or more, auto
      * setup is selected and the other buttons keep their state.
      */
     void entrybutton()
    {
        switch (cld.model.getSize())
        {
             case 0:
                     buts0.setSelected(false);
                     buts1.setSelected(false);
                     buts3.setSelected(false);
                     buts5.setSelected(false);
                     butsspa.setSelected(false);
                     butsa.setSelected(false);
                     break;
             case 1:
                     buts0.setSelected(false);
                     buts1.setSelected(false);
                     buts3.setSelected(false);
                     buts5.setSelected(false);
                     butsspa.setSelected(false);
                     butsa.setSelected(false);
                      break;

             default:     butsa.setSelected(true);  break;

        }



    }
    
}
