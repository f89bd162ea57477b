package o;

/**
 * Written for o.KeyCommand (list n): the state a finished key command reports to its listener's
 * onSuccess. Callers only pass it on.
 */
public interface PlaybackStateCompat {
}
