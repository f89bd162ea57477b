package o

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/** RxJava 2's CompositeDisposable under the name its callers import: `CampaignStorageManager$storage$2` = add; as
 * Rx's own, it is a DisposableContainer (add/remove/delete). */
class TextViewKt : DisposableContainer {
    private val disposables = CompositeDisposable()

    fun `CampaignStorageManager$storage$2`(disposable: Disposable): Boolean = disposables.add(disposable)

    fun dispose() {
        disposables.dispose()
    }

    override fun add(d: Disposable): Boolean = disposables.add(d)

    override fun remove(d: Disposable): Boolean = disposables.remove(d)

    override fun delete(d: Disposable): Boolean = disposables.delete(d)
}
