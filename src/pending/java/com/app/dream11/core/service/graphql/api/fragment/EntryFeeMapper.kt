package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Mapper wrapper only; field parsing lives in EntryFee, so change it there.
 */
class EntryFeeMapper : ResponseMapper<ContestItem.EntryFee> {
    override fun map(responseReader: ResponseReader): ContestItem.EntryFee = ContestItem.EntryFee.invoke(responseReader)
}
