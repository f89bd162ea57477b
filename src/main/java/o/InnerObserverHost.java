/*
 * Callbacks a host receives from its InnerQueuedObserver children for each item, completion or
 * error, plus a drain hook.
 */
package o;

import io.reactivex.rxjava3.internal.observers.InnerQueuedObserver;

public interface InnerObserverHost<T> {

    void drain();

    void innerComplete(InnerQueuedObserver<T> innerQueuedObserver);

    void innerError(InnerQueuedObserver<T> innerQueuedObserver, Throwable th);

    void innerNext(InnerQueuedObserver<T> innerQueuedObserver, T t);
}
