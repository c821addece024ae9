/*
 * Background reader for a framed message stream. Each pass reads a 40-byte header located by the
 * two magic bytes and parses it into a messageHeader with parsingAgent and headerPattern. It then
 * reads a body of outputSize plus 4 bytes, the last four being a CRC over header and body.
 * Verified responses go either to eventNotifiers, for the event notifier op, or to jobs.complete
 * under their request id; verified check-alive requests go to processCheckAlive. A network failure
 * on either read signals SIG_SERVER_DOWN to jobs. initialize must have run before run() uses ism
 * and jobs, either through the four-argument constructor or called after the debug-only one.
 */
package com.quadefen.raidclass.job;

import com.quadefen.raidclass.event.EventNotifier;
import com.quadefen.raidclass.event.EventNotifierList;
import com.quadefen.raidclass.message.IftMessageManager;
import com.quadefen.raidclass.message.messageHeader;
import com.quadefen.raidclass.util.PackageInputStream;
import com.quadefen.raidclass.util.parsingAgent;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.zip.CRC32;

public class ioMonitor implements Runnable{
    PackageInputStream      ism = null;
    waitJobList             jobs;
    EventNotifierList       eventNotifiers;
    boolean                 ready = false;
    boolean                 debug = false;
    /**
     * Reused for every header; checkCRC also reads it, so it must still hold the current header
     * when the body is checked.
     */
    byte[]                  headerBuffer = new byte[HEADER_SIZE];
    byte[]                  magicCode = {(byte)0xfa,(byte)0xae}; 
    /**
     * Rows in mask, type, size form map header bytes onto messageHeader fields for parsingAgent,
     * in header order.
     */
    int[][]                 headerPattern = {
        /*mask,type,size*/
        {1 ,0,0},
        {2 ,0,0},
        {4 ,0,0},
        {0 ,0,0},
        {8 ,1,0},
        {0 ,3,3},
        {16,2,0},
        {32,0,0},
        {0 ,0,0},
        {64,2,0}
    };
    /**
     * The same mask, type, size form, describing an event record.
     */
    public static int[][]   eventPattern = {
        /*mask,type,size*/
        {1 ,2,0},
        {0 ,1,0},
        {2 ,1,0},
        {4 ,0,0},
        {8 ,2,0},
        {0 ,2,0},
        {16,0,0},
        {0 ,0,0},
        {32,3,8},
        {64,3,32}
    };
    static final int        HEADER_SIZE  = 40;
    static final int        MESSAGE_REPONSE = 1;
    static final int        TIME_OUT = 180;
    public static final int OP_CHECK_ALIVE = 0x35;
    public static final int OP_EVENT_NOTIFIER = 0x34;
    /**
     * basic constructor
     */
    public ioMonitor(
        BufferedInputStream     in,
        waitJobList             jobs,
        EventNotifierList       eventNotifiers,
        boolean                 debug){
        this.debug = debug;
        initialize(in,jobs,eventNotifiers);
    }
    
    public ioMonitor(boolean debug) {
        this.debug = debug;
    }
    
    public void initialize(
        BufferedInputStream     in,
        waitJobList             jobs,
        EventNotifierList       eventNotifiers){
        ism = new PackageInputStream(in);
        this.jobs = jobs;
        this.eventNotifiers = eventNotifiers;
        ready = true;
    }
    
    
    public void run(){
        
        messageHeader header = new messageHeader();
        int           status;
        byte[]        data = null;
        
        try{
            while(!Thread.currentThread().isInterrupted()){
                status = ism.readHeader(headerBuffer,HEADER_SIZE,magicCode,TIME_OUT);
                // RC_OK: data ready, RC_NETWORKFAIL: the server link is down
                switch(status){
                case PackageInputStream.RC_OK:
                    
                    //  step 1. parse header
                    parsingAgent pa =  new parsingAgent(headerBuffer,headerPattern,header);
                    pa.run();
                    data = null;
                    
                    //  step 2. read package
                    int outputSize = header.getOutputSize();
                    // A negative size, or one too large to add the 4 CRC bytes to without int
                    // overflow, skips the body, and the loop goes straight to the next readHeader.
                    if ( outputSize < 0 || outputSize > Integer.MAX_VALUE - 4 ) {
                        if ( debug )
                            System.out.println("ioMonitor::run-bad output size");
                        break;
                    }
                    // The body is outputSize bytes plus a 4-byte CRC, so outputSize 8 gives a
                    // 12-byte buffer.
                    int unReadSize = 4 + outputSize;
                    data = new byte[unReadSize];
                    status = ism.readMessage(data,unReadSize,TIME_OUT);
                    switch(status){
                    case PackageInputStream.RC_OK:
                        // Messages of any other type are read and then dropped.
                        if ( header.getMessageType() == MESSAGE_REPONSE ) {
                            if ( checkCRC(headerBuffer,data) ) {
                                if ( debug ){
                                    System.out.println("getOpCommand "+header.getOpCommand());
                                }
                                if ( header.getOpCommand() == OP_EVENT_NOTIFIER )
                                    processEventNotifier(data);
                                else {                                    
                                    processResponse(header.getRequestId(),
                                                    header.getStatus(),
                                                    data);
                                }
                            } else {
                                if ( debug )
                                    System.out.println("ioMonitor::run-bad CRC");
                            }
                        } else if ( header.getMessageType() == messageHeader.MESSAGE_REQUEST ) {
                            if ( checkCRC(headerBuffer,data) ) {
                                if ( header.getOpCommand() == OP_CHECK_ALIVE)
                                    processCheckAlive(data,header.getRequestId());
                            } else {
                                if ( debug )
                                    System.out.println("bad CRC");
                            }
                        }
                        break;
                    // A failure while reading the body is signalled the same way as a failure
                    // while reading the header.
                    case PackageInputStream.RC_NETWORKFAIL:
                        jobs.signal(waitJobList.SIG_SERVER_DOWN);
                        break;
                    }
                    data = null;
                    break;
                case PackageInputStream.RC_NETWORKFAIL:
                    jobs.signal(waitJobList.SIG_SERVER_DOWN);
                    break;
                }
                Thread.currentThread().yield();
            }
        } catch (IOException e){
            System.out.println("ioMonitor:run-catch ioexception");
        }
    }
    
