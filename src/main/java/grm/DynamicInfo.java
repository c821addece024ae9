/*
 * Scans every channel and disk the controller reports, turns each disk's numeric status into
 * counts, flags and label text on a shared RaidView, and then switches the expansion fields on or
 * off by how many disks qualify. Each public method first waits until rv.startexp is false and
 * clears rv.readyexp, then resets the expansion slots and the static RaidView flags isready,
 * iserror and isbusy, walks the disks, and sets rv.readyexp back to true only after the walk ends.
 * mktlogo and mktlogoIFTR6 match step for step; mktlogoIFTT8 and mktlogoIFTR8 add tracking of
 * channel numbers 7 and 8; mktlogo8 and mktlogor8 track channels 1 to 8 and write a one-line
 * message in place of the RAID-level replacement steps. Per-disk fields such as rv.dsk,
 * rv.iscreate and rv.statusstring are overwritten on every disk, so after a call they describe the
 * last disk visited.
 */
package grm;

import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.Disk;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds one RaidView and the controller, and rewrites the view's status fields each time one of
 * its scan methods runs; it keeps no scan results of its own.
 */
public class DynamicInfo
{
	/**
	 * The view whose fields every scan reads and writes; the constructor sets it once and no
	 * method here replaces it.
	 */
	RaidView rv;
	/**
	 * Copied from GrmFrame.ctlr when the object is built, so a controller assigned to GrmFrame
	 * later is not seen here; if it was null at that moment, every scan throws a
	 * NullPointerException at getScsiChannelList.
	 */
	Device   ctlr = GrmFrame.ctlr;

    /**
     * Stores the view before jbInit runs; an Exception from jbInit is caught and dropped, so it
     * never stops construction.
     */
    public DynamicInfo(RaidView rv)
    {
    	this.rv = rv;
		try{
    		jbInit();
		}
		catch(Exception e)
		{
		}
    }
    /**
     * The body is empty, so it throws nothing and the constructor's catch block has nothing to
     * catch.
     */
    private void jbInit() throws Exception
    {
    }

