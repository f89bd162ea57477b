/*
 * Carries the optional "timestamp" request value, which must be a Double. validate rejects a whole
 * number boxed as Int or Long, such as 5. compare treats two timestamp attributes as equal when
 * both are unset or their Doubles are equal.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/** Class of Location determined TimeStamp Attribute */
class LocationDeterminedTimeStampRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "timestamp"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LocationDeterminedTimeStampRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            // When only one side is null, this comparison yields false.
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
