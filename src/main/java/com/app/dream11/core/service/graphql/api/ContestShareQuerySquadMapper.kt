/*
 * Implements ResponseFieldMapper for ContestShareQuery.Squad; map passes the reader it receives,
 * unchanged, to Squad.invoke, which builds and returns the Squad.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestShareQuerySquadMapper : ResponseFieldMapper<ContestShareQuery.Squad>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.Squad =
        ContestShareQuery.Squad.invoke(responseReader)
}
