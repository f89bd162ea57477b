/*
 * Callback that ignores the item and exception it is built with, and whose onResult does nothing.
 */
package app;

public final class FailedItemCallback implements ResultCallbacks.Callback {
    public FailedItemCallback(WorkQueue.Item item, Exception exception) {
    }

    @Override
    public final void onResult(Object obj) {
    }
}
