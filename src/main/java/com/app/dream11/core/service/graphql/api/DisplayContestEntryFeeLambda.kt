/*
 * Singleton function that builds ShmeUpcomingMatchesQuery.EntryFee by passing the given reader
 * unchanged to EntryFee.invoke and returning the object it produces.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object DisplayContestEntryFeeLambda : Lambda<ShmeUpcomingMatchesQuery.EntryFee>(1),
    (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.EntryFee {

  public override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.EntryFee =
      ShmeUpcomingMatchesQuery.EntryFee.invoke(reader)
}
