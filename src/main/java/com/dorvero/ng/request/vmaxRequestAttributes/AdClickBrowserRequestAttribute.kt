package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class AdClickBrowserRequestAttribute : VmaxRequestAttribute() {

    init {
        this.required = false
        key = "clickbrowser"
    }

    override fun compare(
        requestAttribute: VmaxRequestAttribute
    ): Boolean {
        // Only another AdClickBrowserRequestAttribute can match. Two unset values count as equal;
        // one unset value never matches; otherwise both values are compared as Int.
        if (requestAttribute is AdClickBrowserRequestAttribute) {
            if (value == null && requestAttribute.value == null) return true
            if (value == null || requestAttribute.value == null) return false

            val clickBrowser = requestAttribute.value as Int
            return clickBrowser == value as Int
        }
        return false
    }

    override fun validate(): Boolean {
        // Only an Int passes, so a null or a value of any other type fails validation.
        return value is Int
    }
}
