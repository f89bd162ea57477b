/*
 * Builds a ContestShareQuery.Tour by passing the response reader, unchanged, to Tour.invoke,
 * packaged as a function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryContestTourReader : (ResponseReader) -> ContestShareQuery.Tour
    {
    public override fun invoke(reader: ResponseReader): ContestShareQuery.Tour =
        ContestShareQuery.Tour.invoke(reader)
}
