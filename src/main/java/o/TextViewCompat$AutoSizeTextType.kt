package o

/** RxJava 2's Single under the name its callers use. */
typealias `TextViewCompat$AutoSizeTextType`<T> = io.reactivex.Single<T>
