/*
 * An optional attribute keyed "instl" holding a Boolean; compare matches another instance of this
 * class with the same Boolean or both null.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class InterstitialExperienceRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "instl"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is InterstitialExperienceRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if (requestAttribute.value as Boolean? == value as Boolean?) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // Both true and false pass; only null or a non-Boolean value fails.
        return value is Boolean
    }
}
