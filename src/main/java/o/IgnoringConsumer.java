/*
 * A consumer that accepts any value, including null, and does nothing with it.
 */
package o;

public final class IgnoringConsumer implements io.reactivex.functions.Consumer<Object> {
    @Override
    public final void accept(Object value) {
    }
}
