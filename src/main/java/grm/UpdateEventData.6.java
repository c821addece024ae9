package grm;
import com.quadefen.raidclass.event.RaidEvent;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class UpdateEventData extends JInternalFrame {
  RaidView rv;

public void updateEvtDatar8() {
      int checki = 0;
      if (rv.EN3DETAILDEBUG) System.out.println("4735 call OEM R8");
      rv.evtVect = GrmAfterConnect.evtVect;

      // The list is rebuilt from the full event vector on every call, but passevts keeps its
      // value, so only entries at indexes at or past passevts trigger status changes and dialogs.
      rv.evtListModel.clear();
      Enumeration e = rv.evtVect.elements();
      while (e.hasMoreElements()) {
        //-----1.Show on the events list
          rv.evt = (RaidEvent) e.nextElement();
          rv.evtListModel.addElement( (rv.evt.toString()));
          if (rv.SAFTEDEBUG){
            System.out.println("evtListModel.getSize: "+ rv.evtListModel.getSize());
            System.out.println("passevts: "+ rv.passevts);
          }
          // passevts counts entries already acted on; bumping it inside the loop makes each
          // entry's actions run once. When the list grows by one per element, this inner loop
          // usually runs once, for the entry just added.
          if (rv.evtListModel.getSize() > rv.passevts) {
            //-----2.UPDate Status to RED
            for ( checki=rv.passevts; checki < rv.evtListModel.getSize(); checki++) {
                  rv.passevts++;
                  rv.isevent = true;
                  // This checks rv.evt, the element just appended, not elementAt(checki) as the
                  // checks below do.
                  if (rv.evt.toString().regionMatches(0,"Controller Init Complete",0,24)) {
                       JOptionPane.showMessageDialog(this, "Controller has been reset, please restart RAIDGuide to update correct status! ", "Information",JOptionPane.INFORMATION_MESSAGE);
                  }

                  if (rv.iserror==false) {
                    rv.isready=true;
                    rv.iserror =false;
                  }
                  //---UPDATE ERROR MESSAGE---
                  if (rv.num >= 0) {
                       rv.preaft=0;
                       rv.num=0;
                       if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"IDE Drive Failed",0,16)) {
                            rv.updateEnclosure2();
                            rv.jTextPaneerr.setText("1.Please check Disk.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Power Source Unstable",0,21)) {
                            // After each of the three branches below, exactly one of POWEREN3,
                            // FAN1EN3 and FAN2EN3 is false, the one matching the entry, before
                            // updateEnclosure3 runs.
                            if (rv.EN3DEBUG) System.out.println("4778 f.POWEREN3"+ rv.f.POWEREN3);
                            rv.f.POWEREN3=false;
                            rv.f.FAN1EN3=true;
                            rv.f.FAN2EN3=true;
                            rv.updateEnclosure3();
                        //Message
                            rv.jTextPaneerr.setText("1.Please check Power.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan2",0,16)) {
                            if (rv.EN3DEBUG) System.out.println("4778 f.FAN2EN3"+rv.f.FAN2EN3);
                            rv.f.POWEREN3=true;
                            rv.f.FAN1EN3=true;
                            rv.f.FAN2EN3=false;
                            rv.updateEnclosure3();
                //Message
                            rv.jTextPaneerr.setText("1.Please check Fan2.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan1",0,16)) {
                           if (rv.EN3DEBUG) System.out.println("4794 f.FAN1EN3:"+rv.f.FAN1EN3);
                            rv.f.POWEREN3=true;
                            rv.f.FAN1EN3=false;
                            rv.f.FAN2EN3=true;
                            rv.updateEnclosure3();
                //Message
                            rv.jTextPaneerr.setText("1.Please check Fan1.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure()",0,13)) {
                            rv.fan=true;
                            rv.updateEnclosure3();
                //Message
                            rv.jTextPaneerr.setText("1.Please check Fan.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter()",0,19)) {
                //Message
                          rv.jTextPaneerr.setText("1.Please cool down Enclosure\n  Temperature.");
                             rv.temperaturee=true;
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(Board",0,23)) {
                // Message
                             rv.jTextPaneerr.setText("1.Please cool down Board\n  Temperature.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(CPU",0,21)) {
                // Message
                             rv.jTextPaneerr.setText("1.Please cool down CPU\n  Temperature.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"UPS AC Power Loss",0,17)) {
                            rv.updateEnclosure3();
                //Message
                             rv.jTextPaneerr.setText(" UPS Fail Error Correction\n  Procedure.");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Failed",0,14)) {
                            rv.updateEnclosure2();
                // Message
                             rv.jTextPaneerr.setText("1.Please Rebuild RAID again\n  or create a new RAID");
                       } else if (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Failed",0,26)) {
                            rv.updateEnclosure2();
                // Message
                             rv.jTextPaneerr.setText("1.Please create a new RAID.");
                       }
                  }
                  // Unlike the pane text, the label colour is set even when num is negative.
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(Board",0,23))) {
                        rv.jLabeldsta2201.setForeground(Color.red);
                  }
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter(CPU",0,21))) {
                        rv.jLabeldsta2204.setForeground(Color.red);
                  }


                  //---UPDATE LABEL---
                        if((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure()",0,11)) ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Failed",0,14)) ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Failed",0,26))  ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan1",0,16))  ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Failure(Fan2",0,16))  ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"UPS AC Power Loss",0,17))  ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Alter",0,17))   ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Power Source Unstable",0,21))  ||
                           (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"IDE Drive Failed",0,16))
                          ) {
                                  // A num of -1 right after this marks the first error since the
                                  // last reset; only that one is written to jLabeldsta2104.
                                  rv.num--;
                //Refresh taskpane2101
                                rv.jPaneldsta2101.add("   ",new JLabel("   " + rv.evtListModel.elementAt(checki).toString()));
                 // The panel cannot be empty here, because a row was just added, so
                 // getComponent(0) will not throw.
                 System.out.println("index 0:"+rv.jPaneldsta2101.getComponent(0).toString());
                 System.out.println("errmsg:  "+rv.ChangeErrMessage());
                // RedErrMessage
                                  rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                                if (rv.num==-1) {
                                    rv.jLabeldsta2104.setText("   "+rv.ChangeErrMessage());
                                    rv.jPaneldsta2104.setToolTipText(rv.ChangeErrMessage());
                                }
                                ErrorIconr8(0);
                                rv.preaft=0;
                //Update RED status errorMessage
                                rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                  }
                  // Runs for every new entry, whatever its text.
                  rv.CardRemove(checki);


                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal(Board",0,32))) {
                      rv.jLabeldsta2201.setForeground(new Color(0,0,0));
                      rv.temperature = false;
                  }
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal(CPU",0,30))) {
                     rv.jLabeldsta2204.setForeground(new Color(0,0,0));
                      rv.temperature = false;
                  }
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal()",0,28))) {
                      rv.temperaturee = false;
                  }

                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Back On-line",0,16))) {
                      rv.fan=false;
                  }

                  // These are the recovery and progress entries. Each one resets num to 0 at the
                  // end, so the next error updates the pane again.
                  if ((rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Fan Back On-line",0,16)) ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Complete",0,28)) ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Complete",0,16)) ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Logical Drive Init. Commenced",0,29)) ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Rebuild Commenced",0,17))  ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"UPS AC Power Back On",0,20))  ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Temperature Back to Normal",0,26))  ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(0,"Power Supply Back On-line",0,25))  ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(18,"Scan IDE Drive/Device Successful",0,32))  ||
                        (rv.evtListModel.elementAt(checki).toString().regionMatches(19,"Scan IDE Drive/Device Successful",0,32))

                     ) {
                          // The icon is reset only when error rows have been added since the panel
                          // was last cleared.
                          if (rv.jPaneldsta2101.getComponentCount() > 0) {
                                ErrorIconr8(0);
                                rv.preaft=0;
                                //Update RED status errorMessage
                                rv.f.jLabelRedErr.setText("("+rv.ChangeErrMessage()+")");
                          }
                       // This deselects and reselects rv after a half-second pause on the calling
                       // thread. Any exception, such as a veto or an interrupt, is swallowed, so a
                       // failed refresh is ignored.
                       try {
                          Thread.sleep(500);
                          rv.setSelected(false);
                          rv.setSelected(true);
                      }catch (Exception e1){
                      }
                      if (rv.num>=0){ rv.num=0;}
                 }

            }
          }
      }
      // A non-negative num means no error entry has been seen since the last reset, so the status
      // is recomputed from the component flags. A negative num forces the error state in the else
      // branch.
      if (rv.num>=0) {
            rv.num=0;
            if (rv.iserror==true || rv.diskerror || rv.islderror || rv.temperatureb || rv.temperaturec||
                    rv.temperaturee || rv.voltage33|| rv.voltage5 || rv.voltage12 || rv.power ||rv.fan0||rv.fan1||rv.fan) {
                     rv.isready=false;
                    rv.iserror=true;
                    rv.f.jLabelRed.setForeground(Color.red);
                    rv.f.jLabelRed.setText("o");
                    rv.f.jLabelRedT.setForeground(Color.black);
                    rv.jLabellay897.setForeground(Color.red);
                    rv.jLabellay897.setText("o");
                    if (rv.iscreate==false){
                      rv.jLabel21031.setFont(new Font("Dialog", 1, 18));
                      rv.jLabel21031.setForeground(Color.red) ;
                      rv.jLabel21031.setText("Error!");
                    }
            }  else {
             rv.isready=true;
                    rv.iserror=false;
                    if (rv.iscreate==false){
                      rv.jLabel21031.setFont(new Font("Dialog", 1, 18));
                      rv.jLabel21031.setForeground(new Color(0, 180, 0)) ;
                      rv.jLabel21031.setText("Ready!");
                    }
            }
      // This clears the error rows added during the loop, only on this path. The error-state
      // branch keeps them.
      rv.jPaneldsta2101.removeAll();
            if (rv.diskerror==false && rv.temperatureb==false && rv.temperaturec==false && rv.temperaturee==false &&
                rv.voltage33==false&&rv.voltage5==false&&rv.voltage12==false&& rv.power==false && rv.fan0==false && rv.fan1==false &&rv.fan==false){
               // The error texts are blanked only when every component flag is clear. iserror and
               // islderror are not part of this check.
               rv.jLabeldsta2104.setText(null);
               rv.jTextPaneerr.setText(" ");

               rv.f.jLabelRedErr.setText(null);
            }
            if (rv.diskerror==false && rv.power==false && rv.fan0==false && rv.fan1==false &&rv.fan==false ) {

             }
      }  else {
           rv.isready=false;
            rv.iserror=true;
            rv.f.jLabelRed.setForeground(Color.red);
            rv.f.jLabelRed.setText("o");
            rv.f.jLabelRedT.setForeground(Color.black);
            rv.jLabellay897.setForeground(Color.red);
            rv.jLabellay897.setText("o");
              if (rv.iscreate==false){
                rv.jLabel21031.setFont(new Font("Dialog", 1, 18));
                rv.jLabel21031.setForeground(Color.red) ;
                rv.jLabel21031.setText("Error!");
              }
      }
    }
}
