/*
 * An optional attribute keyed "platform" holding an Int; compare matches another instance of this
 * class when both values are null or equal.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DevicePlatformRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "platform"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DevicePlatformRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if (requestAttribute.value as Int? == value as Int?) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // Any Int except zero passes, so 0 fails while 1 passes; a null or non-Int value also
        // fails.
        if (value is Int && value != 0) {
            return true
        }
        return false
    }
}
