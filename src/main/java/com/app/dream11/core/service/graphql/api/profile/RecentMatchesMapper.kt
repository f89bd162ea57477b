/*
 * Implements onPlayFromMediaId's map for ProfileQuery.RecentMatches, passing the response reader
 * straight to RecentMatches.invoke to build the result.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class RecentMatchesMapper : onPlayFromMediaId<ProfileQuery.RecentMatches> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.RecentMatches = ProfileQuery.RecentMatches.invoke(responseReader)
}
