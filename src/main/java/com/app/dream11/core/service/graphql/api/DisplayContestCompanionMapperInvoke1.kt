/*
 * Implements onPlayFromMediaId for ShmeUpcomingMatchesQuery.DisplayContest; map holds no state and
 * passes each reader straight to DisplayContest.invoke, returning its result.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class DisplayContestCompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.DisplayContest> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.DisplayContest =
      ShmeUpcomingMatchesQuery.DisplayContest.invoke(responseReader)
}
