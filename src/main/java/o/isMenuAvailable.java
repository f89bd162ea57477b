package o;


/**
 * Argument checks and reports of the markup node model; a failed check throws jsoup's
 * ValidationException.
 */
public final class isMenuAvailable {
    private isMenuAvailable() {
    }
}
