package o;

/** Stand-in for the engagement SDK's media item a styled text belongs to (none given: a plain item). */
public class MediaItem {
}
