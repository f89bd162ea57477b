/*
 * Callbacks for a single-result source: subscription, one success value or an error.
 */
package o;

public interface SingleObserver<T> {
   void onError(Throwable e);

   void onSubscribe(Disposable disposable);

   void onSuccess(T data);
}
