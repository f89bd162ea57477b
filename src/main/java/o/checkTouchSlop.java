package o;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A group of subscriptions disposed together (RxJava's CompositeDisposable, under the names the
 * countdown timer calls).
 */
public final class checkTouchSlop {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Adds a subscription. */
    public boolean Instrument(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void dispose() {
        disposables.dispose();
    }

    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
