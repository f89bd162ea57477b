/*
 * Implements ResponseFieldMapper for ContestShareQuery.Tour; map passes the reader it receives,
 * unchanged, to Tour.invoke, which builds and returns the Tour.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestShareQueryTourMapper : ResponseFieldMapper<ContestShareQuery.Tour>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.Tour =
        ContestShareQuery.Tour.invoke(responseReader)
}
