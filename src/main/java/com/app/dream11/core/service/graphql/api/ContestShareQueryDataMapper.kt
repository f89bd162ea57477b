/*
 * Implements ResponseFieldMapper for ContestShareQuery.Data; map passes the reader it receives,
 * unchanged, to Data.invoke, which builds and returns the Data.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestShareQueryDataMapper : ResponseFieldMapper<ContestShareQuery.Data>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.Data =
        ContestShareQuery.Data.invoke(responseReader)
}
