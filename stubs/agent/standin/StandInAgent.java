/*
 * Stand-in for the host-side agent daemon and the RAID controller behind it, which this machine
 * lacks. It is not the real agent: a plain server on the loopback address that speaks the frames the
 * client library reads (job.ioMonitor's header layout, CRC32 trailer), keeps the controller lock and
 * pushes event and lock-holder notices. The controller itself is simulated by SimController.
 * Start: java -cp target/classes standin.StandInAgent [port]; lines typed on standard input change
 * the simulated hardware (see SimController.hardware).
 */
package standin;

import com.quadefen.raidclass.message.IftMessageManager;
import com.quadefen.raidclass.message.messageHeader;
import com.quadefen.raidclass.util.InputCdataStream;
import com.quadefen.raidclass.util.OutputCdataStream;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

public class StandInAgent implements Runnable {
	static final int OP_GET_CONTROLLERS = 0x01;
	static final int OP_LOCK = 0x02;
	static final int OP_UNLOCK = 0x03;
	static final int OP_CONTROLLER = 0x10;
	static final int OP_EVENT_NOTIFIER = 0x34;
	static final int OP_LOCK_HOLDER_CHANGE = 0x3b;
	static final int DONE = 350;
	static final int NOT_HOLDER = 360;
	static final int LOCKED_BY_OTHER = 361;
	static final int REFUSED = 1;

	ServerSocket server;
	Vector clients = new Vector();
	SimController controller;
	int lockHolder = 0;
	int nextClientId = 1;

	public StandInAgent(int port) throws IOException {
		server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
		controller = new SimController(this, 1);
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public SimController getController() {
		return controller;
	}

	public void start() {
		new Thread(this, "agent").start();
	}

	public void stop() throws IOException {
		server.close();
		synchronized(clients) {
			for(int i=0;i<clients.size();i++)
				((Client)clients.elementAt(i)).socket.close();
		}
	}

	public void run() {
		try {
			while(true) {
				Client c = new Client(server.accept(), nextClientId++);
				clients.addElement(c);
				new Thread(c, "agent client").start();
			}
		} catch(IOException e) {
		}
	}

	/** a hardware line, as typed on standard input */
	public void hardware(String line) {
		controller.hardware(line);
	}

	/** tells every client of a new event on the controller */
	void pushEvent(int eventIndex) {
		push(OP_EVENT_NOTIFIER, controller.id, eventIndex);
	}

	void push(int op, int controllerId, int value) {
		byte[] data = new byte[8];
		put(data, 0, controllerId);
		put(data, 4, value);
		synchronized(clients) {
			for(int i=0;i<clients.size();i++)
				((Client)clients.elementAt(i)).send(op, 0, DONE, data);
		}
	}

	static void put(byte[] data, int offset, int value) {
		for(int i=0;i<4;i++)
			data[offset+i] = (byte)(value >> (8*i));
	}

	class Client implements Runnable {
		Socket socket;
		int id;

		Client(Socket socket, int id) {
			this.socket = socket;
			this.id = id;
		}

		public void run() {
			try {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				byte[] header = new byte[40];
				while(true) {
					in.readFully(header);
					int op = IftMessageManager.getInt(header, 2, 4);
					int requestId = IftMessageManager.getInt(header, 4, 12);
					byte[] data = new byte[IftMessageManager.getInt(header, 4, 20)];
					in.readFully(data);
					in.readFully(new byte[4]);
					ByteArrayOutputStream reply = new ByteArrayOutputStream();
					int status = request(op, data, reply);
					send(op, requestId, status, reply.toByteArray());
				}
			} catch(IOException e) {
			} finally {
				clients.removeElement(this);
				synchronized(StandInAgent.this) {
					if(lockHolder == id)
						setLockHolder(0);
				}
			}
		}

		int request(int op, byte[] data, ByteArrayOutputStream reply) throws IOException {
			int controllerId = IftMessageManager.getInt(data, 4, 0);
			if(op == OP_GET_CONTROLLERS) {
				OutputCdataStream os = new OutputCdataStream(reply);
				os.writeCLong(1);
				os.writeCLong(controller.id);
				os.writeCInt(controller.name().length());
				os.write(controller.name().getBytes());
				return DONE;
			}
			if(controllerId != controller.id)
				return REFUSED;
			synchronized(StandInAgent.this) {
				if(op == OP_LOCK) {
					if(lockHolder != 0 && lockHolder != id)
						return LOCKED_BY_OTHER;
					setLockHolder(id);
					new OutputCdataStream(reply).writeCLong(id);
					return DONE;
				}
				if(op == OP_UNLOCK) {
					if(lockHolder != id)
						return NOT_HOLDER;
					setLockHolder(0);
					return DONE;
				}
			}
			if(op != OP_CONTROLLER)
				return REFUSED;
			try {
				reply.write(controller.command(new InputCdataStream(
					new ByteArrayInputStream(data, 4, data.length-4)), lockHolder == id));
				return DONE;
			} catch(SimController.Refused e) {
				return e.status;
			}
		}

		synchronized void send(int op, int requestId, int status, byte[] data) {
			try {
				OutputStream out = socket.getOutputStream();
				out.write(IftMessageManager.frame(op, messageHeader.MESSAGE_RESPONSE, requestId, status, data));
				out.flush();
			} catch(IOException e) {
			}
		}
	}

	void setLockHolder(int holder) {
		lockHolder = holder;
		push(OP_LOCK_HOLDER_CHANGE, controller.id, holder);
	}

	public static void main(String[] args) throws IOException {
		StandInAgent agent = new StandInAgent(args.length > 0 ? Integer.parseInt(args[0]) : IftMessageManager.AGENT_PORT);
		agent.start();
		System.out.println("stand-in agent on 127.0.0.1:" + agent.getPort());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null)
			agent.hardware(line.trim());
	}
}
