/*
 * Function object producing ProfileQuery.RecentMatches from an onPrepareFromMediaId reader by
 * calling RecentMatches.invoke, the same path RecentMatchesMapper.map takes.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

private object RecentPerformanceRecentMatches : Function1<onPrepareFromMediaId, ProfileQuery.RecentMatches> {
    override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.RecentMatches = ProfileQuery.RecentMatches.invoke(reader)
}
