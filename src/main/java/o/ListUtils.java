package o;

import java.util.Collections;
import java.util.List;

/**
 * Kotlin's listOf and emptyList as the package files call them.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
