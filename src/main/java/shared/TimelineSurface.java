package shared;

/**
 * One PNG surface of a parsed timeline and how long it is displayed.
 */
final class TimelineSurface {
    final byte[] imageBytes;
    final int displayDuration;

    TimelineSurface(byte[] imageBytes, int displayDuration) {
        this.imageBytes = imageBytes;
        this.displayDuration = displayDuration;
    }
}
