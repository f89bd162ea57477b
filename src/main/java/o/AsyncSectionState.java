/*
 * Holds a process-wide static counter and a shared monitor object.
 */
package o;

public class AsyncSectionState {
    public static int counter = 0;
    public static final Object lock = new Object();
}
