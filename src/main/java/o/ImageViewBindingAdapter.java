package o;

import java.util.Map;

import kotlin.collections.AbstractMutableSet;

/**
 * Written for o.LinearLayoutBindingAdapter: the base of a map builder's entry set (Kotlin's
 * {@code AbstractMapBuilderEntrySet} of the stdlib version the copy was taken from). Membership and
 * removal go through the entry forms {@link #contains(Map.Entry)} and {@link #remove(Map.Entry)};
 * anything that is not a map entry is never contained and never removed.
 */
public abstract class ImageViewBindingAdapter<E extends Map.Entry> extends AbstractMutableSet<E> {
    protected ImageViewBindingAdapter() {
    }

    public abstract boolean contains(Map.Entry entry);

    public abstract boolean remove(Map.Entry entry);

    @Override
    public final boolean contains(Object element) {
        return element instanceof Map.Entry && contains((Map.Entry) element);
    }

    @Override
    public final boolean remove(Object element) {
        return element instanceof Map.Entry && remove((Map.Entry) element);
    }
}
