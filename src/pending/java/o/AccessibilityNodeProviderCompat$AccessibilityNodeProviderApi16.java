package o;

public interface AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi16
extends BaseChannel {
    /**
     * Shuts down only the output side; the returned ChannelResult carries the outcome.
     */
    public ChannelResult shutdownOutput();
}
