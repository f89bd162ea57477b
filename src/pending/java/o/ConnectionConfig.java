package o;

/**
 * Settings for a connection. setAllocator returns a config, so calls can chain.
 */
public interface ConnectionConfig {
    BufferAllocator getAllocator();

    int getConnectTimeoutMillis();

    MessageSizeEstimator getMessageSizeEstimator();

    <T> T getOption(ConfigOption<T> option);

    <T extends ReceiveBufferAllocator> T getRecvByteBufAllocator();

    int getWriteBufferHighWaterMark();

    int getWriteBufferLowWaterMark();

    int getWriteSpinCount();

    boolean isAutoClose();

    boolean isAutoRead();

    ConnectionConfig setAllocator(BufferAllocator allocator);

    <T> boolean setOption(ConfigOption<T> option, T obj);
}
