/*
 * Function object that builds the GRecentCommonMatch fragment from an onPrepareFromMediaId reader
 * by passing it directly to GRecentCommonMatch.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import o.onPrepareFromMediaId

private object EdgeFragmentsGRecentCommonMatch : Function1<onPrepareFromMediaId, GRecentCommonMatch> {
    override fun invoke(reader: onPrepareFromMediaId): GRecentCommonMatch = GRecentCommonMatch.invoke(reader)
}
