package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * The app making the request.
 */
data class RequestAppMeta(
    val id: String,
    val ver: String? = null,
    val sectioncat: Array<String>? = null,
    val pagecat: Array<String>? = null,
    val keywords: Array<String>? = null,
    val ext: RequestAppExtMeta? = null
)
