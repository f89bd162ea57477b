/*
 * Holds the optional "marketingName" request attribute as String text; it validates only when
 * non-empty and matches only another instance of the same class with the same text.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceMarketingNameRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "marketingName"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DeviceMarketingNameRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true


            // When just one value is null, the nullable cast leads == to false.
            val location = requestAttribute.value as String?
            return location == value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        return (value is String) && !TextUtils.isEmpty(value as String)
    }
}
