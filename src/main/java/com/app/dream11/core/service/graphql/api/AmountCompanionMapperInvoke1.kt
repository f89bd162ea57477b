/*
 * Adapts ShmeUpcomingMatchesQuery.Amount.invoke to onPlayFromMediaId: map hands its reader
 * straight to that factory and returns the Amount built.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class AmountCompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Amount> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Amount =
      ShmeUpcomingMatchesQuery.Amount.invoke(responseReader)
}
