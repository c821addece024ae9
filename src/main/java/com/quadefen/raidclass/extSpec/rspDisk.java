/*
 * Describes one drive from a response record. The record has four attribute bytes (logical
 * channel, physical channel, SCSI ID, LUN), four option bytes (speed, offset, width, status),
 * three clone bytes, slot, size and unformatted capacity, plus the offsets and lengths of the
 * model, firmware and serial strings. The overloaded setByField methods store each field under its
 * FD_ mask, in the order listed by pattern, and pass unknown masks to extSpecObject. parseForName
 * then cuts the strings out of the whole response buffer using the stored offsets and lengths, so
 * it must run after those fields are set.
 */
package com.quadefen.raidclass.extSpec;

public class rspDisk extends extSpecObject{
    /**
     * All bytes start as 0xff, so an attribute that was never set reads as -1 through the byte
     * getters.
     */
    byte[]      attribute = {(byte)0xff,(byte)0xff,(byte)0xff,(byte)0xff};
    int         logicalDriveId = 0;
    int         driveSize;
    byte        sizeIndex;
    byte[]      option = new byte[4];
    byte[]      clonedInfo = new byte[3];
    int         slotNo;
    int         modelLen;
    int         modelOffset;
    int         fwLen;
    int         fwOffset;
    int         serialNoLen;
    int         serialNoOffset;
    long        unformatedCapacity;
    String      model;
    String      firmware;
    String      serialNo;
    static final int FD_ATTRIBUTE = 0X00000004;
    static final int FD_LDID      = 0X00000008;
    static final int FD_DRIVESIZE = 0X00000010;
    static final int FD_SIZEINDEX = 0X00000020;
    static final int FD_OPTION    = 0X00000040;
    static final int FD_SLOTNO    = 0X00000080;
    static final int FD_MODELLEN  = 0X00000100;
    static final int FD_MODELOFFSET = 0X00000200;
    static final int FD_FWLEN     = 0X00000400;
    static final int FD_FWOFFSET  = 0X00000800;
    static final int FD_SERIALNOLEN = 0X00001000;
    static final int FD_SERIALOFFSET= 0X00002000;
    static final int FD_UNFORMATEDCAPACITY= 0X00004000;
    static final int FD_CLONEDINFO      = 0X00008000;

    public static final int LOGICAL_CHANNEL    = 0;
    public static final int PHYSICAL_CHANNEL   = 1;
    public static final int SCSIID             = 2;
    public static final int SCSILUN            = 3;

    public static final int SPEED     = 0;
    public static final int OFFSET    = 1;
    public static final int WIDTH     = 2;
    public static final int STATUS    = 3;

    public void setByField(int mask,byte b){
        switch(mask){
        case FD_SIZEINDEX:
            sizeIndex = b;
            break;
        default:
            super.setByField(mask, b);
        }
    }

    public void setByField(int mask,int inum){

        switch(mask){
        case FD_LDID:
            logicalDriveId = inum;
            break;
        case FD_DRIVESIZE:
            driveSize = inum;
            break;
        case FD_SLOTNO:
            slotNo = inum;
            break;
        case FD_MODELLEN:
            modelLen = inum;
            break;
        case FD_FWLEN:
            fwLen = inum;
            break;
        case FD_MODELOFFSET:
            modelOffset = inum;
            break;
        case FD_FWOFFSET:
            fwOffset = inum;
            break;
        case FD_SERIALNOLEN:
            serialNoLen = inum;
            break;
        case FD_SERIALOFFSET:
            serialNoOffset = inum;
            break;
        case FD_UNFORMATEDCAPACITY:
            unformatedCapacity = inum;
            break;
        default:
            super.setByField(mask, inum);
        }
    }

    /**
     * Copies exactly the target's length from the start of array: 4 bytes for attribute and
     * option, 3 for clonedInfo. A shorter array makes System.arraycopy throw. For other masks buf
     * stays null, so only the superclass setter runs.
     */
    public void setByField(int mask,byte array[]){

        byte[]  buf = null;
        switch(mask){
        case FD_ATTRIBUTE:
            buf = attribute;
            break;
        case FD_OPTION:
            buf = option;
            break;
        case FD_CLONEDINFO:
            buf = clonedInfo;
            break;
        default:
            super.setByField(mask, array);
        }
        if ( buf != null )
            System.arraycopy(array,0,buf,0,buf.length);

    }

