package o;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

public interface SelectableChannelListener<C extends SelectableChannel> {

    void channelReady(C channel, SelectionKey key) throws Exception;

    void channelUnregistered(C channel, Throwable cause) throws Exception;
}
