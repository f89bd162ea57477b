/*
 * Exposes parsing of MyMatchesCarouselQuery.Flag as a ResponseFieldMapper, forwarding the response
 * reader unchanged to Flag's invoke and returning what it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlagCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Flag> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Flag =
      MyMatchesCarouselQuery.Flag.invoke(responseReader)
}
