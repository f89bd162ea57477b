/*
 * Function object that builds RecentPerformance from a reader, leaving all field parsing to
 * ProfileQuery.RecentPerformance.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object RecentPerformanceFieldReader : (onPrepareFromMediaId) -> ProfileQuery.RecentPerformance {
  override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.RecentPerformance =
      ProfileQuery.RecentPerformance.invoke(reader)
}
