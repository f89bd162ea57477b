/*
 * Implements onPlayFromMediaId for ShmeUpcomingMatchesQuery.CustomMatches; map holds no state and
 * passes each reader straight to CustomMatches.invoke, returning its result.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class CustomMatchesCompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.CustomMatches> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.CustomMatches =
      ShmeUpcomingMatchesQuery.CustomMatches.invoke(responseReader)
}
