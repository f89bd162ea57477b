/*
 * Turns a response reader into MarqueePlayers by handing it entirely to the type's own invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object TourPillMatchMarqueePlayersReader : (onPrepareFromMediaId) -> TourPillsQuery.MarqueePlayers {
  override fun invoke(reader: onPrepareFromMediaId) = TourPillsQuery.MarqueePlayers.invoke(reader)
}
