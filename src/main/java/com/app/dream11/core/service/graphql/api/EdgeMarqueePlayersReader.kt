/*
 * Function value that parses a MarqueePlayers from a ResponseReader; MarqueePlayersMapper performs
 * the same call through the mapper interface.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeMarqueePlayersReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.MarqueePlayers> {
  public override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.MarqueePlayers =
      HomeUpcomingMatchesQuery.MarqueePlayers.invoke(reader)
}
