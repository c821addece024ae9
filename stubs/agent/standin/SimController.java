/*
 * Part of the stand-in agent (see StandInAgent): the simulated RAID controller. Its state is seeded
 * from controller.properties beside this file; each controller command is answered from that state
 * or applied to it, and lines of the hardware console change it and raise the controller's events.
 */
package standin;

import com.quadefen.raidclass.Device;
import com.quadefen.raidclass.util.InputCdataStream;
import com.quadefen.raidclass.util.OutputCdataStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Hashtable;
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
	/** settings: parameters[2] the defaults, [3] the current ones, in the order of Device's parameter reply */
	int[][] parameters = new int[4][];
	/** configuration, channel type, channel index; per channel type the bitmap of channels that can carry it */
	int[] redundancy, redundantChannels;
	/** files stored on the controller, by name */
	Hashtable files = new Hashtable();

	SimController(StandInAgent agent, int id) throws IOException {
		this.agent = agent;
		this.id = id;
		seed.load(SimController.class.getResourceAsStream("controller.properties"));
		seedSettings();
		seedTopology();
		seedMaintenance();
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
		traffic();
		switch(code) {
		case 0x08:	// cmdMiscellanea: the op byte, then three zero bytes
			miscellanea(in.readCChar(), chl, target, locked);
			break;
		case 0x12: case 0x30: case 0x31: case 0x32: case 0x33: case 0x34: case 0x52: case 0x53:
			maintenance(code, chl, target, in, os, locked);
			break;
		case 0x20: case 0x21: case 0x22: case 0x23: case 0x24: case 0x25: case 0x26: case 0x27: case 0x28:
		case 0x29: case 0x2a: case 0x2b:
			settings(code, chl, in, os, locked);
			break;
		case 0x40: case 0x41: case 0x42: case 0x43: case 0x44: case 0x45: case 0x46: case 0x47: case 0x48:
		case 0x49: case 0x4a: case 0x4b: case 0x4c: case 0x4d:
			topology(code, chl, target, in, os, locked);
			break;
		case 0x50: case 0x54: case 0x55: case 0x56: case 0x57: case 0x58: case 0x59: case 0x5a: case 0x5b:
			driveOperations(code, chl, target, in, locked);
			break;
		default:
			throw new Refused(StandInAgent.REFUSED);
		}
		return reply(data.toByteArray());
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

	/* ---- controller settings: identity, parameters, redundancy, maintenance, files, events ---- */
	/** characters the name and the password may have together */
	static final int NAME_AND_PASSWORD = 16;

	/** the settings' state from the seed: parameters, redundancy and the past events */
	void seedSettings() {
		parameters[2] = numbers("parameters.default");
		parameters[3] = numbers("parameters.current");
		redundancy = numbers("redundancy");
		redundantChannels = numbers("redundancy.channels");
		for(int i=0;seed.getProperty("event."+i) != null;i++) {
			int[] e = numbers("event."+i);
			byte[] target = new byte[e.length-4];
			for(int j=0;j<target.length;j++)
				target[j] = (byte)e[4+j];
			logEvent(e[0], e[1], e[2], e[3], target, 0);
		}
	}

	int number(String key) {
		return numbers(key)[0];
	}

	/** the numbers of a seed value, separated by blanks */
	int[] numbers(String key) {
		StringTokenizer st = new StringTokenizer(seed.getProperty(key));
		int[] values = new int[st.countTokens()];
		for(int i=0;i<values.length;i++)
			values[i] = (int)Long.decode(st.nextToken()).longValue();
		return values;
	}

	static String string(InputCdataStream in) throws IOException {
		byte[] b = new byte[in.readCInt()];
		in.read(b, 0, b.length);
		return new String(b);
	}

	static void string(OutputCdataStream os, String s) throws IOException {
		os.writeCInt(s.length());
		os.write(s.getBytes());
	}

	/** a command that changes the controller needs the lock */
	static void held(boolean locked) throws Refused {
		if(!locked)
			throw new Refused(StandInAgent.NOT_HOLDER);
	}

	/** cmdMiscellanea: 1 mutes the beeper, 2 resets the controller, 3 scans a channel's id for a new drive */
	void miscellanea(int op, int chl, int target, boolean locked) throws Refused {
		held(locked);
		if(op == Device.MISC_MUTE_BEEP)
			System.out.println("beeper muted");
		else if(op == Device.MISC_RESET)
			reset();
		else if(op == Device.MISC_SCAN)
			scan(chl, target);
		else
			throw new Refused(StandInAgent.REFUSED);
	}

	/**
	 * The settings commands (Device's opcodes 0x20-0x2b). Arguments and replies are CLONGs, strings
	 * a CINT length and their bytes; each case says its own.
	 */
	void settings(int code, int chl, InputCdataStream in, OutputCdataStream os, boolean locked)
		throws IOException, Refused {
		String password = seed.getProperty("password");
		switch(code) {
		case 0x20:	// identity: serial number, hardware id, device type, unique id, room left for the name and
					// for the password, cache size (MB), fewest and most drives per logical drive, host channel
					// type; the firmware version, the name, the boot record version and the CPU (strings)
			os.writeCLong(number("serialNo"));
			os.writeCLong(number("hardwareId"));
			os.writeCLong(number("deviceType"));
			os.writeCLong(number("uniqueId"));
			os.writeCLong(NAME_AND_PASSWORD-password.length());
			os.writeCLong(NAME_AND_PASSWORD-name().length());
			os.writeCLong(number("cacheSize"));
			os.writeCLong(numbers("drivesPerLd")[0]);
			os.writeCLong(numbers("drivesPerLd")[1]);
			os.writeCLong(number("hostType"));
			string(os, seed.getProperty("firmware"));
			string(os, name());
			string(os, seed.getProperty("bootRecord"));
			string(os, seed.getProperty("cpu"));
			break;
		case 0x21: {	// set the unique id (-1 leaves it) and the name (absent leaves it)
			held(locked);
			int uid = in.readCLong();
			String name = (in.available() > 0) ? string(in) : null;
			if(uid < -1 || uid > 65535 || name != null && name.length() > NAME_AND_PASSWORD-password.length())
				throw new Refused(StandInAgent.REFUSED);
			if(uid >= 0)
				seed.setProperty("uniqueId", Integer.toString(uid));
			if(name != null)
				seed.setProperty("name", name);
			break;
		}
		case 0x22: {	// password (string): channel byte 1 sets it, 0 checks it (refused when it differs)
			String pwd = string(in);
			if(chl == 1) {
				held(locked);
				if(pwd.length() > NAME_AND_PASSWORD-name().length())
					throw new Refused(StandInAgent.REFUSED);
				seed.setProperty("password", pwd);
			} else if(!pwd.equals(password))
				throw new Refused(StandInAgent.REFUSED);
			break;
		}
		case 0x23:	// the parameters, channel byte 3 current, 2 default
			if(chl != 2 && chl != 3)
				throw new Refused(StandInAgent.REFUSED);
			for(int i=0;i<parameters[chl].length;i++)
				os.writeCLong(parameters[chl][i]);
			break;
		case 0x24:	// set current parameters: pairs of index and value; an I/O timeout of 0 is the default
			held(locked);
			while(in.available() > 0) {
				int i = in.readCLong(), value = in.readCLong();
				if(i < 0 || i >= parameters[3].length)
					throw new Refused(StandInAgent.REFUSED);
				parameters[3][i] = (i == 3 && value == 0) ? parameters[2][3] : value;
			}
			break;
		case 0x25: {	// redundancy, from the reply's start as cfgController52 reads it; no partner
						// controller answers, so an enabled redundancy keeps scanning (status 1)
			int types = 0;
			for(int i=0;i<redundantChannels.length;i++)
				types |= (redundantChannels[i] != 0) ? 1 << i : 0;
			os.write(0, 14);
			os.writeCInt(34);		// offset to the parameters
			os.write(0, 2);
			os.writeCChar(redundancy[0]);
			os.writeCChar(redundancy[0] == 0 ? 0 : 1);
			os.write(0, 2);
			os.writeCInt(0);		// mode: redundant
			os.write(0, 2);
			os.writeCChar(redundancy[1]);
			os.writeCChar(redundancy[2]);
			os.write(0, 4);
			os.writeCInt(redundantChannels.length);
			os.writeCInt(types);
			for(int i=0;i<redundantChannels.length;i++)
				os.writeCInt(redundantChannels[i]);
			break;
		}
		case 0x26: {	// set redundancy: configuration 0..3, channel type (0 RS-232, 1 in-band); the
						// first channel of that type carries it
			held(locked);
			int cfg = in.readCLong(), type = in.readCLong();
			if(cfg < 0 || cfg > 3 || type < 0 || type >= redundantChannels.length || redundantChannels[type] == 0)
				throw new Refused(StandInAgent.REFUSED);
			redundancy = new int[]{cfg, type, Integer.numberOfTrailingZeros(redundantChannels[type])};
			break;
		}
		case 0x27: {	// pass-through: command type, CDB length, 10 CDB bytes. Page 0x37 checks the parity
						// of the LD whose id is in CDB bytes 2-5 (least significant first); the reply is
						// the page, 0, the LD id and CINT 0 errors found
			held(locked);
			in.readCChar();
			in.readCChar();
			byte[] cdb = new byte[10];
			in.read(cdb, 0, cdb.length);
			if(cdb[0] != 0x37)
				throw new Refused(StandInAgent.REFUSED);
			byte[] ld = {cdb[2], cdb[3], cdb[4], cdb[5]};
			raiseEvent(2, 133, 1, ld, 0);
			raiseEvent(2, 134, 1, ld, 0);
			os.writeCChar(0x37);
			os.writeCChar(0);
			os.write(ld);
			os.writeCInt(0);
			break;
		}
		case 0x28: {	// read a file: offset, length, name; the reply is the file's length and the bytes read
			int offset = in.readCLong(), len = in.readCLong();
			byte[] file = (byte[])files.get(string(in));
			if(file == null)
				throw new Refused(StandInAgent.REFUSED);
			os.writeCLong(file.length);
			if(offset >= 0 && offset < file.length)
				os.write(file, offset, Math.min(len, file.length-offset));
			break;
		}
		case 0x29: {	// write a file: name, then its bytes
			held(locked);
			String name = string(in);
			byte[] file = new byte[in.available()];
			in.read(file, 0, file.length);
			files.put(name, file);
			break;
		}
		case 0x2a:	// the event log: index of the oldest event, index after the newest
			os.writeCLong(0);
			os.writeCLong(events.size());
			break;
		case 0x2b: {	// events: first index, count; the reply is their records, at most 20
			int first = in.readCLong(), count = in.readCLong();
			for(int i=Math.max(first, 0);i < first+Math.min(count, 20) && i < events.size();i++)
				os.write((byte[])events.elementAt(i));
			break;
		}
		}
	}

	/* ---- topology and sensors: channels, drives, logical drives and volumes, SAF-TE units ---- */
	/** drive status */
	static final int NEW = 0, ONLINE = 1, USED = 2, LOCAL_SPARE = 3, CREATING = 4, REBUILDING = 5, ADDING = 6,
		GLOBAL_SPARE = 9, CLONING = 0x11, CLONE = 0x12, COPYING = 0x13, FAILED = 0xff;
	/** long operations: their seed names, completed-status state bits and events (begin, complete, fail) */
	static final int INIT = 0, REBUILD = 1, EXPAND = 2, ADD = 3, CLONE_OP = 4, COPY = 5;
	static final String[] OP_NAMES = {"init", "rebuild", "expand", "add", "clone", "copy"};
	static final int[] OP_STATES = {0, 1, 2, 4, 0, 0};
	static final int[][] OP_EVENTS = {{129, 130, 2}, {131, 132, 3}, {135, 136, 5}, {137, 138, 6}, {161, 162, 17},
		{161, 162, 17}};
	/** ms between two steps of the operations under way */
	static final int TICK = 100;

	static class Drive {
		int chl, id, status, size;
		String model, firmware, serial;
		/** its logical drive: of a member, a local spare, a clone's or copy's target */
		Ld ld;
		/** false for a newly inserted drive until a scan finds it */
		boolean found = true;
	}

	static class Ld {
		int id, level, capacity;
		Vector partitions = new Vector();
	}

	static class Lv {
		int id;
		Vector lds = new Vector();
	}

	/**
	 * a long operation; drives: init the members, rebuild the new drive, add the added ones, clone/copy
	 * source and target (was: the target's status before)
	 */
	static class Op {
		int kind, total, done, was;
		Ld ld;
		Drive[] drives;
		boolean paused;
	}

	/**
	 * a SAF-TE device: kind 1 fan, 2 power supply, 3 temperature, 5 voltage; value and limit in thousandths;
	 * numbered among the seed's devices of its kind
	 */
	static class SafteDevice {
		int type, status, value, limit, number;
		String name;
	}

	/** channel modes (0 drive, 1 host) and the controller's primary and secondary id maps */
	int[] channelModes, channelIds, channelIds2;
	Vector drives = new Vector(), lds = new Vector(), lvs = new Vector(), ops = new Vector();
	/** SAF-TE units: the seed's fields (type, vendor, name, hardware and software revision), then a Vector of devices */
	Vector units = new Vector();
	java.util.Timer timer;

	int[] optional(String key) {
		return seed.getProperty(key) == null ? new int[0] : numbers(key);
	}

	int thousandths(String s) {
		return (int)Math.round(Double.parseDouble(s)*1000);
	}

	/** the drives of a seed value: channel:id, separated by blanks */
	Drive[] drives(String list) {
		StringTokenizer st = new StringTokenizer(list);
		Drive[] d = new Drive[st.countTokens()];
		for(int i=0;i<d.length;i++) {
			String s = st.nextToken();
			d[i] = drive(Integer.parseInt(s.substring(0, s.indexOf(':'))), Integer.parseInt(s.substring(s.indexOf(':')+1)));
		}
		return d;
	}

	void seedTopology() {
		int count = number("channels");
		channelModes = new int[count];
		channelIds = new int[count];
		channelIds2 = new int[count];
		for(int c=0;c<count;c++) {
			int[] mode = optional("channel."+c+".mode"), ids = optional("channel."+c+".ids"), ids2 = optional("channel."+c+".ids2");
			channelModes[c] = mode.length > 0 ? mode[0] : 0;
			for(int i=0;i<ids.length;i++)
				channelIds[c] |= 1 << ids[i];
			for(int i=0;i<ids2.length;i++)
				channelIds2[c] |= 1 << ids2[i];
			for(int i=0;i<16;i++) {
				if(seed.getProperty("drive."+c+"."+i) == null)
					continue;
				String[] f = seed.getProperty("drive."+c+"."+i).split(",");
				Drive d = new Drive();
				d.chl = c;
				d.id = i;
				d.status = Integer.decode(f[0]).intValue();
				d.size = Integer.parseInt(f[1]);
				d.model = f[2];
				d.firmware = f[3];
				d.serial = f[4];
				d.found = f.length < 6;
				drives.addElement(d);
			}
		}
		for(int n=0;seed.getProperty("ld."+n+".id") != null;n++) {
			Ld ld = new Ld();
			ld.id = number("ld."+n+".id");
			ld.level = number("ld."+n+".level");
			Drive[] members = drives(seed.getProperty("ld."+n+".drives"));
			for(int i=0;i<members.length;i++)
				members[i].ld = ld;
			int rest = ld.capacity = capacity(ld);
			int[] sizes = optional("ld."+n+".partitions");
			for(int i=0;i<sizes.length;rest-=sizes[i++])
				ld.partitions.addElement(new Integer(sizes[i]));
			ld.partitions.addElement(new Integer(rest));
			lds.addElement(ld);
			String op = seed.getProperty("ld."+n+".op");
			if(op != null) {
				int cut = (op+" ").indexOf(' ');
				start(java.util.Arrays.asList(OP_NAMES).indexOf(op.substring(0, cut)), ld, drives(op.substring(cut)), false);
			}
		}
		for(int n=0;seed.getProperty("lv."+n+".id") != null;n++) {
			Lv lv = new Lv();
			lv.id = number("lv."+n+".id");
			int[] ids = numbers("lv."+n+".lds");
			for(int i=0;i<lds.size();i++)
				for(int j=0;j<ids.length;j++)
					if(((Ld)lds.elementAt(i)).id == ids[j])
						lv.lds.addElement(lds.elementAt(i));
			lvs.addElement(lv);
		}
		for(int u=0;seed.getProperty("safte."+u) != null;u++) {
			Vector unit = new Vector(java.util.Arrays.asList(seed.getProperty("safte."+u).split(",")));
			Vector devices = new Vector();
			for(int n=0;seed.getProperty("safte."+u+"."+n) != null;n++)
				devices.addElement(seedDevice("safte."+u+"."+n));
			unit.addElement(devices);
			units.addElement(unit);
		}
	}

	int[] seeded = new int[8];

	/** a SAF-TE or fault-bus device of the seed: kind, status, value, alert limit, name */
	SafteDevice seedDevice(String key) {
		String[] f = seed.getProperty(key).split(",");
		SafteDevice d = new SafteDevice();
		d.type = Integer.parseInt(f[0]);
		d.status = Integer.parseInt(f[1]);
		d.value = thousandths(f[2]);
		d.limit = thousandths(f[3]);
		d.name = f[4];
		d.number = seeded[d.type]++;
		return d;
	}

	Drive drive(int chl, int id) {
		for(int i=0;i<drives.size();i++) {
			Drive d = (Drive)drives.elementAt(i);
			if(d.chl == chl && d.id == id)
				return d;
		}
		return null;
	}

	Ld ld(int ldId) throws Refused {
		for(int i=0;i<lds.size();i++)
			if(((Ld)lds.elementAt(i)).id == ldId)
				return (Ld)lds.elementAt(i);
		throw new Refused(StandInAgent.REFUSED);
	}

	/** @param kind -1 for any */
	Op op(Ld ld, int kind) {
		for(int i=0;i<ops.size();i++) {
			Op op = (Op)ops.elementAt(i);
			if(op.ld == ld && (kind < 0 || op.kind == kind))
				return op;
		}
		return null;
	}

	/**
	 * the members holding data (not spares or clone targets), counted in [0], the smallest's size in [1]
	 * and their sizes' sum in [2]
	 */
	int[] dataMembers(Ld ld) {
		int[] m = {0, Integer.MAX_VALUE, 0};
		for(int i=0;i<drives.size();i++) {
			Drive d = (Drive)drives.elementAt(i);
			if(d.ld == ld && d.status != LOCAL_SPARE && d.status != CLONING && d.status != CLONE && d.status != COPYING) {
				m[0]++;
				m[1] = Math.min(m[1], d.size);
				m[2] += d.size;
			}
		}
		return m;
	}

	/**
	 * MB: NRAID the members' sizes together, else the smallest member's size times the drives holding
	 * data (less a mirror half or parity)
	 */
	int capacity(Ld ld) {
		int[] m = dataMembers(ld);
		if(m[0] == 0 || ld.level == 1)
			return m[2];
		return m[1] * (ld.level == 3 || ld.level == 7 ? m[0]/2 : ld.level <= 2 ? m[0] : m[0]-1);
	}

	/** 0 good, 1 rebuilding, 2 initializing, 3 a drive failed, 6 more drives failed than the level bears */
	int status(Ld ld) {
		if(op(ld, INIT) != null)
			return 2;
		int failed = 0, rebuilding = 0;
		for(int i=0;i<drives.size();i++) {
			Drive d = (Drive)drives.elementAt(i);
			if(d.ld == ld && d.status == FAILED)
				failed++;
			else if(d.ld == ld && d.status == REBUILDING)
				rebuilding++;
		}
		return failed+rebuilding > (ld.level >= 3 ? 1 : 0) ? 6 : rebuilding > 0 ? 1 : failed > 0 ? 3 : 0;
	}

	/** the completed-status state: bit 1 rebuild, 4 add drive (with 0x40 while paused) */
	int state(Ld ld) {
		int state = 0;
		for(int i=0;i<ops.size();i++) {
			Op op = (Op)ops.elementAt(i);
			if(op.ld == ld)
				state |= OP_STATES[op.kind] | (op.paused ? 0x40 : 0);
		}
		return state;
	}

	static byte[] clong(int value) {
		return new byte[]{(byte)value, (byte)(value >> 8), (byte)(value >> 16), (byte)(value >> 24)};
	}

	/** an LD event's target: its id */
	static byte[] target(Ld ld) {
		return clong(ld == null ? 0 : ld.id);
	}

	void start(int kind, Ld ld, Drive[] d, boolean announce) {
		Op op = new Op();
		op.kind = kind;
		op.ld = ld;
		op.drives = d;
		op.total = kind == INIT ? ld.capacity : kind == EXPAND ? capacity(ld)-ld.capacity
			: d[0].size * (kind == ADD ? d.length : 1);
		boolean single = kind == CLONE_OP || kind == COPY;
		op.was = single ? d[1].status : 0;
		for(int i=single ? 1 : 0;i<d.length;i++) {
			d[i].ld = ld;
			d[i].status = kind == INIT ? CREATING : kind == REBUILD ? REBUILDING : kind == ADD ? ADDING
				: kind == COPY ? COPYING : CLONING;
		}
		ops.addElement(op);
		if(announce)
			raiseEvent(2, OP_EVENTS[kind][0], 1, target(ld), 0);
		if(timer == null) {
			timer = new java.util.Timer(true);
			timer.schedule(new java.util.TimerTask() {
				public void run() {
					tick();
				}
			}, TICK, TICK);
		}
	}

	/** moves the operations under way forward; they take op.millis (seed) each */
	synchronized void tick() {
		for(int i=ops.size()-1;i>=0;i--) {
			Op op = (Op)ops.elementAt(i);
			if(op.paused)
				continue;
			op.done = Math.min(op.total, op.done + Math.max(1, (int)((long)op.total*TICK/number("op.millis"))));
			if(op.done == op.total)
				finish(op, true);
		}
		if(ops.isEmpty()) {
			timer.cancel();
			timer = null;
		}
	}

	/** takes a drive out of its logical drive: a used drive */
	static void free(Drive d) {
		d.ld = null;
		if(d.status != FAILED)
			d.status = USED;
	}

	/** ends an operation, done or failed */
	void finish(Op op, boolean done) {
		ops.removeElement(op);
		Drive[] d = op.drives;
		if(op.kind == REBUILD)
			d[0].status = done ? ONLINE : FAILED;
		else if(op.kind == INIT) {
			for(int i=0;i<d.length;i++)
				d[i].status = d[i].status == CREATING ? ONLINE : d[i].status;
		} else if(op.kind == ADD || op.kind == EXPAND) {
			if(done) {	// grown by a partition
				for(int i=0;i<d.length;i++)
					d[i].status = ONLINE;
				int old = op.ld.capacity;
				op.ld.capacity = capacity(op.ld);
				op.ld.partitions.addElement(new Integer(op.ld.capacity-old));
			}
		} else if(done) {	// clone, copy: the target takes the source's place
			d[1].status = ONLINE;
			free(d[0]);
		} else if(d[1].status == FAILED)	// a failed one: its target goes back to what it was
			free(d[1]);
		else {
			d[1].status = op.was;
			d[1].ld = op.was == LOCAL_SPARE ? op.ld : null;
		}
		raiseEvent(2, OP_EVENTS[op.kind][done ? 1 : 2], done ? 1 : 3, target(op.ld), 0);
	}

	/**
	 * The topology and sensor commands (Device's opcodes 0x40-0x4d): replies laid out as the pattern
	 * tables read them, where there is one; each case says its own.
	 */
	void topology(int code, int chl, int target, InputCdataStream in, OutputCdataStream os, boolean locked)
		throws IOException, Refused {
		switch(code) {
		case 0x40:	// the channel count (CINT)
			os.writeCInt(channelModes.length);
			break;
		case 0x41:	// a channel, as cfgChannel.pattern reads it
			if(chl >= channelModes.length)
				throw new Refused(StandInAgent.REFUSED);
			os.write(new byte[]{(byte)chl, (byte)chl, 0, 0});
			os.writeCInt(15);		// max id
			os.writeCChar(7);		// max lun
			os.write(0, 1);
			os.writeCInt(channelModes[chl]);
			os.write(0, 2);
			os.writeCInt(channelIds[chl]);
			os.writeCInt(channelIds2[chl]);
			os.write(0, 8+16+4);
			break;
		case 0x42: {	// the ids of the drives found on a channel: CINT count, a CCHAR each
			Vector found = new Vector();
			for(int i=0;i<drives.size();i++) {
				Drive d = (Drive)drives.elementAt(i);
				if(d.chl == chl && d.found)
					found.addElement(d);
			}
			os.writeCInt(found.size());
			for(int i=0;i<found.size();i++)
				os.writeCChar(((Drive)found.elementAt(i)).id);
			break;
		}
		case 0x43: {	// a drive, as rspDisk.pattern and parseForName read it; sizes in 512-byte blocks
			Drive d = drive(chl, target);
			if(d == null || !d.found)
				throw new Refused(StandInAgent.REFUSED);
			os.write(new byte[]{(byte)chl, (byte)chl, (byte)target, 0});
			os.writeCLong(d.ld == null ? 0 : d.ld.id);
			os.writeCLong(d.size << 11);
			os.writeCChar(9);
			os.write(new byte[]{0, 0, 0, (byte)d.status});
			os.write(0, 1);
			os.writeCInt(chl);		// slot
			os.write(0, 8);
			String[] s = {d.model, d.firmware, d.serial};
			for(int i=0,offset=44;i<3;offset+=s[i++].length()) {
				os.writeCInt(s[i].length());
				os.writeCInt(offset);
			}
			os.writeCLong(d.size << 11);
			os.write((d.model+d.firmware+d.serial).getBytes());
			break;
		}
		case 0x44:	// the logical drives: CINT count, then cfgLogicalDrive records
			os.writeCInt(lds.size());
			for(int i=0;i<lds.size();i++) {
				Ld ld = (Ld)lds.elementAt(i);
				int[] count = new int[4];	// total, on-line, spare, failed
				for(int j=0;j<drives.size();j++) {
					Drive d = (Drive)drives.elementAt(j);
					if(d.ld != ld)
						continue;
					count[0]++;
					if(d.status == ONLINE || d.status == LOCAL_SPARE || d.status == FAILED)
						count[d.status == ONLINE ? 1 : d.status == LOCAL_SPARE ? 2 : 3]++;
				}
				os.writeCLong(ld.id);
				os.writeCLong(ld.capacity);
				os.write(new byte[]{0, (byte)level(ld), (byte)status(ld), (byte)state(ld), (byte)count[0],
					(byte)count[1], (byte)count[2], (byte)count[3]});
				os.writeCLong(capacity(ld));
			}
			break;
		case 0x45: {	// delete a logical drive (CLONG id), refused while an operation is under way
			held(locked);
			Ld ld = ld(in.readCLong());
			if(op(ld, -1) != null)
				throw new Refused(StandInAgent.REFUSED);
			for(int i=0;i<drives.size();i++)
				if(((Drive)drives.elementAt(i)).ld == ld)
					free((Drive)drives.elementAt(i));
			lds.removeElement(ld);
			luns.values().removeIf(m -> ((int[])m)[0] == ld.id);
			for(int i=lvs.size()-1;i>=0;i--) {
				Lv lv = (Lv)lvs.elementAt(i);
				lv.lds.removeElement(ld);
				if(lv.lds.isEmpty())
					lvs.removeElementAt(i);
			}
			break;
		}
		case 0x46: {	// a logical drive's progress (CLONG id), as rspCompletedStatus reads it after the rsp header
			Ld ld = ld(in.readCLong());
			Op single = op(ld, CLONE_OP) != null ? op(ld, CLONE_OP) : op(ld, COPY);
			os.writeCChar(status(ld) | (single != null ? 0x10 : 0));
			os.writeCChar(state(ld));
			for(int kind=INIT;kind<=ADD;kind++) {
				Op op = single != null ? (kind == INIT ? single : null) : op(ld, kind);
				if(op != null) {
					os.writeCLong(op.total);
					os.writeCLong(op.done);
				}
			}
			break;
		}
		case 0x47: {	// expand a logical drive (CLONG id) with drives (CLONG channel and id each), or with none
						// continue its paused expansion
			held(locked);
			Ld ld = ld(in.readCLong());
			Op op = op(ld, ADD);
			if(in.available() == 0) {
				if(op == null || !op.paused || status(ld) != 0)
					throw new Refused(StandInAgent.REFUSED);
				op.paused = false;
				raiseEvent(2, 140, 1, target(ld), 0);
				break;
			}
			Vector add = new Vector();
			while(in.available() > 0) {
				Drive d = drive(in.readCLong(), in.readCLong());
				if(!unused(d) || add.contains(d) || d.size < dataMembers(ld)[1])
					throw new Refused(StandInAgent.REFUSED);
				add.addElement(d);
			}
			if(status(ld) != 0 || op(ld, -1) != null || ld.level != 2 && ld.level != 4 && ld.level != 6)
				throw new Refused(StandInAgent.REFUSED);
			Drive[] d = new Drive[add.size()];
			add.copyInto(d);
			start(ADD, ld, d, true);
			break;
		}
		case 0x48: {	// a logical drive's partitions (CLONG id): CINT count, the CLONG size in MB of each
			Ld ld = ld(in.readCLong());
			os.writeCInt(ld.partitions.size());
			for(int i=0;i<ld.partitions.size();i++)
				os.writeCLong(((Integer)ld.partitions.elementAt(i)).intValue());
			break;
		}
		case 0x49:	// the logical volumes: CINT count, then each one's CLONG id, CINT count, CLONG LD ids
			os.writeCInt(lvs.size());
			for(int i=0;i<lvs.size();i++) {
				Lv lv = (Lv)lvs.elementAt(i);
				os.writeCLong(lv.id);
				os.writeCInt(lv.lds.size());
				for(int j=0;j<lv.lds.size();j++)
					os.writeCLong(((Ld)lv.lds.elementAt(j)).id);
			}
			break;
		case 0x4a:	// the SAF-TE unit count (CINT)
			os.writeCInt(units.size());
			break;
		case 0x4b: {	// a SAF-TE unit (id byte), as SAFTERsp22.pattern and parseForVariableField read it: the
						// 52-byte header, the universal device block at 52 (length 8, 0, type, channel 0,
						// id 0), then vendor, name, hardware and software revision
			Vector unit = unit(target);
			os.writeCInt(0);
			os.writeCChar(0);
			os.writeCChar(1);
			os.writeCInt(0);
			os.writeCInt(((Vector)unit.lastElement()).size());
			os.write(0, 14+6+14);
			os.writeCInt(52);
			for(int i=1,offset=62;i<5;offset+=2+((String)unit.elementAt(i++)).length())
				os.writeCInt(offset);
			os.writeCInt(8);
			os.writeCInt(0);
			os.writeCInt(Integer.parseInt((String)unit.firstElement()));
			os.write(0, 4);
			for(int i=1;i<5;i++)
				string(os, (String)unit.elementAt(i));
			break;
		}
		case 0x4c: {	// a SAF-TE unit's devices (id byte; FAULT_BUS: the fault bus's): CINT count, then each
						// one's CCHAR kind, CINT status, CLONG value in thousandths and name
			Vector devices = target == FAULT_BUS ? faultBus : (Vector)unit(target).lastElement();
			os.writeCInt(devices.size());
			for(int i=0;i<devices.size();i++) {
				SafteDevice d = (SafteDevice)devices.elementAt(i);
				os.writeCChar(d.type);
				os.writeCInt(d.status);
				os.writeCLong(d.value);
				string(os, d.name);
			}
			break;
		}
		case 0x4d:	// fault bus support (CINT)
			os.writeCInt(number("faultbus"));
			break;
		}
	}

	Vector unit(int index) throws Refused {
		if(index >= units.size())
			throw new Refused(StandInAgent.REFUSED);
		return (Vector)units.elementAt(index);
	}

	SafteDevice safteDevice(String name) {
		for(int u=0;u<=units.size();u++) {
			Vector devices = u < units.size() ? (Vector)((Vector)units.elementAt(u)).lastElement() : faultBus;
			for(int i=0;i<devices.size();i++)
				if(((SafteDevice)devices.elementAt(i)).name.equals(name))
					return (SafteDevice)devices.elementAt(i);
		}
		return null;
	}

	/** @return whether the device is there and its status changed */
	boolean safteStatus(String name, int status) {
		SafteDevice d = safteDevice(name);
		if(d == null || d.status == status)
			return false;
		d.status = status;
		return true;
	}

	/** a scan of a channel's id: a newly inserted drive is found */
	void scan(int chl, int id) throws Refused {
		Drive d = drive(chl, id);
		if(d == null || d.found)
			throw new Refused(StandInAgent.REFUSED);
		d.found = true;
		raiseEvent(1, 193, 1, new byte[]{(byte)chl, (byte)id, 0, 0, 0, 0, 0, 0}, 0);
	}

	/**
	 * The drive, fan and sensor lines: fail-drive/replace-drive <chl> <id>, fail-fan/restore-fan <n>,
	 * set-sensor <name> <value>. A failed member fails the operations under way on its logical drive
	 * (an expansion pauses); a replaced member of a degraded logical drive is rebuilt, any other
	 * replaced drive waits for a scan. A temperature crossing its limit raises an alert.
	 * @return false for any other line
	 */
	boolean hardwareTopology(String word, StringTokenizer st, String line) {
		try {
			if(word.equals("fail-drive") || word.equals("replace-drive")) {
				Drive d = drive(Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()));
				if(d == null || word.equals("fail-drive") && d.status == FAILED || word.equals("replace-drive") && d.status != FAILED)
					System.out.println("no such drive: " + line);
				else if(word.equals("fail-drive")) {
					d.status = FAILED;
					raiseEvent(2, 1, 3, target(d.ld), 0);
					for(int i=ops.size()-1;d.ld != null && i>=0;i--) {
						Op op = (Op)ops.elementAt(i);
						if(op.ld == d.ld && op.kind == ADD && !op.paused) {
							op.paused = true;
							raiseEvent(2, 139, 2, target(op.ld), 0);
						} else if(op.ld == d.ld && op.kind != ADD)
							finish(op, false);
					}
				} else if(d.ld == null) {
					d.status = NEW;
					d.found = false;
				} else if(status(d.ld) == 3)
					start(REBUILD, d.ld, new Drive[]{d}, true);
				else
					System.out.println("logical drive can't be rebuilt: " + line);
			} else if(word.equals("fail-fan") || word.equals("restore-fan")) {
				boolean fail = word.equals("fail-fan");
				SafteDevice d = safteDevice("Fan " + st.nextToken());
				if(safteStatus(d.name, fail ? 1 : 0))
					raiseEvent(3, fail ? 34 : 162, fail ? 3 : 1, new byte[]{(byte)d.type, (byte)d.number}, 0);
			} else if(word.equals("set-sensor")) {
				String rest = line.substring(line.indexOf(word)+word.length()).trim();
				SafteDevice d = safteDevice(rest.substring(0, rest.lastIndexOf(' ')));
				d.value = thousandths(rest.substring(rest.lastIndexOf(' ')+1));
				if(d.type == 3 && d.limit > 0 && safteStatus(d.name, d.value >= d.limit ? 2 : 1))
					raiseEvent(3, d.status == 2 ? 35 : 163, d.status == 2 ? 3 : 1, new byte[]{(byte)d.type, (byte)d.number}, 0);
			} else
				return false;
		} catch(RuntimeException e) {
			System.out.println("bad hardware line: " + line);
		}
		return true;
	}

	/* ---- maintenance: host IDs, LUN maps, fault bus, downloads, reset, statistics ---- */
	/** the SAF-TE unit index (id byte of 0x4c) that addresses the fault bus */
	static final int FAULT_BUS = 0xff;
	/** the last kind of image a download carries: 0 boot record, 1 firmware, 2 BIOS, 3 NVRAM */
	static final int NVRAM = 3;
	/**
	 * the host's traffic on each logical drive: reads and writes a second, the shares of the reads and
	 * (write-back only) of the writes found in the cache, KB a write, ms written data stays in the
	 * cache; and commands a second to each drive of an operation under way
	 */
	static final int HOST_READS = 200, HOST_WRITES = 100, WRITE_KB = 64, HOLD = 3000, OP_IO = 50;
	static final double READ_HITS = 0.25, WRITE_HITS = 0.4;

	Vector faultBus = new Vector();
	/** per host channel, id and LUN (see lun) the {LD id, partition index} mapped there */
	Hashtable luns = new Hashtable();
	/** the images in the flash by kind, and those downloaded since the last reset */
	Hashtable flash = new Hashtable(), downloaded = new Hashtable();
	/** since the controller started: reads, read hits, writes, write hits; per Drive its reads and writes */
	double[] cacheCounts = new double[4];
	Hashtable driveCounts = new Hashtable();
	/** MB written into the cache and not yet to the drives */
	double dirty;
	long trafficTime = System.currentTimeMillis();

	/** the NVRAM and, when the controller has a fault bus, its devices */
	void seedMaintenance() {
		int[] nvram = numbers("nvram");
		byte[] b = new byte[nvram.length];
		for(int i=0;i<b.length;i++)
			b[i] = (byte)nvram[i];
		flash.put(NVRAM, b);
		for(int n=0;number("faultbus") != 0 && seed.getProperty("faultbus."+n) != null;n++)
			faultBus.addElement(seedDevice("faultbus."+n));
	}

	/** the controller restarts: the images downloaded take effect, the cache is empty, the counters start again */
	void reset() {
		flash.putAll(downloaded);
		downloaded.clear();
		cacheCounts = new double[4];
		driveCounts.clear();
		dirty = 0;
		raiseEvent(3, 129, 1, new byte[0], 0);
	}

	/** the key of a host channel's id and LUN in luns */
	Integer lun(int chl, int id, int lun) throws Refused {
		if(chl >= channelModes.length || channelModes[chl] == 0 || id > 15 || lun > 7)
			throw new Refused(StandInAgent.REFUSED);
		return (chl*16+id)*8+lun;
	}

	double[] counts(Drive d) {
		double[] c = (double[])driveCounts.get(d);
		if(c == null)
			driveCounts.put(d, c = new double[2]);
		return c;
	}

	/**
	 * Moves the counters forward to now, from the state since the last command. The host reads and
	 * writes each logical drive that still holds its data; its on-line members share the reads the
	 * cache misses and the writes it doesn't merge. An operation under way writes its targets (new
	 * members, the drive rebuilt, added, cloned or copied onto) and reads its sources (the on-line
	 * members; a clone's or copy's source drive).
	 */
	void traffic() {
		long now = System.currentTimeMillis();
		double s = (now-trafficTime)/1000.0, written = 0;
		trafficTime = now;
		boolean writeBack = parameters[3][14] == 1;	// the cache parameter
		for(int i=0;i<lds.size();i++) {
			Ld ld = (Ld)lds.elementAt(i);
			if(status(ld) == 6)
				continue;
			double reads = HOST_READS*s, writes = HOST_WRITES*s;
			double[] host = {reads, reads*READ_HITS, writes, writeBack ? writes*WRITE_HITS : 0};
			for(int j=0;j<4;j++)
				cacheCounts[j] += host[j];
			written += writes*WRITE_KB/1024;
			Vector online = new Vector();
			for(int j=0;j<drives.size();j++)
				if(((Drive)drives.elementAt(j)).ld == ld && ((Drive)drives.elementAt(j)).status == ONLINE)
					online.addElement(drives.elementAt(j));
			for(int j=0;j<online.size();j++) {
				double[] c = counts((Drive)online.elementAt(j));
				c[0] += (reads-host[1])/online.size();
				c[1] += (writes-host[3])/online.size();
			}
		}
		for(int i=0;i<ops.size();i++) {
			Op op = (Op)ops.elementAt(i);
			boolean single = op.kind == CLONE_OP || op.kind == COPY;
			for(int j=0;j<drives.size() && !op.paused;j++) {
				Drive d = (Drive)drives.elementAt(j);
				int k = java.util.Arrays.asList(op.drives).indexOf(d);
				boolean target = single ? k == 1 : k >= 0 || op.kind == INIT && d.ld == op.ld && d.status == CREATING;
				if(target || (single ? k == 0 : op.kind != INIT && d.ld == op.ld && d.status == ONLINE))
					counts(d)[target ? 1 : 0] += OP_IO*s;
			}
		}
		dirty = writeBack ? Math.min(number("cacheSize"), dirty*Math.max(0, 1-s*1000/HOLD) + written) : 0;
	}

	/**
	 * The maintenance commands: 0x12 (cmdSetChannel), 0x52/0x53 (cmdMap) and Device's opcodes
	 * 0x30-0x34; each case says its layout.
	 */
	void maintenance(int code, int chl, int target, InputCdataStream in, OutputCdataStream os, boolean locked)
		throws IOException, Refused {
		switch(code) {
		case 0x12: {	// set channel: channel, type, CINT bytes of the rows, rows of three CLONGs; the row
						// {1, map, 0} makes map (of IDs 0..15, not empty) a host channel's primary ID map
			held(locked);
			int c = in.readCChar();
			in.readCChar();
			for(int rows=in.readCInt()/12;rows>0;rows--) {
				int what = in.readCLong(), map = in.readCLong();
				in.readCLong();
				if(c >= channelModes.length || channelModes[c] == 0 || what != 1 || map == 0 || (map & ~0xffff) != 0)
					throw new Refused(StandInAgent.REFUSED);
				channelIds[c] = map;
			}
			break;
		}
		case 0x30: {	// download: per image its CLONG kind (0 boot record, 1 firmware, 2 BIOS, 3 NVRAM), CLONG
						// length and bytes, kept for the next reset; refused without an image or with an empty one
			held(locked);
			Hashtable images = new Hashtable();
			while(in.available() > 0) {
				int kind = in.readCLong(), len = in.readCLong();
				if(kind < 0 || kind > NVRAM || len <= 0 || len > in.available())
					throw new Refused(StandInAgent.REFUSED);
				byte[] b = new byte[len];
				in.read(b, 0, len);
				images.put(kind, b);
			}
			if(images.isEmpty())
				throw new Refused(StandInAgent.REFUSED);
			downloaded.putAll(images);
			break;
		}
		case 0x31:	// upload the NVRAM: its bytes
			os.write((byte[])flash.get(NVRAM));
			break;
		case 0x32:	// a host ID's LUN map (channel, id bytes): per LUN, as cfgMap reads it, the CLONG LD id (-1
					// when free), CCHAR partition index and 2 zero bytes
			for(int i=0;i<8;i++) {
				int[] m = (int[])luns.get(lun(chl, target, i));
				os.writeCLong(m == null ? -1 : m[0]);
				os.writeCChar(m == null ? 0 : m[1]);
				os.write(0, 2);
			}
			break;
		case 0x33:	// cache statistics: CLONG reads, read hits, writes, write hits (wrapping), MB not yet written
			for(int i=0;i<4;i++)
				os.writeCLong((int)(long)cacheCounts[i]);
			os.writeCLong((int)dirty);
			break;
		case 0x34: {	// a drive's statistics (channel, id bytes): CLONG reads, writes (wrapping)
			Drive d = drive(chl, target);
			if(d == null || !d.found)
				throw new Refused(StandInAgent.REFUSED);
			os.writeCLong((int)(long)counts(d)[0]);
			os.writeCLong((int)(long)counts(d)[1]);
			break;
		}
		case 0x52: case 0x53: {	// map, unmap: channel, id, lun, 0; a map adds the CLONG LD id, CCHAR partition index
								// and 3 zero bytes. Refused: a taken LUN or a missing partition, unmapping a free LUN
			held(locked);
			Integer key = lun(in.readCChar(), in.readCChar(), in.readCChar());
			in.readCChar();
			if(code == 0x53 ? luns.remove(key) == null : luns.containsKey(key))
				throw new Refused(StandInAgent.REFUSED);
			if(code == 0x52) {
				int ldId = in.readCLong(), index = in.readCChar();
				if(index >= ld(ldId).partitions.size())
					throw new Refused(StandInAgent.REFUSED);
				luns.put(key, new int[]{ldId, index});
			}
			break;
		}
		}
	}

	/* ---- drive operations: logical drives and volumes created, spares, rebuild, expansion, clone, copy ---- */
	/** the most logical drives the controller holds */
	static final int MAX_LDS = 8;

	static void refuse(boolean refused) throws Refused {
		if(refused)
			throw new Refused(StandInAgent.REFUSED);
	}

	/** a drive found in no logical drive and no spare: new or used */
	static boolean unused(Drive d) {
		return d != null && d.found && d.ld == null && (d.status == NEW || d.status == USED);
	}

	/** the RAID level reported: 7/8/9 for a RAID 1/3/5 with a local spare */
	int level(Ld ld) {
		int base = ld.level == 9 ? 6 : ld.level > 6 ? ld.level-4 : ld.level;
		for(int i=0;i<drives.size();i++)
			if(((Drive)drives.elementAt(i)).ld == ld && ((Drive)drives.elementAt(i)).status == LOCAL_SPARE)
				return base == 6 ? 9 : base+4;
		return base;
	}

	/** the smallest id from 1 on that none of the logical drives or volumes in list has */
	static int freeId(Vector list) {
		for(int id=1;;id++) {
			boolean taken = false;
			for(int i=0;i<list.size();i++)
				taken |= (list.elementAt(i) instanceof Ld ? ((Ld)list.elementAt(i)).id : ((Lv)list.elementAt(i)).id) == id;
			if(!taken)
				return id;
		}
	}

	/**
	 * The drive operations (Device's opcodes 0x50, 0x54-0x5b): arguments CLONGs, a drive given as its
	 * channel and id; 0x58-0x5b address their drive in the cmd header. No reply data.
	 */
	void driveOperations(int code, int chl, int target, InputCdataStream in, boolean locked) throws IOException, Refused {
		held(locked);
		Drive d = drive(chl, target);
		switch(code) {
		case 0x50: {	// create a logical drive: RAID level (1 NRAID, 2 RAID 0, 3 RAID 1, 4 RAID 3, 6 RAID 5), the
						// spare (-1 -1: none), then the members; one partition of it all, initialising
			int level = in.readCLong(), spareChl = in.readCLong();
			Drive spare = drive(spareChl, in.readCLong());
			Vector members = new Vector();
			while(in.available() > 0) {
				Drive m = drive(in.readCLong(), in.readCLong());
				refuse(!unused(m) || members.contains(m) || m == spare);
				members.addElement(m);
			}
			int n = members.size();
			refuse(lds.size() >= MAX_LDS || level < 1 || level > 6 || level == 5 || n < (level == 1 ? 1 : level <= 3 ? 2 : 3)
				|| level == 3 && n % 2 != 0 || spareChl != -1 && (!unused(spare) || level <= 2));
			Ld ld = new Ld();
			ld.id = freeId(lds);
			ld.level = level;
			Drive[] all = new Drive[n];
			members.copyInto(all);
			for(int i=0;i<n;i++)
				all[i].ld = ld;
			ld.partitions.addElement(new Integer(ld.capacity = capacity(ld)));
			if(spare != null) {
				spare.ld = ld;
				spare.status = LOCAL_SPARE;
			}
			lds.addElement(ld);
			start(INIT, ld, all, true);
			break;
		}
		case 0x54: {	// create a logical volume of logical drives (ids), none of them in one already
			Lv lv = new Lv();
			while(in.available() > 0) {
				Ld ld = ld(in.readCLong());
				for(int i=0;i<lvs.size();i++)
					refuse(((Lv)lvs.elementAt(i)).lds.contains(ld));
				refuse(lv.lds.contains(ld));
				lv.lds.addElement(ld);
			}
			refuse(lv.lds.isEmpty());
			lv.id = freeId(lvs);
			lvs.addElement(lv);
			break;
		}
		case 0x55: {	// delete a logical volume (id); its logical drives stay
			int id = in.readCLong();
			Object lv = null;
			for(int i=0;i<lvs.size();i++)
				lv = ((Lv)lvs.elementAt(i)).id == id ? lvs.elementAt(i) : lv;
			refuse(!lvs.removeElement(lv));
			break;
		}
		case 0x56: {	// rebuild a logical drive (id) that lost a member onto its local spare, else a global spare,
						// else a free drive, large enough; that drive takes the failed member's place
			Ld ld = ld(in.readCLong());
			Drive failed = null, onto = null;
			int best = 0, min = dataMembers(ld)[1];
			for(int i=0;i<drives.size();i++) {
				Drive s = (Drive)drives.elementAt(i);
				int rank = s.size < min ? 0 : s.ld == ld && s.status == LOCAL_SPARE ? 3 : s.status == GLOBAL_SPARE ? 2
					: unused(s) ? 1 : 0;
				onto = rank > best ? s : onto;
				best = Math.max(best, rank);
				failed = s.ld == ld && s.status == FAILED ? s : failed;
			}
			refuse(ld.level < 3 || status(ld) != 3 || onto == null);
			failed.ld = null;
			start(REBUILD, ld, new Drive[]{onto}, true);
			break;
		}
		case 0x57: {	// expand a logical drive (id) over the capacity its members have beyond their share
			Ld ld = ld(in.readCLong());
			refuse(status(ld) != 0 || op(ld, -1) != null || capacity(ld) <= ld.capacity);
			start(EXPAND, ld, new Drive[0], true);
			break;
		}
		case 0x58: {	// make the drive a local spare of a RAID 1/3/5 logical drive (id) that has none, or with -1
						// a global spare
			int ldId = in.readCLong();
			Ld ld = ldId == -1 ? null : ld(ldId);
			refuse(!unused(d) || ld != null && (ld.level < 3 || level(ld) > 6));
			d.ld = ld;
			d.status = ld == null ? GLOBAL_SPARE : LOCAL_SPARE;
			break;
		}
		case 0x59:	// the drive, a spare, stops being one
			refuse(d == null || d.status != LOCAL_SPARE && d.status != GLOBAL_SPARE);
			free(d);
			break;
		case 0x5a: case 0x5b: {	// clone (0x5a) the drive, an on-line member of a good logical drive, onto a global
								// spare or its own, or copy (0x5b) it onto a free drive (the target), no smaller;
								// the target then takes its place
			Drive t = drive(in.readCLong(), in.readCLong());
			refuse(d == null || d.ld == null || d.status != ONLINE || status(d.ld) != 0 || op(d.ld, -1) != null
				|| t == null || t.size < d.size
				|| (code == 0x5a ? t.status != GLOBAL_SPARE && (t.status != LOCAL_SPARE || t.ld != d.ld) : !unused(t)));
			start(code == 0x5a ? CLONE_OP : COPY, d.ld, new Drive[]{d, t}, true);
			break;
		}
		}
	}

	/**
	 * logs an event, laid out as ioMonitor.eventPattern reads it, and tells the agent's clients
	 * @param kind 1 drive, 2 logical drive, 3 controller, 4 ECC, 5 parity, 6 SAF-TE target
	 * @param target 8 bytes: drive: chl, id, lun, 0, LD id (CLONG); LD: its id (CLONG);
	 * ECC: type, 0, 0, 0, source (CLONG); SAF-TE target: type, index, chl, id, lun;
	 * controller: a fan's or temperature's kind and number
	 * @param extra drive: sector; parity: error number
	 */
	void raiseEvent(int kind, int code, int severity, byte[] target, int extra) {
		logEvent(kind, code, severity, System.currentTimeMillis()/1000, target, extra);
		agent.pushEvent(events.size()-1);
	}

	/** logs an event as raiseEvent does, at the given time, without telling the clients */
	void logEvent(int kind, int code, int severity, long seconds, byte[] target, int extra) {
		try {
			ByteArrayOutputStream record = new ByteArrayOutputStream();
			OutputCdataStream os = new OutputCdataStream(record);
			os.writeCLong(events.size());
			os.write(0, 1);
			os.writeCChar(kind);
			os.writeCInt(code);
			os.writeCLong(seconds);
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
	}

	/** a line of the hardware console */
	synchronized void hardware(String line) {
		StringTokenizer st = new StringTokenizer(line);
		if(!st.hasMoreTokens())
			return;
		String word = st.nextToken();
		if(word.equals("fail-power")) {
			safteStatus("Power Supply", 1);
			raiseEvent(3, 33, 3, new byte[0], 0);
		} else if(word.equals("restore-power")) {
			safteStatus("Power Supply", 0);
			raiseEvent(3, 161, 1, new byte[0], 0);
		} else if(!hardwareTopology(word, st, line))
			System.out.println("unknown hardware line: " + line);
	}
}
