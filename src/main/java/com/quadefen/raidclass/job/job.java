/*
 * Wraps one request: its message bytes and length, a request id, the status and error it ends
 * with, its output bytes and a time value. Ids come from a class-wide counter through getAndIncId.
 * Every instance method synchronizes on the job and the static counter methods on the class, so
 * one thread can complete a job while another reads it. status2Rc turns the final status and error
 * into a return code.
 */
package com.quadefen.raidclass.job;

/**
 * job wrapper class
 */
public class job {
    /**
     * Counter shared by all jobs; each new job takes the current value and then increments it,
     * wrapping to negative past Integer.MAX_VALUE as int arithmetic does.
     */
    static int      id = 1;
    boolean         transactionStart = false;
    int             count = 0;
    /**
     * A new job starts as status 1 with error 350, which status2Rc reports as return code 1.
     */
    int             exeStatus = 1;
    int             exeError = 350;
    int             requestId=0;
    int             dataLen = 0;
    byte[]          message = null;
    byte[]          output = null;
    long            exeTime = 0;
    /**
     * assign id to a job
     */
    private void init(){
        requestId = getAndIncId();
    }
    
    /**
     * basic constructor
     */
    public job(){
        init();
    }
    
    public job(byte[] message,int dataLen){
        this.dataLen = dataLen;
        this.message = message;
        init();
    }
    public synchronized void startTransaction(){
        transactionStart = true;
    }
    
    public synchronized void endTransaction(){
        transactionStart = false;
    }
    
    public synchronized boolean testTransactionBegin(){
        return transactionStart;
    }
    
    public synchronized void setError(int exeStatus,int exeError){
        this.exeStatus = exeStatus;
        this.exeError = exeError;
    }
    public synchronized void setError(int exeError){
        this.exeError = exeError;
    }
    
    public synchronized void setStatus(int exeStatus){
        this.exeStatus = exeStatus;
    }
    
    public synchronized int getStatus(){
        return exeStatus;
    }
    
    public synchronized int getError(){
        return exeError;
    }
    
    public synchronized byte[] getMessage(){
        return message;
    }
    
    public synchronized int getDataLen(){
        return dataLen;
    }
    
    public synchronized void setDataLen(int dataLen){
        this.dataLen = dataLen;
    }
    /**
     * Resets status and error to the new-job values so a reused job no longer reads as finished; a
     * null message gives dataLen 0.
     */
    public synchronized void setMessage(byte[] message){
        setError(1,350);
        this.message = message;
        dataLen = ( message == null) ? 0 : message.length;
    }
    
    public static synchronized int getId(){
        return id;
    }
    
    public static synchronized void setId(int id){
        job.id = id;
    }
    
    public static synchronized int getAndIncId(){
        return id++;
    }
    
    /**
     * Gives this job a fresh id from the shared counter, replacing the one assigned at
     * construction.
     */
    public synchronized int getSetAndIncId(){
        requestId = getAndIncId();
        return requestId;
    }
    public synchronized byte[] getOutput(){
        return output;
    }
    
    public synchronized void setOutput(byte[] output){
        this.output = output;
    }
    
    public synchronized long getTime(){
        return exeTime;
    }
    
    public synchronized void setTime(long exeTime){
        this.exeTime = exeTime;
    }
    public synchronized int getRequestId(){
        return requestId;
    }
    
    public synchronized void setRequestId(int requestId){
        this.requestId = requestId;
    }
    
    // maps the job status (2 complete, 1 running, 3 failed) to a return code
    public synchronized int status2Rc(){

        int rc;
        int status = exeStatus;
        // The top bit of the status is ignored.
        if ( (status&0x80000000) != 0 )
            status ^= 0x80000000;
        if ( status == 2 ) {
            rc = 0;
        } else if ( status == 1 ) {
            rc = 1;
        } else if ( status == 3 ) {
            // A failed job's code comes from its error: 344 gives 11, 360 gives 14, and any
            // unlisted error gives 2.
            switch(exeError){
            case 1:
                rc = 9;
                break;
            case 344:
                rc = 11;
                break;
            case 360:
                rc = 14;
                break;
            case 361:
                rc = 13;
                break;
            default:
                rc = 2;
                break;
            }
        } else if ( status == 6 ) {
            rc = 1;
        } else {
            rc = 2;
        }
        return rc;
    }
}
