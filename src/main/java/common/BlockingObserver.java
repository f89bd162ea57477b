/*
 * Turns an RxJava Observer into a one-shot blocking wait. The caller subscribes it, then
 * blockingGet parks on the latch until onComplete counts it down. It then returns the stored value
 * or rethrows the stored error. Subclasses supply onNext and onError, which must fill value or
 * error before the latch opens.
 */
package common;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingObserver<T> extends CountDownLatch implements Observer<T>, Disposable {
    volatile boolean disposed;
    Throwable error;
    Disposable upstream;
    T value;

    public BlockingObserver() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        // Covers dispose arriving before onSubscribe: the late upstream is cancelled at once.
        if (this.disposed) {
            disposable.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        Disposable disposable = this.upstream;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    public final T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                // An interrupted wait cancels the upstream before rethrowing.
                dispose();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable th = this.error;
        if (th == null) {
            return this.value;
        }
        throw ExceptionHelper.wrapOrThrow(th);
    }
}
