/*
 * Immutable pair of an int index and a possibly null value; component1 and component2 return the
 * same two parts for destructuring. Two pairs are equal only when both the index and the value
 * match, with the value compared in a null-tolerant way.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
    private final int index;
    private final T value;

    public IndexedValue(int i, T t) {
        this.index = i;
        this.value = t;
    }

    public final T getValue() {
        return this.value;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int component1() {
        return this.index;
    }

    public final T component2() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        return Intrinsics.areEqual(this.value, indexedValue.value);
    }

    public int hashCode() {
        int i = this.index;
        T t = this.value;
        // The value's hash plus the index times 31, where a null value counts as 0; for example,
        // index 2 with a value hashing to 5 gives 62 + 5 = 67.
        return (t == null ? 0 : t.hashCode()) + (i * 31);
    }

    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