	/**
	 * Six-channel scan. It blocks in one-second steps while rv.startexp is true, then rebuilds
	 * rv.expdisk and rv.expindex from disks whose status is 0, 2, 3 or 9. It counts on-line and
	 * spare disks, raises busy or error flags, and fills the failure text when a disk has failed.
	 * Last, it enables rv.expverPwd only when rv.ld is non-null and at least one disk was
	 * collected.
	 */
	public void mktlogo(){
		// Running tallies for this call only; status 1 adds to onlinedrive, statuses 0, 2, 3 and 9
		// add to sparedrive, and both are copied to the view after each disk.
		int 	onlinedrive=0 ,sparedrive=0;
    	// One flag per channel number 1 to 6, raised by the switch on ch; they are locals and
    	// vanish when the call returns.
    	boolean isdisk1=false,isdisk2=false,isdisk3=false,isdisk4=false,isdisk5=false,isdisk6=false;

        // wait while an expansion is being started
        while(rv.startexp){
          	// Printed on each pass of the wait loop, so a long wait shows in the console as one
          	// line per second.
          	System.out.println("0908 : startexploop");
          	try
          	{
            	// The wait has no upper bound and ends only when other code sets rv.startexp to
            	// false; an InterruptedException is printed and the loop checks the flag again.
            	Thread.sleep(1000);
          	}catch(Exception eg)
          	{eg.printStackTrace();}
        }
        // Stays false for the whole walk, so code that checks rv.readyexp can tell the expansion
        // list is being rebuilt.
        rv.readyexp=false;

    	// Placeholder only; each channel's device list replaces it inside the loop.
    	Vector dskVect = new Vector();
    	Vector chlVect = new Vector();
    	// The channel list drives the outer loop. If the list is empty, the walk is skipped:
    	// rv.finalonlinedrive, rv.finalsparedrive and rv.statusstring keep the values the previous
    	// scan left, while rv.expindex stays 0.
    	chlVect = ctlr.getScsiChannelList();

		// Expansion state is cleared before the walk so disks from a previous scan do not linger;
		// rv.expsize is zeroed here and not set again in this method.
		rv.expsize  =0;
		rv.expindex =0;
		// Slots 0 to 7 are emptied one by one; the walk refills them from index 0 in the order
		// disks are met.
		rv.expdisk[0]=null;
		rv.expdisk[1]=null;
		rv.expdisk[2]=null;
		rv.expdisk[3]=null;
		rv.expdisk[4]=null;
		rv.expdisk[5]=null;
		rv.expdisk[6]=null;
		rv.expdisk[7]=null;

		// Bumped once per call whatever the scan finds, so it counts completed and started scans
		// alike.
		rv.displaydrivescount++;
                // These static flags start each scan in the all-clear state. Any disk can lower
                // isready or raise iserror and isbusy below, and nothing inside the walk sets them
                // back, so one failed or busy disk decides the result for the whole scan.
                RaidView.isready=true;
                RaidView.iserror=false;
                RaidView.isbusy =false;
                // Per-view partner of RaidView.iserror; once a disk sets it, it stays true for
                // every later disk in this scan.
                rv.diskerror=false;

		// Channels are visited in list order and disks in each channel's list order, which fixes
		// the order of entries in rv.expdisk.
		for(int j=0; j<chlVect.size(); j++){
			Channel chl=(Channel)chlVect.elementAt(j);
			// Each channel is asked for its device list with the argument -1; every element is
			// cast to Disk, so a non-Disk entry would throw ClassCastException and end the scan
			// before rv.readyexp is set back to true.
			dskVect = chl.getScsiDeviceList(-1);
			Enumeration d=dskVect.elements();
			while(d.hasMoreElements()){
			 // Starts at 1 but is always overwritten by the firmware check before it is read.
			 int ch = 1;
			  // rv.dsk is view state, not a local, so after the walk it still points at the last
			  // disk seen.
			  rv.dsk =(Disk)d.nextElement();
			  // firmware 1.1x / 1.21 report the channel without offset
			  if( ctlr.getFwVersion().toString().regionMatches(0, "1.1", 0, 3) || ctlr.getFwVersion().toString().regionMatches(0, "1.21", 0, 4) )
			   ch = rv.dsk.getPhysicalChannelId();
			  else
			   ch = rv.dsk.getPhysicalChannelId()-1;
			  	int id = rv.dsk.getScsiId();
			  	// The status drives four separate switches below: expansion collection, counting
			  	// and flags, failure text, and the label text.
			  	int status=rv.dsk.getStatus();

				// ch comes from the firmware check above. For example, a disk with physical
				// channel id 3 gives ch 3 when the firmware string starts with 1.1 or 1.21, and ch
				// 2 otherwise; a ch outside 1 to 6 matches no case and raises no flag.
				switch(ch) {
					case 1: isdisk1=true; break;
					case 2: isdisk2=true; break;
					case 3: isdisk3=true; break;
					case 4: isdisk4=true; break;
					case 5: isdisk5=true; break;
					case 6: isdisk6=true; break;
				}

			  // Debug output, printed only while rv.DISKSTATUS is set; it joins the channel's
			  // string form, the SCSI id and the raw status number.
			  if(rv.DISKSTATUS){
			  System.out.println(
			  	String.valueOf(chl).concat("    id : ").
			  	concat(String.valueOf(id)).concat("   status : ").
			  	concat(String.valueOf(status)) );
				}

				// collect the disks usable for expansion
				switch(status) {
					// These four statuses are the same ones counted as spare below. Example: disks
					// met with statuses 1, 0 and 9 give expdisk[0] as the second disk, expdisk[1]
					// as the third, and expindex 2.
					case 0: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 2: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 3: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 9: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
				}

			  // rv.iscreate is rewritten for each disk, so it ends holding the last disk's value;
			  // statuses 17 and 18 leave it as the previous disk set it.
			  switch(status)
			  	{
				  // Spare statuses 0, 2, 3 and 9 all feed the same counter.
				  case 0: rv.iscreate=false;sparedrive++;break;
				  case 1: rv.iscreate=false;onlinedrive++;break;
				  case 2: rv.iscreate=false;sparedrive++;break;
				  case 3: rv.iscreate=false;sparedrive++;break;
				  // The four statuses labelled Creating, Rebuilding, Add and Copying below share
				  // this branch: it marks the scan busy, paints the yellow indicator labels as an
				  // orange "o" and turns the caption label black.
				  case 4: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 5: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 6: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 9: rv.iscreate=false;sparedrive++;break;

				  case 17: break;// clone
				  case 18: break;// clone
				  case 19: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;
				  // Statuses 63 and 252 to 255, labelled Absent, Missing and Failed below, clear
				  // readiness and set both error flags; rv.diskerror then drives the failure block
				  // further down.
				  case 63:  rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 252: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 253: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 254: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 255: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  // A status not listed here is neither counted nor collected, though the label
				  // switch below still shows it as Spare.
				  default: rv.iscreate=false;break;
				}
				// Written after every disk, so during the walk they hold running totals and after
				// the last disk the final counts; for example, statuses 1, 1 and 0 leave 2 on-line
				// and 1 spare.
				rv.finalonlinedrive=onlinedrive;
			 	rv.finalsparedrive=sparedrive;

				// Reset for each disk, while rv.diskerror is not, so once one disk has failed
				// every later disk enters the block again; with a failure on the second of four
				// disks the block runs three times.
				rv.diskshow=false;
			   	// RaidView.num must also be zero or more; with a negative value no failure text is
			   	// shown even when a disk failed.
			   	if((RaidView.num >= 0) && (rv.diskerror == true) )
			   	{
					rv.diskshow=true;
					rv.jLabeldsta2104.setText("   IDE Drive Failed");
					RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
					// Runs after both failure labels are set, on every pass through this block.
					rv.updateEnclosure2();
					
					// The text depends on the level returned by rv.ld.getRaidLevel: level 2 gets
					// five replacement steps, levels 3, 4 and 6 get a sixth step about a rebuild,
					// and any other level or a null rv.ld leaves jTextPaneerr unchanged.
					if(rv.ld!=null && rv.ld.getRaidLevel()==2)
      				{
        				rv.jTextPaneerr.setText(
          					"1.Determine which drive has\n"
        				  + "  failed by looking at the error\n"
        				  + "  LEDs to the left of each drive\n"
        				  + "  bay. The failed drive red\n"
        				  + "  failure LED should be lit.\n"
        				  + "2.To remove a drive, open the\n"
        				  + "  security door, press the tray\n"
        				  + "  latch button to release the\n"
        				  + "  catch and pull the latch until\n"
        				  + "  the drive is fully released,\n"
        				  + "  then gently slide the drive\n"
        				  + "  out.\n"
        				  + "3.Next, remove all four mounting\n"
        				  + "  screws.\n"
        				  + "4.Then flip the drive over and\n"
        				  + "  disconnect the power and data\n"
        				  + "  cables.\n"
        				  + "5.Install a new drive by\n"
        				  + "  repeating steps 2~4 in reverse\n"
        				  + "  order (4, 3, 2).");
      				}
      				else if(rv.ld!=null
                		   && (rv.ld.getRaidLevel()==3
                		   ||rv.ld.getRaidLevel()==4
                		   ||rv.ld.getRaidLevel()==6))
      				{
        				// Same five steps as the level 2 text, followed by the rebuild step.
        				rv.jTextPaneerr.setText(
          				  "1.Determine which drive has\n"
        				+ "  failed by looking at the error\n"
        				+ "  LEDs to the left of each drive\n"
        				+ "  bay. The failed drive red\n"
        				+ "  failure LED should be lit.\n"
        				+ "2.To remove a drive, open the\n"
        				+ "  security door, press the tray\n"
        				+ "  latch button to release the\n"
        				+ "  catch and pull the latch until\n"
        				+ "  the drive is fully released,\n"
        				+ "  then gently slide the drive\n"
        				+ "  out.\n"
        				+ "3.Next, remove all four mounting\n"
        				+ "  screws.\n"
        				+ "4.Then flip the drive over and\n"
        				+ "  disconnect the power and data\n"
        				+ "  cables.\n"
        				+ "5.Install a new drive by\n"
        				+ "  repeating steps 2~4 in reverse\n"
        				+ "  order (4, 3, 2).\n"
        				+ "6.The status display should\n"
        				+ "  indicate that a rebuild is in\n"
        				+ "  process.");
      				}
				}

			  	// Picks the view's label text for this disk; each string keeps its own trailing
			  	// spaces, which are stored exactly as written.
			  	switch(status)
			  	{
				  case 0:  rv.statusstring="Spare       ";break;
				  case 1:  rv.statusstring="On-Line   ";break;
				  case 2:  rv.statusstring="Spare       ";break;
				  case 3:  rv.statusstring="Spare       ";break;
				  case 4:  rv.statusstring ="Creating  ";break;
				  case 5:  rv.statusstring="Rebuilding";break;
				  case 6:  rv.statusstring="Add           ";break;
				  case 9:  rv.statusstring ="Spare      ";break;
				  case 17: rv.statusstring ="Cloning   ";break;
				  case 18: rv.statusstring="Clone     ";break;
				  case 19: rv.statusstring="Copying   ";break;
				  case 63:  rv.statusstring="Absent    ";break;
				  case 252: rv.statusstring="Missing    ";break;
				  case 253: rv.statusstring="Missing    ";break;
				  case 254: rv.statusstring="Missing    ";break;
				  case 255: rv.statusstring="Failed    ";break;
				  // A status outside the listed cases falls back to the Spare label.
				  default: rv.statusstring="Spare       ";break;
				}
			// A disk reporting size -1 is shown as Error whatever its status; this check runs
			// after the switch, so it overrides it.
			if(rv.dsk.getSize()==-1) rv.statusstring="Error    ";
			}
		}

                    // Marks the expansion list complete again; it is reached only if the walk did
                    // not throw.
                    rv.readyexp=true;

                    // The count field is made read-only and disabled in every outcome; this method
                    // uses it only to show one of three messages.
                    rv.expnewPwd.setEditable(false);
                    rv.expnewPwd.setEnabled(false);

    				  // There are three outcomes: no rv.ld gives the no-RAID message; rv.ld with
    				  // no collected disks gives the no-disks message; otherwise the count is
    				  // shown and rv.expverPwd is opened for input.
    				  if(rv.ld==null)
    				  {
      					rv.expnewPwd.setText(" No RAID Defined! ");
      					rv.expverPwd.setEnabled(false);
      					rv.expverPwd.setEditable(false);
    				  }
    				  else
    				  {
    				  	// Checked only when rv.ld exists, so with rv.ld null the no-RAID message
    				  	// wins even if disks were collected.
    				  	if(rv.expindex==0)
    				  	{
	                        rv.expnewPwd.setText(" No IDE disks available !");
	                        rv.expverPwd.setEnabled(false);
	                        rv.expverPwd.setEditable(false);
    				  	}
    				  	else
    				  	{
                        	// The count is padded with one space on each side; for example, three
                        	// collected disks show " 3 ".
                        	rv.expnewPwd.setText(" ".concat(String.valueOf(rv.expindex)).concat(" "));
                        	rv.expverPwd.setEnabled(true);
                        	rv.expverPwd.setEditable(true);
    				  	}
    	 			  }
    }

