/*
 * Implements onPlayFromMediaId's map for ProfileQuery.RecentCommonMatches, forwarding the response
 * reader unchanged to RecentCommonMatches.invoke for parsing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class RecentCommonMatchesMapper : onPlayFromMediaId<ProfileQuery.RecentCommonMatches> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.RecentCommonMatches = ProfileQuery.RecentCommonMatches.invoke(responseReader)
}
