/*
 * Builds a ContestShareQuery.Contest from a reader through Contest.invoke, the same construction
 * ContestShareQueryContestMapper does, but as a function object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryDataContestReader : (ResponseReader) -> ContestShareQuery.Contest
    {
    public override fun invoke(reader: ResponseReader): ContestShareQuery.Contest =
        ContestShareQuery.Contest.invoke(reader)
}
