/*
 * Runnable carrying a public, mutable timestamp and Priority. The no-argument form uses 0 and
 * DoubleFieldsDecoder.DEFAULT.
 */
package o;

public abstract class TimedTask implements Runnable {
    public long timestamp;
    public Priority priority;

    public TimedTask(long timestamp2, Priority priority2) {
        this.timestamp = timestamp2;
        this.priority = priority2;
    }

    public TimedTask() {
        this(0, DoubleFieldsDecoder.DEFAULT);
    }
}
