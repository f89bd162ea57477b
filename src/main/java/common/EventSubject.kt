package common

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/**
 * A stream that its owner feeds with onNext; a subscriber also gets the latest value sent before it
 * came (Rx's BehaviorSubject under the name its callers use): the chat list asks for its banners
 * when it starts, before its banner row is bound and observes the requests.
 */
class EventSubject<T : Any> private constructor(private val subject: BehaviorSubject<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    fun onNext(value: T) {
        subject.onNext(value)
    }

    companion object {
        @JvmStatic
        fun <T : Any> create(): EventSubject<T> = EventSubject(BehaviorSubject.create())
    }
}
