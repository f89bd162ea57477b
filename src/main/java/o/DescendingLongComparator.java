/*
 * Orders boxed longs from largest to smallest by swapping the operands passed to Long.compare;
 * compare forwards to compareValues.
 */
package o;

import java.util.Comparator;

class DescendingLongComparator implements Comparator<Long> {
    public int compareValues(Long l, Long l2) {
        return Long.compare(l2.longValue(), l.longValue());
    }

    @Override // java.util.Comparator
    public int compare(Long l, Long l2) {
        return compareValues(l, l2);
    }
}
