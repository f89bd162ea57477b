/*
 * Process-wide static counters, with one shared Object that can serve as a monitor.
 */
package o;

public class SharedState {
    public static final Object lock = new Object();
    public static int generation = 0;
    public static int sequence = 0;
}
