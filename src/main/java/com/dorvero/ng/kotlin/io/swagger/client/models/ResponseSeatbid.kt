package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * One seat's bids in a response.
 */
data class ResponseSeatbid(
    val bid: Array<ResponseBid> = arrayOf()
)
