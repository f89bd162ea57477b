/*
 * Lets Apollo parse a MyMatchesCarouselQuery.FlagWithName through the ResponseFieldMapper
 * interface by passing the reader unchanged to FlagWithName's invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlagWithNameCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.FlagWithName> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.FlagWithName =
      MyMatchesCarouselQuery.FlagWithName.invoke(responseReader)
}
