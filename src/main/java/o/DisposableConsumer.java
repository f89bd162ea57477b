/*
 * Callback that receives one RxJava Disposable through accept.
 */
package o;

import io.reactivex.disposables.Disposable;

public interface DisposableConsumer {
    void accept(Disposable disposable);
}