    /**
     * The byte is returned sign-extended, so a value of 0x80 or more comes back negative.
     * getDataWidth and getStatus differ: they mask to 0 to 255.
     */
    public int getClonedLogicalChannelId(){
        return clonedInfo[0];
    }

    public int getClonedScsiId(){
        return clonedInfo[1];
    }

    public int getClonedScsiLun(){
        return clonedInfo[2];
    }

    public int getSlotNo(){
        return slotNo;
    }

    /**
     * Joins model and firmware with no separator; a string that parseForName did not set shows up
     * as the text null.
     */
    public String getVendorString(){
        return model + firmware;
    }

    public int getSpeed(){
        return option[SPEED];
    }

    public int getDataWidth(){
        return option[WIDTH] & 0xff;
    }

    public int getStatus(){
        return option[STATUS] & 0xff;
    }

    /**
     * Shifts driveSize right by 20 minus sizeIndex: driveSize 2097152 gives 2 with sizeIndex 0 and
     * 1024 with sizeIndex 9. The shift is on an int, so the sign of driveSize is kept.
     */
    public long getCapacity(){
        return driveSize >> (20-sizeIndex);
    }

    public int getLogicalDriveId(){
        return logicalDriveId ;
    }

    public byte getLogicalChannelId(){
        return getAttribute(LOGICAL_CHANNEL);
    }

    public byte getPhysicalChannelId(){
        return getAttribute(PHYSICAL_CHANNEL);
    }

    public byte getScsiId(){
        return getAttribute(SCSIID);
    }

    public byte getScsiLun(){
        return getAttribute(SCSILUN);
    }

    public byte getAttribute(int index){
        return attribute[index];
    }

    public void setAttribute(int index,byte attr){
        attribute[index] = attr;
    }

    public byte getOption(int index){
        return option[index];
    }

    public void setOption(int index,byte opt){
        option[index] = opt;
    }

    /**
     * Each offset counts from the end of the rsp header, so rsp.sizeof() is added before reading.
     * A string is built only when offset plus length fits inside buf; otherwise that field keeps
     * its earlier value. The bytes are decoded with the platform's default charset.
     */
    public void parseForName(byte buf[]){

        if ( modelOffset + rsp.sizeof() + modelLen <= buf.length )
            model = new String(buf,modelOffset+rsp.sizeof(),modelLen);
        if ( fwOffset + rsp.sizeof() + fwLen <= buf.length )
            firmware = new String(buf,fwOffset+rsp.sizeof(),fwLen);
        if ( serialNoOffset + rsp.sizeof() + serialNoLen <= buf.length )
            serialNo = new String(buf,serialNoOffset+rsp.sizeof(),serialNoLen);
    }

    /**
     * Rows are in record order. Matching the setters, type 1 goes with the byte field, types 2 and
     * 0 with int fields, and type 3 with byte arrays whose size column gives the byte count. Mask
     * 0 matches no case here.
     */
    public static final int[][] pattern = {
        /*mask,type,size*/
        {FD_ATTRIBUTE,3,4},
        {FD_LDID,     2,0},
        {FD_DRIVESIZE,2,0},
        {FD_SIZEINDEX,1,0},
        {FD_OPTION,   3,4},
        {0,   1,0},
        {FD_SLOTNO,   0,0},
        {FD_CLONEDINFO,3,3},
        {0,           3,5},
        {FD_MODELLEN,     0,0},
        {FD_MODELOFFSET,  0,0},
        {FD_FWLEN,           0,0},
        {FD_FWOFFSET,        0,0},
        {FD_SERIALNOLEN,     0,0},
        {FD_SERIALOFFSET,    0,0},
        {FD_UNFORMATEDCAPACITY,2,0}
    };
    /**
     * Returns the shared static array itself, so a caller that changes it changes it for every
     * rspDisk.
     */
    public int[][] getPattern(){
        return pattern;
    }
}
