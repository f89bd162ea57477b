/*
 * This is a function-value form of the CurrentPrizeAmount mapping, for callers that take a plain
 * ResponseReader-to-CurrentPrizeAmount function. It follows the same onPrepareFromMediaId.of path
 * as CurrentPrizeAmountMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrentPrizeAmountReader : Function1<ResponseReader, ContestItem.CurrentPrizeAmount> {
    override fun invoke(reader: ResponseReader): ContestItem.CurrentPrizeAmount = ContestItem.CurrentPrizeAmount.invoke(onPrepareFromMediaId.of(reader))
}
