package o;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the name the tree calls. */
public final class setSelectedItemPosition {
    private setSelectedItemPosition() {
    }

    /** Kotlin's emptyList(). */
    public static <T> List<T> valueOf() {
        return CollectionsKt.emptyList();
    }
}
