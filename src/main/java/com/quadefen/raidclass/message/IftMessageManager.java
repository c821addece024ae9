package com.quadefen.raidclass.message;

import com.quadefen.raidclass.event.EventNotifierList;
import com.quadefen.raidclass.job.LockChangeProcessor;
import com.quadefen.raidclass.job.ioMonitor2;
import com.quadefen.raidclass.job.job;
import com.quadefen.raidclass.job.waitJobList;
import com.quadefen.raidclass.util.OutputCdataStream;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.zip.CRC32;

/**
 * The connection to the agent on the controller's host. Requests go out as frames of a 40-byte
 * header, the data and its CRC; an ioMonitor2 thread reads the replies and the agent's notices.
 */
public class IftMessageManager {
	public static final int AGENT_PORT = 7732;
	static final int HEADER_SIZE = 40;

	Socket socket;
	OutputStream out;
	Thread monitorThread;
	waitJobList jobs = new waitJobList();
	EventNotifierList eventNotifiers = new EventNotifierList();
	LockChangeProcessor lockChangeProcessor = new LockChangeProcessor();

	/**
	 * read a little-endian value of len bytes (at most 4, and no further than the array end)
	 */
	public static int getInt(byte[] data, int len, int offset) {
		int value = 0;
		for(int i=0;i<len && i<4 && offset+i<data.length;i++)
			value |= (data[offset+i] & 0xff) << (8*i);
		return value;
	}

	public void connect(String host) throws IOException {
		connect(host, AGENT_PORT);
	}

	public void connect(String host, int port) throws IOException {
		socket = new Socket(host, port);
		out = socket.getOutputStream();
		ioMonitor2 monitor = new ioMonitor2(lockChangeProcessor);
		monitor.initialize(new BufferedInputStream(socket.getInputStream()), jobs, eventNotifiers);
		monitorThread = new Thread(monitor);
		monitorThread.setDaemon(true);
		monitorThread.start();
	}

	/**
	 * send a request and wait for its reply
	 * @return the completed job: status2Rc() gives the return code, getOutput() the reply data
	 */
	public job request(int opCommand, byte[] message) throws IOException {
		job jb = new job(message, message.length);
		byte[] frame = frame(opCommand, messageHeader.MESSAGE_REQUEST, jb.getRequestId(), 0, message);
		jobs.jobIndex.put(new Integer(jb.getRequestId()), jb);
		synchronized(this) {
			out.write(frame);
			out.flush();
		}
		jobs.append(jb);
		return jb;
	}

	/**
	 * a frame: the 40-byte header, the data, and the CRC32 of both, least significant byte first
	 */
	public static byte[] frame(int opCommand, int messageType, int requestId, int status, byte[] data)
		throws IOException {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		OutputCdataStream os = new OutputCdataStream(frame);
		os.writeCChar(0xfa);
		os.writeCChar(0xae);
		os.writeCInt(HEADER_SIZE);
		os.writeCInt(opCommand);
		os.write(0, 2);
		os.writeCChar(messageType);
		os.write(0, 3);
		os.writeCLong(requestId);
		os.writeCInt(status);
		os.write(0, 2);
		os.writeCLong(data.length);
		os.write(0, HEADER_SIZE - frame.size());
		os.write(data);
		CRC32 crc = new CRC32();
		crc.update(frame.toByteArray());
		os.writeCLong(crc.getValue());
		return frame.toByteArray();
	}

	public void setCmdWaitTime(int minutes) {
		jobs.setCmdWaitTime(minutes);
	}

	public int getWaitingRequestCount() {
		return jobs.size();
	}

	public EventNotifierList getEventNotifierList() {
		return eventNotifiers;
	}

	public LockChangeProcessor getLockChangeProcessor() {
		return lockChangeProcessor;
	}

	public void disconnect() {
		monitorThread.interrupt();
		try {
			socket.close();
		} catch(IOException e) {
		}
	}
}
