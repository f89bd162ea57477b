package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/** Class of User Orientation Attribute */
class OrientationRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "orientation"
    }

    /**
     * Matches only another orientation attribute. Both unset counts as equal; otherwise the values
     * are compared for equality.
     */
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is OrientationRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if (requestAttribute.value == value) {
                return true
            }
        }
        return false
    }

    /**
     * Passes for an Int or a non-empty String.
     */
    override fun validate(): Boolean {
        return value is Int || (value is String && !TextUtils.isEmpty(value as String))
    }

}
