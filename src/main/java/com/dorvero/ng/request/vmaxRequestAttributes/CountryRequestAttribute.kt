/*
 * Holds the optional "country" request attribute as String text; validate accepts only non-empty
 * text and compare matches only another instance of the same class.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class CountryRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "country"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is CountryRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true


            // Casting to String? lets a one-sided null reach == and return false.
            val location = requestAttribute.value as String?
            return location == value as String?
        }
        return false

    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
