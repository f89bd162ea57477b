/*
 * Carries the "tagid" request value, marked required unlike the other attributes in this package.
 * compare matches only another tag id attribute with the same String or with both values unset.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/** Class of Tag id Attribute */
class TagIdRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = true
        this.key = "tagid"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is TagIdRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if ((requestAttribute.value as String?) == (value as String?)) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // Requires a non-empty String: "" fails, and an Int tag such as 42 fails as well.
        return value is String && !TextUtils.isEmpty(value as String)
    }
}
