/*
 * Stands in for the list helper CleverTap push templates' validators (shared.BigImageValidator)
 * build their check lists with (the served CleverTap SDK has another shape).
 */
package shared;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class KeyCheckers {
    private KeyCheckers() {
    }

    /** The given checks as a list, in order. */
    public static List of(Object... checks) {
        return new ArrayList<>(Arrays.asList(checks));
    }
}
