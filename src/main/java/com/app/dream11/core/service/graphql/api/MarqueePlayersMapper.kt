/*
 * Apollo ResponseFieldMapper for MarqueePlayers; it makes the same invoke call as
 * EdgeMarqueePlayersReader, only exposed through the mapper interface instead of a function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MarqueePlayersMapper : ResponseMapper<HomeUpcomingMatchesQuery.MarqueePlayers> {
  public override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.MarqueePlayers =
      HomeUpcomingMatchesQuery.MarqueePlayers.invoke(responseReader)
}
