/*
 * Maps a response reader to a PrizeAmount by forwarding it unchanged to that type's own invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class PrizeAmountMapper : onPlayFromMediaId<ShmeUpcomingMatchesQuery.PrizeAmount> {
  override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.PrizeAmount =
      ShmeUpcomingMatchesQuery.PrizeAmount.invoke(responseReader)
}
