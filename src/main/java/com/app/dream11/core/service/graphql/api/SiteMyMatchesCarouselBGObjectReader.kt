/*
 * Reads one list element as a nested carousel background object. The list item reader's readObject
 * is handed SiteMyMatchesCarouselBGReader to parse the element's fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteMyMatchesCarouselBGObjectReader : Function1<ResponseReader.ListItemReader,
    MyMatchesCarouselQuery.MyMatchesCarouselBG> {
  override fun invoke(readerFactory: ResponseReader.ListItemReader): MyMatchesCarouselQuery.MyMatchesCarouselBG =
      readerFactory.readObject(SiteMyMatchesCarouselBGReader)
}
