/*
 * Event built from a snapshot, load event info and media load data; none of the three is stored,
 * and deliver performs no action.
 */
package o;

public final class LoadEvent implements Listeners.Event {
    public LoadEvent(Analytics.Snapshot snapshot, androidx.media3.exoplayer.source.LoadEventInfo loadInfo, androidx.media3.exoplayer.source.MediaLoadData mediaData) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
