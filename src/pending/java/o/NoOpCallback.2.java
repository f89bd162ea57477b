package o;

/**
 * Ignores both the handle and every result.
 */
public final class NoOpCallback implements Callbacks.Callback {

    public NoOpCallback(EventScope.Handle handle) {
    }

    @Override
    public final void onResult(Object value) {
    }
}
