/*
 * A Swing internal frame that lists controller events as rows of date, time and description, each
 * row carrying the event's severity. The constructor builds the widgets in initUi and then calls
 * updateData. updateData appends only the events in the shared GrmAfterConnect.evtVect that lie
 * past the count reached on its previous call. getPastEvent fetches a range of stored events from
 * GrmFrame.ctlr into pastEvtVect in blocks, then has updateOldData rebuild the whole list from
 * them. Closing the frame re-enables the parent frame's event-log menu item and button.
 */
package grm;

import com.borland.jbcl.control.BevelPanel;
import com.quadefen.raidclass.event.DateTime;
import com.quadefen.raidclass.event.RaidEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class EvtAllLog extends JInternalFrame{
   /**
    * Set to true once the frame is closed; nothing in this class sets it back.
    */
   boolean isEvtLogClosed = false;
   /**
    * While true, updateOldData prints whether pastEvtVect is empty before rebuilding the list.
    */
   boolean DEBUG_PastEvent = true;
   GrmFrame f;
   BorderLayout borderLayout1 = new BorderLayout();
   DefaultListModel evtListModel=new DefaultListModel();
   JList evtList=new JList(evtListModel);

   Thread evtThread;
   Vector  evtVectCurrent;
   Vector  evtVectPrevious;
    Vector evtVect;
   /**
    * evt, dt, date and time are scratch values overwritten for each event by both update methods.
    */
   RaidEvent evt;
   DateTime dt;
   String date;
   String time;
   Vector pastEvtVect = new Vector();
   /**
    * evt_i is the number of evtVect entries already added to the list; evt_counter is the running
    * position during one updateData pass.
    */
   int evt_i = 0;
   int evt_counter = 0;

   public EvtAllLog(GrmFrame f) {
        this.f = f;
        try  {
        // An exception from initUi or updateData is only printed, so the frame can be left partly
        // built.
        initUi();
   	    updateData();
        }
        catch(Exception e)  {
            e.printStackTrace();
        }
    }

    private void initUi() throws Exception {
        this.setClosable(true);
        this.setResizable(true);
        // The icon is loaded as a class resource next to grm.EvtAllLog; a failure throws out of
        // initUi into the constructor's catch.
        this.setFrameIcon(new ImageIcon(Class.forName("grm.EvtAllLog").getResource("Evtlog.gif")));
        this.setTitle("Event Log");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setName("");
	  this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                this_internalFrameClosed(e);
            }
    	  });
        this.setSize(new Dimension(356, 387));

        this.getContentPane().setLayout(borderLayout1);

        this.setVisible(true);
        this.setPreferredSize(new Dimension(0, 0));
        this.setEnabled(true);
        evtList.setBackground(new Color(255, 255, 255));
        evtList.setCellRenderer(new GrmListCellRenderer());
        evtList.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                evtList_mouseMoved(e);
            }
        });
        evtList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                evtList_mouseClicked(e);
            }
        });
        bevelPanel1.setLayout(flowLayout4);
        clearBut.setToolTipText("clear all event log records");
        clearBut.setMnemonic('C');
        clearBut.setText(" Clear ");
        clearBut.addActionListener(
          new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                clearBut_actionPerformed(e);
            }
          }
        );
        bevelPanel2.setLayout(flowLayout1);
        // In the labels below, font style 1 is bold.
        flowLayout1.setAlignment(FlowLayout.LEFT);
        flowLayout1.setHgap(20);
        flowLayout1.setVgap(10);
        jLabel1.setFont(new Font("Dialog", 1, 12));
        jLabel1.setForeground(Color.blue);
        jLabel1.setPreferredSize(new Dimension(80, 17));
        jLabel1.setHorizontalAlignment(JLabel.CENTER);
        jLabel1.setText("Date");
        jLabel2.setFont(new Font("Dialog", 1, 12));
        jLabel2.setForeground(Color.blue);
        jLabel2.setPreferredSize(new Dimension(80, 17));
        jLabel2.setText("Time");
        jLabel3.setFont(new Font("Dialog", 1, 12));
        jLabel3.setForeground(Color.blue);
        jLabel3.setPreferredSize(new Dimension(120, 17));
        jLabel3.setText("Description");
        jPanel1.setLayout(borderLayout2);
        jPanel1.setPreferredSize(new Dimension(100,100));
        jPanel2.setLayout(borderLayout3);
        // The panel holding the Clear button is hidden here, so only the three column labels show
        // in the header.
        bevelPanel1.setVisible(false);
        jScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The outer pane never scrolls: the header panel stays fixed at the top and only
        // jScrollPane1, which holds the list, scrolls.
        jScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane2.setBorder(BorderFactory.createLineBorder(Color.black));
        jScrollPane2.setPreferredSize(new Dimension(0,0));

        jPanel2.setPreferredSize(new Dimension(600, 39));
        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new Dimension(0,0));

        this.getContentPane().add(jScrollPane2, BorderLayout.CENTER);
        jScrollPane2.getViewport().add(jPanel1, null);
        jPanel1.add(jPanel2,  BorderLayout.NORTH);
        jPanel2.add(bevelPanel1, BorderLayout.EAST);
        bevelPanel1.add(clearBut, null);
        jPanel2.add(bevelPanel2, BorderLayout.CENTER);
        bevelPanel2.add(jLabel1, null);
        bevelPanel2.add(jLabel2, null);
        bevelPanel2.add(jLabel3, null);
        jPanel1.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(evtList, null);
    }

    void this_internalFrameClosed(InternalFrameEvent e) {
      f.menuOpenEventlog.setEnabled(true);
      f.butEvtlog.setEnabled(true);
      isEvtLogClosed = true;
    }

    public void updateData(){

	// Reads the shared vector each call, so events added to it since the last call are picked up.
	evtVect = GrmAfterConnect.evtVect;

	 Enumeration e = evtVect.elements();
	       while (e.hasMoreElements())
	       {
        	evt_counter++;

            	evt = (RaidEvent) e.nextElement();
            	// Only entries past the count from the previous call are added. For example, a
            	// first call over 5 events adds all 5 and sets evt_i to 5; a later call over 8
            	// events adds only entries 6 to 8.
            	if(evt_counter > evt_i){
            		dt = evt.getDateTime();
            		int mon = dt.getMonth();
            		int d = dt.getDay();
            		int y = dt.getYear();
            		int hh = dt.getHour();
            		int mm = dt.getMinute();
            		int ss = dt.getSecond();

            		String month;
            		String day;
            		String h;
            		String m;
            		String s;

            		// Month, day, hour, minute and second are zero-padded to two digits, so month
            		// 3, day 7 becomes "03/07/". The year is appended unpadded.
            		if(mon < 10)
            			month = "0".concat(String.valueOf(mon));
            		else
            			month = String.valueOf(mon);

            		if(d < 10)
            			day = "0".concat(String.valueOf(d));
            		else
            			day = String.valueOf(d);

            		if(hh < 10)
            			h = "0".concat(String.valueOf(hh));
            		else
            			h = String.valueOf(hh);

            		if(mm < 10)
            			m = "0".concat(String.valueOf(mm));
            		else
            			m = String.valueOf(mm);

            		if(ss < 10)
            			s = "0".concat(String.valueOf(ss));
            		else
            			s = String.valueOf(ss);

            		date = month.concat("/").concat(day).concat("/").concat(String.valueOf(y)).concat("    ");
            		// For example, 9:05:30 becomes "09:05:30" followed by four spaces.
            		time = h.concat(":").concat(m).concat(":").concat(s).concat("    ");

                String transferstring;
                // Here the description comes from GrmFrame.rv.el, whereas updateOldData uses
                // translateEvent.
                transferstring = GrmFrame.rv.el.TransferEvent(evt.toString());

                // The row text is a space, the date, three spaces, the time, fifteen spaces and
                // the description. The severity travels with the row object to the list.
                evtListModel.addElement( new EvtLog.evtString1((" ").concat(date).concat("   ")
                            .concat(time).concat("               ").concat(transferstring), evt.getSeverity()) );

             }
          }

      // Storing the count and resetting the counter makes the next call skip everything seen so
      // far.
      evt_i = evt_counter;
      evt_counter = 0;
  }

