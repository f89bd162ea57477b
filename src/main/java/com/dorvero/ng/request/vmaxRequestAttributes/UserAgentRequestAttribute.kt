/*
 * Wraps the optional "ua" request value as a String. compare matches only another user agent
 * attribute with an identical String, or with both values unset. Case differences count as a
 * mismatch.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/** Class of User Agent Attribute */
class UserAgentRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "ua"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserAgentRequestAttribute) {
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
        // Only a String of length at least one passes.
        return value is String && !TextUtils.isEmpty(value as String)
    }

}
