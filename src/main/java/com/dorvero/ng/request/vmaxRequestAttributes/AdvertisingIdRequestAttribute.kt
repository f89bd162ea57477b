/*
 * Holds the optional "ifa" request attribute as String text and checks it against another instance
 * of the same class.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class AdvertisingIdRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "ifa"
        // Starting at an empty string makes validate return false until a non-empty id is
        // assigned.
        this.value = ""
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is AdvertisingIdRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true

            val advertisingId = requestAttribute.value as String?
            return advertisingId == value as String?
        }
        return false

    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
