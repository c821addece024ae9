package com.quadefen.raidclass.util;

import com.quadefen.raidclass.Debug;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Walks a pattern table over a byte range and passes each decoded value to a parsingTarget.
 */
public class parsingAgent {
	parsingTarget target;
	int[][]	pattern;
	byte[]	buffer;
	int		offset;
	int		len;

	/** field index of pattern[x] */
	static final int ID_COL		= 0;
	/**
	 * Column indexes into one pattern row.
	 */
	static final int TYPE_COL	= 1;
	static final int LENGTH_COL	= 2;

	/** length type for parsing bytes to variable */
	public static final int	TYPE_CINT			= 0x00;
	public static final int	TYPE_CCHAR			= 0x01;
	public static final int	TYPE_CLONG			= 0x02;
	public static final int	TYPE_BYTE_ARRAY		= 0x03;


	/** set up buffer, pattern, and target for parsing agent */
	public void init(byte[] buf, int ofs, int length, int[][] ptn, parsingTarget tg) {
		pattern = ptn;
		target = tg;
		buffer = buf;
		offset = ofs;
		len = length;
	}

	/** construction method */
	public parsingAgent() {
		super();
	}

	/** 
	  * construction method from whole buffer 
	  * @param buf buffer to be parsed
	  * @param ptn the parse pattern
	  * @param tg the target for storing parsed message
	  */
	public parsingAgent(byte[] buf, int[][] ptn, parsingTarget tg) {
		init(buf, 0, buf.length, ptn, tg);
	}

	/** 
	  * construction method from the selected buffer 
	  * @param buf buffer to be parsed
	  * @param ofs the start offset in buffer
	  * @param length the length to be parsed
	  * @param ptn the parse pattern
	  * @param tg the target for storing parsed message
	  */
	public parsingAgent(byte[] buf, int ofs, int length, int[][] ptn, parsingTarget tg) {
		init(buf, ofs, length, ptn, tg);
	}

	/** 
	 * independent method for parsing data
     * fill up the data into the field case by case according to the field id.
     * @param fillMask fillMask can be a 'OR' valued integer.
     */
    public void run(int	fillMask) throws IOException {
		// Reading is confined to buffer[offset, offset+len).
		InputCdataStream is = new InputCdataStream(new ByteArrayInputStream(buffer, offset, len));
		boolean fillIt;
		int		plainValue;
		byte[]	byteArray;

		for(int i=0;i<pattern.length;i++) {
			// Every row is read even when its id is not in fillMask, so later fields keep their
			// offsets. Only the setter call is skipped.
			fillIt = ((fillMask & pattern[i][ID_COL]) != 0);
			switch(pattern[i][TYPE_COL]) {
				case	TYPE_CINT:
					plainValue = is.readCInt();
					if(fillIt)
						target.setByField(pattern[i][ID_COL], plainValue);
					break;
	
				case	TYPE_CCHAR:
					plainValue = is.readCChar();
					if(fillIt)
						target.setByField(pattern[i][ID_COL], (byte)plainValue);
					break;

				case	TYPE_CLONG:
					// CLONG values are passed through the int overload.
					plainValue = is.readCLong();
					if(fillIt)
						target.setByField(pattern[i][ID_COL], plainValue);
					break;

				case	TYPE_BYTE_ARRAY:
					// A fresh array is made for each row, so the target may keep the one it
					// receives.
					byteArray = new byte[pattern[i][LENGTH_COL]];
					is.read(byteArray, 0, byteArray.length);
					if(fillIt)
						target.setByField(pattern[i][ID_COL], byteArray);
					byteArray = null;
					break;

				default:
					// An unknown type consumes no bytes, so the rows after it are read from the
					// earlier position.
					Debug.stdout("parseAgent:bad patern on Type-"+pattern[i][TYPE_COL]);
					break;
			}
		}
    }

    /** run for no parameter. ==> parse all the field */
    public void run() throws IOException {
		// -1 has every bit set, so every row with a nonzero id is filled.
		run(-1);
    }

}
