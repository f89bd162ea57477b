package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The topic filters that a subscription builder gathers. */
public final class Filters {
    private Filters() {
    }

    /** Keeps the added filters in their order; asList gives a fixed copy of them. */
    public static final class Impl<T> {
        private final List<T> items = new ArrayList<>();

        public void add(T item) {
            items.add(item);
        }

        public int size() {
            return items.size();
        }

        public List<T> asList() {
            return Collections.unmodifiableList(new ArrayList<>(items));
        }
    }
}
