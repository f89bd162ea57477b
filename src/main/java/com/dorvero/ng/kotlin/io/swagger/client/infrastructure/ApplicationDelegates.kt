/*
 * Provides a property delegate that accepts its first assignment and silently ignores every later
 * one, returning the stored value or throwing while none is present.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object ApplicationDelegates {
    fun <T> setOnce(value: T? = null): ReadWriteProperty<Any?, T> {
        return SetOnce(value)
    }

    /**
     * Passing a non-null initial value makes reads succeed before any set, yet the first set still
     * replaces it; assigning null marks the property set but leaves reads throwing.
     */
    private class SetOnce<T>(private var value: T? = null) : ReadWriteProperty<Any?, T> {
        private var isSet = false

        override
        fun getValue(thisRef: Any?, property: KProperty<*>) =
                value ?: throw IllegalStateException("${property.name} not initialized")

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            synchronized(this) {
                if (!isSet) {
                    this.value = value
                    this.isSet = true

                }
            }

        }
    }
}
