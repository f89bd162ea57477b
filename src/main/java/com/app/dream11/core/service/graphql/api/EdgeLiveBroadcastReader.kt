/*
 * Wraps LiveBroadcast's invoke in a singleton function object, so it can be passed wherever a
 * ResponseReader-to-LiveBroadcast function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeLiveBroadcastReader : Function1<ResponseReader, MyMatchesCarouselQuery.LiveBroadcast> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.LiveBroadcast =
      MyMatchesCarouselQuery.LiveBroadcast.invoke(reader)
}
