/*
 * Builds a ContestShareQuery.FlagWithName from an object reader via FlagWithName.invoke;
 * ContestShareQuerySquadFlagWithNameReader supplies it for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQuerySquadFlagWithNameObjectReader : (ResponseReader) -> ContestShareQuery.FlagWithName
    {
    public override fun invoke(reader: ResponseReader): ContestShareQuery.FlagWithName =
        ContestShareQuery.FlagWithName.invoke(reader)
}
