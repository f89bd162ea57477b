package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

// Reads each career stats list item as a nested object.
private object UserCareerStats : Function1<onPrepareFromMediaId.invoke, ProfileQuery.CareerStat> {
    /**
     * Each list element is parsed by UserCareerStatsItem, so CareerStat parsing lives in one
     * place.
     */
    override fun invoke(reader: onPrepareFromMediaId.invoke): ProfileQuery.CareerStat = reader.Instrument(UserCareerStatsItem)
}
