package o;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.Iterator;

/**
 * Fluent view over an iterable. It either wraps a delegate or, when built with no argument,
 * supplies its own iterator.
 */
public abstract class IterableView<E> implements Iterable<E> {
    private final Optional<Iterable<E>> delegate;

    protected IterableView() {
        this.delegate = Optional.absent();
    }

    IterableView(Iterable<E> delegate) {
        this.delegate = Optional.of(delegate);
    }

    /**
     * Returns the wrapped iterable, or this view itself when nothing is wrapped.
     */
    private Iterable<E> getIterable() {
        // Views built with the no-argument constructor act as their own source, so they must
        // override iterator.
        return delegate.or(this);
    }

    /**
     * Returns a view of the elements that pass the given filter.
     */
    public final IterableView<E> filter(Predicate<? super E> predicate) {
        return IterableView.of(Iterables.filter(getIterable(), predicate));
    }

    /**
     * Returns an {@code ImmutableSet} containing all of the elements of this view with
     * duplicates removed.
     */
    public final ImmutableSet<E> toImmutableSet() {
        return ImmutableSet.copyOf(getIterable());
    }

    /**
     * Converts an iterable into a view, reusing it when it already is one.
     */
    public static <E> IterableView<E> of(Iterable<E> iterable) {
        // An existing view is returned as is, so of(view) == view.
        return (iterable instanceof IterableView)
                ? (IterableView<E>) iterable
                : new IterableView<E>(iterable) {
                    @Override
                    public Iterator<E> iterator() {
                        // Each call asks the wrapped iterable for a fresh iterator.
                        return iterable.iterator();
                    }
                };
    }

    public static <T> IterableView<T> concat(Iterable<? extends T> first, Iterable<? extends T> second) {
        return concatVarargs(first, second);
    }

    /**
     * Inputs are captured in argument order and asked for new iterators on each call to iterator.
     * A null input therefore fails only when iterated.
     */
    private static <T> IterableView<T> concatVarargs(Iterable<? extends T>... inputs) {

        return new IterableView<T>() {
            @Override
            public Iterator<T> iterator() {
                return Iterators.concat(
                        new IndexedIterator(inputs.length) {
                            @Override
                            public Iterator<? extends T> get(int i) {
                                return inputs[i].iterator();
                            }
                        });
            }
        };
    }


    @Override
    public String toString() {
        return Iterables.toString(getIterable());
    }
}
