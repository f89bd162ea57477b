/*
 * Holds the optional "accuracy" request value, which must be an Int. compare matches only another
 * accuracy attribute whose value is equal or also unset. validate accepts nothing but an Int, so a
 * Long or the String "5" fails.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/** Class of Location Accuracy Attribute */
class LocationAccuracyRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "accuracy"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LocationAccuracyRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if ((requestAttribute.value as Int?) == (value as Int?)) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Int
    }

}
