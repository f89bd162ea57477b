package app;

/**
 * The simple-auth builder's contracts, by where the builder stands.
 */
public interface SimpleAuthBuilderSpec {
    /** A builder nested in a parent builder. */
    interface Nested {
        /** Complete once username or password is set: it can be applied to the parent. */
        interface Complete<P> extends NestedCompleteBuilder<P> {
        }
    }
}
