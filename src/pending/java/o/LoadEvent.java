package o;

/**
 * Neither info object is kept; deliver does nothing with listener.
 */
public final class LoadEvent implements Listeners.Event {
    public LoadEvent(Analytics.Snapshot snapshot, LoadInfo loadInfo, MediaData mediaData) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
