package com.dorvero.ng.vasthelper.model

/** One OM &lt;Verification&gt;: vendor key, script URL and verification parameters. */
data class OmTrackerParams(
    val vendorKey: String? = null,
    val javaScripResourceUrl: String? = null,
    val verificationParams: String? = null
)
