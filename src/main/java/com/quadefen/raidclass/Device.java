package com.quadefen.raidclass;

import com.quadefen.raidclass.extSpec.cmd;
import com.quadefen.raidclass.job.job;
import com.quadefen.raidclass.message.IftMessageManager;
import com.quadefen.raidclass.method.Method;
import com.quadefen.raidclass.util.OutputCdataStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A RAID controller reached through the agent. Every query and command is one request to the
 * agent; the return codes are those of job.status2Rc (0 = done).
 */
public class Device {
	public static final int OP_GET_CONTROLLERS = 0x01;
	public static final int OP_LOCK = 0x02;
	public static final int OP_UNLOCK = 0x03;
	public static final int OP_CONTROLLER = 0x10;
	/** return code when the agent can't be reached or holds no session for us */
	public static final int RC_NO_SESSION = 14;

	IftMessageManager agent;
	int id;
	String name;
	Method method;
	int clientId;
	/** reply data of the last request */
	byte[] output;

	Device(IftMessageManager agent, int id, String name) {
		this.agent = agent;
		this.id = id;
		this.name = name;
	}

	/**
	 * the controllers the agent reaches
	 */
	public static Vector getDeviceList(IftMessageManager agent) throws IOException {
		job jb = agent.request(OP_GET_CONTROLLERS, new byte[0]);
		Vector list = new Vector();
		byte[] data = jb.getOutput();
		int count = IftMessageManager.getInt(data, 4, 0);
		for(int i=0,offset=4;i<count;i++) {
			int len = IftMessageManager.getInt(data, 2, offset+4);
			list.addElement(new Device(agent, IftMessageManager.getInt(data, 4, offset),
				new String(data, offset+6, len)));
			offset += 6 + len;
		}
		return list;
	}

	/** one agent request about this controller; the reply data is left in output */
	int request(int op, byte[] args) {
		try {
			ByteArrayOutputStream msg = new ByteArrayOutputStream();
			new OutputCdataStream(msg).writeCLong(id);
			msg.write(args);
			job jb = agent.request(op, msg.toByteArray());
			output = jb.getOutput();
			return jb.status2Rc();
		} catch(IOException e) {
			output = null;
			return RC_NO_SESSION;
		}
	}

	/** one controller command: the cmd's bytes, then args; the reply (rsp header first) is left in output */
	int command(cmd c, byte[] args) {
		byte[] data = new byte[cmd.sizeof()+args.length];
		c.copyByteArray(data, 0);
		System.arraycopy(args, 0, data, cmd.sizeof(), args.length);
		return request(OP_CONTROLLER, data);
	}

	public int lock(Method m) {
		int rc = request(OP_LOCK, new byte[0]);
		if(rc == 0) {
			method = m;
			clientId = IftMessageManager.getInt(output, 4, 0);
		}
		return rc;
	}

	/**
	 * @return the number of this connection's requests still waiting for their reply
	 */
	public int unlockCheck() {
		return agent.getWaitingRequestCount();
	}

	public int unlock() {
		if(clientId == 0 || agent.getLockChangeProcessor().getLockHolder(id) != clientId)
			return RC_NO_SESSION;
		int rc = request(OP_UNLOCK, new byte[0]);
		if(rc == 0)
			clientId = 0;
		return rc;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
