/*
 * Exposes parsing of MyMatchesCarouselQuery.Data as a ResponseFieldMapper, forwarding the response
 * reader unchanged to Data's invoke and returning what it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Data> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Data =
      MyMatchesCarouselQuery.Data.invoke(responseReader)
}
