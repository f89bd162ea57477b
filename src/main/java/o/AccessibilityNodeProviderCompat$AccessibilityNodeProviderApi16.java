/*
 * Netty channel type that adds a shutdownOutput operation returning a future.
 */
package o;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

public interface AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi16
extends Channel {
    public ChannelFuture shutdownOutput();
}
