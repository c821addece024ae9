/*
 * Holds the settings of an in-band SCSI connection. The numeric fields start at -1 and the driver
 * name at null until a setter assigns them. The controller class and display label are fixed,
 * whatever the fields hold.
 */
package com.quadefen.raidclass.method;

/**
 * This class represent Scsi Inband Method connection
 *
 */
public class ScsiMethod extends Method {
    private int scsiIndex = -1;
    private int ioAddress = -1;
    private int irq = -1;
    private int hbaIndex = -1;
    private int scsiId = -1;
    private String driverName = null;

    /** Creates a new instance of ScsiMethod */
    public ScsiMethod() {
    }
    

    /**
     * @return scsiIndex
     */
    public int getScsiIndex() {
    	return scsiIndex;
    }

    public void setScsiIndex(int scsiIndex) {
    	this.scsiIndex = scsiIndex;
    }

    public int getIoAddress() {
    	return ioAddress;
    }

    public void setIoAddress(int ioAddress) {
    	this.ioAddress = ioAddress;
    }
    

    public int getIrq() {
    	return irq;
    }

    public void setIrq(int irq) {
    	this.irq = irq;
    }
    
    public int getHbaIndex() {
    	return hbaIndex;
    }

    public void setHbaIndex(int hbaIndex) {
    	this.hbaIndex = hbaIndex;
    }

    public int getScsiId() {
    	return scsiId;
    }

    public void setScsiId(int scsiId) {
    	this.scsiId = scsiId;
    }

    public String getDriverName() {
    	return driverName;
    }

    public void setDriverName(String driverName) {
    	// Copies the given text; a null argument throws NullPointerException.
    	this.driverName = new String(driverName);
    }

    public void setDriverName(byte[] driverName) {
    	// Decodes the bytes with the platform default charset.
    	this.driverName = new String(driverName);
    }

	public int getControllerClass() {
		// Returns 1 regardless of any field value.
		return	1;
	}

    public String toString() {
    	return "In-Band SCSI";
    }
}
