/*
 * Function object producing ProfileQuery.CommonMatchesStats from an onPrepareFromMediaId reader;
 * CommonMatchesStats.invoke does all of the field reading itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

private object RecentCommonMatchesCommonMatchesStats : Function1<onPrepareFromMediaId, ProfileQuery.CommonMatchesStats> {
    override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.CommonMatchesStats = ProfileQuery.CommonMatchesStats.invoke(reader)
}
