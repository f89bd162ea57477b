package com.dorvero.viewability

import android.webkit.WebView
import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta
import com.dorvero.viewability.model.FriendlyObstructionModel

/** What a display ad hands its viewability session: its web view and friendly obstructions. */
class VmaxDisplayViewabilityMeta : VmaxViewabilityMeta {
    var webView: WebView? = null
    var friendlyObstructions: List<FriendlyObstructionModel>? = null
}
