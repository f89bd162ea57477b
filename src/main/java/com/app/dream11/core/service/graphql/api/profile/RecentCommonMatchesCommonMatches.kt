/*
 * Function object producing ProfileQuery.CommonMatches from an onPrepareFromMediaId reader; all
 * field reading happens inside CommonMatches.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

private object RecentCommonMatchesCommonMatches : Function1<onPrepareFromMediaId, ProfileQuery.CommonMatches> {
    override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.CommonMatches = ProfileQuery.CommonMatches.invoke(reader)
}
