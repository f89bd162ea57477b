/*
 * Stores elements in a power-of-two array keyed only by an int hash from the configured hasher, so
 * two elements with the same hash count as the same element. Each slot holds null, a bare element,
 * or a chain of Node objects whose last next is a bare element, and collisions counts those Nodes.
 * getOrAdd adds entries and calls resizeIfNeeded, which doubles the table once collisions pass the
 * threshold. remove looks entries up by hash and calls shrinkIfNeeded, which also lowers size and
 * halves the table once size drops under the threshold. The threshold is recomputed from the
 * capacity on every resize, shrink and clear.
 */
package util;

import java.util.Arrays;
import java.util.function.ToIntFunction;

public class HashedSet<E> {
    private final HashedSetConfig<E> config;

    /**
     * Counts stored elements; raised by incrementSize, lowered only inside shrinkIfNeeded and
     * reset by clear.
     */
    private int size;

    /**
     * Kept at a power of two (created as 1 << n, then doubled or halved) so that hash & (length -
     * 1) gives a slot index.
     */
    private Object[] table;

    /**
     * Number of Node objects in the table, one for each extra element sharing a slot; compared
     * with threshold to trigger growth.
     */
    private int collisions;

    /**
     * capacity * loadFactor, truncated; for example 16 * 0.25 gives 4.
     */
    private int threshold;

    public HashedSet(HashedSetConfig<E> config) {
        this.config = config;

        // Rounds the configured capacity through PowerOfTwo.exponentFor so the mask indexing in
        // every lookup works.
        table = new Object[1 << PowerOfTwo.exponentFor(config.initialCapacity)];
        updateThreshold(table.length);
    }

    public int size() {
        return size;
    }

    /**
     * Adds value, or replaces a stored element with the same hash; returns the replaced element,
     * or null if value was new.
     */
    public E put(E value) {
        return getOrAdd(value, true);
    }

    /**
     * Adds value only when no element with its hash is stored; otherwise it leaves the table
     * unchanged and returns the stored element, so a null return means value was added.
     */
    public E getOrAdd(E value) {
        return getOrAdd(value, false);
    }

    private E getOrAdd(final E value, boolean replace) {
        final Object[] table = this.table;

        final int hash = config.hasher.applyAsInt(value);
        // Example: hash 37 in a 16-slot table lands in slot 37 & 15 = 5; negative hashes also land
        // in range because the mask drops the sign bit.
        final int index = hash & (table.length - 1);

        Object element = table[index];

        // An empty slot takes the bare element with no Node, so collisions is unchanged and no
        // resize check runs.
        if (element == null) {
            table[index] = value;
            incrementSize();
        } else if(element.getClass() == Node.class) { // Collision
            Node node = (Node) element;

            // Walks Nodes until one carries the wanted hash; Node.hash caches each element's hash,
            // so only the bare tail element is rehashed.
            while(node.hash != hash) {
                element = node.next;

                if(element.getClass() == Node.class) {
                    node = (Node) element;
                } else {
                    final E other = unwrap(element);
                    final int otherHash = config.hasher.applyAsInt(other);

                    if(otherHash == hash) {
                        if(replace) {
                            node.next = value;
                        }

                        return other;
                    } else {
                        // No match anywhere: the old tail is wrapped in a Node whose next is
                        // value, which becomes the new tail and adds one collision.
                        node.next = new Node(otherHash, element, value);
                        incrementSize();
                        resizeIfNeeded();
                        return null;
                    }
                }
            }

            // A Node matched; its hash field stays valid on replace because value has the same
            // hash.
            element = node.element;

            if(replace) {
                node.element = value;
            }

            return unwrap(element);
        } else {
            final E other = unwrap(element);
            final int otherHash = config.hasher.applyAsInt(other);

            if(otherHash == hash) {
                if(replace) {
                    table[index] = value;
                }

                return other;
            }

            // Second element in a slot: the bare occupant is wrapped in a Node whose next is the
            // new value.
            table[index] = new Node(otherHash, element, value);
            incrementSize();
            resizeIfNeeded();
        }

        return null;
    }

    /**
     * Looks up by hash alone with the same walk as getOrAdd, returning null on an empty slot or
     * when no entry in the chain has this hash.
     */
    public E getByHash(final int hash) {
        final Object[] table = this.table;

        Object element = table[hash & (table.length - 1)];

        if(element == null) {
            return null;
        } else if(element.getClass() == Node.class) { // Collisions
            Node node = (Node) element;

            while(node.hash != hash) {
                element = node.next;

                if(element.getClass() == Node.class) {
                    node = (Node) element;
                } else {
                    final E value = unwrap(element);

                    return config.hasher.applyAsInt(value) == hash ? value : null;
                }
            }

            return unwrap(node.element);
        } else {
            final E value = unwrap(element);

            return config.hasher.applyAsInt(value) == hash ? value : null;
        }
    }

