/*
 * This is the Apollo field mapper for the EffectiveEntryFee nested in ContestItem. It wraps the
 * reader with onPrepareFromMediaId.of and builds the value through EffectiveEntryFee.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EffectiveEntryFeeMapper : ResponseMapper<ContestItem.EffectiveEntryFee> {
    override fun map(responseReader: ResponseReader): ContestItem.EffectiveEntryFee = ContestItem.EffectiveEntryFee.invoke(onPrepareFromMediaId.of(responseReader))
}
