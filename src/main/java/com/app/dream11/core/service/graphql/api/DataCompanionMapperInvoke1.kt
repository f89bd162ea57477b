/*
 * Implements onPlayFromMediaId for ShmeUpcomingMatchesQuery.Data by delegating map to Data.invoke
 * with the same reader, adding nothing of its own.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class DataCompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Data> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Data =
      ShmeUpcomingMatchesQuery.Data.invoke(responseReader)
}
