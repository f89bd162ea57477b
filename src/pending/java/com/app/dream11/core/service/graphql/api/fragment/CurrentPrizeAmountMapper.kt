package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Same parsing as CurrentPrizeAmountReader, wrapped as a ResponseMapper instance instead.
 */
class CurrentPrizeAmountMapper : ResponseMapper<ContestItem.CurrentPrizeAmount> {
    override fun map(responseReader: ResponseReader): ContestItem.CurrentPrizeAmount = ContestItem.CurrentPrizeAmount.invoke(responseReader)
}
