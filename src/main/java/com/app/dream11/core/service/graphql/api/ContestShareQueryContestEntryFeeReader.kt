/*
 * Builds a ContestShareQuery.EntryFee by passing the response reader, unchanged, to
 * EntryFee.invoke, packaged as a plain function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryContestEntryFeeReader : (ResponseReader) -> ContestShareQuery.EntryFee
    {
    public override fun invoke(reader: ResponseReader): ContestShareQuery.EntryFee =
        ContestShareQuery.EntryFee.invoke(reader)
}
