/*
 * Function object that builds a Matches value by passing the response reader to Matches.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteMatchesReader : Function1<ResponseReader, MyMatchesCarouselQuery.Matches> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Matches = MyMatchesCarouselQuery.Matches.invoke(reader)
}
