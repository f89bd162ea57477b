/*
 * Function value that parses a Tour from a ResponseReader by delegating to the invoke defined on
 * Tour.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeTourReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.Tour> {
  public override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Tour =
      HomeUpcomingMatchesQuery.Tour.invoke(reader)
}
