/*
 * Holds a constant channel label and a mutable static flag that starts as false.
 */
package o;

public class SilentChannel {
    public static final CharSequence CHANNEL_NAME = "Silent Channel";
    public static boolean enabled = false;
}
