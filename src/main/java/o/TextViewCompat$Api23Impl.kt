package o

/** RxJava 2's ObservableEmitter under the name its callers use (onNext, onComplete, onError). */
typealias `TextViewCompat$Api23Impl`<T> = io.reactivex.ObservableEmitter<T>
