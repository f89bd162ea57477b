/*
 * Holds the optional "carrier" request attribute as String text, valid only when non-empty, and
 * compares it with another instance of the same class.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class CarrierRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "carrier"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is CarrierRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true
            // One null and one set value never match, so the non-null casts below only see set
            // values.
            if (value == null || requestAttribute.value == null) return false


            val location = requestAttribute.value as String
            return location == value as String
        }
        return false
    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
