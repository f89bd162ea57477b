package o;

import org.jsoup.helper.Validate;

/**
 * Argument checks and reports of the markup node model; a failed check throws jsoup's
 * ValidationException.
 */
public final class isMenuAvailable {
    private isMenuAvailable() {
    }

    public static void Instrument(Object value) {
        Validate.notNull(value);
    }
}
