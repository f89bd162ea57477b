/*
 * Singleton function that builds ShmeUpcomingMatchesQuery.Site by passing the given reader
 * unchanged to Site.invoke and returning the object it produces.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object DataSiteLambda : Lambda<ShmeUpcomingMatchesQuery.Site>(1), (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.Site {

  public override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Site =
      ShmeUpcomingMatchesQuery.Site.invoke(reader)
}
