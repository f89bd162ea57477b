package app;

/**
 * A snapshot of an image request's state.
 */
public class ImageRequestSnapshot {
}
