/*
 * Holds the vendor key, verification parameters and script URL for one viewability vendor.
 */
package com.dorvero.viewability

data class TrackingParamsModel(
    var vendorKey : String? = null, var verificationParams : String? = null,
    var javaScripResourceUrl : String? = null
)
