/*
 * Callback contract with hooks for subscription, a success value, an error and completion.
 */
package o;

public interface Observer<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);

    void onComplete();
}
