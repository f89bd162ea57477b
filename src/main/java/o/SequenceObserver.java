/*
 * Callbacks for a stream's subscription handle, items, error and completion.
 */
package o;

public interface SequenceObserver<T> {
    void onComplete();

    void onError(Throwable e);

    void onNext(T t);

    void onSubscribe(io.reactivex.disposables.Disposable handle);
}
