package o;

/**
 * Marker interface {@link Pipe} extends (not the support library's media session); no member is
 * called on it.
 */
public interface MediaSessionCompat {
}
