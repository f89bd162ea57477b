/*
 * Event built from a snapshot and a media Format; neither is stored, and deliver does nothing at
 * all.
 */
package o;

public final class FormatEvent implements Listeners.Event {
    public FormatEvent(Analytics.Snapshot snapshot, androidx.media3.common.Format formatInfo) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
