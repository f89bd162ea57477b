package common;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Where and with which priority a channel's events are delivered.
 */
public final class ChannelContext {
    private final TransportContext transportContext;

    public ChannelContext(TransportContext transportContext) {
        this.transportContext = transportContext;
    }

    public ChannelContext withPriority(Priority priority) {
        return new ChannelContext(transportContext.withPriority(priority));
    }

    public TransportContext getTransportContext() {
        return transportContext;
    }
}
