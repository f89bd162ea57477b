/*
 * Wraps the optional "om-sdk" request value as a String. compare returns true only for another
 * attribute of this type with the same String, or with both values unset. validate requires a
 * String that is not empty.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/** Class of Om SDK Enabled Attribute */
class OmSdkEnabledRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "om-sdk"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is OmSdkEnabledRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if ((requestAttribute.value as String?) == (value as String?)) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // TextUtils.isEmpty checks only length, so "" fails while " " passes.
        return value is String && !TextUtils.isEmpty(value as String)
    }
}
