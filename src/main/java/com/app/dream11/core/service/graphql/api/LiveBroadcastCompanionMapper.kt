/*
 * Lets Apollo parse a MyMatchesCarouselQuery.LiveBroadcast through the ResponseFieldMapper
 * interface, passing the reader unchanged to LiveBroadcast's invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LiveBroadcastCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.LiveBroadcast> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.LiveBroadcast =
      MyMatchesCarouselQuery.LiveBroadcast.invoke(responseReader)
}
