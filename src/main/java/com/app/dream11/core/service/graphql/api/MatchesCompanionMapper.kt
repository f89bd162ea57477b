/*
 * Exposes parsing of MyMatchesCarouselQuery.Matches as a ResponseFieldMapper, forwarding the
 * response reader unchanged to Matches' invoke and returning what it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchesCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Matches> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Matches =
      MyMatchesCarouselQuery.Matches.invoke(responseReader)
}
