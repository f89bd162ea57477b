package o

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Tells the screens to refresh: each post reaches the current subscribers with the refresh's reason. */
object RefreshNotifier {
    class Bus {
        private val subject = PublishSubject.create<String>()

        fun post(reason: String) {
            subject.onNext(reason)
        }

        fun observe(): Observable<String> = subject
    }

    private val bus = Bus()

    @JvmStatic
    fun trackEvent(): Bus = bus
}
