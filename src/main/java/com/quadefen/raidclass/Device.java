package com.quadefen.raidclass;

import com.quadefen.raidclass.event.ControllerECCEvent;
import com.quadefen.raidclass.event.ControllerEvent;
import com.quadefen.raidclass.event.ControllerParity;
import com.quadefen.raidclass.event.DateTime;
import com.quadefen.raidclass.event.DriveEvent;
import com.quadefen.raidclass.event.GeneralizedTargetEvent;
import com.quadefen.raidclass.event.LogicalDriveEvent;
import com.quadefen.raidclass.event.RaidEvent;
import com.quadefen.raidclass.extSpec.cfgChannel;
import com.quadefen.raidclass.extSpec.cfgController52;
import com.quadefen.raidclass.extSpec.cfgLogicalDrive;
import com.quadefen.raidclass.extSpec.cmd;
import com.quadefen.raidclass.extSpec.cmdMiscellanea;
import com.quadefen.raidclass.extSpec.rsp;
import com.quadefen.raidclass.job.ioMonitor;
import com.quadefen.raidclass.job.job;
import com.quadefen.raidclass.message.IftMessageManager;
import com.quadefen.raidclass.method.Method;
import com.quadefen.raidclass.safte.SAFTERsp22;
import com.quadefen.raidclass.util.OutputCdataStream;
import com.quadefen.raidclass.util.parsingAgent;
import com.quadefen.raidclass.util.parsingTarget;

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

	/**
	 * one controller command: the cmd's header, then args, where the cmd subclasses write theirs;
	 * the reply (rsp header first) is left in output
	 */
	int command(cmd c, byte[] args) {
		byte[] data = new byte[cmd.sizeof()+args.length];
		System.arraycopy(args, 0, data, cmd.sizeof(), args.length);
		c.copyByteArray(data, 0);
		return request(OP_CONTROLLER, data);
	}

	public synchronized int lock(Method m) {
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

	public synchronized int unlock() {
		if(clientId == 0 || agent.getLockChangeProcessor().getLockHolder(id) != clientId)
			return RC_NO_SESSION;
		int rc = request(OP_UNLOCK, new byte[0]);
		if(rc == 0)
			clientId = 0;
		return rc;
	}

	/* ---- controller settings: identity, parameters, redundancy, maintenance, files, events ---- */
	static final int GET_IDENTITY = 0x20;
	static final int SET_CONTROLLER_STRING = 0x21;
	static final int PASSWORD = 0x22;
	static final int GET_PARAMETERS = 0x23;
	static final int SET_PARAMETERS = 0x24;
	static final int GET_REDUNDANCY = 0x25;
	static final int SET_REDUNDANCY = 0x26;
	static final int PASSTHROUGH = 0x27;
	static final int READ_FILE = 0x28;
	static final int WRITE_FILE = 0x29;
	static final int GET_EVENT_LOG = 0x2a;
	static final int GET_EVENTS = 0x2b;
	/** cmdMiscellanea operations */
	public static final int MISC_MUTE_BEEP = 1;
	public static final int MISC_RESET = 2;
	/** the parameters, in the order of the parameter reply (one CLONG each) */
	static final int QUEUED_IO_COUNT = 0, TAG_COUNT = 1, LATENCY = 2, IO_TIMEOUT = 3, DRIVE_CHECK = 4,
		SAFTE_POLLING = 5, AUTO_SWAP_CHECK = 6, REBUILD_PRIORITY = 7, SPIN_UP = 8, POWER_UP_RESET = 9,
		SMART = 10, VERIFY_INIT = 11, VERIFY_REBUILD = 12, VERIFY_NORMAL = 13, WRITE_BACK = 14,
		OPTIMIZATION = 15;
	/** the values the RAID View's drive combos show, by index (ms but the last); 0 = default or disabled */
	static final int[] IO_TIMEOUTS = {0, 500, 1000, 2000, 4000, 6000, 8000, 10000};
	static final int[] DRIVE_CHECK_PERIODS = {0, 500, 1000, 2000, 5000, 10000, 30000};
	static final int[] SAFTE_POLLING_PERIODS = {0, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 30000, 60000};
	static final int[] AUTO_SWAP_CHECK_PERIODS = {0, 5, 10, 15, 30, 60};
	static final int EVENT_SIZE = 60;

	/** command arguments: an Integer as a CLONG, a String as a CINT length and its bytes, a byte[] as is */
	static byte[] args(Object... values) {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		OutputCdataStream os = new OutputCdataStream(data);
		try {
			for(int i=0;i<values.length;i++) {
				if(values[i] instanceof String) {
					os.writeCInt(((String)values[i]).length());
					os.write(((String)values[i]).getBytes());
				} else if(values[i] instanceof byte[])
					os.write((byte[])values[i]);
				else
					os.writeCLong(((Integer)values[i]).intValue());
			}
		} catch(IOException e) {
		}
		return data.toByteArray();
	}

	/** a query answered with CLONGs: the one at index, or -1 when the query fails */
	int value(int opcode, int chl, int index) {
		if(command(new cmd(opcode, chl, 0), new byte[0]) != 0)
			return -1;
		return replyInt(4*index, 4);
	}

	/**
	 * The identity reply: CLONG serial number, hardware id, device type, unique id, room left for the
	 * name and for the password (16 characters for both), cache size (MB), fewest and most drives per
	 * logical drive, host channel type; then the firmware version, the name, the boot record version
	 * and the CPU, each a CINT length and its bytes.
	 * @return the n-th of its strings, or null when the query fails
	 */
	String identityString(int n) {
		if(command(new cmd(GET_IDENTITY), new byte[0]) != 0)
			return null;
		int offset = rsp.sizeof()+40;
		for(int i=0;i<n;i++)
			offset += 2+IftMessageManager.getInt(output, 2, offset);
		return new String(output, offset+2, IftMessageManager.getInt(output, 2, offset));
	}

	public synchronized String getName() {
		String s = identityString(1);
		if(s != null)
			name = s;
		return name;
	}

	/**
	 * @param name null leaves it
	 * @param uniqueId text of 0..65535; null leaves it
	 */
	public synchronized int setControllerString(String name, String uniqueId) {
		int uid = (uniqueId == null) ? -1 : Integer.parseInt(uniqueId);
		return command(new cmd(SET_CONTROLLER_STRING), (name == null) ? args(uid) : args(uid, name));
	}

	/** @param which 0 name, 1 password */
	public synchronized int getMaximumLength(int which) {
		return value(GET_IDENTITY, 0, 4+which);
	}

	/** @param which 1 sets the password, 0 checks it (0 = it matches) */
	public synchronized int checkSetPassword(int which, String pwd) {
		return command(new cmd(PASSWORD, which, 0), args(pwd));
	}

	public synchronized int getUniqueId() { return value(GET_IDENTITY, 0, 3); }
	public synchronized int getSerialNo() { return value(GET_IDENTITY, 0, 0); }
	public synchronized int getHardwareId() { return value(GET_IDENTITY, 0, 1); }

	public synchronized String getFwVersion() {
		String s = identityString(0);
		return (s == null) ? "" : s;
	}

	/** the class of the Method this controller was locked with */
	public synchronized int getControllerClass() {
		return method.getControllerClass();
	}

	/** @param kind cfgChannel.CURRENT or DEFAULT */
	int parameter(int kind, int index) {
		return value(GET_PARAMETERS, kind, index);
	}

	public synchronized int getQueuedIoCount(int kind) { return parameter(kind, QUEUED_IO_COUNT); }
	public synchronized int getTagCount(int kind) { return parameter(kind, TAG_COUNT); }
	public synchronized int getDiskAccessLatency(int kind) { return parameter(kind, LATENCY); }
	/** ms, as the two periods below */
	public synchronized int getScsiIoTimeout(int kind) { return parameter(kind, IO_TIMEOUT); }
	public synchronized int getDriveCheckPeriod(int kind) { return parameter(kind, DRIVE_CHECK); }
	public synchronized int getSAFTEPollingPeriod(int kind) { return parameter(kind, SAFTE_POLLING); }
	public synchronized int getAutoSwapCheckPeriod(int kind) { return parameter(kind, AUTO_SWAP_CHECK); }
	public synchronized int getRebuildPriority(int kind) { return parameter(kind, REBUILD_PRIORITY); }
	public synchronized boolean getScsiMotorSpinUp() { return parameter(cfgChannel.CURRENT, SPIN_UP) == 1; }
	public synchronized boolean getPowerUpReset() { return parameter(cfgChannel.CURRENT, POWER_UP_RESET) == 1; }
	public synchronized int getSMARTMode() { return parameter(cfgChannel.CURRENT, SMART); }
	public synchronized boolean isWriteVerifyOnInitializationWrite() { return parameter(cfgChannel.CURRENT, VERIFY_INIT) == 1; }
	public synchronized boolean isWriteVerifyOnRebuildWrite() { return parameter(cfgChannel.CURRENT, VERIFY_REBUILD) == 1; }
	public synchronized boolean isWriteVerifyOnNormalWrite() { return parameter(cfgChannel.CURRENT, VERIFY_NORMAL) == 1; }
	public synchronized boolean isWriteBackCache() { return parameter(cfgChannel.CURRENT, WRITE_BACK) == 1; }
	public synchronized boolean isSequentialOptimized() { return parameter(cfgChannel.CURRENT, OPTIMIZATION) == 1; }

	/** sets current parameters: pairs of parameter index and value */
	int setParameters(Object... pairs) {
		return command(new cmd(SET_PARAMETERS), args(pairs));
	}

	/** @param queuedIoCount 0 = auto */
	public synchronized int setHostParameter(int queuedIoCount) {
		return setParameters(QUEUED_IO_COUNT, queuedIoCount);
	}

	/** the last four are the indexes of the RAID View's combos */
	public synchronized int setDriveParameter(DriveMode m, int latency, int tagCount, int ioTimeoutIdx, int driveCheckIdx,
		int saftePollIdx, int autoSwapIdx) {
		return setParameters(SPIN_UP, m.spinUp, POWER_UP_RESET, m.powerUpReset, SMART, m.smart, LATENCY, latency,
			TAG_COUNT, tagCount, IO_TIMEOUT, IO_TIMEOUTS[ioTimeoutIdx], DRIVE_CHECK, DRIVE_CHECK_PERIODS[driveCheckIdx],
			SAFTE_POLLING, SAFTE_POLLING_PERIODS[saftePollIdx], AUTO_SWAP_CHECK, AUTO_SWAP_CHECK_PERIODS[autoSwapIdx]);
	}

	/** @param wv write verify on initialisation, rebuild and normal writes: 1 enable, 2 disable */
	public synchronized int setRaidParameter(int priority, int[] wv) {
		return setParameters(REBUILD_PRIORITY, priority, VERIFY_INIT, wv[0], VERIFY_REBUILD, wv[1], VERIFY_NORMAL, wv[2]);
	}

	/**
	 * @param wb 1 write-back, 2 write-through
	 * @param opt 1 sequential, 2 random
	 */
	public synchronized int setCacheParameter(int wb, int opt) {
		return setParameters(WRITE_BACK, wb, OPTIMIZATION, opt);
	}

	/**
	 * The redundancy reply, laid out from the reply's start as cfgController52.pattern and
	 * parseVariablePart read it; the configuration (@24, which cfgController52 keeps without a
	 * getter) and the partner's status (@25, in bytes the pattern skips) are read in place.
	 * @return the byte at offset, or -1 when the query fails
	 */
	int redundancy(int offset) {
		return (command(new cmd(GET_REDUNDANCY), new byte[0]) == 0) ? IftMessageManager.getInt(output, 1, offset) : -1;
	}

	/** 0 disabled, 1 primary, 2 secondary, 3 autoconfigure */
	public synchronized int getRedundantCfg() { return redundancy(24); }
	/** 0 disabled or inactive, 1 scanning, 0x11 detected, 0x12 enabled, 0x3f controller failed */
	public synchronized int getPeripheralRedundantStatus() { return redundancy(25); }

	public synchronized int getRedundantChannelType() {
		if(redundancy(0) < 0)	// the query failed
			return -1;
		cfgController52 c = new cfgController52();
		try {
			new parsingAgent(output, cfgController52.pattern, c).run();
		} catch(IOException e) {
		}
		return c.getRedundantChannelType();
	}

	/** @param chlTypeIdx 0 RS-232, 1 in-band */
	public synchronized int setRedundantParameter(int cfg, int chlTypeIdx) {
		return command(new cmd(SET_REDUNDANCY), args(cfg, chlTypeIdx));
	}

	public synchronized int muteBeep() {
		return command(new cmdMiscellanea(MISC_MUTE_BEEP), new byte[cmdMiscellanea.sizeof()-cmd.sizeof()]);
	}

	/** @param cdb command type, CDB length, CDB; resp gets the reply */
	public synchronized int passthroughCmd(byte[] cdb, byte[] resp) {
		int rc = command(new cmd(PASSTHROUGH), cdb);
		if(rc == 0)
			System.arraycopy(output, rsp.sizeof(), resp, 0, Math.min(resp.length, output.length-rsp.sizeof()));
		return rc;
	}

	/**
	 * reads len bytes from offset of a file stored on the controller; the reply is its CLONG length,
	 * then the bytes read
	 * @return 0 when the file exists
	 */
	public synchronized int readFile(String fileName, int offset, int len, byte[] buf, int[] fileLenOut) {
		int rc = command(new cmd(READ_FILE), args(offset, len, fileName));
		if(rc == 0) {
			fileLenOut[0] = replyInt(0, 4);
			System.arraycopy(output, rsp.sizeof()+4, buf, 0, Math.min(buf.length, output.length-rsp.sizeof()-4));
		}
		return rc;
	}

	/** stores a file on the controller, replacing one of that name */
	public synchronized int writeFile(String fileName, byte[] data) {
		return command(new cmd(WRITE_FILE), args(fileName, data));
	}

	/** the event log reply: CLONG index of the oldest event, CLONG index after the newest */
	public synchronized int getFirstEventIndex(int[] holder) {
		int rc = command(new cmd(GET_EVENT_LOG), new byte[0]);
		if(rc == 0)
			holder[0] = replyInt(0, 4);
		return rc;
	}

	/** the index after the newest event logged: the end of the past events */
	public synchronized int getFirstOldAgentEventIndex() {
		return value(GET_EVENT_LOG, 0, 1);
	}

	/**
	 * appends the events from index first on (at most count, and at most 20) to out; the reply is
	 * their 60-byte records
	 */
	public synchronized int getEvent(int first, int count, Vector out) {
		int deviceType = value(GET_IDENTITY, 0, 2);
		int rc = command(new cmd(GET_EVENTS), args(first, count));
		for(int offset=rsp.sizeof();rc == 0 && offset+EVENT_SIZE <= output.length;offset+=EVENT_SIZE) {
			EventRecord r = new EventRecord();
			try {
				new parsingAgent(output, offset, EVENT_SIZE, ioMonitor.eventPattern, r).run();
			} catch(IOException e) {
			}
			out.addElement(r.event(deviceType));
		}
		return rc;
	}

	/**
	 * An event record as ioMonitor.eventPattern reads it: index, kind (1 drive, 2 logical drive,
	 * 3 controller, 4 ECC, 5 parity, 6 SAF-TE target), code, seconds, severity, 8 bytes of target
	 * (drive: chl, id, lun, 0, LD id; LD: its id; ECC: type, 0, 0, 0, source; SAF-TE target: device
	 * type, index, chl, id, lun; controller: the kind and number of a fan or temperature sensor) and 32 more (drive: CLONG sector; parity: CLONG error number).
	 */
	static class EventRecord implements parsingTarget {
		int code, seconds, severity;
		byte kind;
		byte[] target, more;

		public void setByField(int id, int v) {
			if(id == 4)
				code = v;
			else if(id == 8)
				seconds = v;
			else if(id == 16)
				severity = v;
		}

		public void setByField(int id, byte v) { kind = v; }

		public void setByField(int id, byte[] v) {
			if(id == 32)
				target = v;
			else
				more = v;
		}

		public Object getByField(int id) { return null; }

		RaidEvent event(int deviceType) {
			int ld = IftMessageManager.getInt(target, 4, 4), extra = IftMessageManager.getInt(more, 4, 0);
			RaidEvent e;
			switch(kind) {
			case 1: e = new DriveEvent(ld, target[0], target[1], target[2], extra); break;
			case 2: e = new LogicalDriveEvent(IftMessageManager.getInt(target, 4, 0)); break;
			case 4: e = new ControllerECCEvent(target[0], ld); break;
			case 5: e = new ControllerParity(seconds & 0xffffffffL, extra); break;
			case 6: e = new GeneralizedTargetEvent(0, 0, 0, target[0], code, target[1], target[2], target[3], target[4]); break;
			default: e = new ControllerEvent(target[0], target[1]);
			}
			e.setEventInfo(code, new Object[]{new Integer(deviceType)}, new DateTime(seconds & 0xffffffffL), severity);
			return e;
		}
	}

	/* ---- topology and sensors: channels, drives, logical drives and volumes, SAF-TE ---- */
	static final int OP_CHANNEL_COUNT = 0x40;
	static final int OP_CHANNEL = 0x41;
	static final int OP_DRIVE_IDS = 0x42;
	static final int OP_DRIVE = 0x43;
	static final int OP_LOGICAL_DRIVES = 0x44;
	static final int OP_DELETE_LOGICAL_DRIVE = 0x45;
	static final int OP_COMPLETED_STATUS = 0x46;
	static final int OP_ADD_DRIVES = 0x47;
	static final int OP_PARTITIONS = 0x48;
	static final int OP_LOGICAL_VOLUMES = 0x49;
	static final int OP_SAFTE_UNITS = 0x4a;
	static final int OP_SAFTE_UNIT = 0x4b;
	static final int OP_SAFTE_DEVICES = 0x4c;
	static final int OP_FAULT_BUS = 0x4d;
	/** cmdMiscellanea operation: look for a newly inserted drive */
	public static final int MISC_SCAN = 3;
	/** return code for a reply shorter than its layout, as SAFTERsp22's parsers give */
	static final int RC_SHORT_REPLY = 5;
	/** bytes of a cfgLogicalDrive record */
	static final int LOGICAL_DRIVE_SIZE = 20;

	/** the logical drives: one object each, kept and updated across refreshes */
	Vector logicalDrives = new Vector();
	SAFTELogicalUnit[] safteUnits;

	/** a little-endian value of len bytes at offset of the last reply's data */
	int replyInt(int offset, int len) {
		return IftMessageManager.getInt(output, len, rsp.sizeof()+offset);
	}

	/** parses the last reply's data from offset with a pattern table */
	void parse(int offset, int[][] pattern, parsingTarget target) {
		try {
			new parsingAgent(output, rsp.sizeof()+offset, output.length-rsp.sizeof()-offset, pattern, target).run();
		} catch(IOException e) {
		}
	}

	/** the channel count (CINT), then one cfgChannel reply per channel */
	public synchronized Vector getScsiChannelList() {
		Vector list = new Vector();
		int count = (command(new cmd(OP_CHANNEL_COUNT), new byte[0]) == 0) ? replyInt(0, 2) : 0;
		for(int i=0;i<count && command(new cmd(OP_CHANNEL, i, 0), new byte[0]) == 0;i++) {
			cfgChannel cfg = new cfgChannel();
			parse(0, cfgChannel.pattern, cfg);
			list.addElement(new Channel(this, cfg));
		}
		return list;
	}

	/**
	 * reads the logical drives (CINT count, then their cfgLogicalDrive records) into the objects
	 * already handed out, or new ones
	 */
	public synchronized int pollingAndUpdateLogicalDrive() {
		int rc = command(new cmd(OP_LOGICAL_DRIVES), new byte[0]);
		if(rc != 0)
			return rc;
		Vector list = new Vector();
		for(int i=0;i<replyInt(0, 2);i++) {
			cfgLogicalDrive cfg = new cfgLogicalDrive();
			parse(2+LOGICAL_DRIVE_SIZE*i, cfgLogicalDrive.pattern, cfg);
			LogicalDrive ld = findLogicalDrive(cfg.getId());
			if(ld == null)
				ld = new LogicalDrive(this, cfg);
			else
				ld.update(cfg);
			list.addElement(ld);
		}
		logicalDrives = list;
		return 0;
	}

	LogicalDrive findLogicalDrive(int ldId) {
		for(int i=0;i<logicalDrives.size();i++)
			if(((LogicalDrive)logicalDrives.elementAt(i)).getLogicalId() == ldId)
				return (LogicalDrive)logicalDrives.elementAt(i);
		return null;
	}

	/** @return the logical drives, or null when they can't be read */
	public synchronized Vector getLogicalDriveList() {
		return (pollingAndUpdateLogicalDrive() == 0) ? (Vector)logicalDrives.clone() : null;
	}

	/** the reply: CINT count, then per volume its CLONG id, a CINT count and its logical drives' CLONG ids */
	public synchronized Vector getLogicalVolumeList() {
		Vector list = new Vector();
		if(pollingAndUpdateLogicalDrive() != 0 || command(new cmd(OP_LOGICAL_VOLUMES), new byte[0]) != 0)
			return list;
		for(int i=0,offset=2;i<replyInt(0, 2);i++) {
			LogicalVolume lv = new LogicalVolume(replyInt(offset, 4));
			int count = replyInt(offset+4, 2);
			for(int j=0;j<count;j++) {
				LogicalDrive ld = findLogicalDrive(replyInt(offset+6+4*j, 4));
				if(ld != null)
					lv.drives.addElement(ld);
			}
			list.addElement(lv);
			offset += 6+4*count;
		}
		return list;
	}

	public synchronized int deleteLogicalDrive(LogicalDrive ld) {
		int rc = command(new cmd(OP_DELETE_LOGICAL_DRIVE), args(ld.getLogicalId()));
		if(rc == 0)
			pollingAndUpdateLogicalDrive();
		return rc;
	}

	/** @return non-zero when the controller has a fault bus (a CINT reply) */
	public synchronized int getFaultBusSupport() {
		return (command(new cmd(OP_FAULT_BUS), new byte[0]) == 0) ? replyInt(0, 2) : 0;
	}

	/**
	 * The unit count (CINT), then one SAFTERsp22 reply per unit. Read once: the same units after.
	 * @return null when there are none
	 */
	public synchronized SAFTELogicalUnit[] getSafteLogicalUnit() {
		if(safteUnits == null && command(new cmd(OP_SAFTE_UNITS), new byte[0]) == 0 && replyInt(0, 2) > 0) {
			SAFTELogicalUnit[] units = new SAFTELogicalUnit[replyInt(0, 2)];
			for(int i=0;i<units.length;i++) {
				if(command(new cmd(OP_SAFTE_UNIT, 0, i), new byte[0]) != 0)
					return null;
				SAFTERsp22 info = new SAFTERsp22();
				parse(0, SAFTERsp22.pattern, info);
				info.parseForVariableField(output, rsp.sizeof());
				units[i] = new SAFTELogicalUnit(this, i, info);
			}
			safteUnits = units;
		}
		return safteUnits;
	}

	/** reads the status and values of the SAF-TE devices handed out into them */
	public synchronized void refreshSafteDeviceStatus() {
		for(int i=0;safteUnits != null && i<safteUnits.length;i++)
			if(safteUnits[i].devices != null)
				safteUnits[i].readDevices();
		if(faultBus != null)
			faultBus.readDevices();
	}

	/* ---- maintenance: static information, fault bus, downloads, reset, statistics ---- */
	static final int DOWNLOAD = 0x30;
	static final int UPLOAD_NVRAM = 0x31;
	static final int OP_LUN_MAP = 0x32;
	static final int CACHE_STATISTICS = 0x33;
	static final int DISK_STATISTICS = 0x34;
	/** the SAF-TE unit index that addresses the fault bus */
	static final int FAULT_BUS = 0xff;

	/** the fault bus, whose devices are read as a SAF-TE unit's */
	SAFTELogicalUnit faultBus;

	/** @return MB, or -1 when the query fails */
	public synchronized int getCacheSize() { return value(GET_IDENTITY, 0, 6); }
	public synchronized int getMinimumDrivesPerLd() { return value(GET_IDENTITY, 0, 7); }
	public synchronized int getMaximumDrivesPerLd() { return value(GET_IDENTITY, 0, 8); }
	/** @return the host channels' type: 1 SCSI, 2 Fibre */
	public synchronized int getHostType() { return value(GET_IDENTITY, 0, 9); }

	public synchronized String getBootRecordVersion() {
		String s = identityString(2);
		return (s == null) ? "" : s;
	}

	public synchronized String getCpuType() {
		String s = identityString(3);
		return (s == null) ? "" : s;
	}

	/** @return the fault bus's devices, the same objects on each call; null without a fault bus */
	public synchronized SAFTEDevice[] getFaultBusDevices() {
		if(faultBus == null && getFaultBusSupport() != 0)
			faultBus = new SAFTELogicalUnit(this, FAULT_BUS, null);
		return (faultBus == null) ? null : faultBus.getDevices();
	}

	/**
	 * writes images into the flash, to take effect at the next reset; the arguments: per image given
	 * its CLONG kind (first, first+1, ...: 0 boot record, 1 firmware, 2 BIOS, 3 NVRAM), length and bytes
	 */
	int download(int first, byte[]... images) {
		Vector a = new Vector();
		for(int i=0;i<images.length;i++)
			if(images[i] != null)
				a.addAll(java.util.Arrays.asList(first+i, images[i].length, images[i]));
		return command(new cmd(DOWNLOAD), args(a.toArray()));
	}

	/** either image may be null */
	public synchronized int downloadFirmware(byte[] bootrecord, byte[] firmware) { return download(0, bootrecord, firmware); }
	public synchronized int downloadBios(byte[] bios) { return download(2, bios); }
	/** @param nvram as uploadNvram returned it */
	public synchronized int downloadNvram(byte[] nvram) { return download(3, nvram); }

	/** reads the NVRAM (the reply is its bytes) into holder[0] */
	public synchronized int uploadNvram(byte[][] holder) {
		int rc = command(new cmd(UPLOAD_NVRAM), new byte[0]);
		if(rc == 0)
			holder[0] = java.util.Arrays.copyOfRange(output, rsp.sizeof(), output.length);
		return rc;
	}

	/** restarts the controller, which applies what was downloaded */
	public synchronized int reset() {
		return command(new cmdMiscellanea(MISC_RESET), new byte[cmdMiscellanea.sizeof()-cmd.sizeof()]);
	}

	/** a query answered with CLONGs: the first n of them into values */
	int values(cmd c, int[] values, int n) {
		int rc = command(c, new byte[0]);
		for(int i=0;rc == 0 && i<n;i++)
			values[i] = replyInt(4*i, 4);
		return rc;
	}

	/**
	 * @param stat gets the reads, read hits, writes and write hits since the controller started
	 * (32-bit, wrapping) and the MB of written data not yet on the drives
	 */
	public synchronized int getCacheStatistics(int[] stat) {
		return values(new cmd(CACHE_STATISTICS), stat, 5);
	}

	/** @param count gets the reads and writes the controller sent to the drive since it started (wrapping) */
	public synchronized int getDiskStatistics(Disk dsk, int[] count) {
		return values(new cmd(DISK_STATISTICS, dsk.getPhysicalChannelId(), dsk.getScsiId()), count, 2);
	}

	/* ---- drive operations: logical drives and volumes created, spares, rebuild, expansion, clone, copy ---- */
	static final int OP_CREATE_LOGICAL_DRIVE = 0x50;
	static final int OP_CREATE_LOGICAL_VOLUME = 0x54;
	static final int OP_DELETE_LOGICAL_VOLUME = 0x55;
	static final int OP_REBUILD = 0x56;
	static final int OP_EXPAND = 0x57;
	static final int OP_ADD_SPARE = 0x58;
	static final int OP_DELETE_SPARE = 0x59;
	static final int OP_CLONE = 0x5a;
	static final int OP_COPY = 0x5b;

	/**
	 * creates a logical drive of free drives, which initialises; the arguments: the CLONG level, the
	 * spare's address (CLONG -1 -1 for none), then the drives'
	 * @param raidLevel 1 NRAID, 2 RAID 0, 3 RAID 1, 4 RAID 3, 6 RAID 5
	 * @param spare a free drive to be its local spare, or null
	 */
	public synchronized int createLogicalDrive(int raidLevel, Disk[] drives, Disk spare) {
		Object[] a = new Object[2+drives.length];
		a[0] = raidLevel;
		a[1] = (spare == null) ? args(-1, -1) : spare.address();
		for(int i=0;i<drives.length;i++)
			a[2+i] = drives[i].address();
		return command(new cmd(OP_CREATE_LOGICAL_DRIVE), args(a));
	}

	/** joins logical drives that are in no logical volume into one; the arguments: their CLONG ids */
	public synchronized int createLogicalVolume(LogicalDrive[] lds) {
		Object[] ids = new Object[lds.length];
		for(int i=0;i<lds.length;i++)
			ids[i] = lds[i].getLogicalId();
		return command(new cmd(OP_CREATE_LOGICAL_VOLUME), args(ids));
	}

	/** its logical drives stay */
	public synchronized int deleteLogicalVolume(LogicalVolume lv) {
		return command(new cmd(OP_DELETE_LOGICAL_VOLUME), args(lv.id));
	}

	public String toString() {
		return name;
	}
}
