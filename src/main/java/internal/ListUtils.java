package internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Kotlin's list helpers under the stories SDK's names. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int indexOf(List<?> list, Object item) {
        return list.indexOf(item);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List sortedWith(Iterable items, Comparator comparator) {
        List sorted = new ArrayList();
        for (Object item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List copyToList(Collection items) {
        return new ArrayList(items);
    }

    public static Object firstOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** A copy of the items as a list. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
