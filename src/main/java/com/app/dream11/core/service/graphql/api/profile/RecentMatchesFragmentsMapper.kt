/*
 * Implements onPlayFromMediaId's map for ProfileQuery.RecentMatches.Fragments by forwarding the
 * response reader unchanged to RecentMatches.Fragments.invoke, which parses it.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class RecentMatchesFragmentsMapper : onPlayFromMediaId<ProfileQuery.RecentMatches.Fragments> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.RecentMatches.Fragments = ProfileQuery.RecentMatches.Fragments.invoke(responseReader)
}
