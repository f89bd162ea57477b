package o;

/**
 * Written for o.ShuffleModeChangeEvent (list n): the playback state before or after a change.
 * Callers only hold it.
 */
public interface PlaybackStateValue {
}
