/*
 * Holds the optional "User_kwarray" value, compared as an array of Strings. Two keyword attributes
 * match when both values are unset or the arrays have equal elements in the same order.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import java.util.Arrays

/** Class of User Keyword Attribute */
class UserKeywordRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "User_kwarray"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserKeywordRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if (Arrays.equals(requestAttribute.value as Array<String>?, value as Array<String>?)) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // Accepts any value, including null or a non-array, with no type or content check.
        return true
    }

}
