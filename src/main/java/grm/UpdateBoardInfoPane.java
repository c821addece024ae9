/*
 * Polls a RAID controller's disks and enclosure sensors on a background thread and writes the
 * readings into the shared RaidView screen. The constructor signals any earlier polling thread to
 * stop through the static ancestorRemoved flag, waits for it to end, and then starts a new thread
 * that runs monitorLoop until it sees that flag set. Each pass refreshes the disk labels through
 * UpdateDiskInfo, then refreshes sensor status and walks rv.bdev. The walk sets fault flags,
 * colours the readings, picks an alert message by a fixed priority and rebuilds the value list
 * with one entry per device. updateTempProgress does a single refresh of the value list on the
 * calling thread.
 */
package grm;

import com.quadefen.raidclass.Channel;
import com.quadefen.raidclass.Disk;
import com.quadefen.raidclass.SAFTEDevice;
import com.quadefen.raidclass.SAFTELogicalUnit;

import java.awt.Color;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Implements Runnable so the constructor can pass this instance straight to a new Thread, which
 * then runs the polling loop in run.
 */
public class UpdateBoardInfoPane implements Runnable {

    /**
     * Instance switches that only turn console tracing on or off; they start false and nothing in
     * this class changes them.
     */
    boolean DBG_SYSTEM = false;
    boolean FLAGSTATUSDEBUG = false;
    boolean SAFTEDEBUG3 = false;
    boolean SAFTEDEBUG2 = false;
    boolean SAFTEDEBUG = false;
    /**
     * Starts true, which makes every power and fan fault branch write the three enclosure flags on
     * rv.f. When the fault also wins the alert slot, the branch calls rv.updateEnclosure3 as well.
     */
    boolean SETEN3STATUS = true;
    /**
     * The screen whose flags, labels, device array and controller this class reads and writes on
     * every pass.
     */
    RaidView rv;
    /**
     * Counts passes only while rv.DEBUG_TIME is true. It is static, so passes from every instance
     * add up, and nothing in this class resets it.
     */
    public static long DEBUG_Count = 0;
    /**
     * Stop signal for the polling thread. The constructor writes it from another thread, and
     * volatile makes that write visible to the loop's next check. The loop reads it only once per
     * pass, after the device walk and before the pause.
     */
    public static volatile boolean ancestorRemoved = false;
    /**
     * The most recently started polling thread. It is static so that a new instance can find the
     * thread an earlier instance started and wait for it to finish.
     */
    public static Thread progressThread = null;
    /**
     * Pause in milliseconds used from the third pass onward. As a static int it is 0 until
     * assigned. A negative value makes Thread.sleep throw IllegalArgumentException; that is caught
     * at the pause, so the loop goes straight on to the next pass.
     */
    public static int ubpsleep;
    /**
     * Counts the short 100 ms pauses. It is static and never reset here, so only the first two
     * passes in the life of the process get the quick refresh; later instances start at the
     * configured interval.
     */
    public static int boardkk = 0;

