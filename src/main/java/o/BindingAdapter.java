/*
 * Base state for a self-typed test observer: received values and errors, a done flag, an elapsed
 * counter and a one-shot latch.
 */
package o;

import io.reactivex.rxjava3.internal.util.VolatileSizeArrayList;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public abstract class BindingAdapter<T, U extends BindingAdapter<T, U>> {
    protected long elapsed;
    protected boolean done;
    protected final List<Throwable> errors = new VolatileSizeArrayList<>();
    /**
     * A count of one means a single countDown releases every thread waiting on it.
     */
    protected final CountDownLatch latch = new CountDownLatch(1);
    protected final List<T> values = new VolatileSizeArrayList<>();
}
