/*
 * Immutable value holder whose seven final fields are set once by the constructor and read
 * directly. It does no validation, so a null format or payload is kept as given.
 */
package o;

public final class LoadEventData {
    public final int position;
    public final int count;
    public final androidx.media3.common.Format listener;
    public final int flags;
    public final Object payload;
    public final long timestamp;
    public final long duration;

    public LoadEventData(int position, int count, androidx.media3.common.Format listener, int flags, Object payload, long timestamp, long duration) {
        this.position = position;
        this.count = count;
        this.listener = listener;
        this.flags = flags;
        this.payload = payload;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
