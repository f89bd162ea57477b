/*
 * Reads one element of a squads list: readObject on the list item reader is given
 * ContestShareQueryMatchSquadsSquadReader, which turns the nested object into a Squad.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryMatchSquadsReader : (ResponseReader.ListItemReader) -> ContestShareQuery.Squad
    {
    public override fun invoke(reader: ResponseReader.ListItemReader): ContestShareQuery.Squad =
        reader.readObject<ContestShareQuery.Squad>(ContestShareQueryMatchSquadsSquadReader)
}
