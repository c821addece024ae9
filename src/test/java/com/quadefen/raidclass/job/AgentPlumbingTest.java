/*
 * Exercises the agent transport below the device classes. PackageInputStream finds a frame header
 * by its magic bytes and reads fixed-size messages with timeouts; ioMonitor and ioMonitor2 hand a
 * response's status and output to the waiting job in waitJobList, and job turns the stored status
 * into a return code. A job is put in jobIndex under its request id before a response or
 * completion arrives for it, and append blocks the caller until that job completes or the list is
 * signalled.
 */
package com.quadefen.raidclass.job;

import static org.junit.Assert.*;

import com.quadefen.raidclass.message.messageHeader;
import com.quadefen.raidclass.util.PackageInputStream;
import com.quadefen.raidclass.util.parsingAgent;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The parts that read agent frames and match replies to waiting requests.
 */
public class AgentPlumbingTest {
	/**
	 * Forty little-endian bytes as the asserts below read them: magic 0xfa 0xae, command 0x34,
	 * message type 1, request id 7, status 0x015e = 350, output size 8, then zeros.
	 */
	static final byte[] HEADER = {(byte)0xfa, (byte)0xae, 40, 0, 0x34, 0, 0, 0, 1, 0, 0, 0,
		7, 0, 0, 0, 0x5e, 1, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

	@Test
	public void headerIsFoundAfterNoiseAndParsed() throws IOException {
		byte[] stream = new byte[3 + HEADER.length];
		stream[0] = 1;
		// A lone 0xfa after noise, not followed by 0xae, must be skipped rather than taken as the
		// start of a header.
		stream[1] = (byte)0xfa;
		System.arraycopy(HEADER, 0, stream, 3, HEADER.length);
		byte[] buf = new byte[40];
		PackageInputStream in = new PackageInputStream(new ByteArrayInputStream(stream));
		assertEquals(PackageInputStream.RC_OK, in.readHeader(buf, 40, new byte[]{(byte)0xfa, (byte)0xae}, 10));
		assertArrayEquals(HEADER, buf);
		// The stream is now used up, so a second header read reports a network failure rather than
		// a timeout.
		assertEquals(PackageInputStream.RC_NETWORKFAIL, in.readHeader(buf, 40, new byte[]{(byte)0xfa, (byte)0xae}, 10));

		messageHeader h = new messageHeader();
		new parsingAgent(buf, new ioMonitor(false).headerPattern, h).run();
		assertEquals(0xaefa, h.getMagicCode());
		assertEquals(0x34, h.getOpCommand());
		assertEquals(messageHeader.MESSAGE_RESPONSE, h.getMessageType());
		assertEquals(7, h.getRequestId());
		assertEquals(350, h.getStatus());
		assertEquals(8, h.getOutputSize());
	}

	/** a peer that sends these bytes, then nothing more while the connection stays open */
	static InputStream stalling(byte[] sent) {
		return new ByteArrayInputStream(sent) {
			public synchronized int read(byte[] b, int off, int len) {
				int n = super.read(b, off, len);
				// Returning 0 instead of -1 hides the end of data, so readers get neither bytes
				// nor an end and only their timeout can stop them.
				return n < 0 ? 0 : n;
			}
		};
	}

	@Test(timeout = 10000)
	public void readsTimeOutWhenThePeerStallsAndEndAtTheSizeAskedFor() throws IOException {
		byte[] buf = new byte[40];
		assertEquals(PackageInputStream.RC_TIMEOUT,
			new PackageInputStream(stalling(new byte[0])).readHeader(buf, 40, new byte[]{(byte)0xfa, (byte)0xae}, 2));
		// Only two of the four bytes asked for arrive, so this read also times out.
		assertEquals(PackageInputStream.RC_TIMEOUT, new PackageInputStream(stalling(new byte[]{1, 2})).readMessage(buf, 4, 1));
		// a buffer larger than the size asked for
		assertEquals(PackageInputStream.RC_OK, new PackageInputStream(stalling(new byte[]{1, 2, 3, 4})).readMessage(buf, 4, 1));
	}

	@Test
	public void topErrorBitIsStrippedFromTheAgentStatus() {
		waitJobList jobs = new waitJobList();
		ioMonitor2 monitor = new ioMonitor2(null);
		monitor.jobs = jobs;
		job j = new job();
		// processResponse finds the job by request id, so the job must be in jobIndex first.
		jobs.jobIndex.put(new Integer(j.getRequestId()), j);
		// From 0x80000000 | 344 the top bit is removed, leaving 344, which status2Rc maps to 11;
		// the older ioMonitor below removes it the same way.
		monitor.processResponse(j.getRequestId(), 0x80000000 | 344, new byte[4]);
		assertEquals(344, j.getError());
		assertEquals(11, j.status2Rc());
		ioMonitor first = new ioMonitor(false);
		first.jobs = jobs;
		first.processResponse(j.getRequestId(), 0x80000000 | 361, new byte[4]);
		assertEquals(361, j.getError());
	}

	@Test
	public void jobsMadeAtOnceGetDistinctRequestIds() throws Exception {
		final Set<Integer> ids = new HashSet<Integer>();
		Thread[] threads = new Thread[2];
		for(int t=0;t<threads.length;t++) {
			threads[t] = new Thread() {
				public void run() {
					int[] mine = new int[100000];
					for(int i=0;i<mine.length;i++)
						mine[i] = new job().getRequestId();
					// Ids are gathered per thread and added under a lock because HashSet has no
					// locking of its own; 200000 distinct ids means no id was given out twice.
					synchronized(ids) {
						for(int i=0;i<mine.length;i++)
							ids.add(mine[i]);
					}
				}
			};
			threads[t].start();
		}
		for(int t=0;t<threads.length;t++)
			threads[t].join();
		assertEquals(200000, ids.size());
	}

	@Test
	public void statusMapsToReturnCodes() {
		job j = new job();
		// With first argument 2 and status 350 the code is 0, with 1 it is 1, and with 3 the table
		// below maps each status to its code.
		j.setError(2, 350);
		assertEquals(0, j.status2Rc());
		j.setError(1, 350);
		assertEquals(1, j.status2Rc());
		int[][] errors = {{1, 9}, {344, 11}, {360, 14}, {361, 13}, {500, 2}};
		for(int i=0;i<errors.length;i++) {
			j.setError(3, errors[i][0]);
			assertEquals(errors[i][1], j.status2Rc());
		}
	}

	@Test
	public void appendWaitsForCompletionOrServerDown() throws Exception {
		final waitJobList jobs = new waitJobList();
		final job j = new job();
		final job other = new job();
		jobs.jobIndex.put(new Integer(j.getRequestId()), j);
		jobs.jobIndex.put(new Integer(other.getRequestId()), other);
		// a reply for another job meanwhile does not use up this job's minute
		jobs.setCmdWaitTime(1);
		new Thread() {
			public void run() {
				try { Thread.sleep(100); } catch(InterruptedException e) { }
				jobs.complete(other.getRequestId(), 2, 350, null);
				try { Thread.sleep(200); } catch(InterruptedException e) { }
				jobs.complete(j.getRequestId(), 2, 350, new byte[]{9});
			}
		}.start();
		// Blocks until the thread completes j; the earlier completion of other must not end this
		// wait.
		jobs.append(j);
		assertEquals(0, j.status2Rc());
		assertEquals(9, j.getOutput()[0]);
		// A completed job is removed from the index.
		assertNull(jobs.find(j.getRequestId()));

		job k = new job();
		jobs.jobIndex.put(new Integer(k.getRequestId()), k);
		// After the server-down signal, append on a registered job throws IOException("server
		// down") instead of blocking.
		jobs.signal(waitJobList.SIG_SERVER_DOWN);
		try {
			jobs.append(k);
			fail();
		} catch(IOException e) {
			assertEquals("server down", e.getMessage());
		}
	}
}
