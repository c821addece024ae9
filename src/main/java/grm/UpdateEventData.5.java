package grm;
import com.quadefen.raidclass.event.RaidEvent;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

//+++++++++++ Update the event data++++++++++++++
public class UpdateEventData extends JInternalFrame
{
 RaidView rv;

/**
 * Rebuilds the event list from the shared vector, acts only on entries past rv.passevts, then sets
 * the overall Ready or Error status from the error flags and from rv.num.
 */
public void updateEvtData8()
  {
    // The list model is cleared and refilled from the whole vector on every call, so rv.passevts
    // is what keeps earlier events from being handled twice.
    rv.evtVect = GrmAfterConnect.evtVect;

    rv.evtListModel.clear();
    Enumeration e = rv.evtVect.elements();
    while (e.hasMoreElements())
    {
      rv.evt = (RaidEvent) e.nextElement();
      rv.evtListModel.addElement(rv.evt.toString());

      if(rv.evtListModel.getSize()>rv.passevts)
      {
        // One element is added per while pass and passevts is raised to the list size, so this
        // loop runs once for each new element and checki is always the index just added. For
        // example, with passevts 5, the first five elements are skipped and the sixth runs with
        // checki 5.
        for(int checki=rv.passevts;checki<rv.evtListModel.getSize();checki++)
        {
          rv.passevts++;
          rv.isevent = true;
          //show message after controller reset
          if (rv.evt.toString().regionMatches(0, "Controller Init Complete", 0, "Controller Init Complete".length()) )
          {
            // The dialog is modal, so processing of the remaining events waits until it is
            // dismissed. rv.evt here is the same entry as elementAt(checki).
            JOptionPane.showMessageDialog(this, "Controller has been reset, please restart RAIDGuide to update correct status! ", "Information", JOptionPane.INFORMATION_MESSAGE);
          }
          if(rv.iserror==false){
            rv.isready = true;
            rv.iserror = false;
          }
        //error message control
        if(rv.num>=0){
          rv.preaft = 0;
          rv.num=0;
        // Each test is a case-sensitive prefix match, the same as startsWith.
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "IDE Drive Failed", 0, "IDE Drive Failed".length()) )
        {
         rv.updateEnclosure2();
          rv.jTextPaneerr.setText("1.Please check Disk.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Power Source Unstable", 0, "Power Source Unstable".length()) )
        {
        // Exactly one enclosure part is flagged false before updateEnclosure3 redraws.
        RaidView.f.POWEREN3=false;
        RaidView.f.FAN1EN3=true;
        RaidView.f.FAN2EN3=true;
          rv.updateEnclosure3();
          rv.jTextPaneerr.setText("1.Please check Power.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan2", 0, "Fan Failure(Fan2".length()) )
        {
          RaidView.f.POWEREN3=true;
          RaidView.f.FAN1EN3=true;
          RaidView.f.FAN2EN3=false;
          rv.updateEnclosure3();
          rv.jTextPaneerr.setText("1.Please check Fan2.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure(Fan1", 0, "Fan Failure(Fan1".length()) )
        {
          if(rv.EN3DEBUG)	System.out.println("4470 f.FAN1EN3:"+RaidView.f.FAN1EN3);

          RaidView.f.POWEREN3=true;
          RaidView.f.FAN1EN3=false;
          RaidView.f.FAN2EN3=true;
          rv.updateEnclosure3();
          rv.jTextPaneerr.setText("1.Please check Fan1.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Failure()", 0, "Fan Failure()".length()) )
        {
          rv.fan = true;
          rv.updateEnclosure3();
          rv.jTextPaneerr.setText("1.Please check Fan.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter()", 0, "Temperature Alter()".length()) )
        {
          rv.jTextPaneerr.setText("1.Please cool down Enclosure\n  Temperature.");
          rv.temperaturee = true;
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter(Board", 0, "Temperature Alter(Board".length()) )
        {
          rv.jTextPaneerr.setText("1.Please cool down Board\n  Temperature.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Alter(CPU", 0, "Temperature Alter(CPU".length()) )
        {
         rv.jTextPaneerr.setText("1.Please cool down CPU\n  Temperature.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "UPS AC Power Loss", 0, "UPS AC Power Loss".length()) )
        {
         rv.updateEnclosure3();
         rv.jTextPaneerr.setText(" UPS Fail Error Correction\n  Procedure.");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Rebuild Failed"  , 0, "Rebuild Failed".length()) )
        {
          rv.updateEnclosure2();
          rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n  or create a new RAID");
        }
        else if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Logical Drive Init. Failed"  , 0, "Logical Drive Init. Failed".length()) )
        {
          rv.updateEnclosure2();
          rv.jTextPaneerr.setText("1.Please create a new RAID.");
        }
        }
        //show red temp
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Temperature Alter(Board"  , 0, "Temperature Alter(Board".length()) )
        {
          rv.jLabeldsta2201.setForeground(Color.red);
        }
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Temperature Alter(CPU"  , 0, "Temperature Alter(CPU".length()) )
        {
          rv.jLabeldsta2204.setForeground(Color.red);
        }
        //error display ("Fan Failure" prefix matches any fan failure)
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Fan Failure()"  , 0, 11) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Rebuild Failed"  , 0, "Rebuild Failed".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Logical Drive Init. Failed"  , 0, "Logical Drive Init. Failed".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Fan Failure(Fan1"  , 0, "Fan Failure(Fan1".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Fan Failure(Fan2"  , 0, "Fan Failure(Fan2".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "UPS AC Power Loss"  , 0, "UPS AC Power Loss".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Temperature Alter"  , 0, "Temperature Alter".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Power Source Unstable"  , 0, "Power Source Unstable".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "IDE Drive Failed"  , 0, "IDE Drive Failed".length()) )
        {
          // Counts error events downward from 0. A value of -1 means this is the first error, and
          // only that one sets the summary label and tooltip.
          RaidView.num--;
          rv.jPaneldsta2101.add("   ",new JLabel( "   " + rv.evtListModel.elementAt(checki).toString()) );
          System.out.println("index 0:"+rv.jPaneldsta2101.getComponent(0).toString());
          System.out.println("errmsg:  "+rv.ChangeErrMessage());
          RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
          if(RaidView.num==-1)
          {
            rv.jLabeldsta2104.setText("   "+rv.ChangeErrMessage());
            rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
          }
          ErrorIcon8(0);
          rv.preaft = 0;
          RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
        }
        //recover icon
        rv.CardRemove(checki);

        //recover temp
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Temperature Back to Normal(Board"  , 0, "Temperature Back to Normal(Board".length()) )
        {
          rv.jLabeldsta2201.setForeground(new Color(0, 0, 0));
          rv.temperature = false;
        }
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0,  "Temperature Back to Normal(CPU"  , 0, "Temperature Back to Normal(CPU".length()) )
        {
          rv.jLabeldsta2204.setForeground(new Color(0, 0, 0));
          rv.temperature = false;
        }
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal()", 0, "Temperature Back to Normal()".length()) )
        {
          rv.temperaturee = false;
        }
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Back On-line", 0, "Fan Back On-line".length()) )
        {
          rv.fan = false;
        }
        //normal condition
        if (  rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Fan Back On-line", 0, "Fan Back On-line".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Complete", 0, "Logical Drive Init. Complete".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Rebuild Complete", 0, "Rebuild Complete".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Logical Drive Init. Commenced", 0, "Logical Drive Init. Commenced".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Rebuild Commenced", 0, "Rebuild Commenced".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "UPS AC Power Back On", 0, "UPS AC Power Back On".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Temperature Back to Normal", 0, "Temperature Back to Normal".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(0, "Power Supply Back On-line", 0, "Power Supply Back On-line".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(18, "Scan IDE Drive/Device Successful", 0, "Scan IDE Drive/Device Successful".length()) ||
              rv.evtListModel.elementAt(checki).toString().regionMatches(19, "Scan IDE Drive/Device Successful", 0, "Scan IDE Drive/Device Successful".length()) )
        {
         // Runs only when error labels were added to the panel.
         if( rv.jPaneldsta2101.getComponentCount()>0 ){
           ErrorIcon8(0);
           rv.preaft = 0;
           RaidView.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
         }
         // Sleeps 500 ms for each normal-condition event, then turns rv's selection off and on.
         // The empty catch swallows an interruption or any failure of either setSelected call.
         try{Thread.sleep(500);
          rv.setSelected(false);
          rv.setSelected(true);
         }catch(Exception b){}
          if(RaidView.num>=0){
            RaidView.num=0;
          }
        }
        }
      }
    }//while end
        // A value of zero or more here means no error event arrived in this batch. The status then
        // comes from the error flags alone.
        if(RaidView.num>=0){
          RaidView.num=0;
          if(!RaidView.iserror && !rv.diskerror && !rv.islderror && !rv.temperatureb && !rv.temperaturec && !rv.temperaturee && !rv.voltage33 && !rv.voltage5 && !rv.voltage12 && !rv.power && !rv.fan0 && !rv.fan1 && !rv.fan){
            RaidView.isready = true;
            RaidView.iserror = false;
            // While iscreate is set, the status label is left as it is.
            if(rv.iscreate==false) {
              rv.jLabel21031.setFont( new Font("Dialog", Font.BOLD, 18) );
              rv.jLabel21031.setForeground( new Color( 0, 180, 0 ) );
              rv.jLabel21031.setText("Ready!");
            }
          }else{
            RaidView.isready = false;
            RaidView.iserror = true;
            RaidView.f.jLabelRed.setForeground(Color.red);
            RaidView.f.jLabelRed.setText("o");
            RaidView.f.jLabelRedT.setForeground(Color.black);
            RaidView.jLabellay897.setForeground(Color.red);
            RaidView.jLabellay897.setText("o");
            if(rv.iscreate==false){
              rv.jLabel21031.setFont( new Font("Dialog", Font.BOLD, 18) );
              rv.jLabel21031.setForeground(Color.red);
              rv.jLabel21031.setText("Error!");
            }
          }
          // The error panel is cleared only when the batch had no error event. Otherwise its
          // labels stay.
          rv.jPaneldsta2101.removeAll();
          // This check leaves out iserror and islderror, so the error texts are cleared even when
          // one of those is set.
          if(rv.diskerror==false && rv.temperatureb==false && rv.temperaturec==false && rv.temperaturee==false && rv.voltage33==false && rv.voltage5==false && rv.voltage12==false && rv.power==false && rv.fan0==false && rv.fan1==false && rv.fan==false){
            rv.jLabeldsta2104.setText(null);
            rv.jTextPaneerr.setText(" ");
            RaidView.f.jLabelRedErr.setText(null);
          }
          if(rv.diskerror==false && rv.power==false && rv.fan0==false && rv.fan1==false && rv.fan==false){
          }
        }else{
          RaidView.isready = false;
          RaidView.iserror = true;
          RaidView.f.jLabelRed.setForeground(Color.red);
          RaidView.f.jLabelRed.setText("o");
          RaidView.f.jLabelRedT.setForeground(Color.black);
          RaidView.jLabellay897.setForeground(Color.red);
          RaidView.jLabellay897.setText("o");
          if(rv.iscreate==false){
            rv.jLabel21031.setFont( new Font("Dialog", Font.BOLD, 18) );
            rv.jLabel21031.setForeground(Color.red);
            rv.jLabel21031.setText("Error!");
          }
        }
  }
}
