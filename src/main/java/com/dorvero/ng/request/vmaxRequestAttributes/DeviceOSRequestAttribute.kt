/*
 * Holds the optional "os" request attribute as String text, valid only when non-empty, and matches
 * only another instance of the same class with equal text.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceOSRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "os"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DeviceOSRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true

            // A non-String value throws ClassCastException here; a null on one side returns false.
            val location = requestAttribute.value as String?
            return location == value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
