package o

import io.reactivex.disposables.Disposable

/** Disposes Rx subscriptions once. */
object DisposableUtils {
    @JvmStatic
    fun dispose(disposable: Disposable) {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
