/*
 * Holds the optional "App_kwarray" request attribute as a String array, compared element by
 * element.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import java.util.Arrays

class AppKeywordRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        key = "App_kwarray"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is AppKeywordRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true
            // Arrays.equals checks order too, so ["a","b"] and ["b","a"] differ, and one null
            // array never matches a non-null one.
            val appKeywordString = requestAttribute.value as Array<String>?
            return Arrays.equals(appKeywordString, value as Array<String>?)
        }
        return false

    }

    override fun validate(): Boolean {
        // Any value passes, null included.
        return true
    }
}
