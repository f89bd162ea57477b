/*
 * Netty Channel callbacks for acquire and release; either may throw.
 */
package o;

import io.netty.channel.Channel;

public abstract interface ChannelListener {
   public abstract void channelAcquired(Channel channel) throws Exception;

   public abstract void channelReleased(Channel channel) throws Exception;
}
