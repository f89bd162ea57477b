/*
 * Carries a request, call, callback, exception and canceled flag for one dispatched result, and on
 * a response passes it to the stored callback.
 */
package o;

import java.io.IOException;

public final class ResponseHandler implements Dispatcher.Listener {
    public final Response.Builder request;
    public final Call call;
    public final Callback callback;
    public final IOException exception;
    public final boolean canceled;

    public ResponseHandler(Response.Builder builder, Call call, Callback responseCallable, IOException ioException, boolean canceled) {
        this.request = builder;
        this.call = call;
        this.callback = responseCallable;
        this.exception = ioException;
        this.canceled = canceled;
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be a Response, or the cast throws ClassCastException; the other stored
        // fields are not used here.
        ResponseDelivery.deliver(this.callback, (Response) response);
    }
}
