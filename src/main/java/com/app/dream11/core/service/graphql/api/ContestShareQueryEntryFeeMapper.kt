/*
 * Implements ResponseFieldMapper for ContestShareQuery.EntryFee; map passes the reader, unchanged,
 * to EntryFee.invoke, which builds and returns the EntryFee object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestShareQueryEntryFeeMapper : ResponseFieldMapper<ContestShareQuery.EntryFee>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.EntryFee =
        ContestShareQuery.EntryFee.invoke(responseReader)
}
