package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/** Class of the app's custom data Attribute: a map sent under the key "customData". */
class CustomDataRequestAttribute : VmaxRequestAttribute() {

    init {
        this.isRequired = false
        this.key = "customData"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is CustomDataRequestAttribute) {
            return requestAttribute.value == value
        }
        return false
    }

    override fun validate(): Boolean {
        return value is HashMap<*, *>
    }
}
