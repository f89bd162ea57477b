/*
 * Implements onPlayFromMediaId's map for ProfileQuery.RecentPerformance; the response reader goes
 * unchanged to RecentPerformance.invoke, which builds the result.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class RecentPerformanceMapper : onPlayFromMediaId<ProfileQuery.RecentPerformance> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.RecentPerformance = ProfileQuery.RecentPerformance.invoke(responseReader)
}
