package o

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Tells listeners that stored state (e.g. fetched experiments) changed; the value names what
 * changed, or is empty when unspecified.
 */
object StateChangeNotifier {
    private val changes = PublishSubject.create<String>()

    @JvmStatic
    fun observeChanges(): Observable<String> = changes.hide()

    @JvmStatic
    fun notifyChanged(what: String?) {
        changes.onNext(what ?: "")
    }
}
