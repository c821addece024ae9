/*
 * Part of the stand-in agent (see StandInAgent): the simulated RAID controller. Its state is seeded
 * from controller.properties beside this file; each controller command is answered from that state
 * or applied to it, and lines of the hardware console change it and raise the controller's events.
 */
package standin;

import com.quadefen.raidclass.util.InputCdataStream;
import com.quadefen.raidclass.util.OutputCdataStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class SimController {
	/** a command the controller refuses, with the agent status it answers */
	static class Refused extends Exception {
		int status;

		Refused(int status) {
			this.status = status;
		}
	}

	StandInAgent agent;
	int id;
	Properties seed = new Properties();
	Vector events = new Vector();

	SimController(StandInAgent agent, int id) throws IOException {
		this.agent = agent;
		this.id = id;
		seed.load(SimController.class.getResourceAsStream("controller.properties"));
	}

	String name() {
		return seed.getProperty("name");
	}

	/**
	 * one controller command: the cmd header (opcode, channel, id, reserved), then its arguments
	 * @param locked whether the sender holds the controller lock
	 * @return the reply: the rsp header, then the data
	 */
	synchronized byte[] command(InputCdataStream in, boolean locked) throws IOException, Refused {
		int code = in.readCChar();
		int chl = in.readCChar();
		int target = in.readCChar();
		in.readCChar();
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		OutputCdataStream os = new OutputCdataStream(data);
		switch(code) {
		default:
			throw new Refused(StandInAgent.REFUSED);
		}
	}

	static byte[] reply(byte[] data) throws IOException {
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		OutputCdataStream os = new OutputCdataStream(reply);
		os.writeCChar(0);
		os.writeCChar(1);
		os.writeCInt(data.length);
		os.writeCInt(0);
		os.write(data);
		return reply.toByteArray();
	}

	/**
	 * logs an event, laid out as ioMonitor.eventPattern reads it, and tells the agent's clients
	 * @param kind 1 drive, 2 logical drive, 3 controller, 4 ECC, 5 parity, 6 SAF-TE target
	 * @param target 8 bytes: drive: chl, id, lun, 0, LD id (CLONG); LD: its id (CLONG);
	 * ECC: type, 0, 0, 0, source (CLONG); SAF-TE target: type, index, chl, id, lun
	 * @param extra drive: sector; parity: error number
	 */
	void raiseEvent(int kind, int code, int severity, byte[] target, int extra) {
		try {
			ByteArrayOutputStream record = new ByteArrayOutputStream();
			OutputCdataStream os = new OutputCdataStream(record);
			os.writeCLong(events.size());
			os.write(0, 1);
			os.writeCChar(kind);
			os.writeCInt(code);
			os.writeCLong(System.currentTimeMillis()/1000);
			os.write(0, 4);
			os.writeCInt(severity);
			os.write(0, 2);
			os.write(target);
			os.write(0, 8-target.length);
			os.writeCLong(extra);
			os.write(0, 28);
			events.addElement(record.toByteArray());
		} catch(IOException e) {
		}
		agent.pushEvent(events.size()-1);
	}

	/** a line of the hardware console */
	synchronized void hardware(String line) {
		StringTokenizer st = new StringTokenizer(line);
		if(!st.hasMoreTokens())
			return;
		String word = st.nextToken();
		if(word.equals("fail-power"))
			raiseEvent(3, 33, 3, new byte[0], 0);
		else if(word.equals("restore-power"))
			raiseEvent(3, 161, 1, new byte[0], 0);
		else
			System.out.println("unknown hardware line: " + line);
	}
}
