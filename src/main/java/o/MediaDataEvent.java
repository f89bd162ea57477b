/*
 * Event built from a snapshot and media load data; neither value is kept, and deliver does nothing
 * at all.
 */
package o;

public final class MediaDataEvent implements Listeners.Event {
    public MediaDataEvent(Analytics.Snapshot snapshot, androidx.media3.exoplayer.source.MediaLoadData mediaData) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
