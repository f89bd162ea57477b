package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * determines if the device is low power
 *
 * @param dvpl 0 = device not on low power sources (default), 1 = device on low power sources
 */
data class RequestdevicemetaExt(
    /* 0 = device not on low power sources (default), 1 = device on low power sources
    */
    val dvpl: Int? = null,
    val dvmn: String? = null
)
