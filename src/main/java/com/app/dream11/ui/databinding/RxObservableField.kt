/*
 * Wraps a data-binding ObservableField so it can be fed from, and read as, an Rx stream. With a
 * source, values flow in only while callbacks are attached: the first callback subscribes and
 * removing the last one disposes. Every non-null value stored through setInternal is also pushed
 * to subject, whether it comes from the source, the initial value or set(). asObservable hands
 * subject out.
 */
package com.app.dream11.ui.databinding

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import io.reactivex.disposables.Disposable
import o.`TextViewCompat$Api17Impl`
import o.notifyFirst64

class RxObservableField<T> : ObservableField<T> {
    private val subject: notifyFirst64<T> = notifyFirst64.values()
    /**
     * Counts attached callbacks; only the 0 to 1 and 1 to 0 transitions touch the source
     * subscription.
     */
    private var subscriptions = 0
    var disposable: Disposable? = null
    private val source: `TextViewCompat$Api17Impl`<T>?

    constructor(initialValue: T? = null) : this(null, initialValue)

    constructor(source: io.reactivex.Observable<T>?, initialValue: T? = null) : super() {
        // Rx's own operators (map...) hand back a plain Observable: it is wrapped under the tree's name.
        this.source = source?.let { it as? `TextViewCompat$Api17Impl`<T> ?: `TextViewCompat$Api17Impl`(it) }
        if (initialValue != null) {
            setInternal(initialValue)
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)

        if (subscriptions++ == 0) { // Subscribe to source if this is the first one.
            disposable = source?.`CampaignStorageManager$storage$2`({ value: T -> setInternal(value) }, {})
        }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)

        if (--subscriptions == 0) { // Unsubscribe from source if this is the last one.
            if (disposable != null && disposable!!.isDisposed.not()) {
                disposable?.dispose()
            }
        }
    }

    /**
     * A sourced field is read-only from outside: set throws IllegalStateException, so the source
     * stays the only writer.
     */
    override fun set(value: T?) {
        check(source == null) { "set cannot be called on a field that is initialized with source observable" }
        setInternal(value)
    }

    private fun setInternal(value: T?) {
        super.set(value)
        // Null still updates the field but is not emitted, as RxJava does not allow null items.
        if (value != null) {
            subject.onNext(value)
        }
    }

    /**
     * Returns subject rather than source, so source values emitted while no callback is attached
     * never appear here.
     */
    fun asObservable(): `TextViewCompat$Api17Impl`<T> {
        return subject
    }
}
