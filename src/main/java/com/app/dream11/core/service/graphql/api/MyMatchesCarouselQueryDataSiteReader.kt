package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Site's companion parser in function form, so it can be passed as a value.
 */
internal object MyMatchesCarouselQueryDataSiteReader : Function1<ResponseReader, MyMatchesCarouselQuery.Site> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Site =
      MyMatchesCarouselQuery.Site.invoke(reader)
}
