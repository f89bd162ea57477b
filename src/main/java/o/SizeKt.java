/*
 * Hash set in which each element is stored under a key computed by a function, and equal keys mean
 * one stored element. Each slot of a power-of-two table holds nothing, one bare element, or a
 * chain of Nodes whose last next is a bare element, so a lone element costs no Node. put, get and
 * remove find the slot from the key's hashCode masked by the table length. They update the Node
 * count and the element count, which growIfNeeded and shrinkIfNeeded compare with threshold to
 * double or halve the table.
 */
package o;

import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.function.Function;

public class SizeKt<E, K> {
    private final KeyMapper<E,K> keyMapper;

    /**
     * Hash slots; each one is empty, holds a single element, or holds a chain of 'Node's ending in an element.
     */
    private Object[] table;

    /**
     * Number of 'Node's in the 'table'.
     */
    private int size;

    /**
     * Limit of 'Node's before growing and of elements before shrinking.
     */
    private int threshold;

    /**
     * Number of elements.
     */
    private int modCount;

    /**
     * Link of the chain in a slot that holds more than one element.
     */
    static class Node {
        /**
         * hash caches the hashCode of the mapped key, so a search skips keyFunction and equals on
         * a hash mismatch. The bare tail element has no cached hash and is compared with equals
         * alone.
         */
        final int hash;
        Object key;
        Object next;

        Node(int hash, Object key, Object next) {
            this.hash = hash;
            this.key = key;
            this.next = next;
        }
    }

    public static class KeyMapper<E, K> {
        final Function<? super E,? extends K> keyFunction;
        final int initialCapacity;
        final float loadFactor;

        /**
         * Default initial capacity is 16 with load factor 0.25; a 16-slot table then has threshold
         * 16 * 0.25 = 4.
         */
        public KeyMapper(Function<? super E,? extends K> keyFunction) {
            this(keyFunction, 16, 0.25f);
        }

        public KeyMapper(Function<? super E,? extends K> keyFunction, int initialCapacity) {
            this(keyFunction, initialCapacity, 0.25f);
        }

        public KeyMapper(Function<? super E,? extends K> keyFunction, int initialCapacity, float loadFactor) {
            this.keyFunction = keyFunction;
            this.initialCapacity = initialCapacity;
            this.loadFactor = loadFactor;
        }
    }

    public SizeKt(KeyMapper<E,K> keyMapper) {
        this.keyMapper = keyMapper;
        // Pow2Util supplies an exponent, so the length is a power of two and hash & (length - 1)
        // selects a slot.
        int capacity = 1 << com.hivemq.client.internal.util.Pow2Util.roundToPowerOf2Bits(keyMapper.initialCapacity);
        table = new Object[capacity];
        setThreshold(capacity);
    }

    public int getModCount() {
        return modCount;
    }

    public E put(E e) {
        // Always replaces an element with an equal key and returns the displaced one, or null if
        // the key was new.
        return putInternal(e, true);
    }

    private E putInternal(E e, boolean replace) {
        Object[] table = this.table;
        K k = keyMapper.keyFunction.apply(e);
        int hash = k.hashCode();
        int mask = table.length - 1;
        int i = hash & mask;
        Object o = table[i];
        // Add
        if (o == null) {
            table[i] = e;
            incrementModCount();
            return null;
        }
        // Check 'Node'
        if (o.getClass() == Node.class) {
            Node n = (Node) o;
            while (true) {
                if (n.hash == hash && keyMapper.keyFunction.apply((E)unwrap(n.key)).equals(k)) {
                    Object a = n.key;
                    if (replace) {
                        n.key = e;
                    }
                    return (E)unwrap(a);
                }
                o = n.next;
                if (o.getClass() == Node.class) {
                    n = (Node) o;
                } else {
                    break;
                }
            }
            // Check last element, else add 'Node'
            o = unwrap(o);
            K k1 = keyMapper.keyFunction.apply((E)o);
            if (k1.equals(k)) {
                if (replace) {
                    n.next = e;
                }
                return (E)o;
            }
            n.next = new Node(k1.hashCode(), o, e);
        } else {
            // Check element
            o = unwrap(o);
            K k1 = keyMapper.keyFunction.apply((E)o);
            if (k1.equals(k)) {
                if (replace) {
                    table[i] = e;
                }
                return (E)o;
            }
            table[i] = new Node(k1.hashCode(), o, e);
        }
        incrementModCount();
        growIfNeeded();
        return null;
    }

