package com.dorvero.viewability

import android.view.View
import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta

/** What a native ad hands its viewability session: its view and verification script. */
class VmaxNativeViewabilityMeta : VmaxViewabilityMeta {
    var adView: View? = null
    var vendorKey: String? = null
    var resourceUrl: String? = null
    var verificationParams: String? = null
}
