package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Mapper wrapper only; field parsing lives in PrizeAmount, so change it there.
 */
class PrizeAmountMapper : ResponseMapper<ContestItem.PrizeAmount> {
    override fun map(responseReader: ResponseReader): ContestItem.PrizeAmount = ContestItem.PrizeAmount.invoke(responseReader)
}
