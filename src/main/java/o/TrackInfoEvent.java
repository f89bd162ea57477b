/*
 * Event built from a snapshot and Tracks info; neither is kept, and deliver does nothing at all.
 */
package o;

public final class TrackInfoEvent implements Listeners.Event {
    public TrackInfoEvent(Analytics.Snapshot snapshot, androidx.media3.common.Tracks trackInfo) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
