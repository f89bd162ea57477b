package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts Match parsing to the ResponseFieldMapper interface by delegating to Match.invoke.
 */
public class ContestShareQueryMatchMapper : ResponseFieldMapper<ContestShareQuery.Match>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.Match =
        ContestShareQuery.Match.invoke(responseReader)
}
