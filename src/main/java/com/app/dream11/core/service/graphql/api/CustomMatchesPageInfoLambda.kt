/*
 * Singleton function that builds ShmeUpcomingMatchesQuery.PageInfo1 by handing the plain reader to
 * PageInfo1.invoke, unlike the edge lambdas, which take the list-item reader type.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object CustomMatchesPageInfoLambda : Lambda<ShmeUpcomingMatchesQuery.PageInfo1>(1),
    (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.PageInfo1 {

  public override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.PageInfo1 =
      ShmeUpcomingMatchesQuery.PageInfo1.invoke(reader)
}
