package app;

/** The chained steps of a functional subscription builder. */
public interface ChainApi {
    /** A step that adds one more topic filter or ends the chain with its result. */
    interface Chain<P> extends SubscriptionApi.Steps.Source<P> {
        Chain<P> filter(String filter);
    }
}
