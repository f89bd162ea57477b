/*
 * Holds the optional "model" request attribute as String text; validate requires non-empty text,
 * and compare requires another instance of the same class.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceModelRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "model"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DeviceModelRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true

            // Equal texts match, for example "x1" and "x1"; a null on just one side does not.
            val location = requestAttribute.value as String?
            return location == value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
