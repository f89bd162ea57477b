/*
 * Handles a dispatcher response for a popup request by doing nothing with it.
 */
package o;

public final class PopupResponseHandler implements Dispatcher.Listener {
    public PopupResponseHandler(Response.Builder request, PopupCallback callback) {
    }

    @Override
    public final void onResponse(Object response) {
    }
}
