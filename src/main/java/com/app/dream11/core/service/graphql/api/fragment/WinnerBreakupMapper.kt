/*
 * This is the Apollo field mapper for ContestItem.WinnerBreakup. It wraps the reader with
 * onPrepareFromMediaId.of and builds one breakup entry through WinnerBreakup.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinnerBreakupMapper : ResponseMapper<ContestItem.WinnerBreakup> {
    override fun map(responseReader: ResponseReader): ContestItem.WinnerBreakup =
        ContestItem.WinnerBreakup.invoke(onPrepareFromMediaId.of(responseReader))
}
