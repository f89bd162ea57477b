/*
 * Builds a ContestShareQuery.Flag from an object reader via Flag.invoke;
 * ContestShareQuerySquadFlagReader supplies it for each flag list item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQuerySquadFlagObjectReader : (ResponseReader) -> ContestShareQuery.Flag
    {
    public override fun invoke(reader: ResponseReader): ContestShareQuery.Flag =
        ContestShareQuery.Flag.invoke(reader)
}
