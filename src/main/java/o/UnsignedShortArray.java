/*
 * Read-only Collection view over a short array whose elements are handed out as
 * ViewDataBindingKtx$$ExternalSyntheticLambda0 objects. Most logic sits in static methods that
 * take the raw short[], and the instance methods forward to them with the stored array, so callers
 * can work on a bare array without creating a wrapper. Every mutating Collection method throws
 * UnsupportedOperationException, and ShortIterator reads the array from index 0 to its end.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShortArray implements Collection, getParentFile {
    private final short[] storage;

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Anything that is not a ViewDataBindingKtx$$ExternalSyntheticLambda0, null included,
        // counts as absent; otherwise the short from its $values() is looked up.
        if (!(obj instanceof ViewDataBindingKtx$$ExternalSyntheticLambda0)) {
            return false;
        }
        return contains(((ViewDataBindingKtx$$ExternalSyntheticLambda0) obj).$values());
    }

    public int size() {
        return getSize();
    }

    /**
     * Private; instances come from of, which keeps the given array itself rather than a copy, so
     * later writes through set are visible through the wrapper.
     */
    private UnsignedShortArray(short[] sArr) {
        this.storage = sArr;
    }

    /**
     * Returns a zero-filled raw array of length i, not a wrapper; a negative i makes array
     * creation throw NegativeArraySizeException.
     */
    public static short[] allocate(int i) {
        return requireStorage(new short[i]);
    }

    /**
     * Reads slot i and passes it through CampaignStorageManager$storage$2; an index outside 0 to
     * length minus 1 throws ArrayIndexOutOfBoundsException.
     */
    public static final short get(short[] sArr, int i) {
        return ViewDataBindingKtx$$ExternalSyntheticLambda0.CampaignStorageManager$storage$2(sArr[i]);
    }

    public static final void set(short[] sArr, int i, short s) {
        sArr[i] = s;
    }

    public static int getSize(short[] sArr) {
        return sArr.length;
    }

    public int getSize() {
        return getSize(this.storage);
    }

    public static Iterator<ViewDataBindingKtx$$ExternalSyntheticLambda0> iterator(short[] sArr) {
        return new ShortIterator(sArr);
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator<ViewDataBindingKtx$$ExternalSyntheticLambda0> iterator() {
        return iterator(this.storage);
    }

    public boolean contains(short s) {
        return contains(this.storage, s);
    }

    /**
     * Kotlin's ArraysKt.contains does a linear search, so the cost grows with the array length.
     */
    public static boolean contains(short[] sArr, short s) {
        return ArraysKt.contains(sArr, s);
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return containsAll(this.storage, collection);
    }

    /**
     * An empty collection is trivially contained. Otherwise each element must be a
     * ViewDataBindingKtx$$ExternalSyntheticLambda0 whose $values() short is in the array, and the
     * first element that is null, of another type or missing ends the scan with false; for
     * example, storage {1, 2} checked against elements for 2 and 3 fails on the second element.
     */
    public static boolean containsAll(short[] sArr, Collection<ViewDataBindingKtx$$ExternalSyntheticLambda0> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = collection;
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Casts only when the type matches and leaves null for other elements, so the check
            // below rejects them instead of throwing ClassCastException.
            ViewDataBindingKtx$$ExternalSyntheticLambda0 viewDataBindingKtx$$ExternalSyntheticLambda0 = (ViewDataBindingKtx$$ExternalSyntheticLambda0) (!(next instanceof ViewDataBindingKtx$$ExternalSyntheticLambda0) ? null : next);
            if (!(viewDataBindingKtx$$ExternalSyntheticLambda0 != null && contains(sArr, viewDataBindingKtx$$ExternalSyntheticLambda0.$values()))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(short[] sArr) {
        return sArr.length == 0;
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return isEmpty(this.storage);
    }

    public static final UnsignedShortArray of(short[] sArr) {
        return new UnsignedShortArray(sArr);
    }

    public static boolean equals(short[] sArr, Object obj) {
        // areEqual falls back to Object.equals, which compares arrays by identity, so this is true
        // only for another wrapper holding the very same array reference.
        return (obj instanceof UnsignedShortArray) && Intrinsics.areEqual(sArr, ((UnsignedShortArray) obj).getStorage());
    }

    public static short[] requireStorage(short[] sArr) {
        Intrinsics.checkNotNullParameter(sArr, "storage");
        return sArr;
    }

    public static String arrayToString(short[] sArr) {
        return "UShortArray(storage=" + Arrays.toString(sArr) + ')';
    }

    /**
     * Hash based on contents through Arrays.hashCode; {1, 2} gives 31 × (31 × 1 + 1) + 2 = 994.
     */
    public static int hashCode(short[] sArr) {
        return Arrays.hashCode(sArr);
    }

    public final short[] getStorage() {
        return this.storage;
    }

    @Override // java.util.Collection
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean equals(Object obj) {
        return equals(this.storage, obj);
    }

    public int hashCode() {
        return hashCode(this.storage);
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        // Kotlin's collection-to-array helper builds the result from this collection's size and
        // iterator, so it holds the iterator's boxed objects rather than raw shorts.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override // java.util.Collection
    public Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, objArr);
    }

    public String toString() {
        return arrayToString(this.storage);
    }

    /**
     * Cursor over the array; index is the next slot to read and only moves forward, from 0 up to
     * the array length.
     */
    static final class ShortIterator implements Iterator, getParentFile {
        private int index;
        private final short[] storage;

        public ShortIterator(short[] sArr) {
            Intrinsics.checkNotNullParameter(sArr, "array");
            this.storage = sArr;
        }

        @Override // java.util.Iterator
        public Object next() {
            // Boxes the next short with valueOf; once the array is used up, nextShort throws
            // NoSuchElementException first.
            return ViewDataBindingKtx$$ExternalSyntheticLambda0.valueOf(nextShort());
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < this.storage.length;
        }

        public short nextShort() {
            int i = this.index;
            short[] sArr = this.storage;
            // The bound check runs before index advances, so a call past the end leaves index
            // unchanged and the message holds that index, for example "3" for a three-element
            // array.
            if (i < sArr.length) {
                this.index = i + 1;
                return ViewDataBindingKtx$$ExternalSyntheticLambda0.CampaignStorageManager$storage$2(sArr[i]);
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
