/*
 * A lazy sequence that passes each source element through transformer and turns the result into an
 * inner iterator via iterator. It then yields the inner elements in order and skips inner
 * iterators that are empty. Each call to iterator() starts a fresh pass over the source sequence.
 * The static accessors give the inner iterator class access to the three stored values.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class setDrawerViewOffset<T, R, E> implements Sequence<E> {
    private final Sequence<T> sequence;
    private final Function1<T, R> transformer;
    private final Function1<R, Iterator<E>> iterator;

    public setDrawerViewOffset(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer, Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
        this.iterator = (Function1<R, Iterator<E>>) iterator;
    }

    public static final Function1 getTransformer(setDrawerViewOffset source) {
        return source.transformer;
    }

    public static final Function1 getIterator(setDrawerViewOffset source) {
        return source.iterator;
    }

    public static final Sequence getSequence(setDrawerViewOffset source) {
        return source.sequence;
    }

    @Override
    public Iterator<E> iterator() {
        return new FlatteningIterator();
    }

    private final class FlatteningIterator implements Iterator<E>, KMappedMarker {
        /**
         * Created once per outer iterator, so iterating this sequence twice iterates the source
         * twice.
         */
        private final Iterator<T> sourceIterator = setDrawerViewOffset.getSequence(setDrawerViewOffset.this).iterator();
        /**
         * Null before the first element and whenever the previous inner iterator ran out; once
         * advance returns true it has a next element.
         */
        private Iterator<? extends E> currentIterator;

        @Override // java.util.Iterator
        public E next() {
            if (advance()) {
                Iterator<? extends E> iterator = currentIterator;
                Intrinsics.checkNotNull(iterator);
                return iterator.next();
            }
            throw new NoSuchElementException();
        }

        @Override
        public boolean hasNext() {
            // Repeated calls do not skip elements, because advance only moves on once the current
            // inner iterator is exhausted.
            return advance();
        }

        // Moves to the next non-empty inner iterator; false once the source is exhausted.
        private final boolean advance() {
            Iterator<? extends E> iterator = currentIterator;
            if (iterator != null && !iterator.hasNext()) {
                currentIterator = null;
            }
            while (currentIterator == null) {
                if (!sourceIterator.hasNext()) {
                    return false;
                }
                // Example: inner iterators of sizes 2, 0 and 1 yield two elements, then the empty
                // one is discarded here and the loop continues, then one element.
                Iterator<? extends E> nextIterator = (Iterator) setDrawerViewOffset.getIterator(setDrawerViewOffset.this).invoke(setDrawerViewOffset.getTransformer(setDrawerViewOffset.this).invoke(sourceIterator.next()));
                if (nextIterator.hasNext()) {
                    currentIterator = nextIterator;
                    return true;
                }
            }
            // Reached when the current inner iterator still has elements.
            return true;
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
