/*
 * Wraps a sequence so it can be iterated once. getAndSet(null) hands the wrapped sequence to the
 * first iterator() call only, even across threads. Every later call throws IllegalStateException.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumeOnceSequence<T> implements IterableSequence<T> {

    private final AtomicReference<IterableSequence<T>> sequenceRef;

    public ConsumeOnceSequence(IterableSequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        // The cast is unchecked but works, because values are only read out as T.
        sequenceRef = new AtomicReference<>((IterableSequence<T>) sequence);
    }

    @Override
    public Iterator<T> iterator() {
        final IterableSequence<T> sequence = sequenceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
