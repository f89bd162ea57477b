/*
 * Implements ResponseFieldMapper for ContestShareQuery.Flag; map passes the reader it receives,
 * unchanged, to Flag.invoke, which builds and returns the Flag.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestShareQueryFlagMapper : ResponseFieldMapper<ContestShareQuery.Flag>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.Flag =
        ContestShareQuery.Flag.invoke(responseReader)
}
