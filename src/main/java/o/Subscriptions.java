package o;

/** Holds the parent type that NoOpConsumer is given (and drops). */
public final class Subscriptions {
    private Subscriptions() {
    }

    /** A subscription's parent; callers only pass it on. */
    public interface Parent {
    }
}
