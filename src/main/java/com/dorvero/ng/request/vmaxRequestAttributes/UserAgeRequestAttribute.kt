/*
 * Holds the optional "age" value, stored as a String rather than a number. compare matches another
 * age attribute with an equal String or with both values unset.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/** Class of User Age Attribute */
class UserAgeRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "age"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserAgeRequestAttribute) {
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
        // An age given as the Int 25 fails here, while "25" passes; "" fails.
        return value is String && !TextUtils.isEmpty(value as String)
    }

}
