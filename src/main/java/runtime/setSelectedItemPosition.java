package runtime;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of Kotlin's CollectionsKt under the names the tree calls; each hands the
 * work to CollectionsKt.
 */
public final class setSelectedItemPosition {
    private setSelectedItemPosition() {
    }

    /** collectionSizeOrDefault */
    public static int valueOf(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** emptyList */
    public static <T> List<T> valueOf() {
        return CollectionsKt.emptyList();
    }
}
