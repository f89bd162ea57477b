/*
 * Holds the optional "secure" flag as a Boolean. compare matches another secure attribute when
 * both are unset or hold the same Boolean. validate rejects any other type, so the String "true"
 * or the Int 1 fails.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/** Class of Secure Request Attribute */
class SecureRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "secure"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is SecureRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if ((requestAttribute.value as Boolean?) == (value as Boolean?)) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Boolean
    }

}