    public E get(K k) {
        Object[] table = this.table;
        // Follows the same search as putInternal without changing anything, returning null when no
        // element maps to an equal key.
        int hash = k.hashCode();
        Object o = table[hash & (table.length - 1)];
        // Null
        if (o == null) {
            return null;
        }
        // Check element
        if (o.getClass() != Node.class) {
            o = unwrap(o);
            return (keyMapper.keyFunction.apply((E)o)).equals(k) ? (E)o : null;
        }
        // Check 'Node'
        Node n = (Node) o;
        while (true) {
            if (n.hash == hash && keyMapper.keyFunction.apply((E)unwrap(n.key)).equals(k)) {
                return (E)unwrap(n.key);
            }
            o = n.next;
            if (o.getClass() != Node.class) {
                // Check element
                o = unwrap(o);
                return (keyMapper.keyFunction.apply((E)o)).equals(k) ? (E)o : null;
            }
            n = (Node) o;
        }
    }

    public E remove(K key) {
        Object[] table = this.table;
        int hash = key.hashCode();
        int mask = table.length - 1;
        int i = hash & mask;
        Object o = table[i];
        // Empty slot
        if (o == null) {
            return null;
        }
        // Check first 'Node'
        if (o.getClass() == Node.class) {
            Node n0 = (Node) o;
            // Removing the head Node hands the slot to its next, which is either another Node or
            // the tail element.
            if (n0.hash == hash && keyMapper.keyFunction.apply((E)unwrap(n0.key)).equals(key)) {
                table[i] = n0.next;
                decrementSize();
                shrinkIfNeeded();
                return (E)unwrap(n0.key);
            }
            o = n0.next;
            if (o.getClass() != Node.class) {
                // Check next element
                o = unwrap(o);
                if (keyMapper.keyFunction.apply((E)o).equals(key)) {
                    // Remove 1st 'Node' to element
                    table[i] = n0.key;
                    decrementSize();
                    shrinkIfNeeded();
                    return (E)o;
                }
                return null;
            }
            Node n1 = (Node) o;
            while (true) {
                // Check next 'Node'
                if (n1.hash == hash && keyMapper.keyFunction.apply((E)unwrap(n1.key)).equals(key)) {
                    n0.next = n1.next;
                    decrementSize();
                    shrinkIfNeeded();
                    return (E)unwrap(n1.key);
                }
                o = n1.next;
                if (o.getClass() != Node.class) {
                    // Check last element
                    o = unwrap(o);
                    if (keyMapper.keyFunction.apply((E)o).equals(key)) {
                        // Remove last 'Node' to element
                        n0.next = n1.key;
                        decrementSize();
                        shrinkIfNeeded();
                        return (E)o;
                    }
                    return null;
                }
                n0 = n1;
                n1 = (Node) o;
            }
        }
        // Check single element
        o = unwrap(o);
        if (keyMapper.keyFunction.apply((E)o).equals(key)) {
            // A lone element frees its slot. No Node existed, so only the element count drops, and
            // that happens inside shrinkIfNeeded.
            table[i] = null;
            shrinkIfNeeded();
            return (E)o;
        }
        return null;
    }

    public E first() {
        Object[] table = this.table;
        // Returns the first element met from slot 0 upward, which is the chain head for a chained
        // slot. Cost grows with table length, and an empty set throws NoSuchElementException.
        for (Object o0 : table) {
            if (o0 != null) {
                if (o0.getClass() == Node.class) {
                    // Return first element from 'Node'
                    return (E)unwrap(((Node) o0).key);
                }
                // Return first element
                return (E)unwrap(o0);
            }
        }
        // No elements
        throw new NoSuchElementException();
    }

    public void forEach(Consumer<? super E> consumer) {
        Object[] table = this.table;
        // Visits slots in index order and each chain from head to bare tail, so the order follows
        // hashes and table length, not insertion.
        for (Object o0 : table) {
            if (o0 != null) {
                if (o0.getClass() == Node.class) {
                    // Traverse elements in 'Node' chain
                    Node n = (Node) o0;
                    Object o1;
                    do {
                        consumer.accept((E)unwrap(n.key));
                        o1 = n.next;
                        if (o1.getClass() != Node.class) {
                            break;
                        }
                        n = (Node) o1;
                    } while (true);
                    // Last element
                    consumer.accept((E)unwrap(o1));
                } else {
                    // Single element
                    consumer.accept((E)unwrap(o0));
                }
            }
        }
    }

    private void incrementModCount() {
        modCount++;
    }

