/*
 * Holds the progress of a logical drive's background operations as pairs of total and completed
 * counts for initializing, rebuild, expand, add-drive and copy-or-clone. The ldStatus and state
 * bytes are stored first through setByField under the FD_LDSTATUS and FD_STATE masks.
 * parseForStatus then reads the count pairs from a byte buffer, and which pairs it reads depends
 * on those two bytes, so they must be set before parsing. Each parse zeroes every count first, so
 * a pair that is absent from the buffer reads as zero.
 */
package com.quadefen.raidclass.extSpec;

import com.quadefen.raidclass.util.InputCdataStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class rspCompletedStatus extends rsp{

    byte                ldStatus;
    byte                state;
    int                 totalInitializingCount;
    int                 completedInitializingCount;
    int                 totalRebuildCount;
    int                 completedRebuildCount;
    int                 totalExpandCount;
    int                 completedExpandCount;
    int                 totalAddDriveCount;
    int                 completedAddDriveCount;
    int                 totalCopyOrCloneCount;
    int                 completedCopyOrCloneCount;
    static final int    FD_LDSTATUS        = 0X0000004;
    static final int    FD_STATE           = 0X0000008;
    static final int    FD_TOTALCOUNT      = 0X0000010;
    static final int    FD_COMPLETEDCOUNT  = 0X0000020;
    private void resetCounts(){
        totalInitializingCount = 0;
        completedInitializingCount =0;
        totalRebuildCount = 0;
        completedRebuildCount =0;
        totalExpandCount = 0;
        completedExpandCount =0;
        totalAddDriveCount = 0;
        completedAddDriveCount = 0;
        totalCopyOrCloneCount = 0;
        completedCopyOrCloneCount = 0;
    }

    private void init(){
        ldStatus = 0;
        state = 0;
        resetCounts();
    }
    
    public rspCompletedStatus(){
        init();
    }
    
    public byte getLdStatus(){
        return ldStatus;
    }
    
    public byte getState(){
        return state;
    }
    
    public int getTotalInitializingCount(){
        return totalInitializingCount;
    }
    
    public int getCompletedInitializingCount(){
        return completedInitializingCount;
    }
    
    public int getTotalExpandCount(){
        return totalExpandCount;
    }
    
    public int getCompletedExpandCount(){
        return completedExpandCount;
    }
    
    public int getTotalRebuildCount(){
        return totalRebuildCount;
    }
    
    public int getCompletedRebuildCount(){
        return completedRebuildCount;
    }
    public int getTotalAddDriveCount(){
        return totalAddDriveCount;
    }
    
    public int getCompletedAddDriveCount(){
        return completedAddDriveCount;
    }
    public int getTotalCopyOrCloneCount(){
        return totalCopyOrCloneCount;
    }
    
    public int getCompletedCopyOrCloneCount(){
        return completedCopyOrCloneCount;
    }
    
    /**
     * Only the two single-byte fields are stored here; any other mask goes to the rsp setter.
     */
    public void setByField(int mask,byte b){
        switch(mask){
        case FD_LDSTATUS:
            ldStatus = b;
            break;
        case FD_STATE:
            state = b;
            break;
        default:
            super.setByField(mask, b);
        }
    }
    
    /**
     * Layout used when ldStatus has bit 0x10 set: the buffer from index holds only the
     * copy-or-clone total and completed values, read in that order with readCLong.
     */
    private void parseForSingleStatus(byte[] buf,int index) throws IOException{

        ByteArrayInputStream bais =
            new ByteArrayInputStream(buf,index,buf.length-index);
        InputCdataStream ics = new InputCdataStream(bais);
        totalCopyOrCloneCount = ics.readCLong();
        completedCopyOrCloneCount = ics.readCLong();
    }

    private void parseForMultipleStatus(byte[] buf,int index) throws IOException{
        ByteArrayInputStream bais =
            new ByteArrayInputStream(buf,index,buf.length-index);
        InputCdataStream ics = new InputCdataStream(bais);
        // Works on a local copy so the state field keeps the value set by setByField; each bit is
        // cleared from the copy once its pair has been read, which is what ends the loop.
        int state = this.state;

        // bit 8 flags the initializing counts that come first
        if ( ldStatus == 2 )
            state |= 0x100;

        // Pairs are read in a fixed order: initializing, rebuild, expand, add-drive. For example,
        // ldStatus 2 with state 0x05 gives 0x105, so six values are read: the initializing total
        // and completed, then rebuild, then add-drive.
        while ( state != 0 ) {
            if ( (state & 0x100) != 0 ) {
                totalInitializingCount = ics.readCLong();
                completedInitializingCount = ics.readCLong();
                state &= ~0x100;
            } else if ( (state & 1) != 0 ) {
                totalRebuildCount = ics.readCLong();
                completedRebuildCount = ics.readCLong();
                state &= ~1;
            } else if ( (state & 2) != 0 ) {
                totalExpandCount = ics.readCLong();
                completedExpandCount = ics.readCLong();
                state &= ~2;
            } else if ( (state & 4) != 0 ) {
                totalAddDriveCount = ics.readCLong();
                completedAddDriveCount = ics.readCLong();
                state &= ~4;
                // Bit 0x40 is dropped together with the add-drive pair and reads no data of its
                // own.
                if ( (state & 0x40) != 0 )
                    state &= ~0x40;
            } else if ( this.state == 0 ){
                completedInitializingCount = 0;
                totalInitializingCount = 0;
                completedRebuildCount = 0;
                totalRebuildCount = 0;
                completedAddDriveCount = 0;
                totalAddDriveCount = 0;
            }
        }
    }

    public void parseForStatus(byte[] buf,int index) throws IOException{

        // Zeroing first keeps counts from an earlier parse from surviving into this one.
        resetCounts();
        if ( (ldStatus & 0x10) != 0 ) {
            parseForSingleStatus(buf,index);
        } else {
            parseForMultipleStatus(buf,index);
        }
    }

    /**
     * Rows follow the mask, type, size layout of the other response patterns; the last two rows
     * carry the FD_LDSTATUS and FD_STATE masks that setByField stores in ldStatus and state.
     */
    public static int[][]   pattern = {
        {1,1,0},
        {2,1,0},
        {4,0,0},
        {8,0,0},
        {FD_LDSTATUS,1,0},
        {FD_STATE,   1,0}
    };
}
