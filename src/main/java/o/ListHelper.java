/*
 * Returns the list element at an index, or null when the index is null or outside 0 to lastIndex;
 * on an empty list the range is empty, so it always gives null.
 */
package o;

import java.util.List;

public final class ListHelper {
    public static final <T> T getOrNull(List<? extends T> list, Integer n) {
        NullChecks.checkNotNullParameter(list, "<this>");
        if (n == null) {
            return null;
        }
        if (new kotlin.ranges.IntRange(0, kotlin.collections.CollectionsKt.getLastIndex(list)).contains(n)) {
            return list.get(n);
        }
        return null;
    }
}
