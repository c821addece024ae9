package com.quadefen.raidclass.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

/**
 * This class extracts the integrity soft-raid messages 
 * from the communication protocol
 *
 */
public class PackageInputStream  {
	/** InputStream */
    InputStream is;

	/** return code */
	public static final int RC_OK = 0;
	/**
	 * Results are returned as these codes rather than thrown.
	 */
	public static final int RC_TIMEOUT = 100;
	public static final int RC_BADBUFFER = 101;
	public static final int RC_NETWORKFAIL = 102;

	static boolean debug = false;

    /**
	 * Construct me for daemon server. The data is stored to the 
	 * input stream.
	 * @param is the input stream for the server
     * Creates a new instance of PackageInputStream.
     */
    public PackageInputStream(InputStream is) {
        this.is = is;
    }

    /** 
	 * read a message header starting with the magic code into buffer.
     * @param buffer to receive the header
     * @param headerSize the size of the header
     * @param magicCode the magic code the header starts with
     * @param timeOut the time out value
     * @return Return Code
     */
    public int readHeader(byte[] buffer, int headerSize,
		byte[] magicCode, long timeOut) throws IOException {

		int bytesRead = 0;
    	int offset = 0;
		int	returnValue = RC_OK;

		boolean magicFound = false;
		
		/** initial system time for timeOut */
		long diffTime = 0;
		long startTime = Calendar.getInstance().getTimeInMillis();

		// Checked before any read, so RC_BADBUFFER consumes nothing from the stream.
		if(buffer.length < headerSize) {
	    	return	RC_BADBUFFER;
		}

    	do {
			try {
				// A read exception counts as a zero-byte read; the loop goes on until end of
				// stream or time-out.
				bytesRead = is.read(buffer, offset,
					(headerSize-offset));
			} catch(IOException e) {
				bytesRead = 0;
			}
    	
		    if(bytesRead > 0) {
				if(debug) {
		    		System.out.println(
						"PackageInputStream:readHeader-got a suspected package");
				}

		    	// After the magic code is found, later reads are appended without searching.
		    	if(!magicFound) {
					/** move message header to offset = 0 */
		    		int	magicOffset;
		    		// Bytes before the magic code are discarded by shifting the header to index 0.
		    		// Example: 10 bytes read with magic at 3 keeps 7. With no match the whole read
		    		// is dropped and the next read lands at the same offset.
		    		for(magicOffset=0;magicOffset<bytesRead;magicOffset++) {
						if(checkMagicCode(buffer, magicOffset, magicCode)) {
		    				magicFound = true;
		    				System.arraycopy(buffer, magicOffset, buffer, 0, 
								(bytesRead-magicOffset));
							if(debug)
								System.out.println(
									"PackageInputStream::readHeader-got a package");
							break;
						}
					}

					/** return the count minus the pad */
					bytesRead = bytesRead-magicOffset;
		    	}
						
				/** add the residual length */
				offset += bytesRead;

		    	if(offset >= headerSize) {
		    		returnValue = RC_OK;
		    		break;
				}
			} else if(bytesRead < 0) {
				if(debug) {
					System.out.println(
						"PackageInputStream:readHeader-unexpected returned value-"+bytesRead);
	    			System.out.println("Server has shutdowned");
				}
				returnValue = RC_NETWORKFAIL;
				break;
			}

			/** get the current system time */
			diffTime = Calendar.getInstance().getTimeInMillis() - startTime;
			diffTime = diffTime/100;
			if(diffTime > timeOut) {
				returnValue = RC_TIMEOUT;
				break;
			}
		} while(true);
		
		return	returnValue;
	}

    /** 
	 * read the message data into buffer.
     * @param buffer to receive the data from inputStream
     * @param bufferSize the size to be read
     * @param timeOut the time out value
     * @return Return Code
     */
	public int readMessage(byte[] buffer, int bufferSize, long timeOut) 
		throws IOException {

		int bytesRead = 0;
    	int offset = 0;
		int	returnValue = RC_OK;
		
		/** initial system time for timeOut */
		long diffTime = 0;
		long startTime = Calendar.getInstance().getTimeInMillis();

    	do {
			try {
				bytesRead = is.read(buffer, offset,
					(bufferSize-offset));
			} catch(IOException e) {
				bytesRead = 0;
			}
    	
		    if(bytesRead > 0) {
				/** add the residual length */
				offset += bytesRead;

		    	if(offset >= bufferSize) {
		    		returnValue = RC_OK;
		    		break;
				}
			} else if(bytesRead < 0) {
				if(debug) {
					System.out.println(
						"readMessage:unexpected returned value-"+bytesRead);
	    			System.out.println("server has shutdowned");
				}
				returnValue = RC_NETWORKFAIL;
				break;
			}

			/** get the current system time */
			diffTime = Calendar.getInstance().getTimeInMillis() - startTime;
			
			diffTime = diffTime/1000;
			if(diffTime > timeOut) {
				returnValue = RC_TIMEOUT;
				break;
			}

			// Lets other threads run between partial reads.
			Thread.currentThread().yield();
		} while(true);

		return	returnValue;
    }

    /** 
	 * check whether the magic code is located at offset in buffer.
     * @param buffer buffer to detect the magic code
	 * @param offset to position of magic code
	 * @return true if the magic code is found at offset
     */
	private boolean checkMagicCode(byte buffer[], int offset, byte magicCode[]) {
		int	index;
		// Comparison stops at the buffer end, so a magic code cut off by buffer.length never
		// matches.
		for(index=offset;index<buffer.length;index++) {
			if((index-offset) == magicCode.length) {
				break;
			} else if(buffer[index] != magicCode[index-offset]) {
				break;
			}
		}

		return (index-offset == magicCode.length);
	}

}
