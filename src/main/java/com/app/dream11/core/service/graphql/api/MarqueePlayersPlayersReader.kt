package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Player
import o.onPrepareFromMediaId
import kotlin.jvm.functions.Function1 as setInputMethod

internal object MarqueePlayersPlayersReader : setInputMethod<onPrepareFromMediaId.invoke, Player> {
   /**
    * Instrument hands the lambda its own onPrepareFromMediaId, and each Player is built from that
    * rather than from reader.
    */
   override operator fun invoke(reader: onPrepareFromMediaId.invoke): Player =
      reader.Instrument { playerReader: onPrepareFromMediaId -> Player(playerReader) }
}
