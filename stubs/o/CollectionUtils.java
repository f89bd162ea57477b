/*
 * Stands in for the list helper CleverTap push templates' validators (o.BackgroundConnectionPool)
 * build their check lists with (the served CleverTap SDK has another shape).
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The given items as a list, in order. */
    public static List listOf(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A new list of the collection's items, in order. */
    public static <T> List<T> toMutableList(java.util.Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