public void updateOldData(){
		// The list is cleared first, so events added by updateData are replaced by the past events
		// only.
		evtListModel.clear();

     if (DEBUG_PastEvent)
       System.out.println("pastEvtVect:" + pastEvtVect.isEmpty());

     Enumeration e = pastEvtVect.elements();
	       while (e.hasMoreElements())
	       {
	            evt = (RaidEvent) e.nextElement();
            	 dt = evt.getDateTime();
    		       int mon = dt.getMonth();
           		int d = dt.getDay();
           		int y = dt.getYear();
           		int hh = dt.getHour();
            	int mm = dt.getMinute();
            	int ss = dt.getSecond();

           		String month;
           		String day;
           		String h;
           		String m;
           		String s;

           		if(mon < 10)
           			month = "0".concat(String.valueOf(mon));
           		else
           			month = String.valueOf(mon);

           		if(d < 10)
           			day = "0".concat(String.valueOf(d));
           		else
           			day = String.valueOf(d);

           		if(hh < 10)
           			h = "0".concat(String.valueOf(hh));
          		else
           			h = String.valueOf(hh);

           		if(mm < 10)
           			m = "0".concat(String.valueOf(mm));
           		else
           			m = String.valueOf(mm);

           		if(ss < 10)
           			s = "0".concat(String.valueOf(ss));
           		else
           			s = String.valueOf(ss);

           		date = month.concat("/").concat(day).concat("/").concat(String.valueOf(y)).concat("    ");
           		time = h.concat(":").concat(m).concat(":").concat(s).concat("    ");

               String transferstring;
               transferstring = translateEvent(evt.toString());

               evtListModel.addElement( new EvtLog.evtString1((" ").concat(date).concat("   ")
                       .concat(time).concat("               ").concat(transferstring), evt.getSeverity()) );

             }

}


