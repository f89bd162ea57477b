/*
 * Holds static counter and index fields plus a shared monitor object.
 */
package o;

public class SectionState {
    public static int counter = 0;
    public static int index = 0;
    public static final Object lock = new Object();
}
