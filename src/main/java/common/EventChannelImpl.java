package common;

/**
 * An event channel bound to one delivery context.
 */
public final class EventChannelImpl<T> implements EventChannel<T> {
    private final ChannelContext context;

    public EventChannelImpl(ChannelContext context) {
        this.context = context;
    }

    public ChannelContext getContext() {
        return context;
    }
}
