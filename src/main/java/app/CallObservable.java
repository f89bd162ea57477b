/*
 * Wraps one request as an RxJava Observable, so each subscription runs that request through the
 * executor taken from the client's configuration.
 */
package app;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class CallObservable extends Observable<CallResult> {
    private final CallRequest request;
    private final CallClient client;

    public CallObservable(final CallRequest request, final CallClient client) {
        this.request = request;
        this.client = client;
    }

    @Override
    protected void subscribeActual(final Observer<? super CallResult> observer) {
        final CallExecutor onSubscribe = this.client.getConfig().getExecutor();
        final CallSubscription subscribeObs = new CallSubscription<>(observer, this.client);
        // The observer gets its subscription before execute is called, so it holds the
        // subscription before the executor can deliver anything.
        observer.onSubscribe(subscribeObs);
        onSubscribe.execute(this.request, subscribeObs);
    }
}
