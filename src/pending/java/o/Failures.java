package o;

/**
 * Utility methods for {@link ResultFuture}
 */
public class Failures {

    /**
     * Returns a new {@link ResultFuture} containing a failure value
     *
     * @param failure A failure value
     */
    public static <T> ResultFuture<T> failure(Throwable failure) {
        // The failure is set before the future is returned, so callers never see it pending.
        SettableResultFuture<T> io = SettableResultFuture.create();
        io.setFailure(failure);
        return io;
    }

    /**
     * Returns a new lazy {@link ResultFuture} containing a failure
     * value
     *
     * @param failure A failure value
     */
    public static <T> ValueSupplier<ResultFuture<T>> lazyFailure(final Throwable failure) {
        // Each get builds a new failed future rather than reusing one, and all of them share the
        // same Throwable.
        return new ValueSupplier<ResultFuture<T>>() {
            @Override
            public ResultFuture<T> get() {
                return createFailure();
            }

            public ResultFuture<T> createFailure() {
                return failure(failure);
            }
        };
    }
}
