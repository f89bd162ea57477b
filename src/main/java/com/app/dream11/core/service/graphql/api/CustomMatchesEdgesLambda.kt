package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

/**
 * Takes onPrepareFromMediaId.invoke, not onPrepareFromMediaId, and hands each item to
 * CustomMatchesEdgesEdge1Lambda.
 */
internal object CustomMatchesEdgesLambda : Lambda<ShmeUpcomingMatchesQuery.Edge1>(1),
    (onPrepareFromMediaId.invoke) -> ShmeUpcomingMatchesQuery.Edge1 {

  // Each list item is read as a nested object.
  public override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.Edge1 = reader.Instrument(CustomMatchesEdgesEdge1Lambda)
}
