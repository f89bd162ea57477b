/*
 * Holds the optional "sectioncat" value as an array of Strings. It follows the same compare and
 * validate rules as the page category attribute, differing only in key.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import java.util.Arrays

/** Class of Section Attribute */
class SectionRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "sectioncat"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is SectionRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            // Arrays.equals compares length and each position in order, so ["a"] differs from
            // ["a","a"].
            if (Arrays.equals(requestAttribute.value as Array<String>?, value as Array<String>?)) {
                return true
            }
        }
        return false
    }

    /**
     * Only a String array passes.
     */
    override fun validate(): Boolean {
        val current = value
        // The declared element type must be String, so arrayOf<Any>("x") fails here.
        return current is Array<*> && current.isArrayOf<String>()
    }

}
