/*
 * Singleton function that builds ShmeUpcomingMatchesQuery.EffectiveEntryFee by passing the given
 * reader unchanged to EffectiveEntryFee.invoke and returning the object that factory produces.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object DisplayContestEffectiveEntryFeeLambda : Lambda<ShmeUpcomingMatchesQuery.EffectiveEntryFee>(1),
    (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.EffectiveEntryFee {

  public override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.EffectiveEntryFee =
      ShmeUpcomingMatchesQuery.EffectiveEntryFee.invoke(reader)
}
