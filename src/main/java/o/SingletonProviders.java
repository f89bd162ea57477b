package o;

import javax.inject.Provider;

/** Dagger's scoped provider: the delegate is asked once, and its instance is kept. */
public final class SingletonProviders {
    private SingletonProviders() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Provider<T> asProvider(final Provider<?> delegate) {
        return new Provider<T>() {
            private volatile Object instance;

            @Override
            public T get() {
                Object result = instance;
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) {
                            result = delegate.get();
                            instance = result;
                        }
                    }
                }
                return (T) result;
            }
        };
    }
}
