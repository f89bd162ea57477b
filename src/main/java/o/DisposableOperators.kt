package o

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds a subscription to the set (RxKotlin's `+=`, which the build does not carry). */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/** Adds a subscription to the set (CompositeDisposable.add under the name its callers call). */
fun CompositeDisposable.`CampaignStorageManager$storage$2`(disposable: Disposable): Boolean = add(disposable)
