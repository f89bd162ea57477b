/*
 * Holds the optional "ver" request attribute as String text, valid only when non-empty, and
 * matches only another instance of the same class with equal text.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class AppVersionRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "ver"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is AppVersionRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true

            // If only one side is null, the nullable cast lets == return false.
            val appversion = requestAttribute.value as String?
            return appversion == value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
