package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * The ad spot query posted to the ad server.
 *
 * @param imp the ad spaces asked for
 * @param app the app making the request
 * @param site the site making the request
 * @param device the device
 * @param user the user
 * @param source the request source
 * @param ext extensions (signatures)
 */
data class RequestBody(
    val imp: Array<RequestImpMeta>,
    val app: RequestAppMeta? = null,
    val site: RequestSiteMeta? = null,
    val device: RequestDeviceMeta? = null,
    val user: RequestUserMeta? = null,
    val source: RequestSourceMeta? = null,
    val ext: RequestExtMeta? = null
)
