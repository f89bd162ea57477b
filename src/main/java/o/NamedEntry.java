/*
 * Abstract base holding a name, an enabled flag and a read-only view of an item list, all fixed at
 * construction.
 */
package o;

import java.util.Collections;
import java.util.List;

public abstract class NamedEntry implements EntrySpec<NamedEntry> {

    public final List<String> unmodifiableItems;

    public final boolean enabled;

    public final String name;

    protected NamedEntry(String str, List<String> list, boolean z) {
        this.name = str;
        // The view wraps the given list instead of copying it, so later changes made through the
        // original list still show through.
        this.unmodifiableItems = Collections.unmodifiableList(list);
        this.enabled = z;
    }
}
