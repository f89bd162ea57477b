/*
 * Stands in for the list helper CleverTap push templates' validators (o.BackgroundConnectionPool)
 * build their check lists with (the served CleverTap SDK has another shape), and the collection
 * helpers the stories SDK's viewed-story state reads through.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The given items as a list, in order. */
    public static List listOf(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The size of a collection, else the given default. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** Whether the items hold the element. */
    public static boolean contains(Iterable<?> items, Object element) {
        if (items instanceof Collection) return ((Collection<?>) items).contains(element);
        for (Object item : items) {
            if (item == null ? element == null : item.equals(element)) return true;
        }
        return false;
    }

    /** The first element, or null when there is none. */
    public static Object elementOrNull(Iterable<?> items) {
        Iterator<?> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** A new list of the collection's items, in order. */
    public static <T> List<T> toMutableList(java.util.Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
