package grm;

/**
 * The "Set Fibre#2 ID" tab: the same as ScsiId, for the controller's second host channel.
 */
public class ScsiId2 extends ScsiId {

  public ScsiId2(RaidView rv) {
    super(rv, 1);
  }
}