	/**
	 * Takes the same steps as mktlogo in the same order, including the six channel flags, the
	 * RAID-level failure texts and the expansion field outcomes; keeping the two alike means
	 * editing both.
	 */
	public void mktlogoIFTR6(){
		int 	onlinedrive=0 ,sparedrive=0;
    	// Only channel numbers 1 to 6 have a flag in this method.
    	boolean isdisk1=false,isdisk2=false,isdisk3=false,isdisk4=false,isdisk5=false,isdisk6=false;

        // wait while an expansion is being started
        while(rv.startexp){
          	System.out.println("0908 : startexploop");
          	try
          	{
            	// Same unbounded one-second wait as in mktlogo; the scan cannot begin while
            	// rv.startexp stays true.
            	Thread.sleep(1000);
          	}catch(Exception eg)
          	{eg.printStackTrace();}
        }
        // Held false until the walk finishes.
        rv.readyexp=false;

    	Vector dskVect = new Vector();
    	Vector chlVect = new Vector();
    	chlVect = ctlr.getScsiChannelList();

		// Cleared before the walk, so a scan that finds no qualifying disk leaves rv.expindex at 0
		// and every slot null.
		rv.expsize  =0;
		rv.expindex =0;
		rv.expdisk[0]=null;
		rv.expdisk[1]=null;
		rv.expdisk[2]=null;
		rv.expdisk[3]=null;
		rv.expdisk[4]=null;
		rv.expdisk[5]=null;
		rv.expdisk[6]=null;
		rv.expdisk[7]=null;

		rv.displaydrivescount++;
        // All-clear start; any busy or failed disk below changes these static flags for the rest
        // of the scan.
        RaidView.isready=true;
        RaidView.iserror=false;
        RaidView.isbusy =false;
        rv.diskerror=false;

		for(int j=0; j<chlVect.size(); j++){
			Channel chl=(Channel)chlVect.elementAt(j);
			dskVect = chl.getScsiDeviceList(-1);
			Enumeration d=dskVect.elements();
			while(d.hasMoreElements()){
			 int ch = 1;
			  // The current disk is kept in rv.dsk, so it outlives the loop.
			  rv.dsk =(Disk)d.nextElement();
			  // firmware 1.1x / 1.21 report the channel without offset
			  if( ctlr.getFwVersion().toString().regionMatches(0, "1.1", 0, 3) || ctlr.getFwVersion().toString().regionMatches(0, "1.21", 0, 4) )
			   ch = rv.dsk.getPhysicalChannelId();
			  else
			   ch = rv.dsk.getPhysicalChannelId()-1;
			  	int id = rv.dsk.getScsiId();
			  	int status=rv.dsk.getStatus();

				// Example: physical channel id 7 gives ch 6, which is flagged, unless the firmware
				// string starts with 1.1 or 1.21; in that case ch is 7 and matches no case here.
				switch(ch) {
					case 1: isdisk1=true; break;
					case 2: isdisk2=true; break;
					case 3: isdisk3=true; break;
					case 4: isdisk4=true; break;
					case 5: isdisk5=true; break;
					case 6: isdisk6=true; break;
				}

			  if(rv.DISKSTATUS){
			  System.out.println(
			  	String.valueOf(chl).concat("    id : ").
			  	concat(String.valueOf(id)).concat("   status : ").
			  	concat(String.valueOf(status)) );
				}

				// collect the disks usable for expansion
				switch(status) {
					// Only statuses 0, 2, 3 and 9 are appended; expindex advances by one for each,
					// in walk order.
					case 0: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 2: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 3: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 9: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
				}

			  // Counting and flag switch, identical to mktlogo: spare and on-line tallies, busy
			  // for Creating, Rebuilding, Add and Copying, and error flags for Absent, Missing and
			  // Failed.
			  switch(status)
			  	{
				  case 0: rv.iscreate=false;sparedrive++;break;
				  case 1: rv.iscreate=false;onlinedrive++;break;
				  case 2: rv.iscreate=false;sparedrive++;break;
				  case 3: rv.iscreate=false;sparedrive++;break;
				  case 4: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 5: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 6: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 9: rv.iscreate=false;sparedrive++;break;

				  case 17: break;// clone
				  case 18: break;// clone
				  case 19: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;
				  // Error statuses set flags that persist for every later disk in this scan.
				  case 63:  rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 252: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 253: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 254: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 255: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  default: rv.iscreate=false;break;
				}
				// Totals are copied after each disk, so they are final once the walk ends.
				rv.finalonlinedrive=onlinedrive;
			 	rv.finalsparedrive=sparedrive;

				rv.diskshow=false;
			   	// Once rv.diskerror is true and RaidView.num is zero or more, this block runs for
			   	// that disk and every later one.
			   	if((RaidView.num >= 0) && (rv.diskerror == true) )
			   	{
					rv.diskshow=true;
					rv.jLabeldsta2104.setText("   IDE Drive Failed");
					RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
					rv.updateEnclosure2();
					
					// Level 2 gets the five-step text; levels 3, 4 and 6 get the six-step text; a
					// null rv.ld or any other level keeps the previous text.
					if(rv.ld!=null && rv.ld.getRaidLevel()==2)
      				{
        				rv.jTextPaneerr.setText(
          					"1.Determine which drive has\n"
        				  + "  failed by looking at the error\n"
        				  + "  LEDs to the left of each drive\n"
        				  + "  bay. The failed drive red\n"
        				  + "  failure LED should be lit.\n"
        				  + "2.To remove a drive, open the\n"
        				  + "  security door, press the tray\n"
        				  + "  latch button to release the\n"
        				  + "  catch and pull the latch until\n"
        				  + "  the drive is fully released,\n"
        				  + "  then gently slide the drive\n"
        				  + "  out.\n"
        				  + "3.Next, remove all four mounting\n"
        				  + "  screws.\n"
        				  + "4.Then flip the drive over and\n"
        				  + "  disconnect the power and data\n"
        				  + "  cables.\n"
        				  + "5.Install a new drive by\n"
        				  + "  repeating steps 2~4 in reverse\n"
        				  + "  order (4, 3, 2).");
      				}
      				else if(rv.ld!=null
                		   && (rv.ld.getRaidLevel()==3
                		   ||rv.ld.getRaidLevel()==4
                		   ||rv.ld.getRaidLevel()==6))
      				{
        				// Six-step text ending with the rebuild step.
        				rv.jTextPaneerr.setText(
          				  "1.Determine which drive has\n"
        				+ "  failed by looking at the error\n"
        				+ "  LEDs to the left of each drive\n"
        				+ "  bay. The failed drive red\n"
        				+ "  failure LED should be lit.\n"
        				+ "2.To remove a drive, open the\n"
        				+ "  security door, press the tray\n"
        				+ "  latch button to release the\n"
        				+ "  catch and pull the latch until\n"
        				+ "  the drive is fully released,\n"
        				+ "  then gently slide the drive\n"
        				+ "  out.\n"
        				+ "3.Next, remove all four mounting\n"
        				+ "  screws.\n"
        				+ "4.Then flip the drive over and\n"
        				+ "  disconnect the power and data\n"
        				+ "  cables.\n"
        				+ "5.Install a new drive by\n"
        				+ "  repeating steps 2~4 in reverse\n"
        				+ "  order (4, 3, 2).\n"
        				+ "6.The status display should\n"
        				+ "  indicate that a rebuild is in\n"
        				+ "  process.");
      				}
				}

			  	// Sets the label text for this disk; only the last disk's text remains after the
			  	// walk.
			  	switch(status)
			  	{
				  case 0:  rv.statusstring="Spare       ";break;
				  case 1:  rv.statusstring="On-Line   ";break;
				  case 2:  rv.statusstring="Spare       ";break;
				  case 3:  rv.statusstring="Spare       ";break;
				  case 4:  rv.statusstring ="Creating  ";break;
				  case 5:  rv.statusstring="Rebuilding";break;
				  case 6:  rv.statusstring="Add           ";break;
				  case 9:  rv.statusstring ="Spare      ";break;
				  case 17: rv.statusstring ="Cloning   ";break;
				  case 18: rv.statusstring="Clone     ";break;
				  case 19: rv.statusstring="Copying   ";break;
				  case 63:  rv.statusstring="Absent    ";break;
				  case 252: rv.statusstring="Missing    ";break;
				  case 253: rv.statusstring="Missing    ";break;
				  case 254: rv.statusstring="Missing    ";break;
				  case 255: rv.statusstring="Failed    ";break;
				  default: rv.statusstring="Spare       ";break;
				}
			// Size -1 overrides the label chosen above.
			if(rv.dsk.getSize()==-1) rv.statusstring="Error    ";
			}
		}

                    // Set only after the walk, so it stays false if the walk throws.
                    rv.readyexp=true;

                    rv.expnewPwd.setEditable(false);
                    rv.expnewPwd.setEnabled(false);

    				  if(rv.ld==null)
    				  {
      					rv.expnewPwd.setText(" No RAID Defined! ");
      					rv.expverPwd.setEnabled(false);
      					rv.expverPwd.setEditable(false);
    				  }
    				  else
    				  {
    				  	// Reached only when rv.ld is non-null; zero collected disks keep
    				  	// rv.expverPwd disabled.
    				  	if(rv.expindex==0)
    				  	{
	                        rv.expnewPwd.setText(" No IDE disks available !");
	                        rv.expverPwd.setEnabled(false);
	                        rv.expverPwd.setEditable(false);
    				  	}
    				  	else
    				  	{
                        	// Example: two collected disks show " 2 " and enable rv.expverPwd.
                        	rv.expnewPwd.setText(" ".concat(String.valueOf(rv.expindex)).concat(" "));
                        	rv.expverPwd.setEnabled(true);
                        	rv.expverPwd.setEditable(true);
    				  	}
    	 			  }
    }


