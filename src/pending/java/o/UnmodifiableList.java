/*
 * A read-only List of ValueElement that is itself a ValueElement. It wraps a given list, forwards
 * all reads to it, and throws UnsupportedOperationException from every mutating List method. The
 * Object-typed contains, indexOf and lastIndexOf first turn away non-ValueElement arguments,
 * returning false or -1, then call the typed variants, which also forward to the wrapped list.
 * Equality, hash code and string form come from the wrapped list's contents.
 */
package o;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;
import kotlin.jvm.internal.Intrinsics;

@SerializedWith(serializer = UnmodifiableListSerializer.class)
public final class UnmodifiableList extends ValueElement implements List, ReadOnlyMarker {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * The list passed in is stored as given, not copied, so changes made through the caller's
     * reference show up here.
     */
    private final List<ValueElement> delegate;

    public UnmodifiableList(List<? extends ValueElement> list) {
        super((byte) 0);
        // A null list is refused with an exception before anything is stored.
        Intrinsics.checkNotNullParameter(list, "content");
        this.delegate = (List<ValueElement>) list;
    }

    public int sizeOf() {
        return this.delegate.size();
    }

    public ValueElement getAt(int i) {
        return this.delegate.get(i);
    }

    public boolean containsElement(ValueElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.delegate.contains(element);
    }

    public int indexOfElement(ValueElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.delegate.indexOf(element);
    }

    public int lastIndexOfElement(ValueElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.delegate.lastIndexOf(element);
    }

    @Override
    public boolean equals(Object obj) {
        // The wrapped list is compared to obj, so this equals any List holding equal elements in
        // the same order, and hashCode matches that.
        return Intrinsics.areEqual(this.delegate, obj);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public String toString() {
        // Elements are joined with a comma and no space inside square brackets, so two elements x
        // and y print as [x,y].
        return IterableFormatter.joinToString((Iterable) this.delegate, (CharSequence) ",", (CharSequence) "[", (CharSequence) "]", 0, null, null, 56);
    }

    @Override
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // null and any non-ValueElement give false without the wrapped list being asked.
        if (!(obj instanceof ValueElement)) {
            return false;
        }
        return containsElement((ValueElement) obj);
    }

    @Override
    public boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Unlike contains, the collection is passed on with no type filtering.
        return this.delegate.containsAll(collection);
    }

    @Override
    public Object get(int i) {
        return getAt(i);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ValueElement)) {
            return -1;
        }
        return indexOfElement((ValueElement) obj);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Iterator<ValueElement> iterator() {
        // Iterators come straight from the wrapped list.
        return this.delegate.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ValueElement)) {
            return -1;
        }
        return lastIndexOfElement((ValueElement) obj);
    }

    @Override
    public ListIterator<ValueElement> listIterator() {
        return this.delegate.listIterator();
    }

    @Override
    public ListIterator<ValueElement> listIterator(int i) {
        return this.delegate.listIterator(i);
    }

    @Override
    public Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return sizeOf();
    }

    @Override
    public List<ValueElement> subList(int i, int i2) {
        // The sublist is the wrapped list's own view and is not wrapped in this class.
        return this.delegate.subList(i, i2);
    }

    @Override
    public Object[] toArray() {
        // The array is built by iterating this list through ArrayConversions.
        return ArrayConversions.toArray((Collection) this);
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return ArrayConversions.toArray((Collection) this, objArr);
    }

    /**
     * Holds no members; the byte constructor only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
