package o;

import com.facebook.common.internal.Supplier;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.SimpleDataSource;

/**
 * Utility methods for {@link DataSource}
 */
public class Failures {

    /**
     * Returns a new {@link DataSource} containing a failure value
     *
     * @param failure A failure value
     */
    public static <T> DataSource<T> failure(Throwable failure) {
        // The failure is set before the future is returned, so callers never see it pending.
        SimpleDataSource<T> io = SimpleDataSource.create();
        io.setFailure(failure);
        return io;
    }

    /**
     * Returns a new lazy {@link DataSource} containing a failure
     * value
     *
     * @param failure A failure value
     */
    public static <T> Supplier<DataSource<T>> lazyFailure(final Throwable failure) {
        // Each get builds a new failed future rather than reusing one, and all of them share the
        // same Throwable.
        return new Supplier<DataSource<T>>() {
            @Override
            public DataSource<T> get() {
                return createFailure();
            }

            public DataSource<T> createFailure() {
                return failure(failure);
            }
        };
    }
}
