/*
 * Reads one optional player per list item by passing PlayerReader to the item reader's Instrument
 * call, returning its nullable result.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object PlayersReader : Function1<onPrepareFromMediaId.invoke, TourPillsQuery.Player?> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): TourPillsQuery.Player? =
      reader.Instrument(PlayerReader)
}
