package o

import io.reactivex.ObservableOnSubscribe

/** RxJava 2's ObservableOnSubscribe (what Observable.create runs for each subscriber) under the name its callers use. */
fun interface `TextViewCompat$Api26Impl`<T> : ObservableOnSubscribe<T>
