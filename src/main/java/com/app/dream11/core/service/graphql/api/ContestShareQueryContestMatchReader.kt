/*
 * Builds a ContestShareQuery.Match by passing the response reader, unchanged, to Match.invoke,
 * packaged as a plain function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryContestMatchReader : (ResponseReader) -> ContestShareQuery.Match
    {
    public override fun invoke(reader: ResponseReader): ContestShareQuery.Match =
        ContestShareQuery.Match.invoke(reader)
}
