/*
 * This is the Apollo field mapper for the PrizeAmount nested in ContestItem. The reader is wrapped
 * by onPrepareFromMediaId.of and the value is built by PrizeAmount.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PrizeAmountMapper : ResponseMapper<ContestItem.PrizeAmount> {
    override fun map(responseReader: ResponseReader): ContestItem.PrizeAmount = ContestItem.PrizeAmount.invoke(onPrepareFromMediaId.of(responseReader))
}
