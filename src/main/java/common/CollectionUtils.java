package common;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the name the app's Java calls; the work goes to CollectionsKt. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** listOf(elements): the given elements as a list, in order (raw, as the template validators take it). */
    public static java.util.List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
