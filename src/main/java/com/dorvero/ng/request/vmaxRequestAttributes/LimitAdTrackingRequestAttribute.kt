/*
 * An optional attribute keyed "lmt" that starts with the String "false" and accepts a Boolean or
 * String; compare works on the string forms of the values.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LimitAdTrackingRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "lmt"
        value = "false"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LimitAdTrackingRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            // Comparing toString() forms lets true and "true" match across Boolean and String
            // values.
            if (requestAttribute.value?.toString() == value?.toString()) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Boolean || value is String
    }
}
