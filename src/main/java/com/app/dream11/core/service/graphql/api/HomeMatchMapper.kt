/*
 * Apollo ResponseFieldMapper for HomeMatch: map gives the reader to the invoke defined on
 * HomeMatch, which builds the parsed object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HomeMatchMapper : ResponseMapper<HomeUpcomingMatchesQuery.HomeMatch> {
  public override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.HomeMatch =
      HomeUpcomingMatchesQuery.HomeMatch.invoke(responseReader)
}