	/**
	 * Same scan as mktlogo, but the channel switch also has cases for channel numbers 7 and 8;
	 * counting, flags, failure texts and expansion outcomes are unchanged.
	 */
	public void mktlogoIFTT8(){
		int 	onlinedrive=0 ,sparedrive=0;
    	// Eight channel flags, one per channel number 1 to 8.
    	boolean isdisk1=false,isdisk2=false,isdisk3=false,isdisk4=false,isdisk5=false,isdisk6=false,isdisk7=false,isdisk8=false;

        // wait while an expansion is being started
        while(rv.startexp){
          	System.out.println("0908 : startexploop");
          	try
          	{
            	// Sleeps one second per pass; the loop exits only when rv.startexp turns false.
            	Thread.sleep(1000);
          	}catch(Exception eg)
          	{eg.printStackTrace();}
        }
        // Kept false until every disk has been processed.
        rv.readyexp=false;

    	Vector dskVect = new Vector();
    	Vector chlVect = new Vector();
    	chlVect = ctlr.getScsiChannelList();

		// Expansion state is zeroed before the walk so a previous scan's disks are not carried
		// over.
		rv.expsize  =0;
		rv.expindex =0;
		rv.expdisk[0]=null;
		rv.expdisk[1]=null;
		rv.expdisk[2]=null;
		rv.expdisk[3]=null;
		rv.expdisk[4]=null;
		rv.expdisk[5]=null;
		rv.expdisk[6]=null;
		rv.expdisk[7]=null;

		// Counts calls, not disks.
		rv.displaydrivescount++;
        // Static flags start all-clear and only the walk can change them.
        RaidView.isready=true;
        RaidView.iserror=false;
        RaidView.isbusy =false;
        rv.diskerror=false;

		for(int j=0; j<chlVect.size(); j++){
			Channel chl=(Channel)chlVect.elementAt(j);
			// Fetched anew for each channel with the argument -1; each element is cast to Disk.
			dskVect = chl.getScsiDeviceList(-1);
			Enumeration d=dskVect.elements();
			while(d.hasMoreElements()){
			 int ch = 1;
			  rv.dsk =(Disk)d.nextElement();
			  // firmware 1.1x / 1.21 report the channel without offset
			  if( ctlr.getFwVersion().toString().regionMatches(0, "1.1", 0, 3) || ctlr.getFwVersion().toString().regionMatches(0, "1.21", 0, 4) )
			   ch = rv.dsk.getPhysicalChannelId();
			  else
			   ch = rv.dsk.getPhysicalChannelId()-1;
			  	int id = rv.dsk.getScsiId();
			  	int status=rv.dsk.getStatus();

				// Example: physical channel id 8 gives ch 8 when the firmware string starts with
				// 1.1 or 1.21, and ch 7 otherwise; both are flagged in this method.
				switch(ch) {
					case 1: isdisk1=true; break;
					case 2: isdisk2=true; break;
					case 3: isdisk3=true; break;
					case 4: isdisk4=true; break;
					case 5: isdisk5=true; break;
					case 6: isdisk6=true; break;
					case 7: isdisk7=true; break;
					case 8: isdisk8=true; break;
				}

			  if(rv.DISKSTATUS){
			  System.out.println(
			  	String.valueOf(chl).concat("    id : ").
			  	concat(String.valueOf(id)).concat("   status : ").
			  	concat(String.valueOf(status)) );
				}

				// collect the disks usable for expansion
				switch(status) {
					// Collection order follows channel order then disk order; statuses 1, 3 and 2
					// in that order give expindex 2 and fill expdisk[0] and expdisk[1].
					case 0: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 2: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 3: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 9: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
				}

			  switch(status)
			  	{
				  case 0: rv.iscreate=false;sparedrive++;break;
				  case 1: rv.iscreate=false;onlinedrive++;break;
				  case 2: rv.iscreate=false;sparedrive++;break;
				  case 3: rv.iscreate=false;sparedrive++;break;
				  // Busy branch: orange "o" on both yellow indicator labels, black caption, and
				  // RaidView.isbusy left true for the rest of the scan.
				  case 4: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 5: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 6: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 9: rv.iscreate=false;sparedrive++;break;

				  case 17: break;// clone
				  case 18: break;// clone
				  case 19: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;
				  // Absent, Missing and Failed statuses lower RaidView.isready and raise both
				  // error flags.
				  case 63:  rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 252: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 253: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 254: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 255: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  default: rv.iscreate=false;break;
				}
				// Running totals, final after the last disk.
				rv.finalonlinedrive=onlinedrive;
			 	rv.finalsparedrive=sparedrive;

				rv.diskshow=false;
			   	// Fires for the failing disk and each disk after it, as long as RaidView.num is
			   	// zero or more.
			   	if((RaidView.num >= 0) && (rv.diskerror == true) )
			   	{
					rv.diskshow=true;
					rv.jLabeldsta2104.setText("   IDE Drive Failed");
					RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
					rv.updateEnclosure2();
					
					// Text chosen by RAID level exactly as in mktlogo.
					if(rv.ld!=null && rv.ld.getRaidLevel()==2)
      				{
        				rv.jTextPaneerr.setText(
          					"1.Determine which drive has\n"
        				  + "  failed by looking at the error\n"
        				  + "  LEDs to the left of each drive\n"
        				  + "  bay. The failed drive red\n"
        				  + "  failure LED should be lit.\n"
        				  + "2.To remove a drive, open the\n"
        				  + "  security door, press the tray\n"
        				  + "  latch button to release the\n"
        				  + "  catch and pull the latch until\n"
        				  + "  the drive is fully released,\n"
        				  + "  then gently slide the drive\n"
        				  + "  out.\n"
        				  + "3.Next, remove all four mounting\n"
        				  + "  screws.\n"
        				  + "4.Then flip the drive over and\n"
        				  + "  disconnect the power and data\n"
        				  + "  cables.\n"
        				  + "5.Install a new drive by\n"
        				  + "  repeating steps 2~4 in reverse\n"
        				  + "  order (4, 3, 2).");
      				}
      				else if(rv.ld!=null
                		   && (rv.ld.getRaidLevel()==3
                		   ||rv.ld.getRaidLevel()==4
                		   ||rv.ld.getRaidLevel()==6))
      				{
        				// Six-step replacement text for levels 3, 4 and 6.
        				rv.jTextPaneerr.setText(
          				  "1.Determine which drive has\n"
        				+ "  failed by looking at the error\n"
        				+ "  LEDs to the left of each drive\n"
        				+ "  bay. The failed drive red\n"
        				+ "  failure LED should be lit.\n"
        				+ "2.To remove a drive, open the\n"
        				+ "  security door, press the tray\n"
        				+ "  latch button to release the\n"
        				+ "  catch and pull the latch until\n"
        				+ "  the drive is fully released,\n"
        				+ "  then gently slide the drive\n"
        				+ "  out.\n"
        				+ "3.Next, remove all four mounting\n"
        				+ "  screws.\n"
        				+ "4.Then flip the drive over and\n"
        				+ "  disconnect the power and data\n"
        				+ "  cables.\n"
        				+ "5.Install a new drive by\n"
        				+ "  repeating steps 2~4 in reverse\n"
        				+ "  order (4, 3, 2).\n"
        				+ "6.The status display should\n"
        				+ "  indicate that a rebuild is in\n"
        				+ "  process.");
      				}
				}

			  	// Label switch shared with the other scans; only the last disk's label survives
			  	// the walk.
			  	switch(status)
			  	{
				  case 0:  rv.statusstring="Spare       ";break;
				  case 1:  rv.statusstring="On-Line   ";break;
				  case 2:  rv.statusstring="Spare       ";break;
				  case 3:  rv.statusstring="Spare       ";break;
				  case 4:  rv.statusstring ="Creating  ";break;
				  case 5:  rv.statusstring="Rebuilding";break;
				  case 6:  rv.statusstring="Add           ";break;
				  case 9:  rv.statusstring ="Spare      ";break;
				  case 17: rv.statusstring ="Cloning   ";break;
				  case 18: rv.statusstring="Clone     ";break;
				  case 19: rv.statusstring="Copying   ";break;
				  case 63:  rv.statusstring="Absent    ";break;
				  case 252: rv.statusstring="Missing    ";break;
				  case 253: rv.statusstring="Missing    ";break;
				  case 254: rv.statusstring="Missing    ";break;
				  case 255: rv.statusstring="Failed    ";break;
				  default: rv.statusstring="Spare       ";break;
				}
			// Size -1 forces the Error label.
			if(rv.dsk.getSize()==-1) rv.statusstring="Error    ";
			}
		}

                    // Expansion data is marked ready again after the walk.
                    rv.readyexp=true;

                    rv.expnewPwd.setEditable(false);
                    rv.expnewPwd.setEnabled(false);

    				  if(rv.ld==null)
    				  {
      					rv.expnewPwd.setText(" No RAID Defined! ");
      					rv.expverPwd.setEnabled(false);
      					rv.expverPwd.setEditable(false);
    				  }
    				  else
    				  {
    				  	// With rv.ld present, the collected count decides whether rv.expverPwd
    				  	// accepts input.
    				  	if(rv.expindex==0)
    				  	{
	                        rv.expnewPwd.setText(" No IDE disks available !");
	                        rv.expverPwd.setEnabled(false);
	                        rv.expverPwd.setEditable(false);
    				  	}
    				  	else
    				  	{
                        	// Shows the count padded by single spaces and opens rv.expverPwd.
                        	rv.expnewPwd.setText(" ".concat(String.valueOf(rv.expindex)).concat(" "));
                        	rv.expverPwd.setEnabled(true);
                        	rv.expverPwd.setEditable(true);
    				  	}
    	 			  }
    }

