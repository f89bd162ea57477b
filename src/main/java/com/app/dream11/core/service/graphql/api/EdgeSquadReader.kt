/*
 * Function value that parses a Squad from a ResponseReader; EdgeSquadsReader applies it to each
 * element of a squads list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeSquadReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.Squad> {
  public override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Squad =
      HomeUpcomingMatchesQuery.Squad.invoke(reader)
}
