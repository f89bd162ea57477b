/*
 * Section of a grouped list: a non-null comparable key plus an observable item list that can be
 * appended to, prepended to or trimmed. Ordering and hashCode use only the key, while equals also
 * compares the items. So two sections with the same key compare as 0 and share a hash, yet are
 * unequal when their items differ.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedList<K extends Comparable<? super K>, V> implements Comparable {
    private final K key;
    /**
     * ObservableArrayList reports each change, so additions and removals made here notify any
     * registered list listeners.
     */
    private final androidx.databinding.ObservableList<V> items = (androidx.databinding.ObservableList<V>) new androidx.databinding.ObservableArrayList();

    public KeyedList(K sectionKey) {
        Intrinsics.checkNotNullParameter(sectionKey, "sectionKey");
        this.key = sectionKey;
    }

    public final K getKey() {
        return this.key;
    }

    public final List<V> getItems() {
        return this.items;
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    public final void addAll(List<? extends V> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.addAll(list);
    }

    public final void remove(V v) {
        this.items.remove(v);
    }

    /**
     * Inserts the whole list at index 0, in its own order, ahead of the current items.
     */
    public final void addAllFirst(List<? extends V> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.addAll(0, list);
    }

    public int compareKeys(KeyedList<K, V> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.key.compareTo(other.key);
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        // Any argument that is not a KeyedList raises ClassCastException.
        return compareKeys((KeyedList) other);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof KeyedList) {
            KeyedList keyedList = (KeyedList) obj;
            if (Intrinsics.areEqual(keyedList.key, this.key) && Intrinsics.areEqual(this.items, keyedList.items)) {
                return true;
            }
        }
        return false;
    }
}
