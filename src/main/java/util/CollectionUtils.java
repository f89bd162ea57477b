package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's emptyList under the name the tree calls.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }
}
