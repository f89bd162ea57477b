package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * The ad server's answer to an ad spot query.
 */
data class Response(
    val id: String? = null,
    val seatbid: Array<ResponseSeatbid> = arrayOf()
)
