package app;

import java.util.function.Function;

import app.ChainApi.Chain;
import app.SubscriptionApi.Steps.Chainable;
import app.SubscriptionApi.Steps.Source;
import shared.TopicFilter;

/**
 * Subscriptions create client subscription for a list of topic filters. Each subscription is created with a default
 * QOS of {@linkplain Qos#DEFAULT}.
 */
public abstract class SubscriptionBuilder<B extends SubscriptionBuilder<B>> {

    /**
     * Private with no setter, so every built subscription gets the default QoS.
     */
    private Qos qos = Qos.DEFAULT;
    private final Filters.Impl<TopicFilter> filters = FilterFactory.newFilters();

    SubscriptionBuilder() {
    }

    /**
     * Returns the concrete builder type so chained calls keep the subclass type.
     */
    abstract B self();

    /**
     * Add a filter to subscription
     *
     * @param filter the filter argument
     *
     * @return this SubscriptionBuilder
     */
    public B withFilter(String filter) {
        // Each call adds one more filter; the string is parsed by TopicFilter.of.
        filters.add(TopicFilter.of(filter));
        return self();
    }

    private void validate() {
        Preconditions.checkArgument(filters.size() > 0, "At least one topic filter must be added.");
    }

    /**
     * Build {@link Subscription}
     *
     * @return the new subscription
     *
     * @see #validate()
     */
    public Subscription build() {
        // Fails when no filter was added, so a subscription with zero filters is never built.
        validate();
        return new Subscription(filters.asList(), qos);
    }

    public static class FunctionalBuilder<P>
            extends SubscriptionBuilder<FunctionalBuilder<P>>
            implements Chainable<FunctionalBuilder<P>, P>, Source<P> {

        private final Function<? super Subscription, P> function;

        @Override
        FunctionalBuilder<P> self() {
            return asBuilder();
        }

        public FunctionalBuilder(Function<? super Subscription, P> function) {
            this.function = function;
        }

        @Override
        public Chain<P> filter(String filter) {
            return super.withFilter(filter);
        }

        @Override
        public P get() {
            // Each call builds a new Subscription from the current filters and hands it to the
            // function.
            return function.apply(build());
        }

        FunctionalBuilder<P> asBuilder() {
            return this;
        }
    }
}
