/*
 * Holds the optional "make" request attribute as String text, valid only when non-empty, and
 * matches another instance of the same class when the texts are equal.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceMakeRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "make"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DeviceMakeRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true


            // A null on one side only yields false through ==.
            val location = requestAttribute.value as String?
            return location == value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
