// Stand-in for the Sendbird Chat SDK's AtomicLongEx (the SDK is not served): an atomic long that can be raised to a
// value only when the value is bigger (the newest time seen so far).
package com.sendbird.android.internal.utils

import java.util.concurrent.atomic.AtomicLong

class AtomicLongEx(initialValue: Long) {
    private val value = AtomicLong(initialValue)

    fun get(): Long = value.get()

    /** Sets [newValue] when it is bigger than the current one; true when it was set. */
    fun setIfBigger(newValue: Long): Boolean {
        while (true) {
            val current = value.get()
            if (newValue <= current) return false
            if (value.compareAndSet(current, newValue)) return true
        }
    }

    override fun toString(): String = value.get().toString()
}
