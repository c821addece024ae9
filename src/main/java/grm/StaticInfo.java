package grm;

import com.quadefen.raidclass.Device;

/**
 * Reads the controller's static information into one RaidView: the Information tab's System
 * Information values, the drive limits of a logical drive and the host type. Built while the
 * RaidView's fields initialise, when its ctlr and labels may not exist yet, so the constructor only
 * keeps the view and initCtlrInfo does the reading.
 */
public class StaticInfo
{
	RaidView rv;
	/**
	 * Fewest and most member drives one logical drive may have.
	 */
	int MinNoOfDrv = 0;
	int MaxNoOfDrv = 0;
	/**
	 * Host channel type: 1 SCSI, 2 Fibre. It stays 0 until initCtlrInfo has read it.
	 */
	int HostType = 0;

	public StaticInfo(RaidView rv)
	{
		this.rv = rv;
	}

	/**
	 * Each value goes into both places that show it: the Information tab's value label beside its
	 * caption (jLabel120 to jLabel128) and the System Information box's value label (cacheLabel to
	 * cpuLabel, beside cacheLbl to cpuLbl).
	 */
	public void initCtlrInfo() throws Exception
	{
		Device ctlr = rv.ctlr;
		String cache = String.valueOf(ctlr.getCacheSize()) + " MB";
		String fw = String.valueOf(ctlr.getFwVersion());
		String br = String.valueOf(ctlr.getBootRecordVersion());
		// unsigned, as RaidView masks it for the enclosure file name
		String sn = Long.toString(ctlr.getSerialNo() & 0xFFFFFFFFL);
		String cpu = String.valueOf(ctlr.getCpuType());

		rv.jLabel120.setText(cache);
		rv.cacheLabel.setText(cache);
		rv.jLabel122.setText(fw);
		rv.fwLabel.setText(fw);
		rv.jLabel124.setText(br);
		rv.brLabel.setText(br);
		rv.jLabel126.setText(sn);
		rv.snLabel.setText(sn);
		rv.jLabel128.setText(cpu);
		rv.cpuLabel.setText(cpu);

		MinNoOfDrv = ctlr.getMinimumDrivesPerLd();
		MaxNoOfDrv = ctlr.getMaximumDrivesPerLd();
		HostType = ctlr.getHostType();
	}
}
