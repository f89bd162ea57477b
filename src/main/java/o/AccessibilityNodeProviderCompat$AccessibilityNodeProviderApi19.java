/*
 * Interface extending the Netty Channel, declaring no methods of its own.
 */
package o;

public interface AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi19
extends io.netty.channel.Channel {
}
