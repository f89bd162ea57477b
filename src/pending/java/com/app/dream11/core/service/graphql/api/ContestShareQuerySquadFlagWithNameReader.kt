package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object ContestShareQuerySquadFlagWithNameReader : (ResponseReader.ListItemReader) -> ContestShareQuery.FlagWithName
    {
    // Each list element is read as a nested object through the single FlagWithName reader.
    public override fun invoke(reader: ResponseReader.ListItemReader): ContestShareQuery.FlagWithName =
        reader.readObject<ContestShareQuery.FlagWithName>(ContestShareQuerySquadFlagWithNameObjectReader)
}
