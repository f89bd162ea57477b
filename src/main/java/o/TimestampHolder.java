/*
 * Mutable holder for one long timestamp, with no synchronization.
 */
package o;

public final class TimestampHolder {
    public long timestamp;
}
