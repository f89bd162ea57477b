/*
 * Function value that builds a Site from a ResponseReader by delegating to the invoke defined on
 * Site.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSiteReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.Site> {
  public override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Site =
      HomeUpcomingMatchesQuery.Site.invoke(reader)
}
