/*
 * Holds the optional "city" request attribute as String text, valid only when non-empty; matching
 * needs another instance of the same class with equal text.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class CityRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "city"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is CityRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true

            // A null on only one side gives false rather than an exception.
            val location = requestAttribute.value as String?
            return location == value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
