/*
 * Exposes the PrizeAmount mapping as a function object over ResponseReader. It takes the same
 * onPrepareFromMediaId.of path as PrizeAmountMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object PrizeAmountReader : Function1<ResponseReader, ContestItem.PrizeAmount> {
    override fun invoke(reader: ResponseReader): ContestItem.PrizeAmount = ContestItem.PrizeAmount.invoke(onPrepareFromMediaId.of(reader))
}
