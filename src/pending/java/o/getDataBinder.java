package o;

/**
 * Callbacks that push items of type T, then end with a completion or an error signal.
 */
public interface getDataBinder<T> {
    boolean isDisposed();

    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void setCancellable(ListChangeRegistry$ListChanges cancellable);

    void setDisposable(setDefaultComponent disposable);

    boolean tryOnError(Throwable th);
}
