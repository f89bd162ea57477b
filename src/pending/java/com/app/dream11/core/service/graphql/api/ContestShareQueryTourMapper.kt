package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts Tour parsing to the ResponseFieldMapper interface by delegating to Tour.invoke.
 */
public class ContestShareQueryTourMapper : ResponseFieldMapper<ContestShareQuery.Tour>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.Tour =
        ContestShareQuery.Tour.invoke(responseReader)
}
