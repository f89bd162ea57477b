/*
 * Optional request attribute stored under the key "zipCode", which counts as valid only when its
 * value is a non-empty String.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class ZipCodeRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        key = "zipCode"
    }

    override fun validate(): Boolean {
        return this.value != null && value is String && !TextUtils.isEmpty(value as String)
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        // Matches only another ZipCodeRequestAttribute: two null values match, otherwise both
        // values are cast to String? and compared by equality.
        return requestAttribute is ZipCodeRequestAttribute && if (this.value == null && requestAttribute.value == null) {
            true
        } else requestAttribute.value as String? == this.value as String?
    }
}
