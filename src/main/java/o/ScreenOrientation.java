/*
 * Wraps a supplier so the provider's result is computed on the first get and then reused, guarded
 * by double-checked locking on the wrapper itself.
 */
package o;

public final class ScreenOrientation {
    public static <T> Supplier<T> memoize(final Supplier<T> provider) {
        return new Supplier<T>() {
            // volatile makes the value written inside the lock visible to threads that read it
            // outside the lock; null doubles as not yet computed, so a null result is never cached
            // and the next get asks the provider again.
            private volatile T value;

            // Double-checked locking: the provider is queried at most once.
            @Override
            public T get() {
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = ValueChecks.valueOf(provider.get());
                        }
                    }
                }
                return value;
            }
        };
    }

    public interface Supplier<T> {
        T get();
    }
}
