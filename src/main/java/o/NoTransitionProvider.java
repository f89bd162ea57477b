/*
 * Supplies one shared isChannelEnabled whose valueOf always returns false, both directly and
 * through a provider whose create ignores the DataSource. Both static getters return these
 * singletons through unchecked casts, so one instance serves every type R.
 */
package o;

import com.bumptech.glide.load.DataSource;

public class NoTransitionProvider<R> implements isChannelEnabled<R> {
    private static final TransitionProvider<?> TRANSITION_PROVIDER = new TransitionProviderImpl<>();
    static final NoTransitionProvider<?> INSTANCE = new NoTransitionProvider<>();

    public static <R> TransitionProvider<R> getTransitionProvider() {
        return (TransitionProvider<R>) TRANSITION_PROVIDER;
    }

    public static <R> isChannelEnabled<R> getTransition() {
        return (isChannelEnabled<R>) INSTANCE;
    }

    @Override
    public boolean valueOf(Object obj, isChannelEnabled.valueOf target) {
        return false;
    }

    public static class TransitionProviderImpl<R> implements TransitionProvider<R> {
        TransitionProviderImpl() {
        }

        @Override
        public isChannelEnabled<R> create(DataSource dataSource) {
            return (isChannelEnabled<R>) NoTransitionProvider.INSTANCE;
        }
    }
}
