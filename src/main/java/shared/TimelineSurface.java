package shared;

/**
 * One PNG surface of a parsed timeline and how long it is displayed.
 */
final class TimelineSurface {

    TimelineSurface(byte[] imageBytes, int displayDuration) {
    }
}
