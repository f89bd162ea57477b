/*
 * Builds a ContestShareQuery.PrizeAmount by passing the response reader, unchanged, to
 * PrizeAmount.invoke, packaged as a plain function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryContestPrizeAmountReader : (ResponseReader) -> ContestShareQuery.PrizeAmount
    {
    public override fun invoke(reader: ResponseReader): ContestShareQuery.PrizeAmount =
        ContestShareQuery.PrizeAmount.invoke(reader)
}