    private void growIfNeeded() {
        Object[] a = table;
        // size now counts the Node just added. The table doubles once the Node count passes
        // threshold, up to 2^30 slots. For example, a 16-slot table with threshold 4 resizes to 32
        // on its fifth Node.
        int s = ++size;
        if (s > threshold && a.length < 1073741824) {
            int x = a.length;
            int y = x << 1;
            int mask = y - 1;
            Object[] b = new Object[y];
            int t = 0;
            for (int i = 0; i < x; ++i) {
                Object o0 = a[i];
                if (o0 == null) {
                    continue;
                }
                if (o0.getClass() != Node.class) {
                    b[keyMapper.keyFunction.apply((E)unwrap(o0)).hashCode() & mask] = o0;
                    continue;
                }
                // Split the chain between slot 'i' (tail n2, previous n3) and slot 'i + x' (tail n4, previous n1)
                Node n0 = (Node) o0;
                Node n1 = null;
                Node n2 = null;
                Node n3 = null;
                Node n4 = null;
                Object o1;
                do {
                    // Each Node goes to the low chain (slot i) or the high chain (slot i + x) by
                    // its cached hash, overwriting the old tail's next. t counts the Nodes moved.
                    if ((n0.hash & mask) == i) {
                        if (n2 == null) {
                            b[i] = n0;
                        } else {
                            n2.next = n0;
                        }
                        n3 = n2;
                        n2 = n0;
                    } else {
                        if (n4 == null) {
                            b[i + x] = n0;
                            n4 = n1;
                        } else {
                            n4.next = n0;
                        }
                        n1 = n4;
                        n4 = n0;
                    }
                    ++t;
                    o1 = n0.next;
                    if (o1.getClass() != Node.class) {
                        break;
                    } else {
                        n0 = (Node) o1;
                    }
                } while (true);
                // The last 'Node' of the other slot ends its chain and is replaced by its element
                Object e0 = unwrap(o1);
                int h = keyMapper.keyFunction.apply((E)e0).hashCode();
                int c = h & mask;
                // The tail element ends the chain of its own slot. The other chain's last Node
                // still points into the old chain, so it is swapped for its bare element and t
                // drops by one. Example: with x = 4, i = 1 and the chain A(1) -> B(5) -> C(9), A
                // goes low and B goes high. C lands in slot 1 (9 & 7), so slot 1 becomes A -> C
                // and slot 5 holds bare B, leaving one Node.
                if (c == i) {
                    // Same slot
                    if (n2 == null) {
                        b[i] = e0;
                    } else {
                        n2.next = e0;
                    }
                    if (n4 == null) {
                        continue;
                    }
                    if (n1 == null) {
                        b[i + x] = n4.key;
                    } else {
                        n1.next = n4.key;
                    }
                } else {
                    // Different slot
                    if (n4 == null) {
                        b[i + x] = e0;
                    } else {
                        n4.next = e0;
                    }
                    if (n2 == null) {
                        continue;
                    }
                    if (n3 == null) {
                        b[i] = n2.key;
                    } else {
                        n3.next = n2.key;
                    }
                }
                --t;
            }
            table = b;
            // size is recounted from the split, because trimming leaves fewer Nodes than were
            // there before.
            size = t;
            setThreshold(y);
        }
    }

    private void decrementSize() {
        size--;
    }

    private void shrinkIfNeeded() {
        // The --modCount here is how every successful removal lowers the element count, so it must
        // run exactly once per removed element. The table halves only when the new count is below
        // threshold and the table is longer than the initial capacity. For example, a 32-slot
        // table at load 0.25 with initial capacity 16 has threshold 8 and halves when the count
        // drops to 7.
        if (--modCount < threshold && table.length > keyMapper.initialCapacity) {
            Object[] a = table;
            int y = a.length;
            int x = y >> 1;
            Object[] b = new Object[x];
            int t = size;
            // Lower-half slots keep their index; each upper slot i0 merges into slot i0 - x.
            System.arraycopy(a, 0, b, 0, x);
            for (int i0 = x; i0 < y; ++i0) {
                Object o = a[i0];
                // For every non-empty slot of the upper half of the old table
                if (o == null) {
                    continue;
                }
                int i1 = i0 - x;
                // Empty slot
                Object o1 = b[i1];
                if (o1 == null) {
                    b[i1] = o;
                } else {
                    if (o1.getClass() == Node.class) {
                        // Find the last 'Node' on the slot
                        Node n1 = (Node) o1;
                        Object o2;
                        do {
                            o2 = n1.next;
                            if (o2.getClass() != Node.class) {
                                break;
                            } else {
                                n1 = (Node) o2;
                            }
                        } while (true);
                        // Attach at the end
                        int k = keyMapper.keyFunction.apply((E)unwrap(o2)).hashCode();
                        // The old bare tail is wrapped in a Node carrying its hash so the moved
                        // entry, whether element or chain, can follow it; t counts that one new
                        // Node.
                        n1.next = new Node(k, o2, o);
                    } else {
                        b[i1] = new Node(keyMapper.keyFunction.apply((E)unwrap(o1)).hashCode(), o1, o);
                    }
                    ++t;
                }
            }
            table = b;
            size = t;
            setThreshold(x);
        }
    }

    private void setThreshold(int capacity) {
        // The product is truncated, e.g. 16 * 0.25 = 4 and 32 * 0.25 = 8.
        threshold = (int) (capacity * keyMapper.loadFactor);
    }

    private static Object unwrap(Object o) {
        // Elements are stored as themselves, so unwrap returns its argument unchanged.
        return o;
    }

}
