/*
 * Holds an ordered, growable list of DataElement values and also acts as a single DataElement.
 * Index operations and iteration go straight to the backing ArrayList, so bad indexes throw
 * IndexOutOfBoundsException and the iterator supports removal. The scalar accessors treat a
 * one-element array as that element.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementArray extends DataElement implements Iterable<DataElement> {
    /**
     * Kept in insertion order; add never stores null, since it substitutes NullElement.INSTANCE.
     */
    private final List<DataElement> items = new ArrayList();

    public void add(DataElement attributes) {
        // Null is stored as the shared NullElement so that later reads can call methods on the
        // element at that index.
        if (attributes == null) {
            attributes = NullElement.INSTANCE;
        }
        this.items.add(attributes);
    }

    /**
     * Returns the element previously at index i; unlike add, the new value is stored as given.
     */
    public DataElement set(int i, DataElement attributes) {
        return this.items.set(i, attributes);
    }

    /**
     * Shifts later elements down one index and returns the removed element.
     */
    public DataElement removeAt(int i) {
        return this.items.remove(i);
    }

    public int size() {
        return this.items.size();
    }

    @Override // java.lang.Iterable
    public Iterator<DataElement> iterator() {
        return this.items.iterator();
    }

    public DataElement get(int i) {
        return this.items.get(i);
    }

    // The single-value accessors only work on an array holding exactly one element.
    @Override
    public Number getAsNumber() {
        // For example, an array holding one element 7 returns that element's number. An empty
        // array, or one with two elements, throws IllegalStateException instead of choosing one.
        if (this.items.size() != 1) {
            throw new IllegalStateException();
        }
        return this.items.get(0).getAsNumber();
    }

    @Override
    public String getAsString() {
        if (this.items.size() != 1) {
            throw new IllegalStateException();
        }
        return this.items.get(0).getAsString();
    }

    @Override
    public double getAsDouble() {
        if (this.items.size() != 1) {
            throw new IllegalStateException();
        }
        return this.items.get(0).getAsDouble();
    }

    @Override
    public long getAsLong() {
        if (this.items.size() != 1) {
            throw new IllegalStateException();
        }
        return this.items.get(0).getAsLong();
    }

    @Override
    public int getAsInt() {
        if (this.items.size() != 1) {
            throw new IllegalStateException();
        }
        return this.items.get(0).getAsInt();
    }

    @Override
    public boolean getAsBoolean() {
        if (this.items.size() != 1) {
            throw new IllegalStateException();
        }
        return this.items.get(0).getAsBoolean();
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by content and order: two different instances holding equal elements in the
        // same order are equal.
        return o == this || ((o instanceof ElementArray) && ((ElementArray) o).items.equals(this.items));
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }
}
