/*
 * Presents the entries of a Kotlin MapBuilder as a collection view. Size, membership, removal,
 * clearing and iteration go straight to the backing map, so a change made through either one shows
 * in the other. Adding entries, singly or in bulk, always throws UnsupportedOperationException.
 * Bulk removal and retention first ask the map to confirm it can still change, then use the
 * superclass's element-by-element algorithm.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class LinearLayoutBindingAdapter<K, V> extends ImageViewBindingAdapter {
    private final MapBuilder<K, V> backing;

    @Override
    public final boolean add(Object obj) {
        // The entry is only checked for null before the throw, so no add ever changes the map.
        return addEntry((Map.Entry) obj);
    }

    public LinearLayoutBindingAdapter(MapBuilder<K, V> mapBuilder) {
        super();
        Intrinsics.checkNotNullParameter(mapBuilder, "backing");
        this.backing = mapBuilder;
    }

    @Override
    public final int getSize() {
        return this.backing.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final boolean contains(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "element");
        // Membership checks the key and its value together through the backing map, not just the
        // key.
        return this.backing.containsEntry$kotlin_stdlib(entry);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    public static boolean addEntry(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "element");
        return this.backing.removeEntry$kotlin_stdlib(entry);
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return this.backing.entriesIterator$kotlin_stdlib();
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.backing.containsAllEntries$kotlin_stdlib(collection);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The mutability check runs before any element is visited, so a map that refuses changes
        // fails at once, even if nothing would have been removed.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }
}