    /**
     * Blocks the calling thread until the previous polling thread has ended, checking every 100
     * ms, then starts a new thread running this instance. The old loop checks the flag only after
     * it finishes a pass. The wait can therefore last the rest of its current pause plus one whole
     * pass.
     */
    public UpdateBoardInfoPane(RaidView rv) {
        this.rv = rv;
        try {
            ancestorRemoved = true;
            // If no thread was started yet, or the old one already died (for example from an
            // exception that escaped monitorLoop), the wait is skipped at once.
            while (progressThread != null && progressThread.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // The flag is cleared only after the old thread is gone. Clearing it before the old
            // loop reaches its check would let that loop miss the signal and keep running beside
            // the new one.
            ancestorRemoved = false;
            // The thread is given this instance, so run, and with it monitorLoop, executes on the
            // new thread rather than the caller's.
            progressThread = new Thread(this);
            progressThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception that escapes monitorLoop is printed here and the thread ends, so polling stops
     * until a new instance is built. An InterruptedException during the pause is caught inside the
     * loop and does not reach this point.
     */
    public void run() {
        try {
            monitorLoop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * One pass runs in this order: disk labels, optional trace, sensor refresh, list clear, device
     * walk, stop check, pause. The stop check comes after the walk, so a pass that has started
     * always finishes and posts its full set of list entries before the thread can return.
     */
    private void monitorLoop() {
        
        // Runs once per thread start, before the first pass.
        if (DBG_SYSTEM) {
            System.out.println("HardwareId:" + rv.ctlr.getHardwareId());
        }
        // Ends only through the return at the stop check or through an exception escaping to run.
        while (true) {
            if (rv.DEBUG_TIME) {
                DEBUG_Count ++;
            }
            if (FLAGSTATUSDEBUG) {
                System.out.println("rv.f.POWEREN3: " + rv.f.POWEREN3);
                System.out.println("rv.f.FAN1EN3: " + rv.f.FAN1EN3);
                System.out.println("rv.f.FAN2EN3: " + rv.f.FAN2EN3);
            }
            // Disk labels are refreshed first in each pass. The alert guards below read
            // rv.diskshow, but no line in this class sets that flag, so a disk alert keeps its
            // priority only through code elsewhere.
            UpdateDiskInfo();
            // Trace only: it prints every device of every logical unit fetched in a separate
            // controller call, skipping devices whose type code is 0x11. It changes no state.
            if (SAFTEDEBUG2) {
                SAFTELogicalUnit[] lu = rv.ctlr.getSafteLogicalUnit();
                if (lu != null) {
                    for (int j = 0; j < Array.getLength(lu); j++) {
                        SAFTEDevice[] sdev = lu[j].getDevices();
                        for (int i = 0; i < Array.getLength(sdev); i++) {
                            if (sdev[i].getDeviceTypeCode() != 0x11) {
                                System.out.println("sdev[" + i + "]: " + sdev[i].getDeviceString() + " status:" + sdev[i].getStatus());
                                System.out.println("Value: " + sdev[i].getValue());
                            }
                        }
                    }
                }
            }
            // Refreshes sensor status before the walk, so every status and value read from rv.bdev
            // below comes after this refresh.
            rv.ctlr.refreshSafteDeviceStatus();
            // Cleared before the device loop, which appends exactly one entry per bdev element in
            // order. As a result, list index i always corresponds to bdev[i]. The list paints on
            // the event thread, so its model changes there too, in this order.
            SwingUtilities.invokeLater(RaidView.valListModel::clear);

            if (!FaultBusPanel.isFbDevOk(1)) {
            }
            if (!FaultBusPanel.isFbDevOk(2)) {
            }

            // Walks the devices in rv.bdev order. Each name is tested by prefix in an else-if
            // chain, so only the first matching test applies, and names matching none still reach
            // the value switch. Alert guards read other devices' show flags as they stand at that
            // moment. A flag is from this pass for a device earlier in bdev, or left over from the
            // last pass for a device that comes later.
            for (int i = 0; i < Array.getLength(rv.bdev); i++) {
                if (SAFTEDEBUG) {
                    System.out.println("SafteDevice[" + i + "]: " + rv.bdev[i].getDeviceString()
                            + "   status: " + rv.bdev[i].getStatus());
                }
                // regionMatches with length 12 is a case-sensitive prefix test, so a name such as
                // "Power Supply 2" also lands in this branch.
                if (rv.bdev[i].getDeviceString().toString().regionMatches(0, "Power Supply", 0, 12)) {

                    // The flag is dropped first and set again only if this entry both reports a
                    // fault and wins the alert slot, so a fault that has cleared frees the slot in
                    // the same pass.
                    rv.powershow = false;
                    // Any nonzero status counts as a power fault and sets rv.power; a zero status
                    // clears it at once, with no hysteresis.
                    if (rv.bdev[i].getStatus() != 0) {
                        rv.power = true;
                        // When several devices fault in one pass, each such branch writes all
                        // three flags. The values left are therefore those of the last faulting
                        // power or fan entry in bdev order.
                        if (SETEN3STATUS) {
                            rv.f.POWEREN3 = false;
                            rv.f.FAN1EN3 = true;
                            rv.f.FAN2EN3 = true;
                        }
                        // Power outranks every other alert here; it yields only to a disk alert
                        // and needs rv.num to be non-negative.
                        if ((rv.num >= 0) && (!rv.diskshow))
                        {
                            rv.powershow = true;
                            rv.jLabeldsta2104.setText("   Power Source Unstable");
                            rv.f.jLabelRedErr.setText("(Power Source Unstable)");
                            if (SETEN3STATUS) {
                                rv.f.POWEREN3 = false;
                                rv.f.FAN1EN3 = true;
                                rv.f.FAN2EN3 = true;
                                if (FLAGSTATUSDEBUG) {
                                    System.out.println("call Power Source Unstable");
                                }
                                rv.updateEnclosure3();
                            }
                            // The four IFTFlag branches set the same replacement steps. They
                            // differ only in the bay number pair and in which of TowerFlag or
                            // RackMountFlag is set. If both flags or neither are set, none of them
                            // matches and the text pane keeps its earlier content.
                            if ((rv.baynumber == 7 || rv.baynumber == 8) && rv.TowerFlag && !rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Each power supply has a status\n  LED.  The LED is green when\n  the power supply is operating\n  properly and turns amber if\n  the power supply fails.\n2.To replace a failed power\n  supply, raise the handle on\n  the failed unit, squeeze the\n  catch on the left side of the\n  unit to release it, and gently\n  pull the power supply out of\n  the enclosure.\n3.A new power supply can then\n  just be gently slid into the\n  unoccupied space.  When it is\n  fully inserted, its fans will\n  start up and its LED should\n  light green.");
                            } else if ((rv.baynumber == 7 || rv.baynumber == 8) && !rv.TowerFlag && rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Each power supply has a status\n  LED.  The LED is green when\n  the power supply is operating\n  properly and turns amber if\n  the power supply fails.\n2.To replace a failed power\n  supply, raise the handle on\n  the failed unit, squeeze the\n  catch on the left side of the\n  unit to release it, and gently\n  pull the power supply out of\n  the enclosure.\n3.A new power supply can then\n  just be gently slid into the\n  unoccupied space.  When it is\n  fully inserted, its fans will\n  start up and its LED should\n  light green.");
                            } else if ((rv.baynumber == 9 || rv.baynumber == 10) && rv.TowerFlag && !rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Each power supply has a status\n  LED.  The LED is green when\n  the power supply is operating\n  properly and turns amber if\n  the power supply fails.\n2.To replace a failed power\n  supply, raise the handle on\n  the failed unit, squeeze the\n  catch on the left side of the\n  unit to release it, and gently\n  pull the power supply out of\n  the enclosure.\n3.A new power supply can then\n  just be gently slid into the\n  unoccupied space.  When it is\n  fully inserted, its fans will\n  start up and its LED should\n  light green.");
                            } else if ((rv.baynumber == 9 || rv.baynumber == 10) && !rv.TowerFlag && rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Each power supply has a status\n  LED.  The LED is green when\n  the power supply is operating\n  properly and turns amber if\n  the power supply fails.\n2.To replace a failed power\n  supply, raise the handle on\n  the failed unit, squeeze the\n  catch on the left side of the\n  unit to release it, and gently\n  pull the power supply out of\n  the enclosure.\n3.A new power supply can then\n  just be gently slid into the\n  unoccupied space.  When it is\n  fully inserted, its fans will\n  start up and its LED should\n  light green.");
                            } else if (((rv.baynumber == 9 || rv.baynumber == 10) && rv.TowerFlag && !rv.RackMountFlag
                                    || GrmFrame.EnOemT8 && !GrmFrame.EnOemR8) && !GrmFrame.IFTFlag) {
                                // Because && binds tighter than ||, this branch needs IFTFlag
                                // false together with either bay 9 or 10 on a tower, or EnOemT8
                                // without EnOemR8. For example, bay 3 with EnOemT8 true, EnOemR8
                                // false and IFTFlag false takes it.
                                rv.jTextPaneerr.setText("1.Please check Power.");
                            } else if (((rv.baynumber == 9 || rv.baynumber == 10) && !rv.TowerFlag && rv.RackMountFlag
                                    || !GrmFrame.EnOemT8 && GrmFrame.EnOemR8) && !GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Please check Power.");
                            }
                        }                        
                    } else {                        
                        // A zero status clears only the fault flag. No line in this class resets
                        // the alert labels or text pane, so the last message stays until another
                        // alert overwrites it.
                        rv.power = false;
                    }
                } else if (rv.bdev[i].getDeviceString().toString().regionMatches(0, "Fan 0", 0, 5)) {

                    // Entries named with the prefix "Fan 0" are shown to the user as Fan1, one
                    // higher than the device name. Their fault pattern clears FAN1EN3 and sets the
                    // other two flags.
                    rv.fan0show = false;
                    if (rv.bdev[i].getStatus() != 0) {
                        rv.fan0 = true;
                        if (SETEN3STATUS) {
                            rv.f.POWEREN3 = true;
                            rv.f.FAN1EN3 = false;
                            rv.f.FAN2EN3 = true;
                        }
                        // Fan 0 yields the alert slot to disk and power alerts.
                        if ((rv.num >= 0) && (!rv.diskshow && !rv.powershow)) {
                            rv.fan0show = true;
                            rv.jLabeldsta2104.setText("   Fan Failure(Fan1)");                            
                            rv.f.jLabelRedErr.setText("(Fan Failure(Fan1))");
                            if (SETEN3STATUS) {
                                rv.f.POWEREN3 = true;
                                rv.f.FAN1EN3 = false;
                                rv.f.FAN2EN3 = true;
                                if (FLAGSTATUSDEBUG) {
                                    System.out.println("call Fan Failure(Fan1)");
                                }
                                rv.updateEnclosure3();
                            }
                            // Same four-way choice as in the power branch: bay pair, exactly one
                            // of TowerFlag or RackMountFlag, and IFTFlag set. All four give the
                            // same steps.
                            if ((rv.baynumber == 7 || rv.baynumber == 8) && rv.TowerFlag && !rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
                            } else if ((rv.baynumber == 7 || rv.baynumber == 8) && !rv.TowerFlag && rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
                            } else if ((rv.baynumber == 9 || rv.baynumber == 10) && rv.TowerFlag && !rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
                            } else if ((rv.baynumber == 9 || rv.baynumber == 10) && !rv.TowerFlag && rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
                            } else if (((rv.baynumber == 9 || rv.baynumber == 10) && rv.TowerFlag && !rv.RackMountFlag
                                    || GrmFrame.EnOemT8 && !GrmFrame.EnOemR8) && !GrmFrame.IFTFlag) {
                                // The short instruction uses the same OEM and bay conditions as
                                // the power branch; it applies only when IFTFlag is false.
                                rv.jTextPaneerr.setText("1.Please check Fan1.");
                            } else if (((rv.baynumber == 9 || rv.baynumber == 10) && !rv.TowerFlag && rv.RackMountFlag
                                    || !GrmFrame.EnOemT8 && GrmFrame.EnOemR8) && !GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Please check Fan1.");
                            }

                        }                        
                    } else {                        
                        // A zero status clears rv.fan0 but leaves any message it wrote earlier.
                        rv.fan0 = false;
                    }
                } else if (rv.bdev[i].getDeviceString().toString().regionMatches(0, "Fan 1", 0, 5)) {

                    // "Fan 1" entries are shown as Fan2, and their fault pattern clears FAN2EN3
                    // instead of FAN1EN3.
                    rv.fan1show = false;
                    if (rv.bdev[i].getStatus() != 0) {
                        rv.fan1 = true;
                        if (SETEN3STATUS) {
                            rv.f.POWEREN3 = true;
                            rv.f.FAN1EN3 = true;
                            rv.f.FAN2EN3 = false;
                        }
                        // Fan 1 yields to disk, power and Fan 0 alerts.
                        if ((rv.num >= 0) && (!rv.diskshow && !rv.powershow && !rv.fan0show)) {
                            rv.fan1show = true;
                            rv.jLabeldsta2104.setText("   Fan Failure(Fan2)");                            
                            rv.f.jLabelRedErr.setText("(Fan Failure(Fan2))");
                            if (SETEN3STATUS) {
                                rv.f.POWEREN3 = true;
                                rv.f.FAN1EN3 = true;
                                rv.f.FAN2EN3 = false;
                                if (FLAGSTATUSDEBUG) {
                                    System.out.println("call Fan Failure(Fan2)");
                                }
                                rv.updateEnclosure3();
                            }
                            if ((rv.baynumber == 7 || rv.baynumber == 8) && rv.TowerFlag && !rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
                            } else if ((rv.baynumber == 7 || rv.baynumber == 8) && !rv.TowerFlag && rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
                            } else if ((rv.baynumber == 9 || rv.baynumber == 10) && rv.TowerFlag && !rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
                            } else if ((rv.baynumber == 9 || rv.baynumber == 10) && !rv.TowerFlag && rv.RackMountFlag && GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Loosen the screw fasteners on\n  the fan housing.  They are on\n  the left side of the rear\n  panel. Open the housing by\n  rotating it from left to right\n  so that the connectors and\n  fasteners for the fans are\n  exposed.\n2.Disconnect power from the\n  faulty fan by unplugging the\n  small power connector located\n  rear-center of each fan.\n3.There are plastic fasteners at\n  each corner of the fan which\n  must be removed before the fan\n  can be taken out of the\n  housing.Removing the fasteners\n  requires first removing the\n  central post of the fastener,\n  followed by removing the rest\n  of it.  Repeat this for all\n  four fasteners.\n4.Now slide the fan out of the\n  housing.\n5.Put a new fan in the\n  unoccupied space, being\n  careful that the front\n  (the side with a sticker) of\n  the fan faces out and that the\n  fan wire runs from the bottom\n  of the left side.\n6.Replace the fasteners (one\n  piece at a time), reconnect\n  power, swing the fan housing\n  back into place, and tighten\n  down the screw fasteners.");
                            } else if (((rv.baynumber == 9 || rv.baynumber == 10) && rv.TowerFlag && !rv.RackMountFlag
                                    || GrmFrame.EnOemT8 && !GrmFrame.EnOemR8) && !GrmFrame.IFTFlag) {
                                // Only reached when IFTFlag is false and the OEM or bay conditions
                                // hold; otherwise the pane keeps its previous text.
                                rv.jTextPaneerr.setText("1.Please check Fan2.");
                            } else if (((rv.baynumber == 9 || rv.baynumber == 10) && !rv.TowerFlag && rv.RackMountFlag
                                    || !GrmFrame.EnOemT8 && GrmFrame.EnOemR8) && !GrmFrame.IFTFlag) {
                                rv.jTextPaneerr.setText("1.Please check Fan2.");
                            }
                        }                        
                    } else {                        
                        // A zero status clears rv.fan1 but leaves any earlier message in place.
                        rv.fan1 = false;
                    }
                } else if (rv.bdev[i].getDeviceString().toString().regionMatches(0, "Enclosure Temperature 3", 0, 23)) {

                    // The test is inverted here: any status other than 1 counts as an alert. A
                    // status of 0 therefore sets rv.temperaturee, unlike the power and fan
                    // branches, where 0 means healthy.
                    rv.tempeshow = false;
                    if (rv.bdev[i].getStatus() != 1) {
                        // Lowest priority of all: this branch yields to every other show flag,
                        // including the board and CPU temperature alerts.
                        if ((rv.num >= 0) && (!rv.diskshow && !rv.powershow && !rv.fan0show && !rv.fan1show && !rv.tempcshow && !rv.tempbshow)) {
                            rv.tempeshow = true;
                            rv.jLabeldsta2104.setText("   Temperature Alter(Enclosure)");
                            rv.f.jLabelRedErr.setText("(Temperature Alter(Enclosure))");
                            rv.jTextPaneerr.setText("1.Please cool down\n  Enclosure Temperature");
                        }                        
                        // The fault flag is set even when a higher-priority alert already holds
                        // the message slot.
                        rv.temperaturee = true;
                    } else {                        
                        rv.temperaturee = false;
                    }
                } else if (rv.bdev[i].getDeviceString().toString().regionMatches(0, "Board1 Temp Sensor", 0, 18)) {
                    // The label shows the raw reading on every pass, before the thresholds are
                    // applied.
                    rv.jLabeldsta2201.setText("Board Temperature: " + rv.bdev[i].getValue() + " C");
                    rv.tempbshow = false;
                    // The thresholds form a band. At 65 or above the label turns red and
                    // rv.temperatureb is set; at 57 or below both reset; in between the previous
                    // state holds. For example, readings 66, 60 and 56 give red, still red, then
                    // black. tempbshow is still dropped at the start of each pass, so a reading of
                    // 60 keeps the red colour but frees the alert slot.
                    if (rv.bdev[i].getValue() >= 65) {
                        // The board alert yields to disk, power, fan and CPU alerts but outranks
                        // the enclosure alert.
                        if ((rv.num >= 0) && (!rv.diskshow && !rv.powershow && !rv.fan0show && !rv.fan1show && !rv.tempcshow)) {
                            rv.tempbshow = true;
                            rv.jLabeldsta2104.setText("   Temperature Alter(Board)");
                            rv.f.jLabelRedErr.setText("(Temperature Alter(Board))");
                            rv.jTextPaneerr.setText("1.Please cool down\n  Board Temperature");
                        }                        
                        rv.temperatureb = true;
                        rv.jLabeldsta2201.setForeground(Color.red);
                    }
                    if (rv.bdev[i].getValue() <= 57) {
                        rv.temperatureb = false;
                        rv.jLabeldsta2201.setForeground(Color.black);
                    }
                } else if (rv.bdev[i].getDeviceString().toString().regionMatches(0, "CPU Temp Sensor", 0, 15)) {

                    // Same band scheme as the board: 80 or above sets red and rv.temperaturec, 77
                    // or below clears both, and 78 or 79 keeps the previous state. Readings 81, 78
                    // and 77 give red, red, black.
                    rv.jLabeldsta2204.setText("  CPU Temperature: " + rv.bdev[i].getValue() + " C");
                    rv.tempcshow = false;
                    if (rv.bdev[i].getValue() >= 80) {
                        // The CPU alert yields to disk, power and fan alerts and outranks the
                        // board and enclosure alerts.
                        if ((rv.num >= 0) && (!rv.diskshow && !rv.powershow && !rv.fan0show && !rv.fan1show)) {
                            rv.tempcshow = true;
                            rv.jLabeldsta2104.setText("   Temperature Alter(CPU)");
                            rv.f.jLabelRedErr.setText("(Temperature Alter(CPU))");
                            rv.jTextPaneerr.setText("1.Please cool down\n  CPU Temperature");
                        }                        
                        rv.temperaturec = true;
                        rv.jLabeldsta2204.setForeground(Color.red);
                    } else if (rv.bdev[i].getValue() <= 77) {
                        rv.temperaturec = false;
                        rv.jLabeldsta2204.setForeground(Color.black);
                    }

                } else if (rv.bdev[i].getDeviceString().toString().regionMatches(0, "+3.3V Value", 0, 11)) {
                    // Voltage readings never claim the alert slot; they only set their flag and
                    // colour. Each pass sets the colour afresh, with no band between the limits.
                    rv.jLabeldsta2202.setText("               3.3 Voltage: " + rv.bdev[i].getValue() + " V");
                    // The limits are 10% either side of nominal: 3.3 × 0.9 = 2.97 and 3.3 × 1.1 =
                    // 3.63. Both limit values count as out of range, so a reading of exactly 3.63
                    // shows red.
                    if (rv.bdev[i].getValue() >= 3.63 || rv.bdev[i].getValue() <= 2.970) // red
                    {
                        rv.voltage33 = true;
                        rv.jLabeldsta2202.setForeground(Color.red);
                    } else {
                        rv.voltage33 = false;
                        rv.jLabeldsta2202.setForeground(Color.black);
                    }
                } else if (rv.bdev[i].getDeviceString().toString().regionMatches(0, "+5V Value", 0, 9)) {
                    rv.jLabeldsta2205.setText("                  5 Voltage: " + rv.bdev[i].getValue() + " V");
                    // The limits are 10% either side of 5 V: 4.5 and 5.5. A reading of exactly 4.5
                    // shows red, while 4.51 shows black.
                    if (rv.bdev[i].getValue() <= 4.5 || rv.bdev[i].getValue() >= 5.5) // red
                    {
                        rv.voltage5 = true;
                        rv.jLabeldsta2205.setForeground(Color.red);
                    } else {
                        rv.voltage5 = false;
                        rv.jLabeldsta2205.setForeground(Color.black);
                    }
                } else if (rv.bdev[i].getDeviceString().toString().regionMatches(0, "+12V Value", 0, 10)) {
                    rv.jLabeldsta2206.setText("                12 Voltage: " + rv.bdev[i].getValue() + " V");
                    // The limits are 10% either side of 12 V: 10.8 and 13.2. A reading of exactly
                    // 13.2 shows red.
                    if (rv.bdev[i].getValue() <= 10.8 || rv.bdev[i].getValue() >= 13.2) // red
                    {
                        rv.voltage12 = true;
                        rv.jLabeldsta2206.setForeground(Color.red);
                    } else {
                        rv.voltage12 = false;
                        rv.jLabeldsta2206.setForeground(Color.black);
                    }

                }


                // Runs for every device whichever name branch matched, so the list gets exactly
                // one entry per bdev element. Type code 0x3 appends " C", 0x5 appends " V", and
                // any other code gives the bare value.
                switch (rv.bdev[i].getDeviceTypeCode()) {
                    case 0x3:
                        addValue(rv.bdev[i].getValue() + " C");
                        break;
                    case 0x5:
                        addValue(rv.bdev[i].getValue() + " V");
                        break;
                    default:
                        addValue(rv.bdev[i].getValue() + "");
                }
            }
            // Checked only here, after a full pass. Returning ends run and the thread, which is
            // what lets a waiting constructor proceed.
            if (ancestorRemoved) {
                return;
            }
            try {
                // the first passes refresh quickly, then the configured interval is used
                if(boardkk<2){                                                      
                    // The first two passes are 100 ms apart so the screen fills quickly after
                    // start.
                    Thread.sleep(100);
                    boardkk ++;
                }else{
                    // Later passes wait ubpsleep milliseconds; a value of 0 lets passes follow
                    // back to back.
                    Thread.sleep(ubpsleep);
                }
            } catch (Exception ex) {
                // An interrupt or an invalid ubpsleep is only printed; the loop starts the next
                // pass at once without stopping.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Adds a value to the end of the list on the event thread.
     */
    void addValue(String value) {
        // invokeLater runs tasks in the order they were posted. This append therefore runs after
        // the clear posted earlier in the same pass, and one pass's entries never mix with the
        // previous pass's.
        SwingUtilities.invokeLater(() -> RaidView.valListModel.addElement(value));
    }

    /**
     * Rebuilds the value list once, on the calling thread, without the event-thread posting the
     * loop uses. Names go to nameListModel only for type codes other than 0x3 and 0x5, and that
     * list is never cleared, so each call appends those names again. jLabelman1n is written for
     * every 0x3 device and ends showing the last one in bdev order; with no such device it is left
     * unchanged.
     */
    public void updateTempProgress() {
        // Refreshes first so the values listed below reflect the current sensor state.
        rv.ctlr.refreshSafteDeviceStatus();
        rv.valListModel.clear();
        for (int i = 0; i < Array.getLength(rv.bdev); i++) {

            switch (rv.bdev[i].getDeviceTypeCode()) {
                case 0x3:
                    rv.valListModel.addElement(rv.bdev[i].getValue() + " C");
                    rv.jLabelman1n.setText(rv.bdev[i].getValue() + " C");
                    break;
                case 0x5:
                    rv.valListModel.addElement(rv.bdev[i].getValue() + " V");
                    break;
                default:
                    rv.nameListModel.addElement(rv.bdev[i].getDeviceString());
                    rv.valListModel.addElement(rv.bdev[i].getValue() + "");
            }
        }
    }

    /**
     * Rewrites a label for each disk the controller reports, reading channels through
     * GrmFrame.ctlr, and only for slots 1 to 8. A disk that is not reported in a pass leaves its
     * label as it was last written.
     */
    void UpdateDiskInfo() {

        Vector dskVect = new Vector();
        Vector chlVect = new Vector();

        // Reassigned for every disk before it is used, so a value never carries over from one disk
        // to the next.
        int slotnum = -1;
        chlVect = GrmFrame.ctlr.getScsiChannelList();
        for (int j = 0; j < chlVect.size(); j++) {
            Channel chl = (Channel) chlVect.elementAt(j);
            dskVect = chl.getScsiDeviceList(-1);

            for (Enumeration d = dskVect.elements(); d.hasMoreElements();) {
                Disk dsk = (Disk) d.nextElement();

                // Firmware versions starting with "1.1" or "1.21" use the physical channel id as
                // the slot directly; any other version subtracts one. Channel id 4 thus gives slot
                // 4 under those versions and slot 3 otherwise. The "1.1" test is a prefix match,
                // so "1.10" also counts.
                if (!GrmFrame.ctlr.getFwVersion().toString().regionMatches(0, "1.1", 0, 3) && !GrmFrame.ctlr.getFwVersion().toString().regionMatches(0, "1.21", 0, 4)) {
                    slotnum = dsk.getPhysicalChannelId() - 1;
                } else {
                    slotnum = dsk.getPhysicalChannelId();
                }
                // The mapping table overrides the firmware rule whenever it holds the id. The
                // first index in rv.f.ChannelNum[0..24] equal to the channel id becomes the slot,
                // so with ChannelNum[5] == 4, channel 4 lands in slot 5 whatever the firmware. The
                // scan needs ChannelNum to hold at least 25 entries.
                for (int i = 0; i < 25; i++) {
                    if (rv.f.ChannelNum[i] == dsk.getPhysicalChannelId()) {
                        slotnum = i;
                        break;
                    }
                }

                // Maps the disk status code to padded text. Codes 0x00, 0x02, 0x03, 0x09 and any
                // unlisted code give Spare; 0xFC, 0xFD and 0xFE give Missing.
                int status = dsk.getStatus();
                String statusstring;
                switch (status) {
                    case 0x00:
                        statusstring = "Spare       ";
                        break;  //spare
                    case 0x01:
                        statusstring = "On-Line   ";
                        break;  //on-line
                    case 0x02:
                        statusstring = "Spare       ";
                        break;  //spare
                    case 0x03:
                        statusstring = "Spare       ";
                        break;  //spare
                    case 0x04:
                        statusstring = "Creating  ";
                        break;  //creating
                    case 0x05:
                        statusstring = "Rebuilding";
                        break;  //rebuilding
                    case 0x06:
                        statusstring = "Add           ";
                        break;  //add
                    case 0x09:
                        statusstring = "Spare      ";
                        break;  //spare
                    case 0x11:
                        statusstring = "Cloning   ";
                        break;  //cloning
                    case 0x12:
                        statusstring = "Clone     ";
                        break;  //clone
                    case 0x13:
                        statusstring = "Copying   ";
                        break;  //copying
                    case 0xFD:
                        statusstring = "Missing    ";
                        break;  //missing
                    case 0xFE:
                        statusstring = "Missing    ";
                        break;  //missing
                    case 0xFF:
                        statusstring = "Failed    ";
                        break;  //failed
                    case 0xFC:
                        statusstring = "Missing    ";
                        break;  //missing
                    case 0x3F:
                        statusstring = "Absent    ";
                        break;  //absent
                    default:
                        statusstring = "Spare       ";         //n/a

                }
                // A size of -1 overrides whatever the status code gave.
                if (dsk.getSize() == -1) {
                    statusstring = "Error    ";
                }
                // Only slots 1 to 8 have labels. Slot 0, which the subtraction rule gives for
                // channel id 1, and slots 9 and above are skipped without any change.
                switch (slotnum) {
                    case 1:
                        // A size of -1 shows a red error line; any other size shows a black line
                        // with size in MB, status text and vendor. The same pattern repeats for
                        // each slot below.
                        if (dsk.getSize() == -1) {
                            rv.jLabeldisk1.setForeground(Color.red);
                            rv.jLabeldisk1.setText("        Disk1      Error");
                        } else {
                            rv.jLabeldisk1.setForeground(Color.black);
                            rv.jLabeldisk1.setText("        Disk1      Size:  "+dsk.getSize() + "MB"+"   Status:  "+statusstring + "   Vendor:  " + dsk.getVendorString());
                        }
                        break;
                    case 2:
                        if (dsk.getSize() == -1) {
                            rv.jLabeldisk2.setForeground(Color.red);
                            rv.jLabeldisk2.setText("        Disk2      Error");
                        } else {
                            rv.jLabeldisk2.setForeground(Color.black);
                            rv.jLabeldisk2.setText("        Disk2      Size:  "+dsk.getSize() + "MB"+"   Status:  "+statusstring + "   Vendor:  " + dsk.getVendorString());
                        }
                        break;
                    case 3:
                        if (dsk.getSize() == -1) {
                            rv.jLabeldisk3.setForeground(Color.red);
                            rv.jLabeldisk3.setText("        Disk3      Error");
                        } else {
                            rv.jLabeldisk3.setForeground(Color.black);
                            rv.jLabeldisk3.setText("        Disk3      Size:  "+dsk.getSize() + "MB"+"   Status:  "+statusstring + "   Vendor:  " + dsk.getVendorString());
                        }
                        break;
                    case 4:
                        if (dsk.getSize() == -1) {
                            rv.jLabeldisk4.setForeground(Color.red);
                            rv.jLabeldisk4.setText("        Disk4      Error");
                        } else {
                            rv.jLabeldisk4.setForeground(Color.black);
                            rv.jLabeldisk4.setText("        Disk4      Size:  "+dsk.getSize() + "MB"+"   Status:  "+statusstring + "   Vendor:  " + dsk.getVendorString());
                        }
                        break;
                    case 5:
                        if (dsk.getSize() == -1) {
                            rv.jLabeldisk5.setForeground(Color.red);
                            rv.jLabeldisk5.setText("        Disk5      Error");
                        } else {
                            rv.jLabeldisk5.setForeground(Color.black);
                            rv.jLabeldisk5.setText("        Disk5      Size:  "+dsk.getSize() + "MB"+"   Status:  "+statusstring + "   Vendor:  " + dsk.getVendorString());
                        }
                        break;
                    case 6:
                        if (dsk.getSize() == -1) {
                            rv.jLabeldisk6.setForeground(Color.red);
                            rv.jLabeldisk6.setText("        Disk6      Error");
                        } else {
                            rv.jLabeldisk6.setForeground(Color.black);
                            rv.jLabeldisk6.setText("        Disk6      Size:  "+dsk.getSize() + "MB"+"   Status:  "+statusstring + "   Vendor:  " + dsk.getVendorString());
                        }
                        break;
                    case 7:
                        if (dsk.getSize() == -1) {
                            rv.jLabeldisk7.setForeground(Color.red);
                            rv.jLabeldisk7.setText("        Disk7      Error");
                        } else {
                            rv.jLabeldisk7.setForeground(Color.black);
                            rv.jLabeldisk7.setText("        Disk7      Size:  "+dsk.getSize() + "MB"+"   Status:  "+statusstring + "   Vendor:  " + dsk.getVendorString());
                        }
                        break;
                    case 8:
                        if (dsk.getSize() == -1) {
                            rv.jLabeldisk8.setForeground(Color.red);
                            rv.jLabeldisk8.setText("        Disk8      Error");
                        } else {
                            rv.jLabeldisk8.setForeground(Color.black);
                            rv.jLabeldisk8.setText("        Disk8      Size:  "+dsk.getSize() + "MB"+"   Status:  "+statusstring + "   Vendor:  " + dsk.getVendorString());
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }
}
