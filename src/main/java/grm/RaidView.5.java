package grm;
import com.borland.jbcl.control.GroupBox;
import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.SAFTEDevice;
import java.awt.Color;
import java.awt.Font;
import java.lang.reflect.Array;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

@SuppressWarnings("serial")
public class RaidView extends JInternalFrame implements Runnable {
	
	boolean loop = false;
	boolean DEBUG_TIME = false; // for show time
	boolean EN3DETAILDEBUG = false;
	
	boolean T6 = false;
	boolean R6 = false;
	boolean T8 = false;
	boolean R8 = false;
	
	boolean Tile;

	public static boolean TowerFlag = false;
	public static boolean RackMountFlag = false;
	

	DynamicInfo dInfo = new DynamicInfo(this);
	UpdateEventData updateEventData = new UpdateEventData(this);
	
	int baynumber = 0;

	SAFTEDevice[] bdev;

	public static boolean yesraidviewclosed = false;
	boolean israidview1;
	boolean israidview2;

	public static boolean isevent = false;

	public static int entrycount = 0;

	/**
	 * This is only a starting value. Every pass of run() overwrites it.
	 */
	public static int sleeptime = 1300;

	public static boolean isbusy = false;

	boolean iscreate = false;

	Device ctlr = GrmFrame.ctlr;

	public static StatisticsCache sc;

	public static GrmFrame f;
	
	EvtLog el;
	EvtAllLog eal;

	JLabel jLabeldisk1 = new JLabel();
	JLabel jLabeldisk2 = new JLabel();
	JLabel jLabeldisk3 = new JLabel();
	JLabel jLabeldisk4 = new JLabel();
	JLabel jLabeldisk5 = new JLabel();
	JLabel jLabeldisk6 = new JLabel();
	JLabel jLabeldisk7 = new JLabel();
	JLabel jLabeldisk8 = new JLabel();

	CreateLdPanel cld = new CreateLdPanel(selNode, rv);

	JLabel jLabel119 = new JLabel("Total Cache Size:");
	JLabel jLabel120 = new JLabel();
	JLabel jLabel121 = new JLabel("Firmware Version:");
	JLabel jLabel122 = new JLabel();
	JLabel jLabel123 = new JLabel("Bootrecord Version:");
	JLabel jLabel124 = new JLabel();
	JLabel jLabel125 = new JLabel("Serial Number:");
	JLabel jLabel126 = new JLabel();
	JLabel jLabel127 = new JLabel("CPU Type:");
	JLabel jLabel128 = new JLabel();
	JLabel jLabel129 = new JLabel();
	JLabel jLabel130 = new JLabel();
	
	JButton jButtonexp = new JButton("RAID");


	GroupBox groupBoxInfo2 = new GroupBox("Drive Information");
	JLabel jLabel101 = new JLabel();
	JLabel jLabel102 = new JLabel();
	JLabel jLabel103 = new JLabel();
	JLabel jLabel104 = new JLabel();
	JLabel jLabel105 = new JLabel();
	JLabel jLabel106 = new JLabel();
	JLabel jLabel107 = new JLabel();
	JLabel jLabel108 = new JLabel();



	public static JLabel jLabellay001 = new JLabel();
	public static JLabel jLabellay002 = new JLabel();
	public static JLabel jLabellay003 = new JLabel();
	public static JLabel jLabellay004 = new JLabel();
	public static JLabel jLabellay005 = new JLabel();
	public static JLabel jLabellay006 = new JLabel();
	
	public static JLabel jLabellay897 = new JLabel();
	public static JLabel jLabellay898 = new JLabel();
	public static JLabel jLabellay899 = new JLabel();
	public static JLabel jLabellay902 = new JLabel();


