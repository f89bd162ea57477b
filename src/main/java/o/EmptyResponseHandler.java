/*
 * Handles a dispatcher response by ignoring it; neither constructor arguments nor responses are
 * stored or used.
 */
package o;

public final class EmptyResponseHandler implements Dispatcher.Listener {
    public EmptyResponseHandler(Response.Builder builder, Call call, Callback callback) {
    }

    @Override
    public final void onResponse(Object response) {
    }
}
