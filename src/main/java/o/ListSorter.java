/*
 * Sorts a list in place, by natural order or by a given comparator, after null-checking the
 * arguments.
 */
package o;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class ListSorter extends BaseSorter {
    public static final <T extends Comparable<? super T>> void sort(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Lists of zero or one element are left untouched, so a read-only list of that size never
        // reaches Collections.sort.
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    public static final <T> void sort(List<T> list, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
