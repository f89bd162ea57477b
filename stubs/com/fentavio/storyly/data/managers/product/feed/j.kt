package com.fentavio.storyly.data.managers.product.feed

import o.FeedClient

/** Stand-in for the stories SDK's (unserved) product-feed client settings `j`: the feed's timeouts. */
class j private constructor() : (FeedClient.Config) -> Unit {
    override fun invoke(config: FeedClient.Config) {
        config.connectTimeoutMillis = 15_000
        config.readTimeoutMillis = 15_000
    }

    companion object {
        @JvmField
        val a = j()
    }
}
