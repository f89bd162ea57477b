package internal;

import java.util.Comparator;

/** Comparators of the stories SDK's lists: natural order, nulls first. */
public final class Comparators {
    private Comparators() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparator natural() {
        return Comparator.naturalOrder();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparator nullSafe(Comparator comparator) {
        return Comparator.nullsFirst(comparator);
    }
}