    /**
     * Removes and returns the element whose hash matches, or null when none does; each successful
     * path calls shrinkIfNeeded exactly once, because that call is also what lowers size.
     */
    public E remove(final int hash) {
        final Object[] table = this.table;

        final int index = hash & (table.length - 1);

        Object element = table[index];

        if(element == null) {
            return null;
        } else if(element.getClass() == Node.class) { // Collisions
            Node node = (Node) element;

            if(node.hash == hash) {
                // The head Node matches, so its next (a Node or a bare element) becomes the slot
                // content.
                table[index] = node.next;

                decrementCollisions();
                shrinkIfNeeded();

                return unwrap(node.element);
            }

            element = node.next;

            if(element.getClass() == Node.class) { // 3+ elements
                // We already know that the first node is not matching
                Node next = (Node) element;

                // node trails next by one, so a matching next is spliced out by pointing node.next
                // past it.
                while(true) {
                    if(next.hash == hash) {
                        node.next = next.next;

                        decrementCollisions();
                        shrinkIfNeeded();

                        return unwrap(next.element);
                    } else {
                        element = next.next;

                        if(element.getClass() == Node.class) {
                            node = next;

                            next = (Node) element;
                        } else {
                            final E value = unwrap(element);

                            if(config.hasher.applyAsInt(value) == hash) {
                                // The bare tail matches, so next's element becomes the new tail
                                // and next's Node is dropped.
                                node.next = next.element;

                                decrementCollisions();
                                shrinkIfNeeded();

                                return value;
                            } else {
                                return null;
                            }
                        }
                    }
                }

            } else {
                final E value = unwrap(element);

                if(config.hasher.applyAsInt(value) == hash) {
                    // Exactly two entries and the tail matches, so the slot goes back to holding
                    // the head's bare element.
                    table[index] = node.element;

                    decrementCollisions();
                    shrinkIfNeeded();

                    return value;
                }
            }
        } else {
            final E value = unwrap(element);

            if(config.hasher.applyAsInt(value) == hash) {
                // A bare element leaves no Node behind, so collisions is not touched.
                table[index] = null;

                shrinkIfNeeded();

                return value;
            }
        }

        return null;
    }

    /**
     * Does nothing when already empty; otherwise it resets to the initial capacity and reuses the
     * array if its length already matches.
     */
    public void clear() {
        if(size > 0) {
            final int initialCapacity = 1 << PowerOfTwo.exponentFor(config.initialCapacity);

            if(table.length == initialCapacity) {
                Arrays.fill(table, null);
            } else {
                table = new Object[initialCapacity];
            }

            size = 0;
            collisions = 0;

            updateThreshold(initialCapacity);
        }
    }

    private void incrementSize() {
        size++;
    }

    private void resizeIfNeeded() {
        // Every collision added by getOrAdd is counted here; the table doubles once collisions
        // exceed threshold, for example on the fifth Node in a 16-slot table with load factor
        // 0.25.
        if(++collisions > threshold) {
            final Object[] oldTable = this.table;

            final int oldCapacity = oldTable.length;

            // Doubling past 2^30 would overflow int, so beyond that the chains just grow longer.
            if(oldCapacity < 1073741824) { // 2 ^ 30
                final int newCapacity = oldCapacity << 1;
                final int newBitMask = newCapacity - 1;

                final Object[] newTable = new Object[newCapacity];

                int newCollisions = 0;

                // Doubling means old slot i splits only into new slots i and i + oldCapacity,
                // chosen by the newly exposed hash bit.
                for(int i = 0; i < oldCapacity; i++) {
                    final Object value = oldTable[i];

                    if(value == null) {
                        continue;
                    }

                    if(value.getClass() == Node.class) {
                        Node node = (Node) value;

                        final int offset = i + oldCapacity;

                        // l and h are the last Nodes of the low and high chains being built.
                        // lPrevious and hPrevious are the Nodes before them, which are needed to
                        // collapse a chain's last Node back into a bare element.
                        Node l = null;
                        Node h = null;

                        Node lPrevious = null;
                        Node hPrevious = null;

                        while (true) {
                            if((node.hash & newBitMask) == i) {
                                if(l == null) {
                                    newTable[i] = node;

                                    lPrevious = null;
                                } else {
                                    l.next = node ;

                                    lPrevious = l;
                                }

                                l = node;
                            } else {
                                if(h == null) {
                                    newTable[offset] = node;

                                    hPrevious = null;
                                } else {
                                    h.next = node;

                                    hPrevious = h;
                                }

                                h = node;
                            }

                            // Every Node is counted as it is relinked; one is subtracted below if
                            // a chain's last Node has to be unwrapped.
                            newCollisions++;

                            final Object next = node.next;

                            if(next.getClass() == Node.class) {
                                node = (Node) next;
                            } else {
                                final E value2 = unwrap(next);

                                // The bare tail closes the chain on its own side. The other chain,
                                // if any, ends in a Node whose next is stale, so that Node is
                                // replaced by its own element. Example: with old capacity 4, a
                                // slot 1 chain of hashes 1 and 5 with tail 9 puts 1 and 9 low, 5
                                // goes high alone as a bare element, and one collision remains.
                                if((config.hasher.applyAsInt(value2) & newBitMask) == i) {
                                    if(l == null) {
                                        newTable[i] = value2;
                                    } else {
                                        l.next = value2;
                                    }

                                    if(h != null) {
                                        if(hPrevious == null) {
                                            newTable[offset] = h.element;
                                        } else {
                                            hPrevious.next = h.element;
                                        }

                                        newCollisions--;
                                    }
                                } else {
                                    if(h == null) {
                                        newTable[offset] = value2;
                                    } else {
                                        h.next = value2;
                                    }

                                    if(l != null) {
                                        if(lPrevious == null) {
                                            newTable[i] = l.element;
                                        } else {
                                            lPrevious.next = l.element;
                                        }

                                        newCollisions--;
                                    }
                                }

                                break;
                            }
                        }
                    } else {
                        final E value2 = unwrap(value);

                        // A bare element moves unchanged to its slot under the wider mask.
                        newTable[config.hasher.applyAsInt(value2) & newBitMask] = value;
                    }
                }

                this.table = newTable;
                // Recounted rather than carried over, since splitting can turn Nodes back into
                // bare elements.
                collisions = newCollisions;

                updateThreshold(newCapacity);
            }
        }
    }

