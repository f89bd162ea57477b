package o

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** RxJava 2's CompositeDisposable under the name its callers import: `CampaignStorageManager$storage$2` = add. */
class TextViewKt {
    private val disposables = CompositeDisposable()

    fun `CampaignStorageManager$storage$2`(disposable: Disposable): Boolean = disposables.add(disposable)

    fun dispose() {
        disposables.dispose()
    }
}
