/*
 * Declares the settings of a network connection built on Netty types. It covers buffer allocators,
 * the connect timeout, message size estimation, the write-buffer water marks and spin count, and
 * the auto-read and auto-close switches. It also gives generic typed access to any ChannelOption
 * value.
 */
package o;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.ChannelOption;
import io.netty.channel.MessageSizeEstimator;
import io.netty.channel.RecvByteBufAllocator;

public interface ConnectionConfig {
    ByteBufAllocator getAllocator();

    int getConnectTimeoutMillis();

    MessageSizeEstimator getMessageSizeEstimator();

    <T> T getOption(ChannelOption<T> option);

    <T extends RecvByteBufAllocator> T getRecvByteBufAllocator();

    int getWriteBufferHighWaterMark();

    int getWriteBufferLowWaterMark();

    int getWriteSpinCount();

    boolean isAutoClose();

    boolean isAutoRead();

    ConnectionConfig setAllocator(ByteBufAllocator allocator);

    <T> boolean setOption(ChannelOption<T> option, T obj);
}
