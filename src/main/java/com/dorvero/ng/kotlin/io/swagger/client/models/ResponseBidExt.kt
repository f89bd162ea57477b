package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Bid extensions: render modules, ad metadata and a fallback bid.
 */
data class ResponseBidExt(
    val modules: Modules? = null,
    val adMeta: AdMeta? = null,
    val fallback: ResponseBid? = null
)