	public void run() {
		boolean refevt = false;
		
		jLabellay899.setFont(new Font("Dialog", 1, 7));
		jLabellay899.setForeground(new Color(0,180,0));
		jLabellay899.setText("o");  
		f.jLabelGreen.setText("o");  

		try {
			/* initial figure */
			yesraidviewclosed = false;
			israidview1 = true;
			israidview2 = true;
			// entrycount is static, so starting a second view resets the pass count shared by all
			// views.
			entrycount = 0;

			/* initial others*/
			baynumber = ctlr.getScsiChannelList().size();
			
			System.out.println("baynumber="+baynumber);
			System.out.println("TowerFlag="+TowerFlag);
			System.out.println("RackMountFlag="+RackMountFlag);
			
			// Only 9- or 10-channel controllers get the smaller 10-point bold font. Other bay
			// counts keep the default label fonts.
			if((baynumber ==9)||(baynumber ==10)){

			jLabeldisk1.setFont(new Font("Dialog", 1, 10));
			jLabeldisk2.setFont(new Font("Dialog", 1, 10));
			jLabeldisk3.setFont(new Font("Dialog", 1, 10));
			jLabeldisk4.setFont(new Font("Dialog", 1, 10));
			jLabeldisk5.setFont(new Font("Dialog", 1, 10));
			jLabeldisk6.setFont(new Font("Dialog", 1, 10));
			jLabeldisk7.setFont(new Font("Dialog", 1, 10));
			jLabeldisk8.setFont(new Font("Dialog", 1, 10));

			jLabel101.setFont(new Font("Dialog", 1, 10));
			jLabel102.setFont(new Font("Dialog", 1, 10));
			jLabel103.setFont(new Font("Dialog", 1, 10));
			jLabel104.setFont(new Font("Dialog", 1, 10));
			jLabel105.setFont(new Font("Dialog", 1, 10));
			jLabel106.setFont(new Font("Dialog", 1, 10));
			jLabel107.setFont(new Font("Dialog", 1, 10));
			jLabel108.setFont(new Font("Dialog", 1, 10));

			jLabel119.setFont(new Font("Dialog", 1, 10));
			jLabel120.setFont(new Font("Dialog", 1, 10));
			jLabel121.setFont(new Font("Dialog", 1, 10));
			jLabel122.setFont(new Font("Dialog", 1, 10));
			jLabel123.setFont(new Font("Dialog", 1, 10));
			jLabel124.setFont(new Font("Dialog", 1, 10));
			jLabel125.setFont(new Font("Dialog", 1, 10));
			jLabel126.setFont(new Font("Dialog", 1, 10));
			jLabel127.setFont(new Font("Dialog", 1, 10));
			jLabel128.setFont(new Font("Dialog", 1, 10));
			jLabel129.setFont(new Font("Dialog", 1, 10));
			jLabel130.setFont(new Font("Dialog", 1, 10));
			}
		
			// The first matching branch wins, so at most one of T6, T8, R6 and R8 becomes true.
			// The IFT branches need IFTFlag plus exactly one of TowerFlag or RackMountFlag. The
			// OEM branches also match on EnOemT8 or EnOemR8 alone, whatever the bay count. When
			// nothing matches, no layout flag is set.
			if ((baynumber == 7 || baynumber == 8)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag){ 
					T6 = true;
					System.out.println("POST IFTT6");
								
			}else if((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag){
					T8 = true;
					System.out.println("IFT 8 bays Tower");
								
			}else if((baynumber == 7 || baynumber == 8)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag){
					R6 = true;
					System.out.println("IFTR6");
								
			}else if((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag){
					R8 = true;
					System.out.println("IFT 8 RACK");
					
			}else if((((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag)||
					(GrmFrame.EnOemT8&&(!GrmFrame.EnOemR8)))&&!GrmFrame.IFTFlag){
					T8 = true;
					System.out.println("POST OEMT8");
					
			}else if((((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag)||
					(!GrmFrame.EnOemT8&&GrmFrame.EnOemR8))&&!GrmFrame.IFTFlag){
					System.out.println("POST OEMR8");
					R8 = true;
			}
				// These three status dots use the same place in every layout.
				jLabellay899.setBounds(60, 54, 8, 8);
				jLabellay898.setBounds(60, 59, 8, 8);
				jLabellay897.setBounds(60, 64, 8, 8);
			
			jLabellay902.setFont(new Font("Dialog", 1,  14)); 
			jLabellay902.setForeground(Color.blue); 
			jLabellay902.setBounds(0, 8, 200, 30);
			
			jLabellay001.setToolTipText("Status of hard drive is OK");
			jLabellay002.setToolTipText("Hard drive is a spare drive");
			jLabellay003.setToolTipText("Something wrong happened to hard drive");
						
			// The IFT branches here do not test baynumber, unlike the layout choice above.
			if(TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag){
				jLabellay001.setBounds(0, 288+7, 59, 16);
				jLabellay002.setBounds(61, 288+7, 59, 16);
				jLabellay003.setBounds(122, 288+7, 59, 16);
				
				jLabellay004.setBounds(0, 279, 59, 16);
				jLabellay005.setBounds(61, 279, 59, 16);
				jLabellay006.setBounds(122, 279, 59, 16);
			}else if(!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag){
				jLabellay001.setBounds(5, 288+7, 43, 12);
				jLabellay002.setBounds(71, 288+7, 43, 12);
				jLabellay003.setBounds(133, 288+7, 43, 12);
				
				jLabellay004.setBounds(0, 279, 59, 16);
				jLabellay005.setBounds(61, 279, 59, 16);
				jLabellay006.setBounds(125, 279, 59, 16);
			}else if((((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag)||
					(GrmFrame.EnOemT8&&(!GrmFrame.EnOemR8)))&&!GrmFrame.IFTFlag){
				jLabellay001.setBounds(0, 295, 59, 16);
				jLabellay002.setBounds(61, 295, 59, 16);
				jLabellay003.setBounds(122, 295, 59, 16);
				
				jLabellay004.setBounds(0, 279, 59, 16);
				jLabellay005.setBounds(61, 279, 59, 16);
				jLabellay006.setBounds(122, 279, 59, 16);
				
			}else if((((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag)||
					(!GrmFrame.EnOemT8&&GrmFrame.EnOemR8))&&!GrmFrame.IFTFlag){
				 // The OEM rack layout uses narrow, tall bounds (12 x 43) instead of the 59 x 16
				 // used elsewhere.
				 jLabellay001.setBounds(20, 252, 12, 43);
				 jLabellay002.setBounds(81, 252, 12, 43);
				 jLabellay003.setBounds(145, 252, 12, 43);
				
				 jLabellay004.setBounds(0, 234, 59, 16);
				 jLabellay005.setBounds(56, 234, 59, 16);
				 jLabellay006.setBounds(122, 234, 59, 16);
			}
			
			jLabellay004.setForeground(Color.black); 
			jLabellay004.setText("      OK     ");
			jLabellay005.setForeground(Color.black); 
			jLabellay005.setText("     Spare   ");
			jLabellay006.setForeground(Color.black); 
			jLabellay006.setText("     Error   ");
			//avoid the event data read before raidview is created
			el.syncevent();
			el.evtVect.clear();
			eal.getPastEvent();
			
			for (;;) {
				if(DEBUG_TIME)
					System.out.println("Total Start:"+UpdateBoardInfoPane.DEBUG_Count);
				if(EN3DETAILDEBUG){
					System.out.println("f.POWEREN3:"+f.POWEREN3);
					System.out.println("f.FAN1EN3:"+f.FAN1EN3);
					System.out.println("f.FAN2EN3:"+f.FAN2EN3);
				}
				
				if(loop){
					System.out.println("loop");
				}
				
				
				// The pause is 200 ms while iscreate is set, otherwise 1300 ms. A pass has three
				// pauses, so a normal pass waits about 3 x 1300 = 3900 ms plus its work.
				if(iscreate){
					sleeptime = 200;
				}else{
					sleeptime = 1300;
				}
				entrycount++;
				// The first three passes after run() starts do not pause, so the view fills in
				// right away.
				if (entrycount <=3){
				
					sleeptime = 0;
				}
				
				
				// This runs only on the fifth pass. Later passes never reach it again, because
				// entrycount only grows.
				if (entrycount ==5){
					entrybutton();
					raidgif();
				}
				// Disconnecting ends this thread for good. Reconnecting needs a new run().
				if(GrmFrame.isdisconnect ==true)
					return;
				
				f.statusBar1.setText(null);
				
				_$58978();


				smallstatus();
				
				isreadybusyerror();
				
				allclosed();  // for raidview close
				
				// The repaint happens on both sides of the pause, so the frame is redrawn after
				// the update and again after the wait. When israidview2 is false, this pass skips
				// the pause.
				if(israidview2){
					// Paint errors are swallowed here so one failed repaint does not end the
					// polling thread.
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
					Thread.sleep(sleeptime);
					
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
					
				}
				allclosed();   // for raidview close
						
				
				// This chain must match the one at the top of run(). A configuration that fits
				// none of the branches gets no event-data update.
				if((baynumber == 7 || baynumber == 8)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag){
					updateEventData.updateEvtData();
				}else if((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag)
					updateEventData.updateEvtDataIFTT8();
				else if((baynumber == 7 || baynumber == 8)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag)
					updateEventData.updateEvtDataIFTR6();
				else if((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag)
					updateEventData.updateEvtDataIFTR8();
				else if((((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag)||
							GrmFrame.EnOemT8&&(!GrmFrame.EnOemR8))&&!GrmFrame.IFTFlag)
								updateEventData.updateEvtData8();
				else if((((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag)||
							!GrmFrame.EnOemT8&&GrmFrame.EnOemR8)&&!GrmFrame.IFTFlag)
						updateEventData.updateEvtDatar8();
				cld.alldrives();
				initbutton();
				Howmanydrives();

				raidgif();
				
				if(israidview2){
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
					Thread.sleep(sleeptime);
					
										
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
				}
				allclosed();  // for raidview close
				numnotzero();

				
				// This uses the same branch order as the event-data chain above, so the logo drawn
				// matches the layout chosen at start-up.
				if((baynumber == 7 || baynumber == 8)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag){
					dInfo.mktlogo();
				}else if((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag&&GrmFrame.IFTFlag)
					dInfo.mktlogoIFTT8();
				else if((baynumber == 7 || baynumber == 8)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag)
					dInfo.mktlogoIFTR6();
				else if((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag&&GrmFrame.IFTFlag)
					dInfo.mktlogoIFTR8();
				else if((((baynumber == 9 || baynumber == 10)&&TowerFlag&&!RackMountFlag)||
						  GrmFrame.EnOemT8&&(!GrmFrame.EnOemR8))&&!GrmFrame.IFTFlag)
							dInfo.mktlogo8();
				else if((((baynumber == 9 || baynumber == 10)&&!TowerFlag&&RackMountFlag)||
						  !GrmFrame.EnOemT8&&GrmFrame.EnOemR8)&&!GrmFrame.IFTFlag)
					dInfo.mktlogor8();
				groupBoxInfo2.validate();
				groupBoxInfo2.repaint();
				numnotzero();
						////for event log
				if(isevent){
					el.updateData1();
					eal.updateData();
					isevent = false;
					refevt = true;
				
				}
		
				// A null sc is caught and ignored here. The busy indicators are only switched on
				// in this loop, never switched back off.
				try{
                	if(sc.iscache == true){
                		isbusy = true;
                		f.jLabelYellow.setForeground(Color.orange);;
                		f.jLabelYellowT.setForeground(Color.black);
                		jLabellay898.setForeground(Color.orange);
                	
                	}
                
                }catch(Exception e){
                	
                }
				
				if(israidview2){
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
					Thread.sleep(sleeptime); 
					try{
						if (Tile)
							f.butTileSelected();
						else{
							invalidate();
							repaint();
						}
					}catch(Exception e){}
				}
				allclosed();  // for raidview close
								
				// Disconnect is checked again here because this pass has already slept up to three
				// times.
				if(GrmFrame.isdisconnect ==true)
					return;
				// israidview2 is turned back on only if israidview1 was still set at this point.
				// israidview1 is then re-armed for the next pass.
				if(israidview1){
					israidview2 = true;
				}
				israidview1 = true;
				// A full collection is requested once per pass, about every four seconds at the
				// normal pause.
				System.gc();
				
				
				if(DEBUG_TIME)
					System.out.println("Total End:"+UpdateBoardInfoPane.DEBUG_Count);
							
			} // end of infinite loop!!
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	} //end of run()

	
	/**
	 * i is always 0, so the label changes only when bdev has at least one element. An empty bdev
	 * leaves it as it was.
	 */
	public void updateBoardInfo() {
		int i = 0;
		if (i < Array.getLength(bdev)) {
			jButtonexp.setText("Exp");
		}
		
	}
  
}
