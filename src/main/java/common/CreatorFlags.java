/*
 * Shared static lock object plus three mutable static int counters.
 */
package common;

public class CreatorFlags {
    public static final Object LOCK = new Object();
    public static int count;
    public static int flags;
    public static int mode;
}
