package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Player
import o.onPrepareFromMediaId

/**
 * Each element is built by passing the lambda argument to Player.invoke.
 */
private object ShmeUpcomingMatchesQueryMarqueePlayersPlayerReader : Function1<onPrepareFromMediaId.invoke, Player> {
    override fun invoke(reader: onPrepareFromMediaId.invoke): Player = reader.Instrument<Player> {
		Player.invoke(it)
	}
}
