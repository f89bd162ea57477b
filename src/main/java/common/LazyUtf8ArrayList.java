/*
 * Holds a list of strings whose backing list may store String, ByteString or byte[] elements.
 * Reads decode to String and write the result back in place when the bytes are valid UTF-8, so
 * later reads skip decoding. Mutating methods first call ensureIsMutable from FreezableList; adds,
 * removes and clear then bump modCount. Raw elements stay reachable through getRaw and
 * getUnderlyingElements, which lets another lazy list copy them without decoding.
 */
package common;

import com.google.protobuf.ByteString;

import com.google.protobuf.Internal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyUtf8ArrayList extends FreezableList implements LazyUtf8List, RandomAccess {
    private final List<Object> list;

    public LazyUtf8ArrayList() {
        this(10);
    }

    static {
        new LazyUtf8ArrayList(false);
    }

    private LazyUtf8ArrayList(boolean modifiable) {
        super(modifiable);
        this.list = Collections.emptyList();
    }

    public LazyUtf8ArrayList(int i) {
        this(new ArrayList(i));
    }

    private LazyUtf8ArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    /**
     * Rejects a capacity below the current size. The copy holds the same element objects, so raw
     * ByteString or byte[] entries stay undecoded in it.
     */
    public LazyUtf8ArrayList mutableCopyWithCapacity(int i) {
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(this.list);
        return new LazyUtf8ArrayList(arrayList);
    }

    @Override
    public Object getRaw(int i) {
        return this.list.get(i);
    }

    public String getString(int i) {
        Object element = this.list.get(i);
        if (element instanceof String) {
            return (String) element;
        }
        // Decoded values replace the stored bytes only when they are valid UTF-8
        if (element instanceof ByteString) {
            ByteString byteString = (ByteString) element;
            String string = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.list.set(i, string);
            }
            return string;
        }
        // Any element that is neither String nor ByteString is cast to byte[], so another type
        // throws ClassCastException here.
        byte[] bytes = (byte[]) element;
        String decoded = Internal.toStringUtf8(bytes);
        if (Internal.isValidUtf8(bytes)) {
            this.list.set(i, decoded);
        }
        return decoded;
    }

    @Override
    public Object get(int i) {
        return getString(i);
    }

    public int size() {
        return this.list.size();
    }

    public String setString(int i, String str) {
        ensureIsMutable();
        // Returns the replaced element decoded through asString, which decodes but stores nothing
        // back.
        return asString(this.list.set(i, str));
    }

    @Override
    public Object set(int i, Object obj) {
        // The cast means a non-String argument throws ClassCastException before any change is
        // made.
        return setString(i, (String) obj);
    }

    public void addString(int i, String str) {
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public void add(int i, Object obj) {
        addString(i, (String) obj);
    }

    @Override
    public boolean add(Object obj) {
        return super.add(obj);
    }

    public boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    public boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Takes the other list's raw elements rather than iterating it, so its undecoded bytes are
        // copied as they are and not decoded through its get.
        if (collection instanceof LazyUtf8List) {
            collection = ((LazyUtf8List) collection).getUnderlyingElements();
        }
        boolean changed = this.list.addAll(i, collection);
        // modCount is bumped even when the collection was empty and nothing was added.
        this.modCount++;
        return changed;
    }

    public String removeString(int i) {
        ensureIsMutable();
        Object removed = this.list.remove(i);
        this.modCount++;
        return asString(removed);
    }

    @Override
    public Object remove(int i) {
        return removeString(i);
    }

    @Override
    public boolean remove(Object obj) {
        return super.remove(obj);
    }

    @Override
    public boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

    public void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public void addByteString(ByteString byteString) {
        ensureIsMutable();
        // Stores the bytes undecoded; the first getString on this index decodes them and caches
        // the string if they are valid UTF-8.
        this.list.add(byteString);
        this.modCount++;
    }

    /**
     * Decodes without caching, for elements that have already left the list through set or remove.
     */
    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            return ((ByteString) obj).toStringUtf8();
        }
        return Internal.toStringUtf8((byte[]) obj);
    }

    @Override
    public List<?> getUnderlyingElements() {
        // The read-only view shows elements in their stored form, so entries not yet read may
        // still be ByteString or byte[].
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public boolean isModifiable() {
        return super.isModifiable();
    }

    @Override
    public LazyUtf8List getUnmodifiableView() {
        // A frozen list cannot change, so it serves as its own view; a modifiable one is wrapped
        // so callers cannot mutate it.
        return isModifiable() ? new UnmodifiableLazyUtf8List(this) : this;
    }

    @Override
    public Utf8Support.CopyableList copyWithCapacity(int i) {
        return mutableCopyWithCapacity(i);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
