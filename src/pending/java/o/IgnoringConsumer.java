package o;

/**
 * Consumer that ignores every value, for places where a callback is required.
 */
public final class NoOpConsumer implements coerceToText {
    @Override
    public final void accept(Object value) {
    }
}
