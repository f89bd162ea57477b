/*
 * Counts repeated elements using copy-on-write snapshots. Under one private lock, add and remove
 * build a new unmodifiable list, and a new unmodifiable set when an element first appears or last
 * leaves. Readers get the current snapshot, so an iterator or set already handed out never changes
 * afterward. The counts map decides whether an element is present.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiSet<E> implements Iterable<E> {
    private final Map<E, Integer> counts = new HashMap();
    private final Object lock;
    private List<E> items;
    private Set<E> uniqueItems;

    public MultiSet() {
        Object obj = new Object();
        this.lock = obj;
        this.uniqueItems = Collections.emptySet();
        this.items = Collections.emptyList();
    }

    public void add(E e) {
        synchronized (this.lock) {
            List<E> arrayList = new ArrayList<>(this.items);
            arrayList.add(e);
            this.items = Collections.unmodifiableList(arrayList);
            // Example: adding a, a, b gives items [a, a, b], counts {a=2, b=1} and unique items
            // {a, b}, with the set rebuilt only on the first a and the first b.
            Integer count = this.counts.get(e);
            if (count == null) {
                Set<E> uniqueItems = this.uniqueItems;
                HashSet<E> hashSet = new HashSet<>(uniqueItems);
                hashSet.add(e);
                this.uniqueItems = Collections.unmodifiableSet(hashSet);
            }
            this.counts.put(e, count != null ? 1 + count.intValue() : 1);
        }
    }

    public void remove(E e) {
        synchronized (this.lock) {
            Object obj = this.counts.get(e);
            // An element that was never added, or was already fully removed, leaves everything
            // unchanged.
            if (obj != null) {
                List<E> arrayList = new ArrayList<>(this.items);
                // Only the first equal element leaves the list, so removing a from [a, a, b] gives
                // [a, b] and lowers a's count to 1.
                arrayList.remove(e);
                this.items = Collections.unmodifiableList(arrayList);
                if (((Number) obj).intValue() == 1) {
                    this.counts.remove(e);
                    Set<E> uniqueItems = this.uniqueItems;
                    HashSet<E> hashSet = new HashSet<>(uniqueItems);
                    hashSet.remove(e);
                    this.uniqueItems = Collections.unmodifiableSet(hashSet);
                } else {
                    this.counts.put(e, Integer.valueOf(((Number) obj).intValue() - 1));
                }
            }
        }
    }

    public Set<E> getUniqueItems() {
        Set<E> set;
        synchronized (this.lock) {
            set = this.uniqueItems;
        }
        return set;
    }

    @Override // java.lang.Iterable
    public Iterator<E> iterator() {
        Iterator<E> it;
        synchronized (this.lock) {
            it = this.items.iterator();
        }
        return it;
    }

    public int getCount(E e) {
        synchronized (this.lock) {
            if (this.counts.containsKey(e)) {
                return this.counts.get(e).intValue();
            }
            return 0;
        }
    }
}
