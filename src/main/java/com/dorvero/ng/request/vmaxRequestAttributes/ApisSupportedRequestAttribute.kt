/*
 * Holds the optional "api" request attribute as String text, valid only when non-empty, and
 * matches only another instance of the same class.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class ApisSupportedRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "api"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is ApisSupportedRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true

            // When just one side is null, the nullable cast lets == return false instead of
            // throwing.
            val apiSupported = requestAttribute.value as String?
            return apiSupported == value as String?
        }
        return false


    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
