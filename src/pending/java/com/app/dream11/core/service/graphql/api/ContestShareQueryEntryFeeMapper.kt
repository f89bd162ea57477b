package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts EntryFee parsing to the ResponseFieldMapper interface by delegating to EntryFee.invoke.
 */
public class ContestShareQueryEntryFeeMapper : ResponseFieldMapper<ContestShareQuery.EntryFee>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.EntryFee =
        ContestShareQuery.EntryFee.invoke(responseReader)
}
