package app;

/** The steps a subscription builder goes through. */
public interface SubscriptionApi {
    interface Steps {
        /** A builder of type B that chains topic filters towards a result P. */
        interface Chainable<B, P> extends ChainApi.Chain<P> {
        }

        /** Gives the result of the built subscription. */
        interface Source<P> {
            P get();
        }
    }
}