public void getPastEvent(){
// Zero is the return code treated as success from getFirstEventIndex.
int GET_EVENT=0x0;
int rc = 0;
// The one-element array receives the first index from getFirstEventIndex.
int[] firstIndexHolder= new int[1];
// Events from firstIndex up to lastIndex are fetched into pastEvtVect, replacing an earlier fetch.
int lastIndex = GrmFrame.ctlr.getFirstOldAgentEventIndex();
int firstIndex;

    rc = GrmFrame.ctlr.getFirstEventIndex( firstIndexHolder );

// On any other return code nothing is fetched, and pastEvtVect and the list are left as they were.
if (rc == GET_EVENT){

    firstIndex = firstIndexHolder[0];
    pastEvtVect.removeAllElements();
    do{//allow only 20 events retrieve
      int dataSize = lastIndex - firstIndex;
      // The block is the smaller of the remaining span and GrmAfterConnect.EVENT_BLOCK. With first
      // 0, last 45 and a block of 20, the calls request 20, 20 and then 5 events. Because this is
      // a do-while, equal indices still make one request of size 0.
      dataSize = (dataSize >= GrmAfterConnect.EVENT_BLOCK)  ? GrmAfterConnect.EVENT_BLOCK : dataSize;
     rc = GrmFrame.ctlr.getEvent( firstIndex, dataSize, pastEvtVect );
      firstIndex += dataSize;
    }while(lastIndex > firstIndex);

    // updateOldData rebuilds the whole list from pastEvtVect.
    updateOldData();
}

}

