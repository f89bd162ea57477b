/*
 * Mutable holder, extending AnimResourceBase, for an enter resource id, an exit resource id and a
 * long start time. Each is read and written through a plain getter and setter with no range
 * checks.
 */
package shared;

public class AnimResourceState extends AnimResourceBase {
  private int enterResId;
  private long startTime;
  private int exitResId;

  public int getEnterResId() {
    return enterResId;
  }

  public void setEnterResId(int enterResId) {
    this.enterResId = enterResId;
  }

  public long getStartTime() {
    return startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public int getExitResId() {
    return exitResId;
  }

  public void setExitResId(int exitResId) {
    this.exitResId = exitResId;
  }
}
