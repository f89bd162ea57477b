package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * One bid: the ad markup for an impression and its notice URLs.
 */
data class ResponseBid(
    val impid: String,
    val adm: String? = null,
    val adid: Int? = null,
    val cid: Int? = null,
    val w: Int? = null,
    val h: Int? = null,
    val burl: String? = null,
    val nurl: String? = null,
    val lurl: String? = null,
    val ext: ResponseBidExt? = null
)
