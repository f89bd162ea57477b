package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder whose reads, writes and let calls all lock on the holder itself, so let runs its function
 * on a value that setValue cannot replace in the meantime.
 */
public final class SynchronizedValue<T> {
    public T value;

    public SynchronizedValue(T value) {
        this.value = value;
    }

    public final T getValue() {
        T current;
        synchronized (this) {
            current = value;
        }
        return current;
    }

    public final void setValue(T newValue) {
        synchronized (this) {
            value = newValue;
        }
    }

    public final <R> R let(Function1<? super T, ? extends R> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        R result;
        synchronized (this) {
            // Java monitors are reentrant, so f may call getValue or setValue on this same holder.
            result = f.invoke(value);
        }
        return result;
    }
}
