package grm;

import com.borland.jbcl.control.BevelPanel;
import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.Disk;
import com.quadefen.raidclass.DriveMode;
import com.quadefen.raidclass.LogicalDrive;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;

/**
 * Internal frame for one controller's settings. It runs as a Runnable so a separate thread can
 * prepare expansion candidates while the event handlers wait on the readyexp flag.
 */
public class RaidView
    extends JInternalFrame
            implements Runnable
{

	/**
	 * Divisor for the per-drive minimum size during expansion. It must be nonzero before
	 * okBut_Exp_actionPerformed reaches the size check, because long division by zero throws
	 * ArithmeticException.
	 */
	int finalonlinedrive = 0;
	
    /**
     * Static, so all frames share one logical-drive-to-colour map. initLdColorHash only adds or
     * overwrites entries and never removes them.
     */
    public static Hashtable ldColorHash = new Hashtable();
    /**
     * Eight colours, handed out in logical-drive list order. A ninth logical drive would index
     * past the end of this array.
     */
    public static String[] color={"yellow","cyan","light green","blue","orange","purple","green","magenta"}; 
    /**
     * The expand handler spins until this is true, so whatever fills expdisk and expindex must set
     * it.
     */
    boolean readyexp;
    /**
     * True only while an expansion request is in progress. Every exit from the expand handler
     * resets it to false.
     */
    boolean startexp;
    public int exprc;
    int expindex;
    LogicalDrive ld;

    /**
     * Taken from GrmFrame.ctlr once, when the frame is created. A later change to GrmFrame.ctlr is
     * not seen here.
     */
    Device ctlr=GrmFrame.ctlr;

    public static GrmFrame f;

    JScrollPane contentScrollPane=new JScrollPane();
    /**
     * Static, so every RaidView instance draws into the same navigation tree.
     */
    public static JTree naviTree= new JTree(new Vector());
    Object selNode;
    public static JTree contTree= new JTree(new Vector());

    /**
     * Candidate drives for expansion. Only the first expno entries are used, with expno capped by
     * expindex.
     */
    Disk [] expdisk = new Disk[8];

    JTabbedPane ctlrTabbedPane=new JTabbedPane();
	JRadioButton wbBut=new JRadioButton();
    JRadioButton ranBut=new JRadioButton();
    JComboBox qCntCmb=new JComboBox();
    JComboBox smartCmb=new JComboBox();
    JComboBox tagCntCmb=new JComboBox();
    JComboBox delayCmb=new JComboBox();
    JComboBox timeoutCmb=new JComboBox();
    JComboBox drvChkCmb=new JComboBox();
    JComboBox safteCmb=new JComboBox();
    JComboBox swapChkCmb=new JComboBox();

    JPasswordField newPwd=new JPasswordField();
    JPasswordField verPwd=new JPasswordField();
    JTextField expverPwd=new JTextField();

    JTextField newName=new JTextField();

    JRadioButton downFwBut=new JRadioButton();
    JRadioButton downFwBrBut=new JRadioButton();
    JRadioButton downNvBut=new JRadioButton();
    JRadioButton downBiosBut=new JRadioButton();
    JRadioButton upNvBut=new JRadioButton();
    JFileChooser chooser;

    JComboBox spinCmb=new JComboBox();
    JComboBox psrCmb=new JComboBox();

    JComboBox normCmb=new JComboBox();
    JComboBox rebuCmb=new JComboBox();
    JComboBox initCmb=new JComboBox();
    JComboBox rebCmb =new JComboBox();

    BevelPanel dstaPanel = new BevelPanel();

    
    /**
     * Expands the current logical drive by the number of candidate drives typed into expverPwd.
     * Every path clears that field, and every path after startexp is set ends with startexp false
     * again.
     */
    void okBut_Exp_actionPerformed(ActionEvent e)
    {

        if (ld == null)
        {
            startexp = false;
            JOptionPane.showMessageDialog(this,"There is no RAID existed !",
                                          "Warning",
                                          JOptionPane.WARNING_MESSAGE);
            expverPwd.setText(null);
            return;
        }
        else if (ld.getStatus() != 0)
        {
            startexp = false;
            JOptionPane.showMessageDialog(this, "RAID Status is not good !",
                                          "Warning",
                                          JOptionPane.WARNING_MESSAGE);
            expverPwd.setText(null);
            return;
        }
        else
        {
            // Busy-waits in 20 ms steps until readyexp is set. When this runs on the event thread,
            // the UI is frozen meanwhile.
            while (readyexp == false)
            {
                try
                {
                    Thread.sleep(20);
                }
                catch (Exception eg)
                {
                    eg.printStackTrace();
                }
            }
            // Set before the RAID level check, so the level rejection below must clear it again.
            startexp =true;
        }

        long expno = 0;
        // Only RAID level codes 2, 4 and 6 are accepted for expansion. Every other value is
        // rejected here.
        if ( !((ld.getRaidLevel() == 2) || (ld.getRaidLevel() == 4) ||(ld.getRaidLevel() == 6)))
        {
            startexp =false;

            JOptionPane.showMessageDialog(this,"This RAID Level can't expand !",
                                          "Warning",
                                          JOptionPane.WARNING_MESSAGE);
            expverPwd.setText(null);

            return;
        }
        try{
            // Empty or non-numeric text is swallowed and leaves expno at 0, which then takes the
            // "Invalid drive(s)" branch.
            expno = Long.parseLong(expverPwd.getText());
        }
        catch (Exception e1)
        {}
        // The count must be between 1 and expindex. For example, with expindex 3, inputs 1 to 3
        // proceed and 4 is rejected.
        if (expno > 0 && expno <= expindex)
        {
            // Each added drive must be at least the current per-drive share. For example, capacity
            // 3000 over 3 online drives gives a minimum of 1000.
            long mincapacity = ld.getCapacity()/finalonlinedrive;
            int option=new ConfirmDialog(f,"Please Confirm",true,null,"RAID will expand!").getResponse();
            // 0 is the confirm response. Any other response skips the expansion and only resets
            // the state.
            if (option==0)
            {
                // Each branch copies the first expno candidates into an exactly sized array. Every
                // copied drive is size-checked before addScsiDrives is called, so one small drive
                // aborts the whole request and nothing is added.
                if (expno==1)
                {
                    Disk[] expdisk1=new Disk[1];
                    expdisk1[0]=expdisk[0];
                    for (int i=0;i<1;i++)
                    {
                        if (expdisk1[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                          JOptionPane.WARNING_MESSAGE);

                            expverPwd.setText(null);
                            return;
                        }
                    }
                    this.exprc=ld.addScsiDrives(expdisk1);
                }
                if (expno==2) 
                {
                    Disk[] expdisk2=new Disk[2];
                    expdisk2[0]=expdisk[0];
                    expdisk2[1]=expdisk[1];
                    for (int i=0;i<2;i++)
                    {
                        if (expdisk2[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                           JOptionPane.WARNING_MESSAGE);

                            expverPwd.setText(null);

                            return;
                        }
                    }
                    exprc=ld.addScsiDrives(expdisk2);
                }
                if (expno == 3)
                {
                    Disk[] expdisk3=new Disk[3];
                    expdisk3[0]=expdisk[0];
                    expdisk3[1]=expdisk[1];
                    expdisk3[2]=expdisk[2];
                    for(int i=0;i<3;i++)
                    {
                        if (expdisk3[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                           JOptionPane.WARNING_MESSAGE);

                            expverPwd.setText(null);

                            return;
                        }
                    }
                    this.exprc=ld.addScsiDrives(expdisk3);
                }
                if (expno == 4)
                {
                    Disk[] expdisk4=new Disk[4];
                    expdisk4[0]=expdisk[0];
                    expdisk4[1]=expdisk[1];
                    expdisk4[2]=expdisk[2];
                    expdisk4[3]=expdisk[3];
                    for(int i=0;i<4;i++)
                    {
                        if (expdisk4[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                          JOptionPane.WARNING_MESSAGE);

                            expverPwd.setText(null);

                            return;
                        }
                    }
                    this.exprc=ld.addScsiDrives(expdisk4);
                }
                if (expno == 5)
                {
                    Disk[] expdisk5= new Disk[5];
                    expdisk5[0]=expdisk[0];
                    expdisk5[1]=expdisk[1];
                    expdisk5[2]=expdisk[2];
                    expdisk5[3]=expdisk[3];
                    expdisk5[4]=expdisk[4];
                    for(int i=0;i<5;i++){
                        if (expdisk5[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                          JOptionPane.WARNING_MESSAGE);


                            expverPwd.setText(null);

                            return;
                        }
                    }
                    this.exprc=ld.addScsiDrives(expdisk5);
                }
                if (expno == 6)
                {
                    Disk[] expdisk6= new Disk[6];
                    expdisk6[0]=expdisk[0];
                    expdisk6[1]=expdisk[1];
                    expdisk6[2]=expdisk[2];
                    expdisk6[3]=expdisk[3];
                    expdisk6[4]=expdisk[4];
                    expdisk6[5]=expdisk[5];
                    for(int i=0;i<6;i++)
                    {
                        if (expdisk6[i].getSize()<mincapacity)
                        {
                            startexp = false;

                            JOptionPane.showMessageDialog(this,
                                                          "Drive(s) Size too Small!",
                                                          "Warning",
                                                          JOptionPane.WARNING_MESSAGE);

                            expverPwd.setText(null);

                            return;
                        }
                    }
                    this.exprc=ld.addScsiDrives(expdisk6);
                }

                // Cleared before the result dialog so the flag is already false while the user
                // reads the message.
                startexp =false;
                // Nonzero is the controller's failure code, shown as is. On success the frame
                // switches to the drive status tab.
                if (exprc != 0)
                {
                    JOptionPane.showMessageDialog(this,
                                                  "Expand logical drive failed ! (rc = " +
                                                  String.valueOf(exprc) + ")",
                                                  "Warning",
                                                  JOptionPane.WARNING_MESSAGE);
                }
                else
                {
                	//Switch to the drive status panel
                    ctlrTabbedPane.setSelectedComponent(dstaPanel);
                }
                expverPwd.setText(null);


            }

            else
            {
                startexp =false;
                expverPwd.setText(null);
            }
        }

        else
        {
            startexp =false;
            JOptionPane.showMessageDialog(this,
                                          "Invalid drive(s) to expand !",
                                          "Warning",
                                          JOptionPane.WARNING_MESSAGE);
            expverPwd.setText(null);
        }
    }

    /**
     * Sets the controller password after confirmation. Input must be exactly 4 characters or
     * empty, and both password fields are cleared on every exit.
     */
    void okBut_Pwd_actionPerformed(ActionEvent e)
    {
        newPwd.setEditable(true);
        verPwd.setEditable(true);
        // getPassword returns a char array, so getLength gives its character count. A 3- or
        // 5-character entry is refused before any dialog asks for confirmation.
        if(Array.getLength(newPwd.getPassword()) != 4 && Array.getLength(newPwd.getPassword()) != 0) {
            JOptionPane.showMessageDialog(this,
                                          "Please input exactely 4 numbers or don't input !",
                                          "ERROR",
                                          JOptionPane.ERROR_MESSAGE);
            _$59843();
            return;
        }
        

        int option=new ConfirmDialog(f,"Please Confirm",true,null,
                                    "*Be sure to keep controller password safely.").getResponse() ;
        if (option==0)
        {
            // The new password and its verification must match exactly before anything is sent to
            // the controller.
            if (new String(newPwd.getPassword()).compareTo(new String(verPwd.getPassword()))== 0)
            {
                // The upper limit comes from the controller, with index 1 used for the password.
                if(Array.getLength(newPwd.getPassword()) > ctlr.getMaximumLength(1)) {
                    JOptionPane.showMessageDialog(this,
                                                  "Total number of characters in Password and Controller Name fields\n" +
                                                  " CANNOT be greater than " + String.valueOf(16) + " !",
                                                  "Warning",
                                                  JOptionPane.WARNING_MESSAGE);
                    this._$59843();
                    return;
                }

                // A return code of 0 means success. Any other value is reported only as a failure,
                // without the code.
                int rc=ctlr.checkSetPassword(1,new String(newPwd.getPassword()));

                if(rc == 0) {
                    JOptionPane.showMessageDialog(this,
                                                  "Password setting successfully.",
                                                  "Information",
                                                  JOptionPane.INFORMATION_MESSAGE);
                }else {
                    JOptionPane.showMessageDialog(this,
                                                  "Password setting failed !",
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
                
            }
            else
            {
                JOptionPane.showMessageDialog(this,
                                              "Please verify your password again !",
                                              "Warning",
                                              JOptionPane.WARNING_MESSAGE);
            }
        }
        
        this._$59843();
    }

    
    void initCacheOperation() {
        _$59558();
        _$59570();
    }

    public void updateData()
    {
        _$60274();
        _$60292();
    }


    private void _$60311() {

        // Rebuilds the content tree from the currently selected node and selects its first row.
        // The viewport is then emptied and refilled so only this tree is shown.
        contTree.setModel(new JTree(_$45138(selNode)).getModel());
        contTree.setSelectionRow(0);
        contentScrollPane.getViewport().removeAll();
        contentScrollPane.getViewport().add(contTree);
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
    }

 
    

    /**
     * Host settings are written only after confirmation. The combo item "Auto" is sent as 0, and
     * every other item must be numeric text or parseInt throws NumberFormatException.
     */
    void okBut_Host_actionPerformed(ActionEvent e) {
    
        int option=new ConfirmDialog(f,"Please Confirm",true,null,
                "*Operation will take effect only after controller reset.").getResponse();
        if (option!=0) {
            return;
        }
        
        String s;
        s=(String)qCntCmb.getSelectedItem();
        if(s.equals("Auto")) {
            ctlr.setHostParameter(0);
        }else{
            ctlr.setHostParameter(Integer.parseInt(s));
        }
        
        _$59581();
    } 

    void canBut_Host_actionPerformed(ActionEvent e) {
        _$59581();
    }

    
       /**
        * Sends all drive-side settings in one call after confirmation, then reloads the controls.
        */
       void okBut_Drive_actionPerformed(ActionEvent e) {
        
        int psr,spinUp,smart,latency,tagCnt,ioTimeout,chkIdx,pollIdx,swapIdx;
        String delay,tagc;

        int option=new ConfirmDialog(f,"Please Confirm",true,null,
                "*Operation will take effect only after controller reset.").getResponse();
        if (option!=0) {
            return;
        }
        
        // Combo index 1 maps to 1 and any other index maps to 2. spinCmb below uses the same
        // mapping.
        if(psrCmb.getSelectedIndex()==1) {
            psr=1;
        }else{
            psr=2;
        }
        
        if(spinCmb.getSelectedIndex()==1) {
            spinUp=1;
        }else{
            spinUp=2;
        }

        smart=smartCmb.getSelectedIndex();

        delay=(String)delayCmb.getSelectedItem();
        // "No Delay" is sent as 0, and every other item must parse as an integer. "Disable" for
        // the tag count works the same way.
        if(delay.equals("No Delay")) {
            latency=0;
        }else{
            latency=Integer.parseInt(delay);
        }

        tagc=(String)tagCntCmb.getSelectedItem();
        if(tagc.equals("Disable")) {
            tagCnt=0;
        }else {
            tagCnt=Integer.parseInt(tagc);
        }

        ioTimeout=timeoutCmb.getSelectedIndex();
        
        chkIdx=drvChkCmb.getSelectedIndex();
        
        pollIdx=safteCmb.getSelectedIndex();
        
        swapIdx=swapChkCmb.getSelectedIndex();
    
        // The argument order must match setDriveParameter. Several values are raw combo indexes,
        // so the combo item order is part of this contract.
        ctlr.setDriveParameter(new DriveMode(spinUp,psr,smart),latency,tagCnt,ioTimeout,
                                                                chkIdx,pollIdx,swapIdx);
        
        _$59757();
        _$59747();
        _$59645();
        _$59657();
        _$59631();
        _$59618();
        _$59606();
        _$59592();
        _$59735();
    }
    
    void canBut_Drive_actionPerformed(ActionEvent e) {
        _$59757();
        _$59747();
        _$59645();
        _$59657();
        _$59631();
        _$59618();
        _$59606();
        _$59592();
    }


    /**
     * Sends the rebuild priority and three write-verify flags after confirmation.
     */
    void okBut_Raid_actionPerformed(ActionEvent e) {

        int rp;
        int [] wv = new int[3];

        int option=new ConfirmDialog(f,"Please Confirm",true,null,
                "*Operation will take effect only after controller reset.").getResponse();
        if (option!=0) {
            return;
        }

        // The rebuild priority is sent as the raw combo index.
        rp = rebCmb.getSelectedIndex();

        // Flag order is initialization, rebuild, then normal. In each, index 1 maps to 1 and any
        // other index maps to 2.
        if(initCmb.getSelectedIndex()==1) {
            wv[0]=1;
        }else{
            wv[0]=2;
        }

        if(rebuCmb.getSelectedIndex()==1) {
            wv[1]=1;
        }else{
            wv[1]=2;
        }

        if(normCmb.getSelectedIndex()==1) {
            wv[2]=1;
        }else{
            wv[2]=2;
        }

        ctlr.setRaidParameter(rp,wv);
    }


    void canBut_Raid_actionPerformed(ActionEvent e) {
        _$59768();
        _$59778();
        _$59789();
        _$59800();
    }

    /**
     * Renames the controller after confirmation. The limit comes from the controller, with index 0
     * used for the name.
     */
    void okBut_Name_actionPerformed(ActionEvent e) {

        newName.setEditable(true);

        int option=new ConfirmDialog(f,"Please Confirm",true).getResponse();
        if (option==0) {
            if(newName.getText().length() > ctlr.getMaximumLength(0)) {
                JOptionPane.showMessageDialog(this,
                                              "Total number of characters in Password and Controller Name fields\n" +
                                              " CANNOT be greater than " + String.valueOf(16) + " !",
                                              "Warning",
                                              JOptionPane.WARNING_MESSAGE);
                _$59688();
                return;
            }

            ctlr.setControllerString(newName.getText(),null);
            
        }
        _$59688();
    }

    void canBut_Name_actionPerformed(ActionEvent e) {
        newName.setEditable(true);
        _$59688();
    }

    void canBut_Pwd_actionPerformed(ActionEvent e) {
        newPwd.setEditable(true);
        verPwd.setEditable(true);
        _$59843();
    }

    void canBut_Exp_actionPerformed(ActionEvent e) {
        
    }

    /**
     * Runs the selected download or upload after confirmation. Each branch asks for a file, then
     * hands the path to a DownloadMessage1 in its own argument slot.
     */
    void okBut_Main_actionPerformed(ActionEvent e) {

        int rc = new ConfirmDialog(f,"Please Confirm",true,null,
                "*Operation will take effect only after controller reset.").getResponse();
        if(rc != 0) {
            return;
        }

        if(downFwBut.isSelected()) {
            // This local File hides the static field f, so the dialog owner below is named as
            // RaidView.f.
            File f;
            chooser.setDialogTitle("Download Firmware");
            int option=chooser.showOpenDialog(this);
            if(option == JFileChooser.APPROVE_OPTION) {
                f= chooser.getSelectedFile();
                if (f == null || !f.isFile()) {
                    return;
                }
                String s=f.getAbsolutePath();
                // The command wait time is raised to 4 only around the firmware-only download and
                // set back to 2 afterwards.
                GrmInit.agent.setCmdWaitTime(4);
                // The result is read from the static DownloadMessage1.rc right after construction.
                // The constructor must therefore not return before the transfer has set that
                // value.
                new DownloadMessage1(RaidView.f,"Download Firmware",true,null,s,null,null,null);
                GrmInit.agent.setCmdWaitTime(2);
                if(DownloadMessage1.rc == 0) {
                    // A controller class other than 0 is offered an immediate reset through the
                    // reset handler, called with a synthetic event. Class 0 is told to restart the
                    // computer instead.
                    if(ctlr.getControllerClass() != 0) {
                       JOptionPane.showMessageDialog(this,
                                                     "You may reset controller to make configuration\n" +
                                                     " to take effect now. Or, do it later.",
                                                     "Information",
                                                     JOptionPane.INFORMATION_MESSAGE);
                        
                        resetBut_actionPerformed(new ActionEvent(new Object(),
                                                                 0,
                                                                 new String()));
                        
                    }else{
                        JOptionPane.showMessageDialog(this,
                                                      "You may restart your computer to make download \n" +
                                                      "firmware take effect. Or, do it later.",
                                                      "Information",
                                                      JOptionPane.INFORMATION_MESSAGE);
                    }
                    
                }else {
                    JOptionPane.showMessageDialog(this,
                                                  "Download firmware failed ! \n" +
                                                  "Return Code = " + String.valueOf(DownloadMessage1.rc),
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }

        }else if(downFwBrBut.isSelected()) {
            File f1;
            chooser.setDialogTitle("Download Bootrecord");
            int option=chooser.showOpenDialog(this);
            // This notice appears after the bootrecord chooser has closed, even when it was
            // cancelled.
            JOptionPane.showMessageDialog(this,
                                          "The Following File please select 'Firmware' File",
                                          "Information",
                                          JOptionPane.INFORMATION_MESSAGE);
            if(option == JFileChooser.APPROVE_OPTION) {
                f1= chooser.getSelectedFile();
                if (f1 == null || !f1.isFile()) {
                    return;
                }
                String s1=f1.getAbsolutePath();
                chooser.setDialogTitle("Download Firmware");
                // A second chooser selects the firmware file. Cancelling it, or choosing something
                // that is not a file, aborts with nothing sent.
                int option1=chooser.showOpenDialog(this);

                if(option1 == JFileChooser.APPROVE_OPTION) {
                    File f2= chooser.getSelectedFile();
                    if (f2 == null || !f2.isFile()) {
                        return;
                    }
                    String s2=f2.getAbsolutePath();
                    
                    // The bootrecord path goes in the fourth argument and the firmware path in the
                    // fifth, the only call that fills two slots.
                    new DownloadMessage1(RaidView.f,"Download Firmware & Bootrecord",true,s1,s2,null,null,null);

                    if(DownloadMessage1.rc == 0){
                        if(ctlr.getControllerClass() != 0) {
                            JOptionPane.showMessageDialog(this,
                                                          "You may reset controller to make configuration\n" +
                                                          " to take effect now. Or, do it later.",
                                                          "Information",
                                                          JOptionPane.INFORMATION_MESSAGE);
                            
                            resetBut_actionPerformed(new ActionEvent(new Object(),
                                                                     0,
                                                                     new String()));
                        }else{
                            JOptionPane.showMessageDialog(this,
                                                          "You may restart your computer to make download \n" +
                                                          "firmware with bootrecord take effect. Or, do it later.",
                                                          "Information",
                                                          JOptionPane.INFORMATION_MESSAGE);

                        }
                    }else{
                        JOptionPane.showMessageDialog(this,"Download firmware & bootrecord failed !\n" +
                                                      "Return Code = " + String.valueOf(DownloadMessage1.rc),
                                                      "Error",JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
            
        }else if(downBiosBut.isSelected()) {
            File f;
            chooser.setDialogTitle("Download BIOS");
            int option=chooser.showOpenDialog(this);
            if(option == JFileChooser.APPROVE_OPTION) {
                f= chooser.getSelectedFile();
                if (f == null || !f.isFile()) {
                    return;
                }
                String s=f.getAbsolutePath();
                new DownloadMessage1(RaidView.f,"Download BIOS",true,null,null,s,null,null);

                if(DownloadMessage1.rc == 0) {
                    if(ctlr.getControllerClass() != 0) {
                       JOptionPane.showMessageDialog(this,
                                                     "You may reset controller to make configuration\n" +
                                                     " to take effect now. Or, do it later.",
                                                     "Information",
                                                     JOptionPane.INFORMATION_MESSAGE);
                        
                        resetBut_actionPerformed(new ActionEvent(new Object(),
                                                                 0,
                                                                 new String()));
                        
                    }else{
                        JOptionPane.showMessageDialog(this,
                                                      "You may restart your computer to make download \n" +
                                                      "BIOS take effect. Or, do it later.",
                                                      "Information",
                                                      JOptionPane.INFORMATION_MESSAGE);
                    }
                    
                }else {
                    JOptionPane.showMessageDialog(this,
                                                  "Download BIOS failed ! \n" +
                                                  " Return Code = " + String.valueOf(DownloadMessage1.rc),
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }
            
        }else if(downNvBut.isSelected()) {
            File f;
            chooser.setDialogTitle("Download NVRAM");
            int option=chooser.showOpenDialog(this);
            if(option == JFileChooser.APPROVE_OPTION) {
                f= chooser.getSelectedFile();
                if (f == null || !f.isFile()) {
                    return;
                }
                String s=f.getAbsolutePath();
                new DownloadMessage1(RaidView.f,"Download BIOS",true,null,null,null,s,null);

                if(DownloadMessage1.rc == 0) {
                    if(ctlr.getControllerClass() != 0) {
                       JOptionPane.showMessageDialog(this,
                                                     "You may reset controller to make configuration\n" +
                                                     " to take effect now. Or, do it later.",
                                                     "Information",
                                                     JOptionPane.INFORMATION_MESSAGE);
                        
                        resetBut_actionPerformed(new ActionEvent(new Object(),
                                                                 0,
                                                                 new String()));
                        
                    }else{
                        JOptionPane.showMessageDialog(this,
                                                      "You may restart your computer to make download \n" +
                                                      "NVRAM take effect. Or, do it later.",
                                                      "Information",
                                                      JOptionPane.INFORMATION_MESSAGE);
                    }
                    
                }else {
                    JOptionPane.showMessageDialog(this,
                                                  "Download NVRAM failed ! \n" +
                                                  " Return Code = " + String.valueOf(DownloadMessage1.rc),
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }

        }else if(upNvBut.isSelected()) {
            File f;
            chooser.setDialogTitle("Upload NVRAM");
            // This uses a save dialog because the target may not exist yet, so only null is
            // checked, not isFile.
            int option=chooser.showSaveDialog(this);
            if(option == JFileChooser.APPROVE_OPTION) {
                f= chooser.getSelectedFile();
                if (f == null) {
                    return;
                }
                String s=f.getAbsolutePath();

                new DownloadMessage1(RaidView.f,"Download BIOS",true,null,null,null,null,s);

                if(DownloadMessage1.rc == 0) {
                    JOptionPane.showMessageDialog(this,
                                                  "Upload NVRAM successfully !",
                                                  "Information",
                                                  JOptionPane.INFORMATION_MESSAGE);

                    
                }else {
                    JOptionPane.showMessageDialog(this,
                                                  "Upload NVRAM failed ! \n" +
                                                  " Return Code = " + String.valueOf(DownloadMessage1.rc),
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
                

            }
        }
    }

    void canBut_Main_actionPerformed(ActionEvent e) {
        
    }

    /**
     * Clears both password fields. It is called on every exit from the password handlers.
     */
    private void _$59843() {
        this.newPwd.setText("");
        this.verPwd.setText("");
    }
    
    /**
     * Enables the update options for controller class 0 or 1, and other classes keep their current
     * states. Whatever the class, the NVRAM buttons end disabled and firmware download ends
     * selected.
     */
    private void _$59917() {

        switch(ctlr.getControllerClass())
        {
        case 0: 
            downFwBut.setEnabled(true);
            downFwBrBut.setEnabled(true);
            downBiosBut.setEnabled(true);
            downNvBut.setEnabled(false);
            upNvBut.setEnabled(false);
            break;

        case 1:
            downFwBut.setEnabled(true);
            downFwBrBut.setEnabled(true);
            downBiosBut.setEnabled(false);
            downNvBut.setEnabled(true);
            upNvBut.setEnabled(true);
            break;

        default:
            break;
        }
        
        downNvBut.setEnabled(false);
        upNvBut.setEnabled(false);
        downFwBut.setSelected(true);
    }
    
    void okBut_actionPerformed(ActionEvent e) {
    
        int wb,ran;
        
        int option=new ConfirmDialog(f,"Please Confirm",true,null,
                "*Operation will take effect only after controller reset.").getResponse();
        if (option!=0) {
            return;
        }
        
        // Write-back selected sends 1, otherwise 2.
        if(wbBut.isSelected()) {
            wb=1;
        }else{
            wb=2;
        }
        
        // The mapping is inverted compared with wb: a selected ranBut sends 2, otherwise 1.
        if(ranBut.isSelected()) {
            ran=2;
        }else{
            ran=1;
        }
        
        ctlr.setCacheParameter(wb,ran);
        // Reloads the cache controls from the controller after the write.
        initCacheOperation();
    } 

    void canBut_actionPerformed(ActionEvent e) {
        initCacheOperation();
    }


    /**
     * Gives each logical drive a colour by its position in the controller's list. This assumes at
     * most eight drives, the length of color.
     */
    public static void initLdColorHash() {
        int i = 0;
        Enumeration e;
        Vector ldVect = GrmFrame.ctlr.getLogicalDriveList();
        e = ldVect.elements();
        while(e.hasMoreElements()) {
            ldColorHash.put(e.nextElement(), color[i]);
            i++;
        }
    }

    private void _$60274() {
        naviTree.revalidate();
        naviTree.repaint();
    }

    /**
     * Revalidates and repaints the shared static navigation tree without changing its model.
     */
    public void refreshNaviTree() {
        naviTree.revalidate();
        naviTree.repaint();
    }
}
