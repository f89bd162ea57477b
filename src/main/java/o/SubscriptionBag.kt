package o

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The subscriptions of the vendor card flow's repository (DortarixCardsRepository): each call's subscription is held here. */
class SubscriptionBag {
    private val disposables = CompositeDisposable()

    fun subscribe(disposable: Disposable): Boolean = disposables.add(disposable)

    fun dispose() = disposables.dispose()
}
