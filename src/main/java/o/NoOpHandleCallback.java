/*
 * Ignores its handle argument and does nothing when given a result.
 */
package o;

public final class NoOpHandleCallback implements Callbacks.Callback {

    public NoOpHandleCallback(EventScope.Handle handle) {
    }

    @Override
    public final void onResult(Object value) {
    }
}
