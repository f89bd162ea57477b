/*
 * Base collection whose size comes from the subclass's count.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class BaseCollection<E> extends AbstractCollection<E> implements Collection<E>, CollectionMarker {
    public abstract int count();

    protected BaseCollection() {
    }

    /**
     * Final, so size always reports count, and AbstractCollection methods that rely on size follow
     * it.
     */
    @Override // java.util.AbstractCollection
    public final int size() {
        return count();
    }
}
