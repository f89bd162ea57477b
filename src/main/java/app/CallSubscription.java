package app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** One subscriber's hold on a running call: disposing it tells the call's reporter to stop. */
public class CallSubscription<T> implements Disposable {
    final Observer<? super T> observer;
    final CallClient client;
    private volatile boolean disposed;

    public CallSubscription(Observer<? super T> observer, CallClient client) {
        this.observer = observer;
        this.client = client;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
