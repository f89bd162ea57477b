/*
 * Exposes the EntryFee mapping as a function object taking a ResponseReader. It follows the same
 * onPrepareFromMediaId.of and EntryFee.invoke path as EntryFeeMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object EntryFeeReader : Function1<ResponseReader, ContestItem.EntryFee> {
    override fun invoke(reader: ResponseReader): ContestItem.EntryFee = ContestItem.EntryFee.invoke(onPrepareFromMediaId.of(reader))
}
