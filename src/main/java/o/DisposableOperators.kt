package o

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds a subscription to the set (RxKotlin's `+=`, which the build does not carry). */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
