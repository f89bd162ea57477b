/*
 * An optional attribute keyed "devicetype" holding an Int; compare matches another instance of
 * this class with equal or both-null values.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceTypeRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "devicetype"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DeviceTypeRequestAttribute) {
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
        // Unlike the platform attribute, zero is accepted here; only a null or non-Int value
        // fails.
        return value is Int
    }
}
