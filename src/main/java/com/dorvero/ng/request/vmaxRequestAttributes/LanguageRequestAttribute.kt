/*
 * An optional attribute keyed "language" holding a String; compare matches another instance of
 * this class with an equal or both-null value.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LanguageRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "language"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LanguageRequestAttribute) {
            if (value == null && requestAttribute.value == null) {
                return true
            }
            if (requestAttribute.value as String? == value as String?) {
                return true
            }
        }
        return false
    }

    override fun validate(): Boolean {
        // A value such as "en" passes; null, "" or a non-String value makes validate return false.
        if (value is String && !TextUtils.isEmpty(value.toString())) {
            return true
        }
        return false
    }
}
