/*
 * Builds a ContestShareQuery.Squad from an object reader via Squad.invoke;
 * ContestShareQueryMatchSquadsReader supplies it for each squads list item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryMatchSquadsSquadReader : (ResponseReader) -> ContestShareQuery.Squad
    {
    public override fun invoke(reader: ResponseReader): ContestShareQuery.Squad =
        ContestShareQuery.Squad.invoke(reader)
}
