/*
 * Adapts MyMatchesCarouselQuery.Artwork to Apollo's ResponseFieldMapper interface, passing the
 * response reader unchanged to Artwork's invoke and returning what it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArtworkCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Artwork> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Artwork =
      MyMatchesCarouselQuery.Artwork.invoke(responseReader)
}
