package runtime;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's emptyList under the name the tree calls.
 */
public final class ListDefaults {
    private ListDefaults() {
    }

    public static <T> List<T> valueOf() {
        return CollectionsKt.emptyList();
    }
}
