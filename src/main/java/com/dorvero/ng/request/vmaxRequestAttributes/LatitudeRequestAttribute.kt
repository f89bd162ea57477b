/*
 * An optional attribute keyed "lat" holding a Double; compare matches another instance of this
 * class whose Double is equal, or when both are null.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LatitudeRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "lat"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LatitudeRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if (requestAttribute.value as Double? == value as Double?) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // Only a boxed Double passes; a Float or an Int such as 12 fails even though it is
        // numeric.
        return value is Double
    }
}
