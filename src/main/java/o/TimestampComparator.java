/*
 * Casts both arguments to PreviousOperator and passes their end dates to
 * ObservableListAdapter.valueOf, whose result is returned as the order; elements of any other type
 * fail with ClassCastException.
 */
package o;

import java.util.Comparator;

/**
 * Orders previous operators by their timestamp.
 */
public final class TimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ObservableListAdapter.valueOf(
                (Comparable)((PreviousOperator)a).getEndDate(),
                (Comparable)((PreviousOperator)b).getEndDate());
    }
}
