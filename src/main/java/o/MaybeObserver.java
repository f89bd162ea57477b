/*
 * Receiver of Maybe signals: onSubscribe with a Disposable, then one of onSuccess, onComplete or
 * onError.
 */
package o;

import io.reactivex.disposables.Disposable;

public abstract interface MaybeObserver<T>
{
  public abstract void onComplete();
  
  public abstract void onError(Throwable error);
  
  public abstract void onSubscribe(Disposable handle);
  
  public abstract void onSuccess(T value);
}
