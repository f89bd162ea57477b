package o

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * RxJava 2's BehaviorSubject under the name its callers import: values() = BehaviorSubject.create(),
 * `$values`(initial) = BehaviorSubject.createDefault(initial); onNext hands the value to the subject.
 */
class notifyFirst64<T> private constructor(private val subject: Subject<T>) : `TextViewCompat$Api17Impl`<T>(subject) {

    fun onNext(value: T) {
        // Rx takes no null values.
        subject.onNext(value!!)
    }

    companion object {
        @JvmStatic
        fun <T> values(): notifyFirst64<T> = notifyFirst64(BehaviorSubject.create())

        @JvmStatic
        fun <T> `$values`(initial: T): notifyFirst64<T> = notifyFirst64(BehaviorSubject.createDefault(initial as Any) as Subject<T>)
    }
}
