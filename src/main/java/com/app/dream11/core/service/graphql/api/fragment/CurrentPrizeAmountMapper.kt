/*
 * This is the Apollo field mapper for the CurrentPrizeAmount nested in ContestItem. The reader is
 * wrapped by onPrepareFromMediaId.of and handed to CurrentPrizeAmount.invoke to build the value.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CurrentPrizeAmountMapper : ResponseMapper<ContestItem.CurrentPrizeAmount> {
    override fun map(responseReader: ResponseReader): ContestItem.CurrentPrizeAmount = ContestItem.CurrentPrizeAmount.invoke(onPrepareFromMediaId.of(responseReader))
}
