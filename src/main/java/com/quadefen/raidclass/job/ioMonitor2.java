/*
 * Runs the same read loop as ioMonitor with one extra response op code: a lock-holder-change body
 * is passed, unparsed, to the LockChangeProcessor given at construction. It also replaces
 * processResponse with a version that has no special case for code 344. The constructors set only
 * debug and the processor, so the inherited initialize must be called with the stream, job list
 * and notifier list before run starts.
 */
package com.quadefen.raidclass.job;

import com.quadefen.raidclass.message.messageHeader;
import com.quadefen.raidclass.util.PackageInputStream;
import com.quadefen.raidclass.util.parsingAgent;

import java.io.IOException;

/**
 * class ioMonitor2 extends ioMonitor to process one more OP code
 */
public class ioMonitor2 extends ioMonitor{
    
    public static final int OP_LOCK_HOLDER_CHANGE = 0x3b;
    
    LockChangeProcessor      lockChangeProcessor;
    

    public ioMonitor2(LockChangeProcessor       lcp){
        super(false);
        lockChangeProcessor = lcp;
    }
    
    public ioMonitor2(boolean debug,
    		LockChangeProcessor lcp) {
        super(debug);
        lockChangeProcessor = lcp;
    }
    
    
    /**
     * A full copy of the base loop rather than a call to it, so changes to ioMonitor.run do not
     * reach this class. The only difference is the lock-holder-change branch.
     */
    public void run(){
        
        messageHeader header = new messageHeader();
        byte[]      data;
        
        try{
            while(!Thread.currentThread().isInterrupted()){
                int status = ism.readHeader(headerBuffer,
                                             HEADER_SIZE,
                                             magicCode, TIME_OUT);
                // RC_OK: data ready, RC_NETWORKFAIL: the server link is down
                switch(status){
                case PackageInputStream.RC_OK:
                    
                    //  step 1. parse header
                    parsingAgent pa =  new parsingAgent(headerBuffer,
                                                headerPattern,
                                                header);
                    pa.run();
                    data = null;
                    
                    //  step 2. read package
                    int outputSize = header.getOutputSize();
                    // Same overflow guard as the base class: a bad size skips the body and returns
                    // to readHeader.
                    if ( outputSize < 0 || outputSize > Integer.MAX_VALUE - 4 ) {
                        if ( debug )
                            System.out.println("bad output size");
                        break;
                    }
                    int unReadSize = 4 + outputSize;
                    data = new byte[unReadSize];
                    status = ism.readMessage(data,unReadSize,TIME_OUT);
                    switch(status){
                    case PackageInputStream.RC_OK:
                        if ( header.getMessageType() == MESSAGE_REPONSE ) {
                            if ( checkCRC(headerBuffer,data) ) {
                            	int opCode = header.getOpCommand();
                            	if ( debug ){
                                    System.out.println("getOpCommand="+opCode);
                                }
                                if ( opCode == OP_EVENT_NOTIFIER )
                                    processEventNotifier(data);
                                else if ( opCode == OP_LOCK_HOLDER_CHANGE) {
                                	// Hands over the whole body array, including its last 4 CRC
                                	// bytes.
                                	processLockHolderChange(data);
                                }
                                else {                                    
                                    processResponse(header.getRequestId(),
                                                    header.getStatus(),
                                                    data);
                                }
                            } else {
                                if ( debug )
                                    System.out.println("bad CRC");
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
     * Like the base version but without the 344 case. After the top bit is cleared, 350 gives
     * status 2 with error 350, and every other code gives status 3 with that code. So 344 fails
     * the job here, which job.status2Rc maps to return code 11, whereas ioMonitor would complete
     * it.
     */
    void processResponse(int requestId,int rc,byte[] data){
        byte[]  responseData = null;
        int         status = 2;
        int        error  = 350;
        
        if ( (rc & 0x80000000) != 0 ) 
            rc ^= 0x80000000;
        if ( rc != 350 ){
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
        // Strips the 4 CRC bytes; a body that holds only the CRC leaves responseData null.
        if ( data.length > 4 ){
            responseData = new byte[data.length-4];
            System.arraycopy(data,0,responseData,0,responseData.length);
        }
        jobs.complete(requestId,status,error,responseData);
    }
    
    void processLockHolderChange(byte[] data){
    	lockChangeProcessor.addRawLockChangeNotification(data);
    }
    
}
