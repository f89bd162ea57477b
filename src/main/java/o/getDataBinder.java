/*
 * Emitter contract for items of type T. onNext delivers, onComplete or onError ends, and a
 * Disposable or Cancellable attaches teardown.
 */
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface getDataBinder<T> {
    boolean isDisposed();

    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable th);
}
