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

    /** listOf(element) */
    public static <T> List<T> valueOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Iterable.joinToString, in its form with defaults (the mask marks the arguments left to their defaults). */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** collectionSizeOrDefault */
    public static int valueOf(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** last */
    public static <T> T MapInfo(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** toList */
    public static <T> List<T> mapFromOnnxTensorType(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
