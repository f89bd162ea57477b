/*
 * Builds a non-null Player from a reader by delegating to TourPillsQuery.Player.invoke;
 * PlayersReader hands this object to Instrument.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object PlayerReader : Function1<onPrepareFromMediaId, TourPillsQuery.Player> {
  override fun invoke(reader: onPrepareFromMediaId): TourPillsQuery.Player =
      TourPillsQuery.Player.invoke(reader)
}
