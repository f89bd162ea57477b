/*
 * Implements ResponseFieldMapper for ContestShareQuery.Match; map passes the reader it receives,
 * unchanged, to Match.invoke, which builds and returns the Match.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestShareQueryMatchMapper : ResponseFieldMapper<ContestShareQuery.Match>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.Match =
        ContestShareQuery.Match.invoke(responseReader)
}
