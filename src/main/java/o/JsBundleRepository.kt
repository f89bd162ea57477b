package o

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/** The flag data the JS bundle hands to native code: the latest is replayed to each subscriber. */
class JsBundleRepository private constructor() {
    private val data = BehaviorSubject.create<String>()

    fun publish(js: String) {
        data.onNext(js)
    }

    /** Subscribes the handlers to the bundle's data. */
    fun `$values`(onNext: (String) -> kotlin.Unit, onError: (Throwable) -> kotlin.Unit): Disposable =
        data.subscribe({ onNext(it) }, { onError(it) })

    companion object {
        private val instance = JsBundleRepository()

        @JvmStatic
        fun get(): JsBundleRepository = instance
    }
}
