/*
 * Builds one ProfileQuery.CareerStat through CareerStat.invoke; UserCareerStats hands this object
 * to each list item reader's Instrument call.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

internal object UserCareerStatsItem : Function1<onPrepareFromMediaId, ProfileQuery.CareerStat> {
    override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.CareerStat = ProfileQuery.CareerStat.invoke(reader)
}
