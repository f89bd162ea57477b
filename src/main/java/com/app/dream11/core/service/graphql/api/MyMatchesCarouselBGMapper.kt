/*
 * Response field mapper for the carousel background object. It hands the reader to
 * MyMatchesCarouselBG.invoke, so the field parsing is defined there rather than here.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyMatchesCarouselBGMapper : ResponseFieldMapper<MyMatchesCarouselQuery.MyMatchesCarouselBG?> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.MyMatchesCarouselBG? =
      MyMatchesCarouselQuery.MyMatchesCarouselBG.invoke(responseReader)
}