	/**
	 * Matches mktlogoIFTT8 step for step, tracking channel numbers 1 to 8; only the brace layout
	 * of the debug print differs.
	 */
	public void mktlogoIFTR8(){
		int 	onlinedrive=0 ,sparedrive=0;
    	boolean isdisk1=false,isdisk2=false,isdisk3=false,isdisk4=false,isdisk5=false,isdisk6=false,isdisk7=false,isdisk8=false;

        // wait while an expansion is being started
        while(rv.startexp){
          	System.out.println("0908 : startexploop");
          	try
          	{
            	// One-second polling of rv.startexp with no upper bound.
            	Thread.sleep(1000);
          	}catch(Exception eg)
          	{eg.printStackTrace();}
        }
        // Held false while the walk rebuilds the expansion list.
        rv.readyexp=false;

    	Vector dskVect = new Vector();
    	Vector chlVect = new Vector();
    	chlVect = ctlr.getScsiChannelList();

		// rv.expsize is zeroed and rv.expindex restarts at 0, so slot filling begins from index 0.
		rv.expsize  =0;
		rv.expindex =0;
		rv.expdisk[0]=null;
		rv.expdisk[1]=null;
		rv.expdisk[2]=null;
		rv.expdisk[3]=null;
		rv.expdisk[4]=null;
		rv.expdisk[5]=null;
		rv.expdisk[6]=null;
		rv.expdisk[7]=null;

		rv.displaydrivescount++;
        RaidView.isready=true;
        RaidView.iserror=false;
        RaidView.isbusy =false;
        rv.diskerror=false;

		// Outer loop over channels; an empty channel list leaves the previous scan's counts and
		// label in place.
		for(int j=0; j<chlVect.size(); j++){
			Channel chl=(Channel)chlVect.elementAt(j);
			dskVect = chl.getScsiDeviceList(-1);
			Enumeration d=dskVect.elements();
			while(d.hasMoreElements()){
			 int ch = 1;
			  rv.dsk =(Disk)d.nextElement();
			  // firmware 1.1x / 1.21 report the channel without offset
			  if( ctlr.getFwVersion().toString().regionMatches(0, "1.1", 0, 3) || ctlr.getFwVersion().toString().regionMatches(0, "1.21", 0, 4) )
			   ch = rv.dsk.getPhysicalChannelId();
			  else
			   ch = rv.dsk.getPhysicalChannelId()-1;
			  	int id = rv.dsk.getScsiId();
			  	int status=rv.dsk.getStatus();

				// Channel numbers 1 to 8 each set a flag; 0 or anything above 8 sets none.
				switch(ch) {
					case 1: isdisk1=true; break;
					case 2: isdisk2=true; break;
					case 3: isdisk3=true; break;
					case 4: isdisk4=true; break;
					case 5: isdisk5=true; break;
					case 6: isdisk6=true; break;
					case 7: isdisk7=true; break;
					case 8: isdisk8=true; break;
				}

			  // Debug print guarded by rv.DISKSTATUS, with the same fields as the other scans.
			  if(rv.DISKSTATUS)
			  {
			  	System.out.println(
			  	String.valueOf(chl).concat("    id : ").
			  	concat(String.valueOf(id)).concat("   status : ").
			  	concat(String.valueOf(status)) );
			  }

				// collect the disks usable for expansion
				switch(status) {
					// Statuses 0, 2, 3 and 9 are collected into rv.expdisk in walk order.
					case 0: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 2: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 3: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 9: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
				}

			  switch(status)
			  	{
				  case 0: rv.iscreate=false;sparedrive++;break;
				  case 1: rv.iscreate=false;onlinedrive++;break;
				  case 2: rv.iscreate=false;sparedrive++;break;
				  case 3: rv.iscreate=false;sparedrive++;break;
				  // Statuses 4, 5, 6 and 19 mark the scan busy and paint the yellow indicators
				  // orange.
				  case 4: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 5: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 6: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 9: rv.iscreate=false;sparedrive++;break;

				  case 17: break;// clone
				  case 18: break;// clone
				  case 19: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;
				  // Error statuses make the failure block below run for this disk and every later
				  // one.
				  case 63:  rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 252: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 253: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 254: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 255: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  default: rv.iscreate=false;break;
				}
				// Totals copied after each disk.
				rv.finalonlinedrive=onlinedrive;
			 	rv.finalsparedrive=sparedrive;

				rv.diskshow=false;
			   	// Failure block, gated by rv.diskerror and RaidView.num being zero or more.
			   	if((RaidView.num >= 0) && (rv.diskerror == true) )
			   	{
					rv.diskshow=true;
					rv.jLabeldsta2104.setText("   IDE Drive Failed");
					RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
					rv.updateEnclosure2();
					
					// Level 2, levels 3, 4 and 6, or no change, by RAID level.
					if(rv.ld!=null && rv.ld.getRaidLevel()==2)
      				{
        				rv.jTextPaneerr.setText(
          					"1.Determine which drive has\n"
        				  + "  failed by looking at the error\n"
        				  + "  LEDs to the left of each drive\n"
        				  + "  bay. The failed drive red\n"
        				  + "  failure LED should be lit.\n"
        				  + "2.To remove a drive, open the\n"
        				  + "  security door, press the tray\n"
        				  + "  latch button to release the\n"
        				  + "  catch and pull the latch until\n"
        				  + "  the drive is fully released,\n"
        				  + "  then gently slide the drive\n"
        				  + "  out.\n"
        				  + "3.Next, remove all four mounting\n"
        				  + "  screws.\n"
        				  + "4.Then flip the drive over and\n"
        				  + "  disconnect the power and data\n"
        				  + "  cables.\n"
        				  + "5.Install a new drive by\n"
        				  + "  repeating steps 2~4 in reverse\n"
        				  + "  order (4, 3, 2).");
      				}
      				else if(rv.ld!=null
                		   && (rv.ld.getRaidLevel()==3
                		   ||rv.ld.getRaidLevel()==4
                		   ||rv.ld.getRaidLevel()==6))
      				{
        				rv.jTextPaneerr.setText(
          				  "1.Determine which drive has\n"
        				+ "  failed by looking at the error\n"
        				+ "  LEDs to the left of each drive\n"
        				+ "  bay. The failed drive red\n"
        				+ "  failure LED should be lit.\n"
        				+ "2.To remove a drive, open the\n"
        				+ "  security door, press the tray\n"
        				+ "  latch button to release the\n"
        				+ "  catch and pull the latch until\n"
        				+ "  the drive is fully released,\n"
        				+ "  then gently slide the drive\n"
        				+ "  out.\n"
        				+ "3.Next, remove all four mounting\n"
        				+ "  screws.\n"
        				+ "4.Then flip the drive over and\n"
        				+ "  disconnect the power and data\n"
        				+ "  cables.\n"
        				+ "5.Install a new drive by\n"
        				+ "  repeating steps 2~4 in reverse\n"
        				+ "  order (4, 3, 2).\n"
        				+ "6.The status display should\n"
        				+ "  indicate that a rebuild is in\n"
        				+ "  process.");
      				}
				}

			  	// Label text for this disk.
			  	switch(status)
			  	{
				  case 0:  rv.statusstring="Spare       ";break;
				  case 1:  rv.statusstring="On-Line   ";break;
				  case 2:  rv.statusstring="Spare       ";break;
				  case 3:  rv.statusstring="Spare       ";break;
				  case 4:  rv.statusstring ="Creating  ";break;
				  case 5:  rv.statusstring="Rebuilding";break;
				  case 6:  rv.statusstring="Add           ";break;
				  case 9:  rv.statusstring ="Spare      ";break;
				  case 17: rv.statusstring ="Cloning   ";break;
				  case 18: rv.statusstring="Clone     ";break;
				  case 19: rv.statusstring="Copying   ";break;
				  case 63:  rv.statusstring="Absent    ";break;
				  case 252: rv.statusstring="Missing    ";break;
				  case 253: rv.statusstring="Missing    ";break;
				  case 254: rv.statusstring="Missing    ";break;
				  case 255: rv.statusstring="Failed    ";break;
				  default: rv.statusstring="Spare       ";break;
				}
			// Size -1 wins over any status label.
			if(rv.dsk.getSize()==-1) rv.statusstring="Error    ";
			}
		}

                    // Ready flag restored only after the walk.
                    rv.readyexp=true;

                    rv.expnewPwd.setEditable(false);
                    rv.expnewPwd.setEnabled(false);

    				  if(rv.ld==null)
    				  {
      					rv.expnewPwd.setText(" No RAID Defined! ");
      					rv.expverPwd.setEnabled(false);
      					rv.expverPwd.setEditable(false);
    				  }
    				  else
    				  {
    				  	// Zero collected disks leave rv.expverPwd disabled even with rv.ld
    				  	// present.
    				  	if(rv.expindex==0)
    				  	{
	                        rv.expnewPwd.setText(" No IDE disks available !");
	                        rv.expverPwd.setEnabled(false);
	                        rv.expverPwd.setEditable(false);
    				  	}
    				  	else
    				  	{
                        	// Count shown with one space on each side.
                        	rv.expnewPwd.setText(" ".concat(String.valueOf(rv.expindex)).concat(" "));
                        	rv.expverPwd.setEnabled(true);
                        	rv.expverPwd.setEditable(true);
    				  	}
    	 			  }
    }



