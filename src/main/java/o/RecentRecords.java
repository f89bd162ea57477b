/*
 * Keeps removeAtRange records in arrival order; add appends and poll takes the oldest, returning
 * null when none remain.
 */
package o;

import java.util.ArrayList;

public class RecentRecords {

    /**
     * Static, so add and poll on every instance contend for this one lock.
     */
    private static final Object LOCK = new Object();
    private ArrayList<removeAtRange> items = new ArrayList<>();
    private static final int MAX_STORED_RECORDS = 50;
    private static final int LARGE_STORED_RECORDS = 10;

    public void add(removeAtRange item) {
        try {
            synchronized (LOCK) {
                final int totalRecords = items.size();
                // Trimming starts once the list exceeds 50: at 51 items the 10 oldest are dropped,
                // leaving 41 plus the new item, 42.
                if (totalRecords > MAX_STORED_RECORDS) {
                    ArrayList<removeAtRange> newItems = new ArrayList<>();
                    for (int i = LARGE_STORED_RECORDS; i < totalRecords; i++) {
                        newItems.add(items.get(i));
                    }
                    newItems.add(item);
                    items = newItems;
                } else {
                    items.add(item);
                }
            }
        } catch (Exception ignore) {
            // ignore
        }
    }

    public removeAtRange poll() {
        removeAtRange item = null;
        try {
            synchronized (LOCK) {
                if (!items.isEmpty()) {
                    item = items.remove(0);
                }
            }
        } catch (Exception ignore) {
            // Ignore
        }
        return item;
    }
}
