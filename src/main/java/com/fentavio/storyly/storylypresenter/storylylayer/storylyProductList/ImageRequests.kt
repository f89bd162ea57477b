package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import com.bumptech.glide.RequestBuilder
import o.setTitleStyle

/** The disk cache strategy of an image request, under the name the product views call it by. */
internal fun <T> RequestBuilder<T>.`$values`(strategy: setTitleStyle): RequestBuilder<T> =
    diskCacheStrategy(strategy.strategy)
