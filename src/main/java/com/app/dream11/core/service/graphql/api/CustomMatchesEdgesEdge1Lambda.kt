/*
 * Singleton function that turns one onPrepareFromMediaId reader into a
 * ShmeUpcomingMatchesQuery.Edge1 via Edge1.invoke; CustomMatchesEdgesLambda passes it to
 * reader.Instrument.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object CustomMatchesEdgesEdge1Lambda : Lambda<ShmeUpcomingMatchesQuery.Edge1>(1), (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.Edge1 {

  public override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Edge1 =
      ShmeUpcomingMatchesQuery.Edge1.invoke(reader)
}
