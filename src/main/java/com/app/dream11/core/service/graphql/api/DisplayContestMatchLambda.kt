/*
 * Singleton function that builds ShmeUpcomingMatchesQuery.Match by passing the given reader
 * unchanged to Match.invoke and returning the object it produces.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object DisplayContestMatchLambda : Lambda<ShmeUpcomingMatchesQuery.Match>(1), (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.Match {

  public override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Match =
      ShmeUpcomingMatchesQuery.Match.invoke(reader)
}
