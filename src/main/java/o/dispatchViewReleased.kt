package o

/** RxJava 2's Disposable under the name its callers hold a subscription by. */
typealias dispatchViewReleased = io.reactivex.disposables.Disposable
