package o;

/**
 * RxJava 2's Disposable under the name its callers import: dispose() and isDisposed() are
 * io.reactivex.disposables.Disposable's own members.
 */
public interface getWrappedCallback extends io.reactivex.disposables.Disposable {
}
