/*
 * Exposes the EffectiveEntryFee mapping as a Kotlin function object, so it can be passed where a
 * reader lambda is expected. It builds the value exactly as EffectiveEntryFeeMapper does.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object EffectiveEntryFeeReader : Function1<ResponseReader, ContestItem.EffectiveEntryFee> {
    override fun invoke(reader: ResponseReader): ContestItem.EffectiveEntryFee = ContestItem.EffectiveEntryFee.invoke(onPrepareFromMediaId.of(reader))
}