    private void decrementCollisions() {
        collisions--;
    }

    private void shrinkIfNeeded() {
        // Lowers size on every removal; the table halves once size drops under threshold while
        // still longer than the configured initial capacity. Unlike growth, this compares size,
        // not collisions, with the threshold.
        if(--size < threshold && table.length > config.initialCapacity) {
            final Object[] oldTable = table;

            final int oldCapacity = oldTable.length;

            final int newCapacity = oldCapacity >> 1;

            final Object[] table = new Object[newCapacity];

            int collisions = this.collisions;

            // Halving maps old slot i + newCapacity onto slot i, so the lower half is copied as it
            // is and the upper half is merged into it.
            System.arraycopy(oldTable, 0, table, 0, newCapacity);

            for(int i = newCapacity; i < oldCapacity; i++) {
                final Object element = oldTable[i];

                if(element == null) {
                    continue;
                }

                final int index = i - newCapacity;

                Object other = table[index];

                if(other == null) {
                    table[index] = element;
                } else {
                    if(other.getClass() == Node.class) {
                        Node node = (Node) other;

                        while (true) {
                            final Object next = node.next;

                            if(next.getClass() == Node.class) {
                                node = (Node) next;
                            } else {
                                // Appends the upper slot's content (a bare element or a whole
                                // chain) after the last Node by wrapping that Node's bare tail in
                                // a new Node; only that one Node is new, so collisions rises by
                                // one.
                                node.next = new Node(config.hasher.applyAsInt(unwrap(next)), next, element);

                                break;
                            }
                        }
                    } else {
                        table[index] = new Node(config.hasher.applyAsInt(unwrap(other)), other, element);
                    }

                    collisions++;
                }
            }

            this.table = table;
            this.collisions = collisions;

            updateThreshold(newCapacity);
        }
    }

    private void updateThreshold(int capacity) {
        threshold = (int) (capacity * config.loadFactor);
    }

    @SuppressWarnings("unchecked")
    private static <E> E unwrap(Object element) {
        return (E) element;
    }

    /**
     * Holds the hasher that defines element identity, the requested initial capacity and the load
     * factor; the shorter constructors default to 16 and 0.25.
     */
    public static class HashedSetConfig<E> {
        final ToIntFunction<? super E> hasher;
        final int initialCapacity;
        final float loadFactor;

        public HashedSetConfig(ToIntFunction<? super E> hasher) {
            this(hasher, 16, 0.25f);
        }

        public HashedSetConfig(ToIntFunction<? super E> hasher, int initialCapacity) {
            this(hasher, initialCapacity, 0.25f);
        }

        public HashedSetConfig(ToIntFunction<? super E> hasher, int initialCapacity, float loadFactor) {
            this.hasher = hasher;
            this.initialCapacity = initialCapacity;
            this.loadFactor = loadFactor;
        }
    }

    // Chain entry of a bucket: holds one element and either the next entry or the last element
    static class Node {
        /**
         * Cached hash of element, so walks compare ints instead of calling the hasher.
         */
        final int hash;
        Object element;
        Object next;

        Node(int hash, Object element, Object next) {
            this.hash = hash;
            this.element = element;
            this.next = next;
        }
    }
}
