package com.dorvero.ng.enums

/** Where a click-through opens; [value] is sent as the ad-click-browser request attribute (an Int). */
enum class AdClickBrowser(val value: Int) {
    NATIVE(0),
    EMBEDED(1)
}
