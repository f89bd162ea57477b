/*
 * Reads one element of a flag list: readObject on the list item reader is given
 * ContestShareQuerySquadFlagObjectReader, which turns the nested object into a Flag.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQuerySquadFlagReader : (ResponseReader.ListItemReader) -> ContestShareQuery.Flag
    {
    public override fun invoke(reader: ResponseReader.ListItemReader): ContestShareQuery.Flag =
        reader.readObject<ContestShareQuery.Flag>(ContestShareQuerySquadFlagObjectReader)
}
