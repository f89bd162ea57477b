/*
 * Holds the optional "lon" value as a Double. Two longitude attributes compare equal when both are
 * unset or hold equal Doubles. Any other attribute type never matches. validate passes only a
 * Double, so an Int such as 77 fails.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/** Class of Longitude Attribute */
class LongitudeRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "lon"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LongitudeRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if ((requestAttribute.value as Double?) == (value as Double?)) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Double
    }
}
