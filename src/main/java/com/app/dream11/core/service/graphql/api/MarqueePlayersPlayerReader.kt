/*
 * Function value that parses a Player from a ResponseReader by delegating to the invoke defined on
 * Player.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MarqueePlayersPlayerReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.Player> {
  public override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Player =
      HomeUpcomingMatchesQuery.Player.invoke(reader)
}