	/**
	 * Eight-channel scan with the same waiting, counting, flags and expansion outcomes as
	 * mktlogoIFTT8, but on a failure it writes a single one-line message whatever the RAID level.
	 */
	public void mktlogo8(){
		int 	onlinedrive=0 ,sparedrive=0;
    	// Flags for channel numbers 1 to 8, local to this call.
    	boolean isdisk1=false,isdisk2=false,isdisk3=false,isdisk4=false,isdisk5=false,isdisk6=false,isdisk7=false,isdisk8=false;

        // wait while an expansion is being started
        while(rv.startexp){
          	System.out.println("0908 : startexploop");
          	try
          	{
            	// Same unbounded one-second wait on rv.startexp.
            	Thread.sleep(1000);
          	}catch(Exception eg)
          	{eg.printStackTrace();}
        }
        // Held false until the walk ends.
        rv.readyexp=false;

    	Vector dskVect = new Vector();
    	Vector chlVect = new Vector();
    	chlVect = ctlr.getScsiChannelList();

		// Expansion slots and counters are cleared so the walk refills them from index 0.
		rv.expsize  =0;
		rv.expindex =0;
		rv.expdisk[0]=null;
		rv.expdisk[1]=null;
		rv.expdisk[2]=null;
		rv.expdisk[3]=null;
		rv.expdisk[4]=null;
		rv.expdisk[5]=null;
		rv.expdisk[6]=null;
		rv.expdisk[7]=null;

		rv.displaydrivescount++;
        // Static flags reset to all-clear; busy or failed disks below change them for the rest of
        // the scan.
        RaidView.isready=true;
        RaidView.iserror=false;
        RaidView.isbusy =false;
        rv.diskerror=false;

		for(int j=0; j<chlVect.size(); j++){
			Channel chl=(Channel)chlVect.elementAt(j);
			dskVect = chl.getScsiDeviceList(-1);
			Enumeration d=dskVect.elements();
			while(d.hasMoreElements()){
			 int ch = 1;
			  // rv.dsk is left pointing at the last disk seen.
			  rv.dsk =(Disk)d.nextElement();
			  // firmware 1.1x / 1.21 report the channel without offset
			  if( ctlr.getFwVersion().toString().regionMatches(0, "1.1", 0, 3) || ctlr.getFwVersion().toString().regionMatches(0, "1.21", 0, 4) )
			   ch = rv.dsk.getPhysicalChannelId();
			  else
			   ch = rv.dsk.getPhysicalChannelId()-1;
			  	int id = rv.dsk.getScsiId();
			  	int status=rv.dsk.getStatus();

				// Example: physical channel id 2 gives ch 2 when the firmware string starts with
				// 1.1 or 1.21, and ch 1 otherwise.
				switch(ch) {
					case 1: isdisk1=true; break;
					case 2: isdisk2=true; break;
					case 3: isdisk3=true; break;
					case 4: isdisk4=true; break;
					case 5: isdisk5=true; break;
					case 6: isdisk6=true; break;
					case 7: isdisk7=true; break;
					case 8: isdisk8=true; break;
				}

			  if(rv.DISKSTATUS){
			  System.out.println(
			  	String.valueOf(chl).concat("    id : ").
			  	concat(String.valueOf(id)).concat("   status : ").
			  	concat(String.valueOf(status)) );
				}

				// collect the disks usable for expansion
				switch(status) {
					// Statuses 0, 2, 3 and 9 are appended to rv.expdisk.
					case 0: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 2: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 3: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 9: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
				}

			  switch(status)
			  	{
				  case 0: rv.iscreate=false;sparedrive++;break;
				  case 1: rv.iscreate=false;onlinedrive++;break;
				  case 2: rv.iscreate=false;sparedrive++;break;
				  case 3: rv.iscreate=false;sparedrive++;break;
				  // Busy branch shared by statuses 4, 5, 6 and 19.
				  case 4: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 5: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 6: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 9: rv.iscreate=false;sparedrive++;break;

				  case 17: break;// clone
				  case 18: break;// clone
				  case 19: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;
				  // Error statuses set the flags that drive the failure block.
				  case 63:  rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 252: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 253: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 254: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 255: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  default: rv.iscreate=false;break;
				}
				// Totals final after the last disk.
				rv.finalonlinedrive=onlinedrive;
			 	rv.finalsparedrive=sparedrive;

				rv.diskshow=false;
			   	// Runs for the failing disk and every later one while RaidView.num is zero or
			   	// more.
			   	if((RaidView.num >= 0) && (rv.diskerror == true) )
			   	{
					rv.diskshow=true;
					rv.jLabeldsta2104.setText("   IDE Drive Failed");
					RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
					rv.updateEnclosure2();
					
        				// Written without reading rv.ld, so the message appears even when no RAID
        				// level is available, and it is the same for every level.
        				rv.jTextPaneerr.setText("1.Please check Disk.");

				}

			  	// Label text for this disk, overwritten by each later disk.
			  	switch(status)
			  	{
				  case 0:  rv.statusstring="Spare       ";break;
				  case 1:  rv.statusstring="On-Line   ";break;
				  case 2:  rv.statusstring="Spare       ";break;
				  case 3:  rv.statusstring="Spare       ";break;
				  case 4:  rv.statusstring ="Creating  ";break;
				  case 5:  rv.statusstring="Rebuilding";break;
				  case 6:  rv.statusstring="Add           ";break;
				  case 9:  rv.statusstring ="Spare      ";break;
				  case 17: rv.statusstring ="Cloning   ";break;
				  case 18: rv.statusstring="Clone     ";break;
				  case 19: rv.statusstring="Copying   ";break;
				  case 63:  rv.statusstring="Absent    ";break;
				  case 252: rv.statusstring="Missing    ";break;
				  case 253: rv.statusstring="Missing    ";break;
				  case 254: rv.statusstring="Missing    ";break;
				  case 255: rv.statusstring="Failed    ";break;
				  default: rv.statusstring="Spare       ";break;
				}
			// Size -1 forces the Error label.
			if(rv.dsk.getSize()==-1) rv.statusstring="Error    ";
			}
		}

                    // Ready flag restored after the walk.
                    rv.readyexp=true;

                    rv.expnewPwd.setEditable(false);
                    rv.expnewPwd.setEnabled(false);

    				  if(rv.ld==null)
    				  {
      					rv.expnewPwd.setText(" No RAID Defined! ");
      					rv.expverPwd.setEnabled(false);
      					rv.expverPwd.setEditable(false);
    				  }
    				  else
    				  {
    				  	// Only reached with rv.ld present; the collected count decides between the
    				  	// no-disks message and the count.
    				  	if(rv.expindex==0)
    				  	{
	                        rv.expnewPwd.setText(" No IDE disks available !");
	                        rv.expverPwd.setEnabled(false);
	                        rv.expverPwd.setEditable(false);
    				  	}
    				  	else
    				  	{
                        	// Example: one collected disk shows " 1 ".
                        	rv.expnewPwd.setText(" ".concat(String.valueOf(rv.expindex)).concat(" "));
                        	rv.expverPwd.setEnabled(true);
                        	rv.expverPwd.setEditable(true);
    				  	}
    	 			  }
    }