    /**
     * The CRC32 covers the whole header buffer, then the body without its last 4 bytes. The loop
     * builds the expected value from data[size+3] down to data[size], so trailing bytes 0x78,
     * 0x56, 0x34, 0x12 give 0x12345678. The 64-bit CRC value is cast to int before the comparison.
     */
    boolean checkCRC(byte[] header,byte[] data){
        CRC32 crc = new CRC32();
        int   size = data.length - 4;
        int   i,j,crcData;
        crc.update(header,0,header.length);
        if ( size > 0 ) 
            crc.update(data,0,size);
        // the last 4 bytes hold the CRC, least significant byte first
        for(i=0,crcData=0,j=size+3;i<4;i++,j--){
            crcData = (crcData<<8) | ( data[j]&0xff );
            if ( debug ) 
                System.out.println(Integer.toString(crcData,16));
        }
        return (crcData==(int)crc.getValue());
    }
    
    /**
     * The body holds the controller id at offset 0 and the event index at offset 4, both read with
     * IftMessageManager.getInt. In debug mode, a body of any length other than 12 bytes (two ints
     * plus the CRC) is reported.
     */
    void processEventNotifier(byte[] data){
        if ( debug ) {
            if ( data.length != 3*4 )
                System.out.println("processEventNotifier:too long");
        }
        int controllerId = IftMessageManager.getInt(data,data.length,0);
        int eventIndex = IftMessageManager.getInt(data,data.length,4);
        EventNotifier en = new EventNotifier(controllerId,eventIndex);
        
        if ( en == null ) {
            if ( debug )
                System.out.println("fails to alloc event notifier");
        } else
            eventNotifiers.add(en);
       
    }
    
    void processCheckAlive(byte[] data,int id){
        
    }
    
    /**
     * completes the waiting job; status 2 completes it, 3 fails it
     * @param data
     */
    void processResponse(int requestId,int rc,byte[] data){
        byte[]  responseData = null;
        int         status = 2;
        int        error  = 350;
        // The top bit of rc is cleared first. Then 344 completes the job with error 344, and 350
        // keeps the defaults of status 2 and error 350. Any other code fails the job with status 3
        // and that code, so 0x80000000 plus 360 ends as status 3, error 360.
        if ( (rc & 0x80000000) != 0 ) 
            rc ^= 0x80000000;
        if ( rc == 344 ){
            status = 2;
            error  = rc;
        } else         if ( rc != 350 ){
            if ( (rc & 0x80000000) != 0 ) {
                int ec = rc ^ 0x80000000;

                if ( ec == 350 ) {
                    status = 2;
                    error  = 999;
                } else {
                    status = 3;
                    error  = ec;
                }
            } else {
                status = 3;
                error  = rc;
            }
        } 
        // Drops the 4 trailing CRC bytes; a body that holds only the CRC leaves responseData null.
        if ( data.length > 4 ){
            responseData = new byte[data.length-4];
            System.arraycopy(data,0,responseData,0,responseData.length);
        }
        // Hands the result to the job list under the request id from the header.
        jobs.complete(requestId,status,error,responseData);
    }
}
