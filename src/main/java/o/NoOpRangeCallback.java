/*
 * Ignores its handle, string and two long arguments, and discards every result.
 */
package o;

public final class NoOpRangeCallback implements Callbacks.Callback {

    public NoOpRangeCallback(EventScope.Handle handle, String str, long firstValue, long secondValue) {
    }

    @Override
    public final void onResult(Object value) {
    }
}
