package common

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/** A stream that its owner feeds with onNext (Rx's PublishSubject under the name its callers use). */
class EventSubject<T : Any> private constructor(private val subject: PublishSubject<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    fun onNext(value: T) {
        subject.onNext(value)
    }

    companion object {
        @JvmStatic
        fun <T : Any> create(): EventSubject<T> = EventSubject(PublishSubject.create())
    }
}
