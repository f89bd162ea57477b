/*
 * Result listener that keeps neither its request nor its payload, and whose onResult ignores its
 * argument.
 */
package common;

public final class PayloadListener implements ResultCallbacks.Listener
{
    public PayloadListener(final ResultDispatcher.Request request, final CallbackPayload payload) {
    }
    
    @Override
    public final void onResult(final Object o) {
    }
}