	/**
	 * Same steps as mktlogo8: eight channel flags, and on failure the one-line message whatever
	 * the RAID level.
	 */
	public void mktlogor8(){
		int 	onlinedrive=0 ,sparedrive=0;
    	// Channel flags 1 to 8, local to this call.
    	boolean isdisk1=false,isdisk2=false,isdisk3=false,isdisk4=false,isdisk5=false,isdisk6=false,isdisk7=false,isdisk8=false;

        // wait while an expansion is being started
        while(rv.startexp){
          	System.out.println("0908 : startexploop");
          	try
          	{
            	// One-second polling while rv.startexp is true, with no upper bound.
            	Thread.sleep(1000);
          	}catch(Exception eg)
          	{eg.printStackTrace();}
        }
        // Held false through the walk.
        rv.readyexp=false;

    	Vector dskVect = new Vector();
    	Vector chlVect = new Vector();
    	chlVect = ctlr.getScsiChannelList();

		// Expansion state is cleared before refilling.
		rv.expsize  =0;
		rv.expindex =0;
		rv.expdisk[0]=null;
		rv.expdisk[1]=null;
		rv.expdisk[2]=null;
		rv.expdisk[3]=null;
		rv.expdisk[4]=null;
		rv.expdisk[5]=null;
		rv.expdisk[6]=null;
		rv.expdisk[7]=null;

		rv.displaydrivescount++;
        // Static flags start all-clear for this scan.
        RaidView.isready=true;
        RaidView.iserror=false;
        RaidView.isbusy =false;
        rv.diskerror=false;

		for(int j=0; j<chlVect.size(); j++){
			Channel chl=(Channel)chlVect.elementAt(j);
			// Device list fetched per channel with the argument -1.
			dskVect = chl.getScsiDeviceList(-1);
			Enumeration d=dskVect.elements();
			while(d.hasMoreElements()){
			 int ch = 1;
			  rv.dsk =(Disk)d.nextElement();
			  // firmware 1.1x / 1.21 report the channel without offset
			  if( ctlr.getFwVersion().toString().regionMatches(0, "1.1", 0, 3) || ctlr.getFwVersion().toString().regionMatches(0, "1.21", 0, 4) )
			   ch = rv.dsk.getPhysicalChannelId();
			  else
			   ch = rv.dsk.getPhysicalChannelId()-1;
			  	int id = rv.dsk.getScsiId();
			  	int status=rv.dsk.getStatus();

				// Channel numbers 1 to 8 are flagged; a ch outside that range sets none.
				switch(ch) {
					case 1: isdisk1=true; break;
					case 2: isdisk2=true; break;
					case 3: isdisk3=true; break;
					case 4: isdisk4=true; break;
					case 5: isdisk5=true; break;
					case 6: isdisk6=true; break;
					case 7: isdisk7=true; break;
					case 8: isdisk8=true; break;
				}

			  if(rv.DISKSTATUS){
			  System.out.println(
			  	String.valueOf(chl).concat("    id : ").
			  	concat(String.valueOf(id)).concat("   status : ").
			  	concat(String.valueOf(status)) );
				}

				// collect the disks usable for expansion
				switch(status) {
					// Statuses 0, 2, 3 and 9 are collected in walk order.
					case 0: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 2: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 3: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
					case 9: rv.expdisk[rv.expindex]=rv.dsk;rv.expindex++;break;
				}

			  switch(status)
			  	{
				  case 0: rv.iscreate=false;sparedrive++;break;
				  case 1: rv.iscreate=false;onlinedrive++;break;
				  case 2: rv.iscreate=false;sparedrive++;break;
				  case 3: rv.iscreate=false;sparedrive++;break;
				  // Statuses 4, 5, 6 and 19 mark the scan busy and show the orange indicator.
				  case 4: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 5: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 6: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;

				  case 9: rv.iscreate=false;sparedrive++;break;

				  case 17: break;// clone
				  case 18: break;// clone
				  case 19: rv.iscreate=true;RaidView.isbusy=true;
                                                    RaidView.f.jLabelYellow.setText("o");RaidView.f.jLabelYellow.setForeground(java.awt.Color.orange);RaidView.f.jLabelYellowT.setForeground(Color.black);
                                                    RaidView.jLabellay898.setForeground(java.awt.Color.orange);RaidView.jLabellay898.setText("o");
                                                    break;
				  // Error statuses clear readiness and set both error flags.
				  case 63:  rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 252: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 253: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 254: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  case 255: rv.iscreate=false;RaidView.iserror = true; rv.diskerror = true;RaidView.isready=false;break;
				  default: rv.iscreate=false;break;
				}
				// Running totals become final after the last disk.
				rv.finalonlinedrive=onlinedrive;
			 	rv.finalsparedrive=sparedrive;

				rv.diskshow=false;
			   	// Failure block, repeated for every disk after the first failure.
			   	if((RaidView.num >= 0) && (rv.diskerror == true) )
			   	{
					rv.diskshow=true;
					rv.jLabeldsta2104.setText("   IDE Drive Failed");
					RaidView.f.jLabelRedErr.setText("(IDE Drive Failed)");
					rv.updateEnclosure2();
					
        				// Same one-line message as mktlogo8, set without checking rv.ld.
        				rv.jTextPaneerr.setText("1.Please check Disk.");

				}

			  	// Label text for this disk; the last disk's label remains after the walk.
			  	switch(status)
			  	{
				  case 0:  rv.statusstring="Spare       ";break;
				  case 1:  rv.statusstring="On-Line   ";break;
				  case 2:  rv.statusstring="Spare       ";break;
				  case 3:  rv.statusstring="Spare       ";break;
				  case 4:  rv.statusstring ="Creating  ";break;
				  case 5:  rv.statusstring="Rebuilding";break;
				  case 6:  rv.statusstring="Add           ";break;
				  case 9:  rv.statusstring ="Spare      ";break;
				  case 17: rv.statusstring ="Cloning   ";break;
				  case 18: rv.statusstring="Clone     ";break;
				  case 19: rv.statusstring="Copying   ";break;
				  case 63:  rv.statusstring="Absent    ";break;
				  case 252: rv.statusstring="Missing    ";break;
				  case 253: rv.statusstring="Missing    ";break;
				  case 254: rv.statusstring="Missing    ";break;
				  case 255: rv.statusstring="Failed    ";break;
				  default: rv.statusstring="Spare       ";break;
				}
			// Size -1 overrides the label.
			if(rv.dsk.getSize()==-1) rv.statusstring="Error    ";
			}
		}

                    // Expansion list marked ready again.
                    rv.readyexp=true;

                    rv.expnewPwd.setEditable(false);
                    rv.expnewPwd.setEnabled(false);

    				  if(rv.ld==null)
    				  {
      					rv.expnewPwd.setText(" No RAID Defined! ");
      					rv.expverPwd.setEnabled(false);
      					rv.expverPwd.setEditable(false);
    				  }
    				  else
    				  {
    				  	// With rv.ld present, zero collected disks keep rv.expverPwd closed.
    				  	if(rv.expindex==0)
    				  	{
	                        rv.expnewPwd.setText(" No IDE disks available !");
	                        rv.expverPwd.setEnabled(false);
	                        rv.expverPwd.setEditable(false);
    				  	}
    				  	else
    				  	{
                        	// Count padded by single spaces, and rv.expverPwd opened for input.
                        	rv.expnewPwd.setText(" ".concat(String.valueOf(rv.expindex)).concat(" "));
                        	rv.expverPwd.setEnabled(true);
                        	rv.expverPwd.setEditable(true);
    				  	}
    	 			  }
    }




}
