/*
 * Implements ResponseFieldMapper for ContestShareQuery.FlagWithName; map passes the reader it
 * receives, unchanged, to FlagWithName.invoke, which builds and returns the FlagWithName object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestShareQueryFlagWithNameMapper : ResponseFieldMapper<ContestShareQuery.FlagWithName>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.FlagWithName =
        ContestShareQuery.FlagWithName.invoke(responseReader)
}
