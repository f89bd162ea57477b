package o;

import java.util.Comparator;

import java.util.Collection;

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

    /** listOf(vararg elements) */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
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

    /** Collection.toMutableList() */
    public static <T> List<T> ag$a(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** collectionSizeOrDefault */
    public static int valueOf(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** listOf */
    @SafeVarargs
    public static <T> List<T> Instrument(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** lastIndex */
    public static int CampaignStorageManager$storage$2(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** last */
    public static <T> T MapInfo(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** plus (the Collection overload; the Iterable one is minus) */
    public static <T> List<T> $values(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** minus */
    public static <T> List<T> $values(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }


    /** Kotlin's sortedWith(comparator): a new list, stably sorted. */
    public static <T> List<T> Instrument(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** toList */
    public static <T> List<T> mapFromOnnxTensorType(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
