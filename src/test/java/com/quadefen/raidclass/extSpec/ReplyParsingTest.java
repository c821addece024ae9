/*
 * Builds reply buffers byte by byte with OutputCdataStream and runs parsingAgent over them with
 * each class's pattern table, then checks the getters and the separate parse steps for variable
 * parts. Judging by the offsets used, CChar writes one byte, CInt two and CLong four, so the
 * offsets in these buffers can be counted by hand. Variable fields are found through offsets
 * written into the fixed part. Their parse methods return 0 on success and a nonzero code in the
 * failing cases shown.
 */
package com.quadefen.raidclass.extSpec;

import static org.junit.Assert.*;

import com.quadefen.raidclass.safte.SAFTERsp22;
import com.quadefen.raidclass.util.OutputCdataStream;
import com.quadefen.raidclass.util.parsingAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/**
 * Replies laid out as the pattern tables read them, parsed by parsingAgent.
 */
public class ReplyParsingTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts with an empty stream.
	 */
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	OutputCdataStream os = new OutputCdataStream(bytes);

	void header() throws IOException {
		// Leaves room for the reply header as zero bytes; the disk test parses from rsp.sizeof()
		// onward.
		os.write(0, rsp.sizeof());
	}

	@Test
	public void diskReplyGivesSlotStatusSizeAndNames() throws IOException {
		header();
		os.write(new byte[]{0, 3, 5, 0});	// logical channel, physical channel, id, lun
		os.writeCLong(2);					// logical drive id
		os.writeCLong(2048000);				// size in 512-byte blocks
		os.writeCChar(9);					// size index
		os.write(new byte[]{0, 0, 1, 0x0f});	// option: status 0x0f (spare)
		os.write(0, 1);
		os.writeCInt(7);					// slot
		os.write(0, 8);
		// Lengths and offsets of the three names in "DISK-A1.0SN9", 6, 3 and 3 bytes; offsets
		// count from the end of the header, where the fixed body is 4+4+4+1+4+1+2+8+12+4 = 44
		// bytes.
		int[] lens = {6, 3, 3};
		int[] offsets = {44, 50, 53};
		for(int i=0;i<3;i++) {
			os.writeCInt(lens[i]);
			os.writeCInt(offsets[i]);
		}
		os.writeCLong(0);
		os.write("DISK-A1.0SN9".getBytes());
		byte[] buf = bytes.toByteArray();

		rspDisk disk = new rspDisk();
		// parsingAgent reads only the body after the header, while parseForName is given the whole
		// buffer, header included.
		new parsingAgent(buf, rsp.sizeof(), buf.length-rsp.sizeof(), rspDisk.pattern, disk).run();
		disk.parseForName(buf);
		assertEquals(3, disk.getPhysicalChannelId());
		assertEquals(5, disk.getScsiId());
		assertEquals(2, disk.getLogicalDriveId());
		assertEquals(0x0f, disk.getStatus());
		assertEquals(7, disk.getSlotNo());
		// 2048000 blocks of 512 bytes make 1,048,576,000 bytes, which getCapacity returns as 1000,
		// i.e. in units of 1,048,576 bytes.
		assertEquals(1000, disk.getCapacity());
		// The vendor string is the first two names together, 6 + 3 bytes.
		assertEquals("DISK-A1.0", disk.getVendorString());

		// a reply that ends inside the serial number: the names before it are still read
		byte[] cut = Arrays.copyOf(buf, buf.length-1);
		disk = new rspDisk();
		new parsingAgent(cut, rsp.sizeof(), cut.length-rsp.sizeof(), rspDisk.pattern, disk).run();
		disk.parseForName(cut);
		assertEquals("DISK-A1.0", disk.getVendorString());
	}

	@Test
	public void channelReplyGivesModeIdsAndTransferData() throws IOException {
		os.write(new byte[]{1, 1, cfgChannel.TYPE_SCSI, 0});
		os.writeCInt(15);			// max id
		os.writeCChar(7);			// max lun
		os.write(0, 1);
		os.writeCInt(cfgChannel.CHL_HOST);
		os.write(0, 2);
		// Each id map has one bit per id: 0x0003 sets bits 0 and 1, 0x0100 sets bit 8.
		os.writeCInt(0x0003);		// primary ids 0 and 1
		os.writeCInt(0x0100);		// secondary id 8
		os.write(0, 8);
		byte[] option2 = new byte[16];
		// Transfer data is indexed WIDTH*4+CURRENT in this 16-byte block; byte 14 holds the
		// default tag count.
		option2[cfgChannel.WIDTH*4+cfgChannel.CURRENT] = 16;
		option2[14] = 32;
		os.write(option2);
		os.writeCLong(0x55);
		byte[] buf = bytes.toByteArray();

		cfgChannel chl = new cfgChannel();
		new parsingAgent(buf, cfgChannel.pattern, chl).run();
		assertEquals(cfgChannel.CHL_HOST, chl.getMode());
		assertEquals(1, chl.getPhysicalChannelNo());
		assertEquals(15, chl.getMaxId());
		assertEquals(7, chl.getMaxLun());
		assertEquals(3, chl.getIdMap(true));
		assertEquals(0x100, chl.getIdMap(false));
		assertEquals(16, chl.getTransferData(cfgChannel.WIDTH, cfgChannel.CURRENT));
		assertEquals(32, chl.getTagCount(cfgChannel.DEFAULT));
		assertEquals(0x55, chl.bitmap);
		cfgChannel copy = new cfgChannel();
		chl.copyTo(copy);
		assertEquals(0x100, copy.getIdMap(false));
	}

	@Test
	public void logicalDriveReplyGivesSizeLevelAndCounts() throws IOException {
		os.writeCLong(0x1234abcd);
		os.writeCLong(1000);
		// Capacity and size after action are shifted left by the first byte: 1000 << 1 = 2000 and
		// 1500 << 1 = 3000.
		os.write(new byte[]{1, 6, 0, 0, 3, 3, 0, 0});	// shift, RAID 5, good, idle, counts
		os.writeCLong(1500);
		byte[] buf = bytes.toByteArray();

		cfgLogicalDrive ld = new cfgLogicalDrive();
		new parsingAgent(buf, cfgLogicalDrive.pattern, ld).run();
		assertEquals(0x1234abcd, ld.getId());
		assertEquals(2000, ld.getCapacity());
		assertEquals(6, ld.getMode());
		assertEquals(3, ld.getDriveCount(cfgLogicalDrive.ONLINE));
		assertEquals(3000, ld.getSizeAfterAction());
	}

	@Test
	public void redundancyReplyGivesChannelTypeAndVariablePart() throws IOException {
		os.writeCChar(1);
		os.writeCChar(2);
		os.write(0, 18);
		os.writeCInt(34);			// offset to the parameters
		os.write(0, 2);
		os.writeCChar(1);			// primary
		os.write(0, 3);
		os.writeCInt(0);
		os.write(0, 2);
		os.writeCChar(1);			// in-band
		os.writeCChar(0);
		os.write(0, 4);
		os.writeCInt(2);			// two channel types
		os.writeCInt(0x3);
		os.writeCInt(0x10);
		os.writeCInt(0x20);
		// The buffer is 46 bytes, and the two index bitmaps 0x10 and 0x20 are its last four.
		byte[] buf = bytes.toByteArray();

		cfgController52 c = new cfgController52();
		new parsingAgent(buf, cfgController52.pattern, c).run();
		assertEquals(1, c.getRedundantChannelType());
		assertEquals(2, c.getPMinor());
		// parseVariablePart needs the fixed part parsed first: a fresh cfgController52 returns 4
		// on the same buffer, and cutting the buffer to 44 bytes, which drops the 0x20 entry,
		// returns 5.
		assertEquals(0, c.parseVariablePart(buf, 0));
		assertArrayEquals(new int[]{0x10, 0x20}, c.getChannelIndexBitmapArray());
		assertEquals(5, c.parseVariablePart(java.util.Arrays.copyOf(buf, 44), 0));
		assertEquals(4, new cfgController52().parseVariablePart(buf, 0));
	}

	@Test
	public void mapEntryGivesLogicalIdAndIndex() throws IOException {
		os.writeCLong(77);
		// The first byte after the id, 0x80, reads back as index 128, so it is taken unsigned.
		os.write(new byte[]{(byte)0x80, 0, 0});
		byte[] buf = bytes.toByteArray();

		cfgMap map = new cfgMap();
		new parsingAgent(buf, cfgMap.pattern, map).run();
		assertEquals(77, map.getLogicalId());
		assertEquals(128, map.getIndex());
	}

	@Test
	public void completedStatusReadsTheCountsOfEachRunningOperation() throws IOException {
		// Byte 1 is the logical drive status and bytes 6 and 7 the states; counts follow from byte
		// 8 as total/completed pairs, one pair for each running operation.
		os.write(new byte[]{0, 1, 0, 0, 0, 0, 1, 3});	// rebuilding, state rebuild + expand
		os.writeCLong(100);
		os.writeCLong(40);
		os.writeCLong(200);
		os.writeCLong(50);
		byte[] buf = bytes.toByteArray();

		rspCompletedStatus st = new rspCompletedStatus();
		new parsingAgent(buf, rspCompletedStatus.pattern, st).run();
		// Counts are parsed in a separate step from offset 8, after the fixed fields have told
		// which operations run.
		st.parseForStatus(buf, 8);
		assertEquals(1, st.getLdStatus());
		assertEquals(40, st.getCompletedRebuildCount());
		assertEquals(200, st.getTotalExpandCount());

		// 0x12 in byte 6 gives the first pair to copy or clone, so no rebuild count is set.
		buf[6] = 0x12;		// single status: copy or clone counts
		st = new rspCompletedStatus();
		new parsingAgent(buf, rspCompletedStatus.pattern, st).run();
		st.parseForStatus(buf, 8);
		assertEquals(100, st.getTotalCopyOrCloneCount());
		assertEquals(0, st.getTotalRebuildCount());

		// With byte 6 = 2 and byte 7 = 1, the initializing counts take the first pair (100, 40)
		// and the rebuild counts the second (200, 50).
		buf[6] = 2;			// initializing while rebuilding: the initializing pair first
		buf[7] = 1;
		st = new rspCompletedStatus();
		new parsingAgent(buf, rspCompletedStatus.pattern, st).run();
		st.parseForStatus(buf, 8);
		assertEquals(100, st.getTotalInitializingCount());
		assertEquals(40, st.getCompletedInitializingCount());
		assertEquals(200, st.getTotalRebuildCount());
		assertEquals(50, st.getCompletedRebuildCount());
	}

	@Test
	public void safteReplyGivesClassStringsAndLocation() throws IOException {
		os.writeCInt(0);
		os.writeCChar(1);
		os.writeCChar(0);
		os.writeCInt(0);
		os.writeCInt(1);
		os.write(0, 14);
		os.writeCInt(2);	// class code
		os.writeCInt(0);
		os.writeCInt(0);
		os.write(0, 14);
		// Offsets from the buffer start: a 42-byte fixed part plus five two-byte offsets gives 52,
		// where the 10-byte device location starts; each string after it is a two-byte length and
		// two bytes, hence 62, 66, 70 and 74.
		int[] offsets = {52, 62, 66, 70, 74};
		for(int i=0;i<offsets.length;i++)
			os.writeCInt(offsets[i]);
		os.writeCInt(8);	// device location: type SAF-TE managed, channel 2, id 14
		os.writeCInt(0);
		os.writeCInt(SAFTERsp22.SAFTE_MANAGED);
		os.writeCInt(2);
		os.writeCInt(14);
		String[] s = {"VEND", "LU01", "H1.0", "S2.0"};
		for(int i=0;i<s.length;i++) {
			os.writeCInt(2);
			// Only the first two characters are written, so "VEND" reads back as "VE".
			os.write(s[i].substring(0, 2).getBytes());
		}
		os.write(0, 2);
		byte[] buf = bytes.toByteArray();

		SAFTERsp22 r = new SAFTERsp22();
		new parsingAgent(buf, SAFTERsp22.pattern, r).run();
		assertEquals(0, r.parseForVariableField(buf, 0));
		assertEquals(2, r.getClassCode());
		assertEquals("VE", r.getVendorId());
		assertEquals("S2", r.getSwVer());
		assertEquals(2, r.getChannelId());
		assertEquals(14, r.getDeviceId());
		assertEquals(5, r.parseForVariableField(new byte[60], 0));
	}
}
