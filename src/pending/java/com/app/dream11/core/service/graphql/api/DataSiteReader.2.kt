package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Site's companion parser in function form, so it can be passed as a value.
 */
internal object DataSiteReader : Function1<ResponseReader, MyMatchesCarouselQuery.Site> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Site =
      MyMatchesCarouselQuery.Site.invoke(reader)
}
