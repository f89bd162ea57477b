/*
 * Orders boxed longs from smallest to largest by primitive value; compare simply forwards to
 * compareValues.
 */
package o;

import java.util.Comparator;

class AscendingLongComparator implements Comparator<Long> {
    public int compareValues(Long l, Long l2) {
        return Long.compare(l.longValue(), l2.longValue());
    }

    @Override // java.util.Comparator
    public int compare(Long l, Long l2) {
        return compareValues(l, l2);
    }
}
