/*
 * Function value that parses a MatchHighlight from a ResponseReader by passing the reader straight
 * to the invoke defined on MatchHighlight.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeMatchHighlightReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.MatchHighlight> {
  public override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.MatchHighlight =
      HomeUpcomingMatchesQuery.MatchHighlight.invoke(reader)
}
