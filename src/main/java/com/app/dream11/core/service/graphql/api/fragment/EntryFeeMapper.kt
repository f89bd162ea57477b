/*
 * This is the Apollo field mapper for ContestItem.EntryFee. The response reader goes through
 * onPrepareFromMediaId.of before EntryFee.invoke constructs the result.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EntryFeeMapper : ResponseMapper<ContestItem.EntryFee> {
    override fun map(responseReader: ResponseReader): ContestItem.EntryFee = ContestItem.EntryFee.invoke(onPrepareFromMediaId.of(responseReader))
}
