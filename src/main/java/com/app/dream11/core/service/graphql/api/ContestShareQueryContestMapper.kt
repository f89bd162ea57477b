/*
 * Implements ResponseFieldMapper for ContestShareQuery.Contest; map passes the reader it receives,
 * unchanged, to Contest.invoke, which builds and returns the Contest.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestShareQueryContestMapper : ResponseFieldMapper<ContestShareQuery.Contest>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.Contest =
        ContestShareQuery.Contest.invoke(responseReader)
}
