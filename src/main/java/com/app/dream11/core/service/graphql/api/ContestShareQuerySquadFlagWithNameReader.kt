/*
 * Reads one element of a FlagWithName list: readObject on the list item reader is given
 * ContestShareQuerySquadFlagWithNameObjectReader, which turns the nested object into a
 * FlagWithName.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQuerySquadFlagWithNameReader : (ResponseReader.ListItemReader) -> ContestShareQuery.FlagWithName
    {
    public override fun invoke(reader: ResponseReader.ListItemReader): ContestShareQuery.FlagWithName =
        reader.readObject<ContestShareQuery.FlagWithName>(ContestShareQuerySquadFlagWithNameObjectReader)
}
