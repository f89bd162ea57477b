/*
 * Reads one list item as a Player by passing a lambda to the list item reader's Instrument call,
 * where the lambda builds the Player from the object reader it gets.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Player
import o.onPrepareFromMediaId

internal object MarqueePlayersPlayersReader : Function1<onPrepareFromMediaId.invoke, Player> {
   override operator fun invoke(reader: onPrepareFromMediaId.invoke): Player =
      reader.Instrument { playerReader: onPrepareFromMediaId -> Player(playerReader) }
}
