package runtime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The collection helpers the tree's message classes call (Kotlin's {@code toList}, {@code emptyList} and the
 * size hint {@code collectionSizeOrDefault}).
 */
public final class CollectionExt {
    private CollectionExt() {
    }

    /** A copy of the elements, in order. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        List<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }

    /** The size of a collection, else the given default (a capacity hint). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
