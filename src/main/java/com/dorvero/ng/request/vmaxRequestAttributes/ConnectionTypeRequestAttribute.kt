package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class ConnectionTypeRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        this.key = "connectiontype"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        // Only another ConnectionTypeRequestAttribute can match. Two null values are equal;
        // otherwise the values are compared for equality.
        if (requestAttribute is ConnectionTypeRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true


            val location = requestAttribute.value
            return location == value
        }
        return false
    }

    override fun validate(): Boolean {
        return (value is Int) || ((value is String) && !TextUtils.isEmpty(value as String))
    }
}
