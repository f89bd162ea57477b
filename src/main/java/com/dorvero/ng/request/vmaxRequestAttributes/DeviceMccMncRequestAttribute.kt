/*
 * Holds the optional "mccmnc" request attribute as String text, accepted by validate only when
 * non-empty and matched only against another instance of the same class.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceMccMncRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "mccmnc"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DeviceMccMncRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true


            // Example: "abc" against null gives false, since == sees only one side set.
            val location = requestAttribute.value as String?
            return location == value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
