/*
 * Implements ResponseFieldMapper for ContestShareQuery.PrizeAmount; map passes the reader it
 * receives, unchanged, to PrizeAmount.invoke, which builds and returns the PrizeAmount object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestShareQueryPrizeAmountMapper : ResponseFieldMapper<ContestShareQuery.PrizeAmount>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.PrizeAmount =
        ContestShareQuery.PrizeAmount.invoke(responseReader)
}
