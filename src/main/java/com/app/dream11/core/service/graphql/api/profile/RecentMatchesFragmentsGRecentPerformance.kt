/*
 * Function object that builds the GRecentPerformance fragment from an onPrepareFromMediaId reader,
 * forwarding it with no extra steps to GRecentPerformance.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import o.onPrepareFromMediaId

private object RecentMatchesFragmentsGRecentPerformance : Function1<onPrepareFromMediaId, GRecentPerformance> {
    override fun invoke(reader: onPrepareFromMediaId): GRecentPerformance = GRecentPerformance.invoke(reader)
}