private String translateEvent(String evtstring)
{
// Characters 1 to 3 equal to "CHL" mark a channel event. Only such events get a slot number, and
// only their scan or select messages are rewritten.
int slotnum=0;
String returnstring;
//Derive the disk slot number from the channel digit, by looking up working channel list
 if(evtstring.toString().regionMatches( 1, "CHL", 0, 3))
 {
  // The character at index 5 is a digit, and subtracting 48 gives its value, so '3' becomes 3.
  int chl=evtstring.charAt(5);
  // Firmware versions beginning "1.1" or "1.21" use the digit as the slot. Other versions subtract
  // one, so '3' gives slot 3 or slot 2.
  if (GrmFrame.ctlr.getFwVersion().toString().regionMatches( 0, "1.1", 0, 3) ||
    GrmFrame.ctlr.getFwVersion().toString().regionMatches( 0, "1.21", 0, 4))
       slotnum=chl-48;
  else
       slotnum=chl-48-1;
  // If any of the first 25 entries in f.ChannelNum equals the digit, the first such index becomes
  // the slot instead. For example, ChannelNum[4] == 3 gives slot 4.
  for ( int i = 0 ; i < 25 ; i ++ )
        if ( f.ChannelNum[ i ] == chl-48 )
        {
        slotnum = i ;
        break;
        }
    // Channel events whose message matches neither pattern below are returned unchanged.
    returnstring=evtstring;

// replace certain strings with easier-to-recognize corresponding error messages
  if(evtstring.toString().regionMatches( 18, "Scan", 0, 4)
    ||evtstring.toString().regionMatches( 19, "Scan", 0, 4))
  {
    returnstring="Disk ".concat(String.valueOf(slotnum)).concat(",").concat("Scan IDE Drive/Device Successful");
  }

  else if(evtstring.toString().regionMatches( 18, "Select", 0, 6)
          ||evtstring.toString().regionMatches( 19, "Select", 0, 6)){
    returnstring="Disk ".concat(String.valueOf(slotnum)).concat(",").concat("Select Timeout");
  }

 }
 else returnstring=evtstring;
return returnstring;
}

    BevelPanel bevelPanel1 = new BevelPanel();
    FlowLayout flowLayout4 = new FlowLayout();
    JButton clearBut = new JButton();
    FlowLayout flowLayout5 = new FlowLayout();
    BevelPanel bevelPanel2 = new BevelPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel2 = new JPanel();
    BorderLayout borderLayout3 = new BorderLayout();
    JScrollPane jScrollPane2 = new JScrollPane();
    JScrollPane jScrollPane1 = new JScrollPane();

  void clearBut_actionPerformed(ActionEvent e)
  {
    // Any response other than 0 cancels without clearing.
    int option = new ConfirmDialog(RaidView.f, "Please Confirm", true).getResponse();
	if (option != 0)
          return;
    // Only the displayed rows are removed. evt_i is kept, so cleared events do not come back on
    // the next updateData.
    evtListModel.clear();
  }

  /**
   * evtString pairs display text with a type string. toString returns the text, so a list shows
   * the text.
   */
  public static class evtString{
    String type;
    String val;
    public evtString(String value, String evtType){
    val = value;
    type = evtType;
    }
    public String toString(){
      return val;
    }

    public int getEvtType(){

      // The second character of the type picks the level: 'N' gives 0, 'W' gives 1, 'A' gives 2,
      // and anything else gives 0. A type shorter than two characters throws
      // StringIndexOutOfBoundsException.
      if(type.charAt(1) == 'N')
                return 0;
      else if(type.charAt(1) == 'W')
                 return 1;
      else if(type.charAt(1) == 'A')
                return 2;
      else
       return 0;
    }
  }

  /**
   * Clicking the list selects this internal frame. A vetoed selection is printed and otherwise
   * ignored.
   */
  void evtList_mouseClicked(MouseEvent e) {
    try{
            this.setSelected(true);
    }
    catch(Exception exp){
            exp.printStackTrace();
    }
  }

  /**
   * Moving the mouse over the list also selects the frame, in the same way as a click.
   */
  void evtList_mouseMoved(MouseEvent e) {
    try{
            this.setSelected(true);
    }
    catch(Exception exp){
            exp.printStackTrace();
    }
  }
}
